package com.mj6789.mjygh.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second countdown on a "get code" button: disabled and showing the seconds left, then restored.
 */
public class TimerUtil {

    private final TextView button;

    public TimerUtil(TextView button) {
        this.button = button;
    }

    public void timers() {
        // The label is read before the first tick replaces it, so onFinish can put it back.
        final CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,001 ms left shows "60s" rather than "59s", and the first tick
                // reads "60s".
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
