// Stand-in for PictureSelector 2: tools.DateUtils.
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {

    /** A duration in ms as "mm:ss", e.g. 65000 -> "01:05". */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
