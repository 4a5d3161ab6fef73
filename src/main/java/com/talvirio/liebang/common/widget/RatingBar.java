/*
 * A horizontal row of five ImageViews whose pictures show a score rounded to whole stars. Each
 * star's click handler is bound to its own score of 1 to 5, but it acts only while a listener is
 * set; it then redraws and reports. setStar is the only place the pictures change, and callers
 * also use it to show a score without any clicks.
 */
package com.talvirio.liebang.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvirio.liebang.R;

/**
 * 五星评分条. 设置了监听后可点击打分 (点第 n 颗星为 n 分), 否则只显示.
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    /**
     * While this is null the bar only displays, and star clicks do nothing.
     */
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Captured per star, so the star at index 2 reports 3.
            final int rating = i + 1;
            ImageView starView = new ImageView(context);
            // A right gap of 4 pixels between stars; padding is in raw pixels, not dp.
            starView.setPadding(0, 0, 4, 0);
            starView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRatingChangeListener != null) {
                        // The bar is redrawn before the listener is notified, so the listener sees
                        // it already filled up to the clicked star.
                        setStar(rating);
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
            });
            addView(starView);
        }
        // All five stars start empty until a score is set.
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /**
     * 四舍五入到整颗星显示, 例: 3.5 显示 4 颗
     */
    public void setStar(float star) {
        // Rounds half up: 2.4 fills 2 and 3.5 fills 4. Anything above 5 fills all five, and 0 or a
        // negative value fills none. Children 0 to 4 must be the stars because of the cast below.
        int full = Math.round(star);
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < full ? R.drawable.ic_rating_star_full : R.drawable.ic_rating_star_empty);
        }
    }
}
