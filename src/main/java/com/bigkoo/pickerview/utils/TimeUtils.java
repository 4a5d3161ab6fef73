/*
 * Converts between epoch milliseconds, epoch seconds, Date objects and formatted strings, and
 * derives weekdays, month lengths, leap years, time spans and relative day labels. Many helpers
 * build on a few core methods: a(String, SimpleDateFormat) parses to milliseconds and returns -1
 * on failure, a(long, a_2) divides a millisecond span by a unit, and a(String, Date) formats with
 * a fallback pattern. The public formatters f to m are shared statics, while d() hands each thread
 * its own yyyy-MM-dd formatter through n. Some methods take milliseconds and others seconds, so
 * check the unit before each call.
 */
package com.bigkoo.pickerview.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Millisecond counts for one millisecond, second, minute, hour and day; c, d and e are the
     * divisors used by the unit conversion a(long, a_2).
     */
    public static final int a = 1;
    public static final int b = 1000;
    public static final int c = 60000;
    public static final int d = 3600000;
    public static final int e = 86400000;

    /**
     * Shared formatters in the default locale; f is the default pattern for parsing strings and k
     * the default for formatting dates, and g and l hold the same pattern.
     */
    public static final SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat g = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final SimpleDateFormat h = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat i = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat j = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final SimpleDateFormat k = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat l = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final SimpleDateFormat m = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Holds one yyyy-MM-dd formatter per thread, created lazily by d().
     */
    private static ThreadLocal<SimpleDateFormat> n = new ThreadLocal<>();

    public static String a(long timeMillis) {
        return a(timeMillis, k);
    }

    public static String a(long timeMillis, SimpleDateFormat dateFormat) {
        Date date = new Date(timeMillis);
        return dateFormat.format(date);
    }

    public static long a(String date) {
        return a(date, f);
    }

    /**
     * A string that does not match the pattern is logged and yields -1 instead of an exception.
     */
    public static long a(String date, SimpleDateFormat dateFormat) {
        long millis = -1L;

        try {
            Date parsed = dateFormat.parse(date);
            millis = parsed.getTime();
        } catch (ParseException parseException) {
            ThrowableExtension.printStackTrace(parseException);
        }

        return millis;
    }

    /**
     * The argument is epoch seconds: a gap under one day, e.g. 3600 s, is passed to g as 3600000
     * ms and printed in GMT as "01:00"; a gap of a day or more gives the weekday label from c, and
     * a time in the future gives the fixed label.
     */
    public static String b(long time) {
        String friendly_time;
        long currentTime = System.currentTimeMillis() / 1000;
        long ms = currentTime - time;
        if (ms >= 0 && ms < 86400L) {
            friendly_time = g(ms * 1000L);
        } else if (ms >= 86400L) {
            friendly_time = c(time * 1000L);
        } else {
            friendly_time = "刚刚";
        }
        return friendly_time;
    }

    /**
     * The value is formatted to whole seconds and parsed back, which drops the milliseconds; if
     * that parse fails, the Calendar keeps the current time. DAY_OF_WEEK runs from 1 for Sunday,
     * so subtracting 1 indexes the array, which starts with Sunday.
     */
    public static String c(long time) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time2 = fmt.format(new Long(time));
        Date alldate = null;
        try {
            alldate = fmt.parse(time2);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }

        String[] weeks = {"星期日", "星期一", "星期二", "星期三",
                "星期四", "星期五", "星期六",};
        Calendar c = Calendar.getInstance();

        if (null != alldate) {
            c.setTime(alldate);
        }

        int week_index = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return weeks[week_index];
    }

    public static Date b(String date) {
        return b(date, f);
    }

    /**
     * An unparseable string becomes Date(-1), one millisecond before the epoch, rather than null.
     */
    public static Date b(String date, SimpleDateFormat dateFormat) {
        return new Date(a(date, dateFormat));
    }

    public static String a(Date date) {
        return a(date, k);
    }

    public static String a(Date date, SimpleDateFormat dateFormat) {
        return dateFormat.format(date);
    }

    public static long b(Date date) {
        return date.getTime();
    }

    public static Date d(long timeMillis) {
        return new Date(timeMillis);
    }


    /**
     * Integer division truncates toward zero, e.g. 90000 ms in MIN gives 1, and any fractional
     * part is lost before the caller takes the absolute value.
     */
    private static long a(long millis, a_2 unit) {
        switch (unit) {
            case MSEC:
                return millis / 1;
            case SEC:
                return millis / 1000;
            case MIN:
                return millis / c;
            case HOUR:
                return millis / d;
            case DAY:
                return millis / e;
            default:
                return -1;
        }
    }

    public enum a_2 {
        MSEC, SEC, MIN, HOUR, DAY
    }

    public static long a(String startTime, String endTime, a_2 unit) {
        return a(startTime, endTime, unit, f);
    }

    /**
     * If either string fails to parse, it counts as -1 ms and the difference is still computed.
     * Because of Math.abs, the order of the two times does not matter.
     */
    public static long a(String startTime, String endTime, a_2 unit, SimpleDateFormat dateFormat) {
        long startMillis = a(startTime, dateFormat);
        long endMillis = a(endTime, dateFormat);
        long timeMillis = endMillis - startMillis;
        timeMillis = a(timeMillis, unit);
        return Math.abs(timeMillis);
    }

    public static long a(Date startTime, Date endTime, a_2 unit) {
        long startMillis = b(startTime);
        long endMillis = b(endTime);
        long timeMillis = endMillis - startMillis;
        timeMillis = a(timeMillis, unit);
        return Math.abs(timeMillis);
    }

    public static long a() {
        return System.currentTimeMillis();
    }

    public static String b() {
        return a(new Date());
    }

    public static String a(SimpleDateFormat dateFormat) {
        return a(new Date(), dateFormat);
    }

    public static Date c() {
        return new Date();
    }

    public static long a(String endTime, a_2 unit) {
        return a(endTime, unit, f);
    }

    /**
     * The current time is formatted with the caller's pattern and parsed again, so any precision
     * finer than that pattern, such as milliseconds with f, is dropped before the span is
     * measured.
     */
    public static long a(String endTime, a_2 unit, SimpleDateFormat dateFormat) {
        // 当前时间需用同一格式输出，才能被同一格式解析
        return a(a(dateFormat), endTime, unit, dateFormat);
    }

    public static long a(Date endTime, a_2 unit) {
        return a(c(), endTime, unit);
    }

    public static boolean a(int year) {
        // Divisible by 4 but not by 100, or divisible by 400: 1900 gives false and 2000 gives
        // true.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    public static String a(String format, Date date) {
        // A null, empty or literal "null" pattern, as judged by h, falls back to the full
        // date-time pattern.
        if (h(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    public static String c(Date date) {
        // 毫秒转为秒
        return String.valueOf(date.getTime() / 1000L);
    }

    public static Date a(String format, String date) {
        Date realDate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            realDate = dateFormat.parse(date);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return realDate;
    }

    public static String b(String format, String date) {
        Date realDate = a(format, date);
        if (realDate == null) {
            return null;
        }
        return c(realDate);
    }


    @SuppressLint("SimpleDateFormat")
    public static String c(String format) {
        return a(format, new Date());
    }

    @SuppressLint("SimpleDateFormat")
    public static String c(String timestamp, String format) {
        // g turns a non-numeric value, or one outside the int range, into 0, so such input formats
        // as the epoch; the int seconds are widened by 1000L so that the multiplication does not
        // overflow.
        int stamp = g(timestamp);
        long millisecond = stamp * 1000L;
        Date currentDate = new Date(millisecond);
        return a(format, currentDate);
    }

    public static String d(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return a(format, calendar.getTime());
    }

    public static String e(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        // Formatting in GMT+0 makes a millisecond count print as a duration or UTC wall time, not
        // as local time.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return formatter.format(timestamp);
    }

    public static String f(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return formatter.format(timestamp);
    }

    public static String g(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return formatter.format(timestamp);
    }

    public static long e(String date) {
        long timestamp = 0;
        // Parsed in GMT with the default date at the epoch, so "02:30" yields 150000 ms; on
        // failure the result stays 0.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        try {
            Date timeDate = formatter.parse(date);
            timestamp = timeDate.getTime();
            Log.d("时间戳", timestamp + "");
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return timestamp;
    }

    /**
     * month is 1-based and converted to Calendar's 0-based value. Rolling DATE back from day 1
     * wraps within the same month without changing it, so (2024, 2) goes from Feb 1 to Feb 29 and
     * returns 29.
     */
    public static int a(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    public static int f(String dateString) throws Exception {

        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(simpleDateformat.parse(dateString));
        // Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Sunday returns 7 and Monday
        // (2) returns 1.
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            return 7;
        } else {
            return cal.get(Calendar.DAY_OF_WEEK) - 1;
        }
    }

    public static int c(String dateString, SimpleDateFormat dateformat) throws Exception {

        Calendar cal = Calendar.getInstance();
        cal.setTime(dateformat.parse(dateString));
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            return 7;
        } else {
            return cal.get(Calendar.DAY_OF_WEEK) - 1;
        }
    }

    public static int g(String value) {
        int iValue = 0;
        if (h(value)) {
            return iValue;
        }
        try {
            iValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // 非数字时返回0
        }
        return iValue;
    }

    public static boolean h(String param) {
        return param == null || param.length() == 0 || "null".equals(param);
    }

    public static Date i(String dateStr) {
        SimpleDateFormat dateFromat = new SimpleDateFormat("yyyy-MM-dd");
        // The ParsePosition overload returns null on failure instead of throwing ParseException.
        return dateFromat.parse(dateStr, new ParsePosition(0));
    }

    /**
     * Returns null for an unparseable date; otherwise the full weekday name in the default locale.
     */
    public static String j(String date) {
        Date dateStr = i(date);
        if (dateStr == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateStr);
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        return sdf.format(cal.getTime());
    }

    public static String k(String time) {
        // 传入的时间戳以秒为单位，乘以1000转为毫秒
        Long timestamp = Long.parseLong(time) * 1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timestamp));
    }

    public static String h(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * Only positive values produce a Date; 0 and negatives give null. Formatting to whole seconds
     * and parsing back truncates milliseconds, so 1500 becomes a Date of 1000.
     */
    public static Date i(long cstDateInMs) {
        if (cstDateInMs==0)
            cstDateInMs=0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date result = null;
        if(cstDateInMs>0)
            try {
                result = dateFormat.parse(dateFormat.format(cstDateInMs));
            } catch (ParseException e) {
                ThrowableExtension.printStackTrace(e);
            }
        return result;
    }

    public static String j(long time) {
        // Takes epoch seconds, unlike h(long) and l(long), which take milliseconds.
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }

    public static String k(long time) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    public static String l(long timestamp) {
        Date date = new Date(timestamp);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }


    /**
     * h gives "yyyy-MM-dd HH:mm", and parsing in l reads only the leading date part, so the
     * weekday is that of the local date of millis.
     */
    public static String m(long millis) {
        String dateString = h(millis);
        return l(dateString);
    }

    public static String l(String dateString) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();

        try {
            // If parsing fails, the Calendar keeps the current time, so the weekday of today is
            // returned.
            cal.setTime(simpleDateformat.parse(dateString));
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (w < 0) {
            w = 0;
        }

        return weekdays[w];
    }

    /**
     * The round trip normalizes the text, e.g. "9:5:3" becomes "09:05:03"; default lenient parsing
     * also rolls over, so "25:00:00" comes back as "01:00:00". Unparseable input returns null.
     */
    public static String m(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        Date logonTime = null;
        try {
            logonTime = sdf.parse(timeStr);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return logonTime == null ? null : sdf.format(logonTime);
    }

    public static SimpleDateFormat d() {
        if (null == n.get()) {

            n.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return n.get();
    }

    /**
     * time is in milliseconds. The DAY_OF_YEAR difference is only used within the same calendar
     * year: 0 gives the today prefix plus HH:mm, -1 the yesterday prefix, and any other day,
     * including Dec 31 seen from Jan 1 or a future day, gives MM-dd.
     */
    public static String n(long time) throws ParseException {
        String item = l(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        Calendar nowDate = Calendar.getInstance();
        // The date string is parsed back to midnight of that day, so only the day fields are
        // compared.
        nowDate.setTime(d().parse(item));

        String newDate = "";
        if (nowDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            int dayDiff = nowDate.get(Calendar.DAY_OF_YEAR)
                    - calendar.get(Calendar.DAY_OF_YEAR);
            if (dayDiff == 0) {
                newDate = "今天" + new SimpleDateFormat("HH:mm").format(new Date(time));
            } else if (dayDiff == -1) {
                newDate = "昨天" + new SimpleDateFormat("HH:mm").format(new Date(time));
            } else {
                item.split("-");
                newDate=new SimpleDateFormat("MM-dd").format(new Date(time));
            }
        } else {
            item.split("-");
            newDate=new SimpleDateFormat("MM-dd").format(new Date(time));
        }
        return newDate;
    }

    public static Calendar d(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
