/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone. Strings that
 * cannot be parsed become null, or the current time in parseCalendar.
 */
package com.talvirio.liebang.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化、解析 (日期选择器与列表显示用)
 */
public class DateUtils2 {

    /** 提交给服务器、也用于显示的日期格式 */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /** 只显示月日 */
    public static final String FORMAT_DATE_DISPLAY = "MM月dd日";
    /**
     * Used only by formatDateTime.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    public static String getCurrentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    public static String formatDate(long time) {
        return formatDate(time, DATE_PATTERN);
    }

    public static String formatDate(long time, String pattern) {
        return formatDate(new Date(time), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is built on every call, because SimpleDateFormat keeps mutable state and
        // cannot be shared across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 例: 1530000000000 -> "2018-06-26 16:00"
     */
    public static String formatDateTime(long time) {
        return formatDate(time, DATE_TIME_PATTERN);
    }

    /**
     * 按 DATE_PATTERN 解析; 空串或格式不对时返回 null (如 "至今")
     */
    public static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // SimpleDateFormat.parse reads from the start of the string, so text after a valid
            // date is ignored and does not cause a null.
            return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 解析不了时返回当前时间
     */
    public static Calendar parseCalendar(String date) {
        Date parsed = parseDate(date);
        // Any text that cannot be parsed, including null, yields a calendar set to now.
        return parsed == null ? Calendar.getInstance() : toCalendar(parsed);
    }

    public static Calendar toCalendar(Date date) {
        // The calendar uses the default time zone, so its fields reflect local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 日期选择器可选的最早日期 1950-01-01
     */
    public static Calendar getMinDate() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the hour, minute and second keep the current time
        // of day.
        calendar.set(1950, Calendar.JANUARY, 1);
        return calendar;
    }
}
