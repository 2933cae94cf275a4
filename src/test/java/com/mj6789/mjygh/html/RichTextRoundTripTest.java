/*
 * Builds a seven-character text where each character carries one span: bold, italic, underline,
 * strikethrough, large size, red colour and an image. It converts the text to HTML with CustomHtml
 * and back, then checks that the HTML survives a second trip and that each span returns at its own
 * index.
 */
package com.mj6789.mjygh.html;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RichTextRoundTripTest {

    @Test
    public void styledTextToHtmlAndBackKeepsStylesAndImages() {
        // The last character is the object-replacement character that the image span at index 6
        // sits on.
        SpannableStringBuilder text = new SpannableStringBuilder("粗斜下删大红\uFFFC");
        Object[] styles = {new StyleSpan(Typeface.BOLD), new StyleSpan(Typeface.ITALIC), new UnderlineSpan(),
                new StrikethroughSpan(), new AbsoluteSizeSpan(FontStyle.BIG, true), new ForegroundColorSpan(Color.parseColor(FontStyle.RED)),
                new ImageSpan(new ColorDrawable(), "/sdcard/a.png")};
        // Span i covers only [i, i+1); for example, the italic span sits on index 1.
        for (int i = 0; i < styles.length; i++) text.setSpan(styles[i], i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String html = CustomHtml.toHtml(text, 0);
        // Each image source becomes an empty ColorDrawable, so only the source string is checked,
        // not any pixels.
        Spanned back = CustomHtml.fromHtml(html, 0, source -> new ColorDrawable(), null);

        // Comparing a second conversion with the first catches any span that was lost or added on
        // the way back.
        assertEquals(html, CustomHtml.toHtml(back, 0));
        assertEquals(Typeface.BOLD, back.getSpans(0, 1, StyleSpan.class)[0].getStyle());
        assertEquals(Typeface.ITALIC, back.getSpans(1, 2, StyleSpan.class)[0].getStyle());
        assertEquals(1, back.getSpans(2, 3, UnderlineSpan.class).length);
        assertEquals(1, back.getSpans(3, 4, StrikethroughSpan.class).length);
        assertEquals(FontStyle.BIG, back.getSpans(4, 5, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(Color.parseColor(FontStyle.RED), back.getSpans(5, 6, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals("/sdcard/a.png", back.getSpans(6, 7, ImageSpan.class)[0].getSource());
    }
}
