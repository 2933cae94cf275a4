package com.mj6789.mjygh.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mj6789.mjygh.R;

/**
 * Confirmation dialog over dialog_normal: a message with a left (cancel) and a right (confirm)
 * button. Either button closes the dialog and is reported to the listener.
 */
public class NormalDialog extends Dialog {

    /**
     * Null until setOnButtonClickListener is called; the buttons then only close the dialog.
     */
    private OnButtonClick onButtonClick;

    public NormalDialog(Context context, String message, String leftText, String rightText, boolean cancelable) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_normal);
        // This governs only touches outside the dialog. The back key still cancels it.
        setCanceledOnTouchOutside(cancelable);
        ((TextView) findViewById(R.id.tvHint)).setText(message);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel.setText(leftText);
        tvConfirm.setText(rightText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first and is reported after, so the listener runs with the
                // dialog already dismissed.
                dismiss();
                if (onButtonClick != null) {
                    onButtonClick.OnLeftClick();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onButtonClick != null) {
                    onButtonClick.OnRightClick();
                }
            }
        });
    }

    /**
     * Read at click time, so a later call replaces the listener for both buttons.
     */
    public void setOnButtonClickListener(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public interface OnButtonClick {
        void OnLeftClick();

        void OnRightClick();
    }
}
