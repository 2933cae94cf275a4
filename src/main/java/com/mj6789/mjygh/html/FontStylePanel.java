package com.mj6789.mjygh.html;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mj6789.mjygh.R;

/**
 * The editor's tool panel (view_font_style_panel): style buttons, font sizes, font colours and an
 * insert-picture button. Choices go to the OnFontPanelListener; initFontStyle shows a style
 * without reporting it.
 */
public class FontStylePanel extends LinearLayout {

    TextView btn_img;
    FontStyleSelectView cusView_fontStyle;
    FontSizeSelectView cusView_fontSize;
    FontsColorSelectView cusView_fontColor;
    private OnFontPanelListener onFontPanelListener;

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_font_style_panel, this);
        ButterKnife.bind(this);
    }

    /**
     * The child views call their listener directly, so this must be set before the first tap.
     */
    public void setOnFontPanelListener(OnFontPanelListener onFontPanelListener) {
        this.onFontPanelListener = onFontPanelListener;
        cusView_fontStyle.listener = onFontPanelListener;
        cusView_fontSize.listener = onFontPanelListener;
        cusView_fontColor.listener = onFontPanelListener;
    }

    /**
     * Only marks buttons and reports nothing, so showing the cursor's style does not send it back
     * to the editor.
     */
    public void initFontStyle(FontStyle fontStyle) {
        cusView_fontStyle.initFontStyle(fontStyle);
        cusView_fontSize.initFontSize(fontStyle.fontSize);
        cusView_fontColor.initFontColor(fontStyle.color);
    }

    void btn_img_onClick() {
        onFontPanelListener.insertImg();
    }

    /**
     * Shows whether a choice is on: selected, and dimmed when off.
     */
    static void mark(View view, boolean on) {
        view.setSelected(on);
        // Off choices are drawn at half opacity.
        view.setAlpha(on ? 1f : 0.5f);
    }

    public interface OnFontPanelListener {
        void setBold(boolean isChecked);

        void setItalic(boolean isChecked);

        void setUnderline(boolean isChecked);

        void setStreak(boolean isChecked);

        void insertImg();

        void setFontSize(int size);

        void setFontColor(int color);
    }
}
