// Stand-in for com.bigkoo.pickerview (Android-PickerView): the time picker's selection callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
