// Stands in for WheelView (com.contrarywind.view, Android-PickerView): only used as a layout type, so a plain view.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
