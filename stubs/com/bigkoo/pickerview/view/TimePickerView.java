/** Stand-in for Android-PickerView (com.bigkoo.pickerview): shows the system date dialog. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder b;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
    }

    public void show() {
        Calendar c = b.date != null ? b.date : Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(b.context, null,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (b.startDate != null) picker.setMinDate(b.startDate.getTimeInMillis());
        if (b.endDate != null) picker.setMaxDate(b.endDate.getTimeInMillis());
        dialog.setTitle(b.title);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, b.cancelText, (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, b.submitText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                DatePicker p = dialog.getDatePicker();
                Calendar picked = Calendar.getInstance();
                picked.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
                // The library passes the clicked view as the second argument. This stub passes
                // null, so listeners must not use it.
                b.listener.onTimeSelect(picked.getTime(), null);
            }
        });
        dialog.show();
    }
}
