// Stand-in for RongCloud IMLib's io.rong.common.RLog (logging).
package io.rong.common;

import android.util.Log;

public class RLog {

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
