// Stand-in for Umeng's common SDK (statistics): its served jar has no stack map frames, so a verifying JVM (Robolectric) can't load it. No service is reached from here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
