// Stand-in for com.bigkoo.pickerview (Android-PickerView): a date picker, shown here as the
// system's DatePickerDialog, that reports the chosen day to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Opens on today's date; the listener hears of the day only when the user confirms.
     */
    public void show() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                listener.onTimeSelect(chosen.getTime(), view);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
