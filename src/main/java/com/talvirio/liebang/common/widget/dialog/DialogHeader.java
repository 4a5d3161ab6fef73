/*
 * An enter and exit animation that moves dialog content between a quarter screen height above its
 * place and its place, fading at the same time, over 300 ms.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.view.View;

/**
 * 弹框动画: 从上方落下 (出场时向上收起), 同时淡入淡出
 */
public class DialogHeader extends BaseDialog<DialogHeader> {

    @Override
    protected void animate(View view, boolean enter, Runnable end) {
        // A quarter of the screen height, upward; on a screen 1920 px tall this is -480 px.
        float offset = -view.getResources().getDisplayMetrics().heightPixels / 4f;
        if (enter) {
            view.setTranslationY(offset);
            view.setAlpha(0f);
            view.animate().translationY(0).alpha(1f).setDuration(300).withEndAction(end);
        } else {
            view.animate().translationY(offset).alpha(0f).setDuration(300).withEndAction(end);
        }
    }
}
