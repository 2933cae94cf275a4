/*
 * Four toggle buttons for bold, italic, underline and strike. Each button's own selected state
 * holds whether its style is on: a tap flips it and reports the new state to the listener.
 * initFontStyle sets all four from a FontStyle without reporting anything, which is how the
 * editor's cursor style is shown. The view starts from a fresh FontStyle.
 */
package com.mj6789.mjygh.html;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.mj6789.mjygh.R;

/**
 * Bold, italic, underline and strike buttons (view_font_style_select); each tap turns its style
 * on or off.
 */
public class FontStyleSelectView extends FrameLayout {

    Button btn_bold;
    Button btn_italic;
    Button btn_underline;
    Button btn_streak;
    /**
     * Set by FontStylePanel.setOnFontPanelListener, and needed before any tap.
     */
    FontStylePanel.OnFontPanelListener listener;

    public FontStyleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_font_style_select, this);
        ButterKnife.bind(this);
        initFontStyle(new FontStyle());
    }

    void initFontStyle(FontStyle fontStyle) {
        FontStylePanel.mark(btn_bold, fontStyle.isBold);
        FontStylePanel.mark(btn_italic, fontStyle.isItalic);
        FontStylePanel.mark(btn_underline, fontStyle.isUnderline);
        FontStylePanel.mark(btn_streak, fontStyle.isStreak);
    }

    /**
     * Flips the button's state, then reports the flipped value; an unselected bold button becomes
     * selected and sends setBold(true).
     */
    void btn_bold_click(View v) {
        FontStylePanel.mark(v, !v.isSelected());
        listener.setBold(v.isSelected());
    }

    void btn_italic_click(View v) {
        FontStylePanel.mark(v, !v.isSelected());
        listener.setItalic(v.isSelected());
    }

    void btn_underline_click(View v) {
        FontStylePanel.mark(v, !v.isSelected());
        listener.setUnderline(v.isSelected());
    }

    void btn_streak_click(View v) {
        FontStylePanel.mark(v, !v.isSelected());
        listener.setStreak(v.isSelected());
    }
}
