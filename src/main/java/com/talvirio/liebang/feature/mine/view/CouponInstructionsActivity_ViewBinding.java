/*
 * Finds the activity's toolbar and description TextView by id and stores them in its fields. The
 * one-argument constructor searches the window's decor view. unbind clears both fields and drops
 * the target.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class CouponInstructionsActivity_ViewBinding implements Unbinder {
    private CouponInstructionsActivity target;

    @UiThread
    public CouponInstructionsActivity_ViewBinding(CouponInstructionsActivity target) {
        // The decor view is the root of the activity window, so both ids are searched across the
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponInstructionsActivity_ViewBinding(CouponInstructionsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mVDesc = Utils.findRequiredViewAsType(source, R.id.v_desc, "field 'mVDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponInstructionsActivity target = this.target;
        // Throws on a second call, so the fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
        target.mVDesc = null;
    }
}
