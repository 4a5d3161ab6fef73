/*
 * DateFormat whose output wraps "MM-dd HH:mm" in the caller's pattern: with "Updated %s", 5 March
 * 14:07 gives "Updated 03-05 14:07".
 */
package com.ixrefen.framework.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 刷新头的"更新于"时间格式：format中的%s替换为 MM-dd HH:mm
 */
public class UpdateTimeFormat extends DateFormat {

    private final String format;

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public UpdateTimeFormat(String format) {
        this.format = format;
        // Inherited DateFormat methods such as hashCode and clone read these protected fields, so
        // they are not left null.
        this.calendar = Calendar.getInstance();
        this.numberFormat = NumberFormat.getInstance();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        return toAppendTo.append(String.format(format, timeFormat.format(date)));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        // Parses only bare "MM-dd HH:mm" text, not the wrapped string format produces; the missing
        // year defaults to 1970.
        return timeFormat.parse(source, pos);
    }
}
