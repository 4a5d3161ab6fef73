/*
 * Builds a toast with a rounded blue background and centred white text, placed a quarter of the
 * screen height above the bottom. The static factory must run on the main thread. It keeps the
 * TextView so that a(CharSequence) can change the text later; a toast built with the constructor
 * alone has no view, and text updates on it do nothing.
 */
package com.bigkoo.pickerview.view;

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

public class ColoredToast extends Toast {
    private TextView a;
    public ColoredToast(Context context) {
        super(context);
    }

    public static ColoredToast a(Context context, CharSequence message, int duration){
        if(Looper.myLooper()!=Looper.getMainLooper()){
            throw new RuntimeException("请在主线程中调用此方法");
        }

        // The toast is created with the application context, while its views use the given context
        // for resources.
        ColoredToast toast = new ColoredToast(context.getApplicationContext());

        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // On a 1920 px tall screen the offset is 480 px.
        int offset = screenHeight / 4;

        toast.setGravity(Gravity.BOTTOM, 0, offset);

        ViewGroup layout = new LinearLayout(context);
        // A 3 dp corner radius, converted to pixels in a(Context, int, int).
        layout.setBackground(a(layout.getContext(),3,Color.parseColor("#2aa0f8")));
        layout.setFocusable(false);
        layout.setClickable(false);

        TextView tv = new TextView(context);
        tv.setFocusable(false);
        tv.setClickable(false);

        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFFFFFFFF);
        tv.setText(message);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Layout margins are in raw pixels, not dp.
        params.leftMargin = 40;
        params.rightMargin = 40;
        params.bottomMargin = 20;
        params.topMargin = 20;

        layout.addView(tv, params);

        toast.setView(layout);
        toast.setDuration(duration);

        toast.a = tv;

        return toast;
    }

    public void a(CharSequence message){
        if(a!=null && message!=null){
            a.setText(message);
        }
    }

    /**
     * The eight values are the x and y radii of the four corners; a null inset leaves the shape
     * fully filled.
     */
    public static Drawable a(Context context, int radius, int color){
        radius = a(context, radius);
        float[] outerR = new float[]{radius,radius,radius,radius,radius,radius,radius,radius,};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    private static int a(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5, truncated
        // to 8.
        return (int) (dp * density + 0.5f);
    }
}
