/*
 * Connects ResetPwdActivity's toolbar, send-code button and three input fields to its fields. Both
 * the send-code and register buttons are routed to the single onViewClicked handler, which gets
 * the clicked view so the activity can switch on its id. unbind nulls the fields, detaches both
 * listeners and clears the target, and it may run only once.
 */
package com.talvirio.liebang.feature.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    private ResetPwdActivity target;
    /**
     * Kept so unbind can detach the send-code listener after the activity's field has been nulled.
     */
    private View sendCodeView;
    /**
     * The register button has no activity field, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View registerView;

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        // Searches the decor view, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View view) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View targetView = Utils.findRequiredView(view, R.id.btn_user_send_code, "field 'mBtnUserSendCode' and method 'onViewClicked'");
        target.mBtnUserSendCode = Utils.castView(targetView, R.id.btn_user_send_code, "field 'mBtnUserSendCode'", TextView.class);
        this.sendCodeView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEdtUserResetMobile = Utils.findRequiredViewAsType(view, R.id.edt_user_reset_mobile, "field 'mEdtUserResetMobile'", PowerfulEditText.class);
        target.mEdtUserResetCode = Utils.findRequiredViewAsType(view, R.id.edt_user_reset_code, "field 'mEdtUserResetCode'", PowerfulEditText.class);
        target.mEdtUserResetPwd = Utils.findRequiredViewAsType(view, R.id.edt_user_reset_pwd, "field 'mEdtUserResetPwd'", PowerfulEditText.class);
        // Looked up only as a click source, with no cast or field assignment, because the activity
        // declares no field for it.
        targetView = Utils.findRequiredView(view, R.id.btn_user_register, "method 'onViewClicked'");
        this.registerView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPwdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind fails the null check above.
        this.target = null;

        target.mToolbar = null;
        target.mBtnUserSendCode = null;
        target.mEdtUserResetMobile = null;
        target.mEdtUserResetCode = null;
        target.mEdtUserResetPwd = null;

        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
        this.registerView.setOnClickListener(null);
        this.registerView = null;
    }
}
