package com.mj6789.mjygh.html;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Rich text editor. Each style setter styles the selection, or, with no selection, the text typed
 * next. Moving the cursor takes up the style of the text before it and reports it to the listener.
 */
public class RichEditText extends EditText {

    /**
     * These index into KINDS; bold and italic share StyleSpan and are told apart by is().
     */
    private static final int BOLD = 0, ITALIC = 1, UNDERLINE = 2, STREAK = 3, SIZE = 4, COLOR = 5;
    private static final Class<?>[] KINDS = {StyleSpan.class, StyleSpan.class, UnderlineSpan.class,
            StrikethroughSpan.class, AbsoluteSizeSpan.class, ForegroundColorSpan.class};

    private OnSelectChangeListener onSelectChangeListener;
    /**
     * The style given to typed text; null until the first selection.
     */
    private FontStyle style;
    /**
     * Set while text is put in by setText or setImg, which must keep the styles it brings.
     */
    private boolean silent;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typed or pasted text takes the style; text put in by setText or setImg is
                // skipped, and so are deletions (count 0).
                if (!silent && count > 0 && style != null) {
                    int end = start + count;
                    // Each apply also cuts other values of that kind out of the new text: typing
                    // inside red text with black chosen splits the red span around it.
                    apply(BOLD, style.isBold ? 1 : 0, start, end);
                    apply(ITALIC, style.isItalic ? 1 : 0, start, end);
                    apply(UNDERLINE, style.isUnderline ? 1 : 0, start, end);
                    apply(STREAK, style.isStreak ? 1 : 0, start, end);
                    apply(SIZE, style.fontSize, start, end);
                    apply(COLOR, style.color, start, end);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Set around super.setText so text loaded from HTML keeps its own spans.
        silent = true;
        super.setText(text, type);
        silent = false;
    }

    public void setBold(boolean isBold) {
        // style() builds the style from the cursor if no selection has happened yet.
        style().isBold = isBold;
        applyToSelection(BOLD, isBold ? 1 : 0);
    }

    public void setItalic(boolean isItalic) {
        style().isItalic = isItalic;
        applyToSelection(ITALIC, isItalic ? 1 : 0);
    }

    public void setUnderline(boolean isUnderline) {
        style().isUnderline = isUnderline;
        applyToSelection(UNDERLINE, isUnderline ? 1 : 0);
    }

    public void setStreak(boolean isStreak) {
        style().isStreak = isStreak;
        applyToSelection(STREAK, isStreak ? 1 : 0);
    }

    public void setFontSize(int size) {
        style().fontSize = size;
        applyToSelection(SIZE, size);
    }

    public void setFontColor(int color) {
        style().color = color;
        applyToSelection(COLOR, color);
    }

    /**
     * Puts the picture at localPath in place of the selection; localPath is the span's source, so
     * it is what CustomHtml.toHtml writes as the img src.
     */
    public void setImg(String localPath) {
        Editable text = getEditableText();
        // Selection positions are negative when there is none; clamping inserts at 0.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        silent = true;
        // A single U+FFFC character stands for the image, so the span covers exactly [start, start
        // + 1).
        text.replace(Math.min(start, end), Math.max(start, end), "\uFFFC");
        silent = false;
        // Set after silent is cleared; adding a span changes no text, so the watcher is not
        // called.
        text.setSpan(new ImageSpan(new RichEditImageGetter(getContext(), this).getDrawable(localPath), localPath),
                Math.min(start, end), Math.min(start, end) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        if (text == null) {
            return;
        }
        // the style of the selection, or of the character before the cursor
        int start = selStart < selEnd ? selStart : Math.max(selStart - 1, 0);
        int end = selStart < selEnd ? selEnd : Math.min(start + 1, text.length());
        // Replaced on every move, so a style chosen with no selection lasts only until the cursor
        // moves.
        style = new FontStyle();
        style.isBold = value(text, BOLD, start, end) != null;
        style.isItalic = value(text, ITALIC, start, end) != null;
        style.isUnderline = value(text, UNDERLINE, start, end) != null;
        style.isStreak = value(text, STREAK, start, end) != null;
        Object size = value(text, SIZE, start, end);
        style.fontSize = size == null ? FontStyle.NORMAL : ((AbsoluteSizeSpan) size).getSize();
        Object color = value(text, COLOR, start, end);
        style.color = color == null ? Color.parseColor(FontStyle.BLACK) : ((ForegroundColorSpan) color).getForegroundColor();
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onFontStyleChang(style);
            onSelectChangeListener.onSelect(selStart, selEnd);
        }
    }

    private FontStyle style() {
        if (style == null) {
            // Builds the style from the current cursor, which also notifies the listener.
            onSelectionChanged(getSelectionStart(), getSelectionEnd());
        }
        return style;
    }

    private void applyToSelection(int kind, int value) {
        int start = getSelectionStart(), end = getSelectionEnd();
        // With no selection only the style for typed text changes.
        if (start >= 0 && start != end) {
            apply(kind, value, Math.min(start, end), Math.max(start, end));
        }
    }

    /**
     * The span of this kind covering all of [start, end), or null if there is none (or the range
     * is empty).
     */
    private static Object value(Spanned text, int kind, int start, int end) {
        if (start >= end) {
            return null;
        }
        for (Object span : text.getSpans(start, end, KINDS[kind])) {
            // The span must cover the whole range, so partly styled text reads as off.
            if (is(span, kind) && text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end) {
                return span;
            }
        }
        return null;
    }

    private static boolean is(Object span, int kind) {
        // Only StyleSpans (kinds below UNDERLINE) need their style checked; a bold-italic span
        // matches neither.
        return kind > ITALIC || ((StyleSpan) span).getStyle() == (kind == BOLD ? Typeface.BOLD : Typeface.ITALIC);
    }

    private static int valueOf(Object span) {
        if (span instanceof AbsoluteSizeSpan) {
            return ((AbsoluteSizeSpan) span).getSize();
        }
        // On/off spans count as 1, the value apply is given for "on".
        return span instanceof ForegroundColorSpan ? ((ForegroundColorSpan) span).getForegroundColor() : 1;
    }

    private static Object span(int kind, int value) {
        switch (kind) {
            case BOLD:
                return new StyleSpan(Typeface.BOLD);
            case ITALIC:
                return new StyleSpan(Typeface.ITALIC);
            case UNDERLINE:
                return new UnderlineSpan();
            case STREAK:
                return new StrikethroughSpan();
            case SIZE:
                // Sizes are in dip, as CustomHtml reads them.
                return new AbsoluteSizeSpan(value, true);
            default:
                return new ForegroundColorSpan(value);
        }
    }

    /**
     * Gives [start, end) the style kind with value (0 turns an on/off style off). Spans of that
     * kind with the same value that overlap or touch the range are merged into one; others are cut
     * back to outside the range.
     */
    private void apply(int kind, int value, int start, int end) {
        Editable text = getEditableText();
        // widened by one on each side so that spans just touching the range are found too
        for (Object span : text.getSpans(Math.max(start - 1, 0), Math.min(end + 1, text.length()), KINDS[kind])) {
            if (!is(span, kind)) {
                continue;
            }
            int spanStart = text.getSpanStart(span), spanEnd = text.getSpanEnd(span);
            // Removed in every case; any pieces put back are new span objects.
            text.removeSpan(span);
            // With the same value the span is absorbed: bold [0,3) plus a new bold [3,5) becomes
            // one [0,5).
            if (valueOf(span) == value) {
                start = Math.min(start, spanStart);
                end = Math.max(end, spanEnd);
            } else {
                // With a different value only the parts outside the range are kept.
                if (spanStart < start) {
                    text.setSpan(span(kind, valueOf(span)), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanEnd > end) {
                    text.setSpan(span(kind, valueOf(span)), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // normal size and black are the plain text's own, so they need no span
        if (kind == SIZE ? value != FontStyle.NORMAL : kind == COLOR ? value != Color.parseColor(FontStyle.BLACK) : value != 0) {
            // Set after the loop so the range covers every span absorbed.
            text.setSpan(span(kind, value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public interface OnSelectChangeListener {
        void onFontStyleChang(FontStyle style);

        void onSelect(int start, int end);
    }
}
