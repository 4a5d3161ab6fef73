/*
 * Shows toasts from any thread by passing each request to runOnMainThread, which runs it at once
 * on the main thread or posts it there. The overloads without a Context use the application from
 * FrameworkConfig. The text, resource and duration variants all go through makeToast, which reuses
 * one cached CenteredToast and only swaps its duration and message, so a new call replaces the
 * text of the toast. The Custom variants, showShort2, showLong2 and showResLong build a fresh
 * CenteredToast each time. showIf alone shows a plain Toast directly on the calling thread.
 */
package com.ixrefen.framework.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.widget.CenteredToast;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 提示工具类
 *
 */
public class ToastUtils {

    /**
     * Shared by every makeToast call and touched only inside main-thread runnables; it keeps the
     * Context of the call that created it.
     */
    private static CenteredToast toast = null;
    /**
     * Bound to the main looper when the class loads, so posting works from any thread, including
     * threads without a looper.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 短时间显示提示文本
     * @param text String need to be displayed
     */
    public static void showShort(CharSequence text) {
        // Uses the application context, so the caller needs no Activity.
        showShortInContext(FrameworkConfig.getApplication(), text);
    }

    /**
     * 短时间显示提示文本
     * @param resId with string resource id
     */
    public static void showShort(int resId) {
        showResShortInContext(FrameworkConfig.getApplication(), resId);
    }

    /**
     * 长时间显示提示文本
     * @param text String need to be displayed
     */
    public static void showLong(CharSequence text) {
        showLongInContext(FrameworkConfig.getApplication(), text);
    }

    /**
     * 长时间显示提示文本
     * @param resId with string resource id
     */
    public static void showLong(int resId) {
        showResLongInContext(FrameworkConfig.getApplication(), resId);
    }

    public static void showWithDuration(CharSequence text, int duration) {
        showWithDurationInContext(FrameworkConfig.getApplication(), text, duration);
    }

    public static void showResWithDuration(int resId, int duration) {
        showResWithDurationInContext(FrameworkConfig.getApplication(), resId, duration);
    }

    public static void showShortInContext(
            final Context context, final CharSequence text) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // makeToast hands back the shared instance, so this shows the same object on every
                // call, carrying the new message.
                Toast toast = makeToast(context, text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    public static void showResShortInContext(final Context context,
                                             final int resId) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The int id is boxed when passed as an Object, which is how resolveMessage tells
                // it apart from text.
                Toast toast = makeToast(context, resId, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    public static void showLongInContext(final Context context,
                                         final CharSequence text) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = makeToast(context, text, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    public static void showResLongInContext(final Context context,
                                            final int resId) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = makeToast(context, resId, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    public static void showWithDurationInContext(
            final Context context,
            final CharSequence text,
            final int duration) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = makeToast(context, text, duration);
                toast.show();
            }
        });
    }

    public static void showResWithDurationInContext(final Context context,
                                                    final int resId,
                                                    final int duration) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = makeToast(context, resId, duration);
                toast.show();
            }
        });
    }

    private static Toast makeToast(Context context, Object message, int duration) {
        if (toast==null) {
            // Created lazily on the first request, and that request's context serves all later
            // toasts.
            toast=CenteredToast.createCentered(context, resolveMessage(context, message), duration);
        }
        // Duration and message are reset on every call because the reused instance still holds the
        // previous request's values.
        toast.setDuration(duration);
        toast.setMessage(resolveMessage(context, message));
        return toast;
    }

    /**
     * CharSequence messages are used as given, and Integer messages are looked up with getText,
     * which keeps styled resource text. Any other type, or a lookup that throws, such as one with
     * an unknown id, falls back to empty text after the stack trace is printed.
     */
    private static CharSequence resolveMessage(Context context, Object message) {
        CharSequence text = "";
        try {
            if (message instanceof CharSequence) {
                text = (CharSequence) message;
            } else if (message instanceof Integer) {
                text = context.getText((Integer) message);
            }
        } catch (Exception ex) {
            ThrowableExtension.printStackTrace(ex);
        }

        return text;
    }

    public static void showCustomResShort(@StringRes int resId) {
        showCustomResWithDurationInContext(FrameworkConfig.getApplication(),
                resId, Toast.LENGTH_SHORT);
    }

    public static void showShort2(CharSequence text) {
        showCustomWithDurationInContext(FrameworkConfig.getApplication(),
                text, Toast.LENGTH_SHORT);
    }

    public static void showLong2(CharSequence text) {
        showCustomWithDurationInContext(FrameworkConfig.getApplication(),
                text, Toast.LENGTH_LONG);
    }

    public static void showResLong(@StringRes int resId) {
        showCustomResWithDurationInContext(FrameworkConfig.getApplication(),
                resId, Toast.LENGTH_LONG);
    }

    public static void showCustomResWithDurationInContext(
            final Context context,
            final @StringRes int resId,
            final int duration) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Unlike resolveMessage, getString here is not wrapped, so an unknown id throws
                // inside the runnable on the main thread.
                CenteredToast toast =
                        CenteredToast.createCentered(
                                context, context.getString(resId), duration);
                toast.show();
            }
        });
    }

    public static void showCustomWithDurationInContext(
            final Context context,
            final CharSequence text,
            final int duration) {
        ToastUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                CenteredToast toast =
                        CenteredToast.createCentered(context, text, duration);
                toast.show();
            }
        });
    }

    /**
     * Not routed through runOnMainThread and not centered, so the caller must already be on a
     * thread that can show a Toast, normally the main thread.
     */
    public static void showIf(Context context, String text,
                              boolean show) {
        if (show) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    private static void runOnMainThread(Runnable runnable) {
        // On the main thread the toast is shown before the call returns; from any other thread the
        // call returns right after posting.
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static boolean isMainThread() {
        // myLooper is null on a thread without a looper, which also counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
