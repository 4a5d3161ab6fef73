/*
 * Date helpers that build a fresh SimpleDateFormat on every call, so no formatter is shared
 * between calls; string inputs that fail to parse come back unchanged.
 */
package com.ixrefen.framework.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换与比较
 */
public final class DateUtils2 {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String MONTH_DAY_PATTERN = "MM月dd日";

    private DateUtils2() {
    }

    public static String reformatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * time可以是毫秒数，也可以是"yyyy-MM-dd HH:mm:ss"；无法解析时原样返回
     */
    public static String reformatDate(String time, String pattern) {
        // null and "" both give an empty result.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Pure digit strings are taken as epoch milliseconds; one too large for a long makes
        // Long.parseLong throw NumberFormatException, which is not caught here.
        if (TextUtils.isDigitsOnly(time)) {
            return reformatDate(Long.parseLong(time), pattern);
        }
        try {
            // DateFormat.parse reads from the start and may ignore text after a matching prefix.
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(time);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 比较两个同格式的日期（只比较其中的数字）：1 开始晚于结束，2 相同，3 结束晚于开始
     */
    public static int compareDate(String startTime, String endTime) {
        // Non-digits are stripped and the rest compared as strings, which orders correctly only
        // when both hold the same number of digits: "2020-01-05" against "2020-01-10" compares
        // "20200105" with "20200110", giving 3.
        String start = startTime.replaceAll("\\D", "");
        String end = endTime.replaceAll("\\D", "");
        int result = start.compareTo(end);
        if (result > 0) {
            return 1;
        }
        return result == 0 ? 2 : 3;
    }

    /**
     * "yyyy-MM-dd" 转为 "MM月dd日"；无法解析时原样返回
     */
    public static String formatMonthDay(String date) {
        try {
            Date parsed = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(MONTH_DAY_PATTERN, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
