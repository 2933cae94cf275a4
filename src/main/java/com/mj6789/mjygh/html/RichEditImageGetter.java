package com.mj6789.mjygh.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an img source (a local path or a url) for the editor. The drawable returned is empty until
 * the picture arrives; it is then as wide as the editor's text area, keeping the picture's shape.
 */
public class RichEditImageGetter implements Html.ImageGetter {

    private Context context;
    private RichEditText richEditText;

    public RichEditImageGetter(Context context, RichEditText richEditText) {
        this.context = context;
        this.richEditText = richEditText;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        // The text area's width is the view width minus its horizontal padding.
        int width = richEditText.getWidth() - richEditText.getPaddingLeft() - richEditText.getPaddingRight();
        // before the first layout the editor has no width yet
        final int maxWidth = width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
        // The target size bounds the decoded picture at maxWidth on each side.
        Glide.with(context).load(source).into(new CustomTarget<Drawable>(maxWidth, maxWidth) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The height scales by the width ratio: 800x600 at maxWidth 400 gives 300. A width
                // of 0 counts as 1.
                int height = resource.getIntrinsicHeight() * maxWidth / Math.max(resource.getIntrinsicWidth(), 1);
                resource.setBounds(0, 0, maxWidth, height);
                // Until this runs no level holds a drawable, so the span draws nothing.
                drawable.addLevel(1, 1, resource);
                drawable.setLevel(1);
                drawable.setBounds(0, 0, maxWidth, height);
                // setting the span again makes the editor lay the line out at the new size
                Editable text = richEditText.getEditableText();
                for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                    // Matched by identity, so only the span holding this getter's drawable is set
                    // again.
                    if (span.getDrawable() == drawable) {
                        int start = text.getSpanStart(span), end = text.getSpanEnd(span), flags = text.getSpanFlags(span);
                        text.removeSpan(span);
                        text.setSpan(span, start, end, flags);
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
