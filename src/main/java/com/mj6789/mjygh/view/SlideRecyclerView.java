package com.mj6789.mjygh.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The goods list of layout_cmodity; its rows show their action buttons directly.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
