/*
 * Slides dialog content over 300 ms between its resting place and half a screen height below it,
 * with no fade.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.view.View;

/**
 * 弹框动画: 从底部滑入 / 滑出
 */
public class PopupSlideAnimation extends BaseDialog<PopupSlideAnimation> {

    @Override
    protected void animate(View view, boolean enter, Runnable end) {
        // On a screen 1920 px tall the view starts and ends 960 px lower; alpha is left as show
        // set it, at 1.
        float offset = view.getResources().getDisplayMetrics().heightPixels / 2f;
        if (enter) {
            view.setTranslationY(offset);
            view.animate().translationY(0).setDuration(300).withEndAction(end);
        } else {
            view.animate().translationY(offset).setDuration(300).withEndAction(end);
        }
    }
}
