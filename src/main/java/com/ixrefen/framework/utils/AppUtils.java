/*
 * Static Android helpers that read the app's version name from PackageManager and make an
 * activity's status bar transparent with content laid out beneath it.
 */
package com.ixrefen.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 取不到时返回空字符串
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package info; only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setStatusBarTransparent(Activity activity) {
        // Below API 21 nothing happens, since setStatusBarColor exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A translucent-status flag left on would override the colour set below, so it is
            // cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Replaces all earlier visibility flags with these two, which lay content out under
            // the status bar while keeping insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
