package com.mj6789.mjygh.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mj6789.mjygh.R;

/**
 * Six-digit code box over activation_code_box: what is typed into et_code is shown one character
 * per box, tv_code1 to tv_code6.
 */
public class ActivationCodeBox extends RelativeLayout {

    public ActivationCodeBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.activation_code_box, this);
        // The order of this array decides which character each box shows.
        final TextView[] boxes = {findViewById(R.id.tv_code1), findViewById(R.id.tv_code2), findViewById(R.id.tv_code3),
                findViewById(R.id.tv_code4), findViewById(R.id.tv_code5), findViewById(R.id.tv_code6)};
        EditText etCode = findViewById(R.id.et_code);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so a deletion blanks the boxes after it.
                // For example, "123" fills boxes 1 to 3 and clears 4 to 6. Characters past the
                // sixth are not shown.
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? s.subSequence(i, i + 1) : "");
                }
            }
        });
    }
}
