/*
 * Keeps a context and a text view; copy puts the view's current text on the system clipboard and
 * shows a confirmation toast.
 */
package com.mj6789.mjygh.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * Copies a TextView's text to the clipboard.
 */
public class CopyButtonLibrary {

    private final Context context;
    private final TextView textView;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void copy() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at copy time, not at construction, so later edits to the view are what
        // get copied; "text" is only the clip's label.
        cm.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        ToastUtil.show("已复制");
    }
}
