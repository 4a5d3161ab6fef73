/*
 * Gives the status bar a white background with dark icons on API 23 and above; older versions are
 * left unchanged.
 */
package com.ixrefen.framework.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：白色背景、深色图标（6.0以上）
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setup(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            // Sets visibility to this one flag, clearing layout flags set earlier, such as those
            // from AppUtils.setStatusBarTransparent.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
