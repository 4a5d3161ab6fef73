// Stand-in for Android-PickerView (ProGuard names): b.b_2 = builder.TimePickerBuilder.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.d_2;

import java.util.Calendar;

public class b_2 {
    private final com.bigkoo.pickerview.c.a_2 options;

    /** decorView: the view the popup is added to (null: the Activity's). */
    public b_2(Context context, ViewGroup decorView, g listener) {
        options = new com.bigkoo.pickerview.c.a_2(context);
        options.P = decorView;
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public b_2 a(boolean[] type) {
        options.type = type;
        return this;
    }

    /** The date shown first. */
    public b_2 a(Calendar date) {
        options.date = date;
        return this;
    }

    /** The earliest and latest dates that can be chosen. */
    public b_2 a(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** Line spacing of the wheels (the wheels used here keep their own spacing). */
    public b_2 a(float lineSpacingMultiplier) {
        return this;
    }

    /** Text of the cancel button, which reports the shown date to the listener's b(). */
    public b_2 b(String textContentCancel) {
        options.textContentCancel = textContentCancel;
        return this;
    }

    /** Title text. */
    public b_2 c(String textContentTitle) {
        options.textContentTitle = textContentTitle;
        return this;
    }

    public d_2 a() {
        return new d_2(options);
    }
}
