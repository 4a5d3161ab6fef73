/*
 * Wraps a task with a millisecond delay field; run executes the task and swallows whatever it
 * throws.
 */
package com.scwang.smartrefresh.layout.util;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class DelayedRunnable implements Runnable {

    private Runnable runnable = null;
    public long delayMillis;

    public DelayedRunnable(Runnable runnable, long delayMillis) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (runnable != null) {
                runnable.run();
                // Cleared only after a normal return, so later runs do nothing; if the task
                // throws, it runs again.
                runnable = null;
            }
        } catch (Throwable e) {
            // NoClassDefFoundError is dropped silently; any other Throwable is printed, never
            // rethrown.
            if (e instanceof NoClassDefFoundError) {
                //NoClassDefFoundError 不记录
            } else {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }
}
