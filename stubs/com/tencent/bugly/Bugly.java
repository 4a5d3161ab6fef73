// Stand-in for Tencent Bugly (crash reporting and upgrade service): its served jar has no stack map frames, so a verifying JVM (Robolectric) can't load it. No service is reached from here.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean debug) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }
}
