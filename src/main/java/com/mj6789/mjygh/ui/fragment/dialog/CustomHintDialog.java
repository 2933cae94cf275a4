/*
 * Shows a centred modal hint with a title, a body text and one button, all filled from the
 * constructor's strings. The constructor does all the setup: it applies the dialog theme, loads
 * the layout, sizes the window and binds the three text views. The passed context must be an
 * Activity, because it is cast to read the screen size.
 */
package com.mj6789.mjygh.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mj6789.mjygh.R;

public class CustomHintDialog extends Dialog {

    private Context context;
    private TextView contentTv;
    private TextView titleTv;
    private TextView confirmTv;

    public CustomHintDialog(Context context, String title, String content, String bottomStr) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_custom_hint);

        // The cast throws ClassCastException for a non-Activity context; on a 1080-pixel-wide
        // display the width becomes 1080 * 4 / 5 = 864 pixels.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;

        lp.dimAmount = (float) 0.5;
        getWindow().setAttributes(lp);
        // Without FLAG_DIM_BEHIND the 0.5 dimAmount set above has no visible effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(true);

        contentTv = findViewById(R.id.contentTv);
        contentTv.setText(content);


        titleTv = findViewById(R.id.tvTitle);
        titleTv.setText(title);

        confirmTv = findViewById(R.id.confirmTv);
        confirmTv.setText(bottomStr);
        // The button only closes the dialog; no callback tells the caller which way it was
        // dismissed.
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

}
