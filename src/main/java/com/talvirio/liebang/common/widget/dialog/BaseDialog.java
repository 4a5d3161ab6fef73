/*
 * Provides the shared lifecycle for the app's dialogs. show builds the Dialog lazily, once,
 * running createView, setContentView, onCreateDialog and bindViews in that order, and later shows
 * reuse it. dismiss does nothing when the dialog is not showing. An instance passed to showAnim or
 * dismissAnim only has animate called on it, with the dialog's content view. T is the concrete
 * subclass, so the chained setters return that type.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.talvirio.liebang.R;

/**
 * 弹框基类: 子类在 createView 里建内容, 在 bindViews 里绑定数据与事件.
 * 无参构造的子类 (DialogHeader、DarkDialogStyle、PopupSlideAnimation) 不是弹框, 而是弹框的进场/出场动画,
 * 通过 showAnim / dismissAnim 交给弹框.
 */
@SuppressWarnings("unchecked")
public class BaseDialog<T extends BaseDialog<T>> {

    /**
     * Null for the animation-only instances made with the no-argument constructor.
     */
    protected Context context;
    /**
     * Created on the first show and kept after that; it is null before the first show.
     */
    protected Dialog dialog;
    /**
     * Whatever createView returned; set together with dialog and never replaced.
     */
    protected View contentView;
    /**
     * Null means no animation, so dismissal is immediate.
     */
    private BaseDialog showAnim;
    private BaseDialog dismissAnim;

    /**
     * 动画样式用
     */
    public BaseDialog() {
    }

    public BaseDialog(Context context) {
        this.context = context;
    }

    public View createView() {
        return null;
    }

    public void bindViews() {
    }

    /**
     * 显示时的进场动画
     */
    public T showAnim(BaseDialog animation) {
        this.showAnim = animation;
        return (T) this;
    }

    /**
     * 关闭时的出场动画
     */
    public T dismissAnim(BaseDialog animation) {
        this.dismissAnim = animation;
        return (T) this;
    }

    /**
     * 动画样式覆写: 对 view 做进场 (enter 为 true) 或出场动画, 结束后运行 end (可为 null)
     */
    protected void animate(View view, boolean enter, Runnable end) {
        // The base version does not animate and runs end at once, so dismissing through an
        // instance that does not override this still closes the dialog.
        if (end != null) {
            end.run();
        }
    }

    /**
     * 第一次显示时建出弹框 (createView、bindViews), 之后再显示沿用同一个
     */
    public void show() {
        // Only the first show builds; later shows reuse the dialog and contentView, so state set
        // in bindViews carries over.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
            contentView = createView();
            dialog.setContentView(contentView);
            onCreateDialog(dialog);
            bindViews();
        }
        // A fade or slide out leaves the view at alpha 0 or at an offset. Without this reset, a
        // dialog shown again with no show animation would stay invisible or out of place.
        contentView.setAlpha(1f);
        contentView.setTranslationX(0f);
        contentView.setTranslationY(0f);
        dialog.show();
        if (showAnim != null) {
            // Started after dialog.show so that the view is attached; end is null because nothing
            // has to follow the entrance.
            showAnim.animate(contentView, true, null);
        }
    }

    /**
     * 弹框建好、bindViews 之前调用, 子类可调整窗口 (位置、宽度等)
     */
    protected void onCreateDialog(Dialog dialog) {
    }

    public void dismiss() {
        // Before the first show, or when already hidden, this returns without doing anything.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (dismissAnim != null) {
            // The window closes only when the exit animation ends, so the content is seen
            // animating out first.
            dismissAnim.animate(contentView, false, new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false before the first show, when no dialog exists yet.
        return dialog != null && dialog.isShowing();
    }
}
