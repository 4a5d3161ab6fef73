/*
 * Builds toast messages with a custom view, a light rounded box holding one centred line of text
 * placed near the vertical middle of the screen. The factory assembles the toast and keeps its
 * text view so setMessage can change the text later.
 */
package com.ixrefen.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.ixrefen.framework.utils.ScreenUtils;

public class CenteredToast extends Toast {

    private TextView messageView;

    public CenteredToast(Context context) {
        super(context);
    }

    /**
     * Throws unless called on the main looper thread. The toast is returned unshown, so the caller
     * still calls show().
     */
    public static CenteredToast createCentered(Context context, CharSequence msg, int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("请在主线程中调用此方法");
        }
        CenteredToast toast = new CenteredToast(context.getApplicationContext());
        // Bottom gravity with a y offset of half the screen height puts the toast's lower edge at
        // the middle; on a 1920 px tall display the offset is 960 px.
        toast.setGravity(Gravity.BOTTOM, 0, context.getResources().getDisplayMetrics().heightPixels / 2);

        LinearLayout toastLyt = new LinearLayout(context);
        toastLyt.setBackground(createRoundBackground(toastLyt.getContext(), 3, Color.parseColor("#f4f4f4")));
        toastLyt.setFocusable(false);
        toastLyt.setClickable(false);

        TextView msgText = new TextView(context);
        msgText.setFocusable(false);
        msgText.setClickable(false);
        msgText.setTextSize(16);
        msgText.setGravity(Gravity.CENTER);
        msgText.setTextColor(0xff333333);
        msgText.setText(msg);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = ScreenUtils.dpToPx(15);
        lp.rightMargin = ScreenUtils.dpToPx(15);
        lp.bottomMargin = ScreenUtils.dpToPx(15);
        lp.topMargin = ScreenUtils.dpToPx(15);
        toastLyt.addView(msgText, lp);

        toast.setView(toastLyt);
        toast.setDuration(duration);
        toast.messageView = msgText;

        return toast;
    }

    /**
     * Only toasts made by createCentered have a text view; for any other toast, or a null message,
     * this does nothing.
     */
    public void setMessage(CharSequence msg) {
        if (messageView != null && msg != null) {
            messageView.setText(msg);
        }
    }

    public static Drawable createRoundBackground(final Context ctx, int dpRadius, int color) {
        final int radius = dpToPx(ctx, dpRadius);
        // Eight values give the x and y radius of each of the four corners, so every corner is
        // rounded equally.
        float[] values = {radius, radius, radius, radius, radius, radius, radius,
                radius};
        RoundRectShape shape = new RoundRectShape(values, null, null);
        ShapeDrawable background = new ShapeDrawable(shape);
        background.getPaint().setColor(color);
        return background;
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.625 is
        // 7.875, giving 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

}
