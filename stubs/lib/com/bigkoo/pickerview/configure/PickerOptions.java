// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a picker builder collects and its picker view reads. */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;

    public Context context;
    public OnTimeSelectListener timeSelectListener;

    /** Which time columns show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** The date shown first; null means now. */
    public Calendar date;
    public int startYear = 1900;
    public int endYear = 2100;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cyclic = false;
    public boolean isDialog;
    public boolean cancelable = true;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
