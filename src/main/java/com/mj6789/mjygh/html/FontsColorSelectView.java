/*
 * Four colour swatches, each filled with its colour from COLORS. A tap marks that swatch and
 * reports the colour as an ARGB int to the panel's listener. initFontColor only changes the marks
 * and starts with black chosen.
 */
package com.mj6789.mjygh.html;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mj6789.mjygh.R;

/**
 * Black, grey, red and blue swatches (view_font_color_select); the chosen colour is marked.
 */
public class FontsColorSelectView extends FrameLayout {

    /**
     * Must stay in the same order as swatches(), since the two are matched by index.
     */
    private static final String[] COLORS = {FontStyle.BLACK, FontStyle.GREY, FontStyle.RED, FontStyle.BLUE};

    ImageView ivw_black;
    ImageView ivw_grey;
    ImageView ivw_red;
    ImageView ivw_blue;
    /**
     * Set by FontStylePanel.setOnFontPanelListener, and needed before a swatch is tapped.
     */
    FontStylePanel.OnFontPanelListener listener;

    public FontsColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_font_color_select, this);
        ButterKnife.bind(this);
        ImageView[] swatches = swatches();
        for (int i = 0; i < swatches.length; i++) {
            // Parsed once per swatch and captured by its click listener, so a tap reports the same
            // int this swatch is painted with.
            final int color = Color.parseColor(COLORS[i]);
            swatches[i].setBackgroundColor(color);
            swatches[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initFontColor(color);
                    listener.setFontColor(color);
                }
            });
        }
        initFontColor(Color.parseColor(FontStyle.BLACK));
    }

    private ImageView[] swatches() {
        return new ImageView[]{ivw_black, ivw_grey, ivw_red, ivw_blue};
    }

    /**
     * Compares full ARGB ints. A colour that is none of the four, such as one from pasted text,
     * leaves every swatch dimmed.
     */
    void initFontColor(int color) {
        ImageView[] swatches = swatches();
        for (int i = 0; i < swatches.length; i++) {
            FontStylePanel.mark(swatches[i], color == Color.parseColor(COLORS[i]));
        }
    }
}
