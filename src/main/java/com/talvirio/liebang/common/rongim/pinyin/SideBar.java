/*
 * Draws the letters A to Z plus "#" in equal vertical slots and turns touches into letter
 * selections. While a finger moves, each new slot is reported once to the listener and shown in
 * the optional overlay TextView. Lifting or cancelling the touch clears the highlight and hides
 * the overlay. Both the drawing and the touch mapping divide the view height by the same letter
 * count, so the drawn slot and the touched slot always match.
 */
package com.talvirio.liebang.common.rongim.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 好友列表右侧的字母索引条; 按住滑动时回调当前字母, 并在 textView 里显示
 */
public class SideBar extends View {

    /**
     * The order here fixes both the drawing order and the index that a touch position maps to.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * Index of the highlighted letter; -1 means none is selected.
     */
    private int choose = -1;
    /**
     * Reused for every letter so that drawing allocates no Paint.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 12sp text size is converted to pixels for this device.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // For example, a view 540 pixels high gives each of the 27 letters a slot 20 pixels tall.
        float singleHeight = (float) height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The selected letter is drawn in the highlight colour and all others in the normal
            // colour.
            paint.setColor(i == choose ? Color.parseColor("#2AA0F8") : Color.parseColor("#666666"));
            // Centres each letter horizontally by its measured width.
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits at the bottom of the slot, so with 20-pixel slots letter 0 is
            // drawn at y 20 and letter 1 at y 40.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps the touch height to a slot. In a 540-pixel view, a touch at y 100 gives 100/540*27
        // = 5, which is "F". A touch just above the top truncates to 0, and one below the bottom
        // gives 27 or more.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the choice lets the same letter be reported again on the next gesture.
                choose = -1;
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Fires only when the finger enters a different slot, so moving inside one letter
                // does not repeat the callback. Indexes outside 0 to 26 are ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textView != null) {
                        textView.setText(LETTERS[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the whole gesture, including the final up, delivered to this
        // view.
        return true;
    }
}
