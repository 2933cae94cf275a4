/*
 * Converts between the editor's spanned text and HTML. fromHtml first renames each font-size span
 * and its matching close into a private fontsizeN tag. android.text.Html passes tags it does not
 * know to a TagHandler, and the wrapper handler here turns that pair into an AbsoluteSizeSpan,
 * forwarding any other unknown tag to the caller's handler. toHtml walks the text one span run at
 * a time, opening a tag for each style span, writing the run's escaped characters, then closing
 * the tags in reverse order.
 */
package com.mj6789.mjygh.html;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML for the rich text editor. toHtml writes &lt;b&gt;, &lt;i&gt;, &lt;u&gt;, &lt;strike&gt;,
 * &lt;span style="font-size:Npx;"&gt;, &lt;font color="#RRGGBB"&gt;, &lt;img src&gt; and &lt;br&gt;;
 * fromHtml reads them back with android.text.Html, which handles all but the font size itself.
 */
public class CustomHtml {

    /**
     * Group 1 is "/" for a closing tag and empty for an opening one, and group 2 holds the
     * attribute text.
     */
    private static final Pattern SPAN = Pattern.compile("<(/?)span\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    /**
     * Group 1 is the size digits, so "font-size: 18px" gives 18. Sizes in other units, or with
     * decimals, do not match and the span is left as it is.
     */
    private static final Pattern FONT_SIZE = Pattern.compile("font-size\\s*:\\s*(\\d+)px", Pattern.CASE_INSENSITIVE);
    /**
     * The size is appended to this, so 18 px becomes the tag fontsize18.
     */
    private static final String SIZE_TAG = "fontsize";

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, final Html.TagHandler tagHandler) {
        // a span giving a font size, and its closing tag, become <fontsizeN> and </fontsizeN>
        Matcher m = SPAN.matcher(source);
        StringBuffer html = new StringBuffer();
        // Keeps the name each open span was given, so each closing tag gets its own opener's name.
        // For example, in <span style="font-size:20px"><span>x</span></span>, the inner close pops
        // "span" and is kept, and the outer close pops fontsize20.
        Deque<String> open = new ArrayDeque<>();
        while (m.find()) {
            String tag;
            if (m.group(1).isEmpty()) {
                Matcher size = FONT_SIZE.matcher(m.group(2));
                tag = size.find() ? SIZE_TAG + size.group(1) : "span";
                open.push(tag);
            } else {
                // A closing span with no opener on the stack is left untouched.
                tag = open.isEmpty() ? "span" : open.pop();
            }
            // "$0" writes the whole match back unchanged, keeping a plain span's attributes; a
            // size tag is written bare, and its attributes are dropped.
            m.appendReplacement(html, tag.equals("span") ? "$0" : "<" + m.group(1) + tag + ">");
        }
        m.appendTail(html);
        return Html.fromHtml(html.toString(), flags, imageGetter, new Html.TagHandler() {
            // Start offsets of open size tags, popped last-in-first-out so that nested sizes pair
            // up correctly.
            private final Deque<Integer> starts = new ArrayDeque<>();

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (!tag.startsWith(SIZE_TAG)) {
                    if (tagHandler != null) {
                        tagHandler.handleTag(opening, tag, output, xmlReader);
                    }
                } else if (opening) {
                    // Marks where the sized text begins in the output built so far.
                    starts.push(output.length());
                } else {
                    // Reads the size back from the tag name, so fontsize18 gives 18, and marks it
                    // as dip. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // span.
                    output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(tag.substring(SIZE_TAG.length())), true),
                            starts.pop(), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    public static String toHtml(Spanned text, int option) {
        StringBuilder out = new StringBuilder();
        int next;
        for (int i = 0; i < text.length(); i = next) {
            // next is where the set of style spans next changes, so every span found below covers
            // the whole run from i to next.
            next = text.nextSpanTransition(i, text.length(), CharacterStyle.class);
            StringBuilder close = new StringBuilder();
            boolean image = false;
            // Each closing tag is inserted in front, so tags close in reverse order. For example,
            // b then u gives <b><u>text</u></b>.
            for (CharacterStyle span : text.getSpans(i, next, CharacterStyle.class)) {
                String tag;
                if (span instanceof ImageSpan) {
                    // The span's source becomes src. Setting image skips the run's characters, so
                    // the placeholder character under the picture is not written.
                    out.append("<img src=\"").append(((ImageSpan) span).getSource()).append("\">");
                    image = true;
                    continue;
                } else if (span instanceof StyleSpan) {
                    // Any style other than BOLD, BOLD_ITALIC included, is written as <i>.
                    tag = ((StyleSpan) span).getStyle() == Typeface.BOLD ? "b" : "i";
                } else if (span instanceof UnderlineSpan) {
                    tag = "u";
                } else if (span instanceof StrikethroughSpan) {
                    tag = "strike";
                } else if (span instanceof AbsoluteSizeSpan) {
                    // Written in px, the unit fromHtml's size pattern reads back; getSize gives
                    // the bare number whether or not the span is in dip.
                    out.append("<span style=\"font-size:").append(((AbsoluteSizeSpan) span).getSize()).append("px;\">");
                    close.insert(0, "</span>");
                    continue;
                } else if (span instanceof ForegroundColorSpan) {
                    // Drops the alpha byte and prints six hex digits, so 0xFFFF0000 becomes
                    // #FF0000.
                    out.append(String.format("<font color=\"#%06X\">", 0xFFFFFF & ((ForegroundColorSpan) span).getForegroundColor()));
                    close.insert(0, "</font>");
                    continue;
                } else {
                    // Other CharacterStyle kinds write no markup, and their text goes out plain.
                    continue;
                }
                out.append('<').append(tag).append('>');
                close.insert(0, "</" + tag + ">");
            }
            for (int j = i; j < next && !image; j++) {
                char c = text.charAt(j);
                if (c == '<') {
                    out.append("&lt;");
                } else if (c == '>') {
                    out.append("&gt;");
                } else if (c == '&') {
                    out.append("&amp;");
                } else if (c == '\n') {
                    out.append("<br>");
                } else if (c == ' ' && (j == 0 || text.charAt(j - 1) == ' ' || text.charAt(j - 1) == '\n')) {
                    // HTML drops a space at a line start or after another one
                    out.append("&nbsp;");
                } else {
                    out.append(c);
                }
            }
            // Tags close at the end of every run and are reopened in the next one. For example,
            // bold over "ab" with underline on "b" gives <b>a</b><b><u>b</u></b>.
            out.append(close);
        }
        return out.toString();
    }
}
