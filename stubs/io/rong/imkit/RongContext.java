// Stand-in for RongCloud IMKit's io.rong.imkit.RongContext (the kit's application context).
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        instance = new RongContext(app != null ? app : context);
    }

    public static RongContext getInstance() {
        return instance;
    }
}
