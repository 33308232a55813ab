// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the chosen date when a time picker is confirmed. */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
