package com.scwang.smartrefresh.layout.d;

public class a_2 implements Runnable {

    private Runnable b = null;
    public long a;

    public a_2(Runnable runnable, long delayMillis) {
        this.b = runnable;
        this.a = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (b != null) {
                b.run();
                // Cleared only after a normal return, so a later run does nothing. If the task
                // throws, it stays set and runs again on the next call.
                b = null;
            }
        } catch (Throwable e) {
            if (e instanceof NoClassDefFoundError) {
                //NoClassDefFoundError 不记录
            } else {
                com.b.b.a.a.a.a.a_2.b(e);
            }
        }
    }
}
