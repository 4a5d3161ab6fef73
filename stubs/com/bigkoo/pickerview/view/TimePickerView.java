// Stand-in for Android-PickerView: view.TimePickerView.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Popup with wheels for the year, month, day, hour, minute and second columns the type shows,
 * kept within the start and end dates. Confirm reports the date to the listener's onTimeSelect(),
 * cancel to its onCancel().
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options.context);
        this.mPickerOptions = options;
        initViews();
        initAnim();
        Context context = options.context;
        start = (Calendar) (options.startDate != null ? options.startDate.clone() : newDate(1900, 0, 1, 0, 0, 0));
        end = (Calendar) (options.endDate != null ? options.endDate.clone() : newDate(2100, 11, 31, 23, 59, 59));
        current = (Calendar) (options.date != null ? options.date.clone() : Calendar.getInstance());

        LinearLayout row = new LinearLayout(context);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = OptionsPickerView.newWheel(context, options.textSizeContent);
            wheels[i].setOnValueChangedListener(onChange);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        clampAndShow();

        this.contentContainer.addView(OptionsPickerView.frame(context, options, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports the shown date to onCancel here, whereas the library's
                // OnTimeSelectListener has only onTimeSelect, and its cancel button dismisses
                // without passing a date to that listener.
                if (mPickerOptions.timeSelectListener != null) {
                    mPickerOptions.timeSelectListener.onCancel(current.getTime(), v);
                }
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.timeSelectListener != null) {
                    mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), v);
                }
                dismiss();
            }
        }, row));
        setOutSideCancelable(options.cancelable);
    }

    private static Calendar newDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Takes the shown columns' values into the date (a day past the month's end becomes its last day). */
    private void readWheels() {
        int year = start.get(Calendar.YEAR) + wheels[0].getValue();
        int month = wheels[1].getValue();
        Calendar monthStart = newDate(year, month, 1, 0, 0, 0);
        int day = Math.min(wheels[2].getValue() + 1, monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(Calendar.YEAR, year);
        current.set(Calendar.MONTH, month);
        current.set(Calendar.DAY_OF_MONTH, day);
        current.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        current.set(Calendar.MINUTE, wheels[4].getValue());
        current.set(Calendar.SECOND, wheels[5].getValue());
        clampAndShow();
    }

    private void clampAndShow() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        int firstYear = start.get(Calendar.YEAR);
        // Columns show bare numbers, whereas the library's time wheels add a unit label to each
        // column by default.
        OptionsPickerView.fill(wheels[0], numbers(firstYear, end.get(Calendar.YEAR)), current.get(Calendar.YEAR) - firstYear);
        OptionsPickerView.fill(wheels[1], numbers(1, 12), current.get(Calendar.MONTH));
        OptionsPickerView.fill(wheels[2], numbers(1, current.getActualMaximum(Calendar.DAY_OF_MONTH)), current.get(Calendar.DAY_OF_MONTH) - 1);
        OptionsPickerView.fill(wheels[3], numbers(0, 23), current.get(Calendar.HOUR_OF_DAY));
        OptionsPickerView.fill(wheels[4], numbers(0, 59), current.get(Calendar.MINUTE));
        OptionsPickerView.fill(wheels[5], numbers(0, 59), current.get(Calendar.SECOND));
    }

    private static String[] numbers(int from, int to) {
        String[] values = new String[Math.max(to - from + 1, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(from + i);
        }
        return values;
    }
}
