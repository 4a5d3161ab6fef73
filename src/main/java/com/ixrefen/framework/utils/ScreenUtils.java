/*
 * Converts dp or sp to whole pixels with system metrics, rounding to nearest: at density 2.75,
 * 10dp is 27.5, giving 28.
 */
package com.ixrefen.framework.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸换算，按系统显示密度
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int spToPx(float sp) {
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
