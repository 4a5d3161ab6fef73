// Stand-in for Android-PickerView: configure.PickerOptions.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

/** Everything a builder collects for one picker. */
public class PickerOptions {
    public Context context;

    /** The view the popup is added to (null: the Activity's decor view). */
    public ViewGroup decorView;
    /** Background of the dimmed frame, -1 to keep the layout's. */
    public int outSideColor = -1;
    /** A tap outside or Back closes the picker. */
    public boolean cancelable = true;

    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int dividerColor = 0xFFd5d5d5;
    public int textSizeContent = 18;

    // options picker
    public com.bigkoo.pickerview.listener.OnOptionsSelectListener optionsSelectListener;
    public int option1;
    public int option2;
    public int option3;

    // time picker
    public com.bigkoo.pickerview.listener.OnTimeSelectListener timeSelectListener;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
