/*
 * Shows a popup at the bottom of the screen, either by adding a root view to a decor view or
 * through a Dialog, with enter and exit animations. mPickerOptions must be set before initViews.
 * initAnim must run before any animated show or dismiss, since inAnim and outAnim are otherwise
 * null. show adds the root; dismiss plays the exit animation and then calls dismissImmediately,
 * which removes the root and notifies the OnDismissListener. isShowing and dismissing cover the
 * states in between, so a repeated show or dismiss does nothing.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;

/**
 * Base popup. It attaches its root to mPickerOptions.decorView, or uses a Dialog when isDialog()
 * returns true. In this class isDialog() always returns false.
 */
public class BasePickerView {
    // Popup内部的根容器
    private ViewGroup rootView;
    // 内容容器
    protected ViewGroup contentContainer;

    /**
     * Supplies decorView, outSideColor and cancelable; it must be set before initViews reads it.
     */
    protected PickerOptions mPickerOptions;

    // 锚View
    protected View clickView;

    private Context context;

    private Dialog mDialog;

    // Dialog模式的根View
    private ViewGroup dialogView;

    // 消失监听器
    private OnDismissListener onDismissListener;

    // 弹窗的方向
    protected int animGravity = Gravity.BOTTOM;

    // 弹窗出现消失的动画
    private Animation inAnim;
    private Animation outAnim;

    /**
     * Starts as animated; show(boolean) and show(View, boolean) change it for that show and for
     * every later show and dismiss.
     */
    private boolean isAnim = true;

    /**
     * isShowing is set from show until the posted removal runs; dismissing is set while an exit is
     * under way and is cleared by the same posted removal.
     */
    private boolean isShowing;
    private boolean dismissing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Without a preset mPickerOptions.decorView, context must be an Activity so that its decor view
     * can host the popup. setKeyBackCancelable(true) runs last because it needs the root created
     * here.
     */
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The dialog branch runs only when isDialog is overridden to return true.
        if (isDialog()) {
            dialogView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogView.setBackgroundColor(Color.TRANSPARENT);
            contentContainer = (ViewGroup) dialogView.findViewById(R.id.content_container);
            // Dialog content gets 30-pixel side margins instead of filling the whole width.
            params.leftMargin = 30;
            params.rightMargin = 30;
            contentContainer.setLayoutParams(params);

            createDialog();
            // A click that reaches the dialog's root view dismisses the popup.
            dialogView.setOnClickListener(v -> dismiss());
        } else {
            if (mPickerOptions.decorView == null) {
                mPickerOptions.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }

            // The decor view is passed as parent only to resolve layout params; the view is not
            // attached until show adds it.
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, mPickerOptions.decorView, false);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // A value of -1 keeps the layout's own background.
            if (mPickerOptions.outSideColor != -1) {
                rootView.setBackgroundColor(mPickerOptions.outSideColor);
            }

            contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(params);
        }

        setKeyBackCancelable(true);
    }

    /**
     * Animations depend on animGravity, so animGravity must be set before this runs.
     */
    protected void initAnim() {
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
    }

    protected void initEvents() {
    }

    /**
     * 显示弹窗
     */
    public void show(View anchorView, boolean animated) {
        this.clickView = anchorView;
        this.isAnim = animated;
        show();
    }

    /**
     * 显示弹窗
     */
    public void show(boolean animated) {
        this.isAnim = animated;
        show();
    }

    /**
     * 显示弹窗
     */
    public void show(View anchorView) {
        this.clickView = anchorView;
        show();
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // isShowing() stops a second show from adding the same view twice. isShowing is set before
        // adding so that the guard holds at once.
        if (isDialog()) {
            showDialog();
        } else {
            if (isShowing()) {
                return;
            }
            isShowing = true;
            onAttached(rootView);
            // Focus lets the back-key listener set in setKeyBackCancelable receive key events.
            rootView.requestFocus();
        }
    }

    private void onAttached(View view) {
        // The root is added on top of the decor view's existing children, and only the content
        // container is animated, not the outside area.
        mPickerOptions.decorView.addView(view);
        if (isAnim) {
            contentContainer.startAnimation(inAnim);
        }
    }

    /**
     * In dialog mode this always reports false.
     */
    public boolean isShowing() {
        if (isDialog()) {
            return false;
        }
        // Stays true from the moment show sets the flag until the posted removal has taken the
        // root off its parent.
        return rootView.getParent() != null || isShowing;
    }

    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        if (isDialog()) {
            dismissDialog();
        } else {
            // dismissing blocks a second dismissal while the exit animation is still running.
            if (dismissing) {
                return;
            }

            // With animation, removal waits for the exit animation to end; without it, removal is
            // posted right away.
            if (isAnim) {
                // A new listener replaces the old one on each dismiss, so only one end callback is
                // attached at a time.
                outAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        dismissImmediately();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                contentContainer.startAnimation(outAnim);
            } else {
                dismissImmediately();
            }

            // Setting this after the calls above still works, because dismissImmediately resets it
            // only inside a posted task that runs after this method returns.
            dismissing = true;

        }
    }

    /**
     * 立即隐藏弹窗，取消任何动画效果
     */
    public void dismissImmediately() {
        // Removal is posted so that it runs after the current callback. The flags are reset only
        // afterwards, so the popup can be shown again.
        mPickerOptions.decorView.post(new Runnable() {
            @Override
            public void run() {
                mPickerOptions.decorView.removeView(rootView);
                isShowing = false;
                dismissing = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(BasePickerView.this);
                }
            }
        });
    }

    private Animation getInAnimation() {
        // The resource is chosen from animGravity at load time, so changing animGravity after
        // initAnim does not change the loaded animations.
        int res = PickerViewAnimateUtil.getAnimationResource(this.animGravity, true);
        return AnimationUtils.loadAnimation(this.context, res);
    }

    private Animation getOutAnimation() {
        int res = PickerViewAnimateUtil.getAnimationResource(this.animGravity, false);
        return AnimationUtils.loadAnimation(this.context, res);
    }

    public BasePickerView setOnDismissListener(OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
        return this;
    }

    /**
     * Must run after initViews, which creates the root it targets; called earlier, it fails on a
     * null view.
     */
    public void setKeyBackCancelable(boolean enabled) {
        ViewGroup rootView = null;
        if (isDialog()) {
            rootView = this.dialogView;
        } else {
            rootView = this.rootView;
        }

        // The root must be focusable to receive the back key through its key listener.
        rootView.setFocusable(enabled);
        rootView.setFocusableInTouchMode(enabled);
        if (enabled) {
            rootView.setOnKeyListener(onKeyBackListener);
        } else {
            rootView.setOnKeyListener(null);
        }
    }

    private View.OnKeyListener onKeyBackListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the down event acts, so one back press dismisses once; when nothing is showing,
            // the key is passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isShowing()) {
                    dismiss();
                    return true;
                }
            }
            return false;
        }
    };

    // 开启或关闭Popup外部点击监听
    protected BasePickerView setOutSideCancelable(boolean enabled) {
        // Only the decor-view mode has rootView, so in dialog mode this does nothing and
        // setDialogOutSideCancelable applies instead.
        if (this.rootView != null) {
            View outmost = this.rootView.findViewById(R.id.outmost_container);
            if (enabled) {
                outmost.setOnTouchListener(onCancelableTouchListener);
            } else {
                outmost.setOnTouchListener(null);
            }
        }
        return this;
    }

    /**
     * Returns false so the touch is not consumed and still reaches other handlers; dismissal
     * starts on the first down event.
     */
    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    /**
     * Applies mPickerOptions.cancelable again to an existing dialog, for changes made after
     * createDialog.
     */
    public void setDialogOutSideCancelable(){
        if (mDialog!=null){
            mDialog.setCancelable(mPickerOptions.cancelable);
        }
    }

    public View findViewById(int id) {
        // Searches only inside the content container, which exists only after initViews.
        return contentContainer.findViewById(id);
    }

    /**
     * Only dialog mode has dialogView, so no Dialog is built otherwise.
     */
    public void createDialog() {
        if (dialogView != null) {

            // 初始化Dialog
            this.mDialog = new Dialog(context, R.style.custom_dialog2);
            mDialog.setCancelable(mPickerOptions.cancelable);
            mDialog.setContentView(dialogView);

            Window window = mDialog.getWindow();
            if (window != null) {
                // 设置dialog进入和退出的动画
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                // 设置dialog居中
                window.setGravity(Gravity.CENTER);
            }

            // 设置dialog消失的监听器
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // In dialog mode dismissal is reported here rather than through
                    // dismissImmediately.
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(BasePickerView.this);
                    }
                }
            });
        }
    }

    private void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public boolean isDialog() {
        return false;
    }
}
