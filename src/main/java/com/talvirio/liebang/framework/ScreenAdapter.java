/*
 * Rescales display density for the application, and for each activity as it is created, so that
 * layouts sized for a design width fill the actual screen width. enableAdaptation adjusts the
 * application and registers a lifecycle callback that repeats the adjustment per activity.
 * disableAdaptation resets the application's metrics and removes that callback.
 */
package com.talvirio.liebang.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenAdapter {

    private Application application;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * These initial values are always overwritten by the constructor arguments.
     */
    private float designWidth = 720;
    private float designHeight = 1280;

    public ScreenAdapter(Application application, float designWidth, int designHeight) {
        this.application = application;
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        // Only onActivityCreated does work. It reads the fields through ScreenAdapter.this, so it
        // uses the values set in this constructor.
        this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                applyScreenDensity(activity, ScreenAdapter.this.designWidth, ScreenAdapter.this.designHeight);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
    }


    /**
     * Activities created before this call keep their existing metrics, because the callback fires
     * only on later activity creation.
     */
    public void enableAdaptation() {
        applyScreenDensity(application, this.designWidth, designHeight);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * Only the application's metrics are reset. Activities already adjusted keep their changed
     * density.
     */
    public void disableAdaptation() {
        DisplayMetrics applicationDm = application.getResources().getDisplayMetrics();
        applicationDm.setToDefaults();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Only the screen width is used. A 1080-pixel-wide screen with designWidth 720 gives
     * 1080/720*2 = 3.0, so 1 dp becomes 3 px. scaledDensity gets the same value, so sp text
     * ignores the user's font scale. Float division means a designWidth of 0 yields an infinite
     * density rather than an exception.
     */
    private static void applyScreenDensity(Context context, float designWidth, float designHeight) {
        Point screenSize = new Point();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        context.getResources().getDisplayMetrics().density = screenSize.x / designWidth * 2;
        context.getResources().getDisplayMetrics().scaledDensity = screenSize.x / designWidth * 2;
    }
}
