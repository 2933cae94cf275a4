package com.mj6789.mjygh.actlink;

import android.view.View;

/**
 * A hosted fragment that uses the title bar's right button.
 */
public interface NaviRightListener {
    /**
     * Label for the title bar's right button; onRightClicked handles its tap.
     */
    String rightText();

    void onRightClicked(View v);
}
