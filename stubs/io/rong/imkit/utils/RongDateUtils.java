// Stand-in for RongCloud IMKit's io.rong.imkit.utils.RongDateUtils (times shown in conversation lists).
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RongDateUtils {

    /** "HH:mm" for today, "昨天" for yesterday, "MM-dd" within this year, else "yyyy-MM-dd". */
    public static String getConversationListFormatDate(long time, Context context) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        if (sameDay(then, now)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(then.getTime());
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, now)) {
            // This word is fixed and the context is unused here, whereas IMKit reads it from
            // string resources through the context.
            return "昨天";
        }
        String pattern = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(then.getTime());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
