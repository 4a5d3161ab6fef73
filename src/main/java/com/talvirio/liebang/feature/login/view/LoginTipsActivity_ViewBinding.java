/*
 * Binds the LoginTipsActivity views to its fields and wires the cancel and submit buttons to the
 * activity's click handlers. The constructor finds each required view by id inside the given root,
 * casts it, and keeps the two clickable views so their listeners can be removed later. unbind
 * reverses all of this. A binding can be used only once: after unbind clears the target, a second
 * unbind throws.
 */
package com.talvirio.liebang.feature.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class LoginTipsActivity_ViewBinding implements Unbinder {
    private LoginTipsActivity target;
    /**
     * Held here, apart from the activity's field, because unbind nulls the activity's fields
     * before it removes the listeners.
     */
    private View cancelButtonView;
    private View submitButtonView;

    @UiThread
    public LoginTipsActivity_ViewBinding(LoginTipsActivity target) {
        // Searches the window's decor view, so the activity's content layout must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginTipsActivity_ViewBinding(final LoginTipsActivity target, View view) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(view, R.id.edt_name, "field 'mEdtName'", TextView.class);
        // One lookup serves as both the field value and the click source.
        View targetView = Utils.findRequiredView(view, R.id.btn_cancel, "field 'mBtnCancel' and method 'onMBtnCancelClicked'");
        target.mBtnCancel = Utils.castView(targetView, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        this.cancelButtonView = targetView;
        // The debouncing listener collapses rapid repeated taps into a single handler call.
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMBtnCancelClicked();
            }
        });
        targetView = Utils.findRequiredView(view, R.id.btn_submit, "field 'mBtnSubmit' and method 'onMBtnSubmitClicked'");
        target.mBtnSubmit = Utils.castView(targetView, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        this.submitButtonView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMBtnSubmitClicked();
            }
        });
        target.mNotTips = Utils.findRequiredViewAsType(view, R.id.cb_not_tips, "field 'mNotTips'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginTipsActivity target = this.target;
        // this.target is cleared just below, so a repeated unbind reaches this check and fails.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mEdtName = null;
        target.mBtnCancel = null;
        target.mBtnSubmit = null;
        target.mNotTips = null;

        // Removing the listeners stops the views from holding the anonymous classes that capture
        // the activity.
        this.cancelButtonView.setOnClickListener(null);
        this.cancelButtonView = null;
        this.submitButtonView.setOnClickListener(null);
        this.submitButtonView = null;
    }
}
