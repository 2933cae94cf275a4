/*
 * Three buttons that pick small, normal or big text. A tap marks the chosen button, dims the other
 * two, then reports the size to the panel's listener. initFontSize only updates the marks, so the
 * editor can show a style without it being reported back. The view starts with normal marked.
 */
package com.mj6789.mjygh.html;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.mj6789.mjygh.R;

/**
 * Small, normal and big font size buttons (view_font_size_select); the chosen one is marked.
 */
public class FontSizeSelectView extends FrameLayout {

    Button btn_font_size_small;
    Button btn_font_size_normal;
    Button btn_font_size_big;
    /**
     * Set by FontStylePanel.setOnFontPanelListener, and needed before the first tap, since choose
     * calls it without checking for null.
     */
    FontStylePanel.OnFontPanelListener listener;

    public FontSizeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_font_size_select, this);
        ButterKnife.bind(this);
        initFontSize(FontStyle.NORMAL);
    }

    /**
     * Only the button whose constant equals size is marked. A size matching none of the three,
     * such as a pasted span's size, leaves all of them dimmed.
     */
    void initFontSize(int size) {
        FontStylePanel.mark(btn_font_size_small, size == FontStyle.SMALL);
        FontStylePanel.mark(btn_font_size_normal, size == FontStyle.NORMAL);
        FontStylePanel.mark(btn_font_size_big, size == FontStyle.BIG);
    }

    private void choose(int size) {
        initFontSize(size);
        // Marks first and then reports, so the buttons already show the new size when the listener
        // runs.
        listener.setFontSize(size);
    }

    void btn_font_size_small_onClick() {
        choose(FontStyle.SMALL);
    }

    void btn_font_size_normal_onClick() {
        choose(FontStyle.NORMAL);
    }

    void btn_font_size_big_onClick() {
        choose(FontStyle.BIG);
    }
}
