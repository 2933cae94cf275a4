// Stands in for Android-PickerView's (com.bigkoo.pickerview) TimePickerView: the system date picker dialog,
// followed by the time picker dialog when hours are shown.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final String cancelText;
    private final String submitText;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start,
                          Calendar end, String cancelText, String submitText) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    public void show() {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        final DatePickerDialog dialog = new DatePickerDialog(context, null,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        final DatePicker picker = dialog.getDatePicker();
        if (start != null) {
            picker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            picker.setMaxDate(end.getTimeInMillis());
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, (d, which) -> {
            c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            // Only the hours flag is read. The date dialog always shows, minutes always show with
            // hours, and seconds are always zero. The wheel picker shows exactly the fields set in
            // type.
            if (!type[3]) {
                listener.onTimeSelect(c.getTime(), picker);
                return;
            }
            TimePickerDialog time = new TimePickerDialog(context, (v, hour, minute) -> {
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                listener.onTimeSelect(c.getTime(), v);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
            time.setButton(DialogInterface.BUTTON_POSITIVE, submitText, time);
            time.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (DialogInterface.OnClickListener) null);
            time.show();
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (DialogInterface.OnClickListener) null);
        dialog.show();
    }
}
