/*
 * A fade used through showAnim or dismissAnim: it takes the content from transparent to opaque, or
 * back to transparent, over 250 ms and then runs end.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.view.View;

/**
 * 弹框动画: 淡入 / 淡出
 */
public class DarkDialogStyle extends BaseDialog<DarkDialogStyle> {

    @Override
    protected void animate(View view, boolean enter, Runnable end) {
        if (enter) {
            // Set to 0 first because show has just reset alpha to 1.
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(250).withEndAction(end);
        } else {
            view.animate().alpha(0f).setDuration(250).withEndAction(end);
        }
    }
}
