/*
 * Connects EnterpriseAddActivity's toolbar, image grid and text field to views in a layout and
 * clears them again, as ButterKnife's Unbinder. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one any given root. unbind may run only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EnterpriseAddActivity_ViewBinding implements Unbinder {
    private EnterpriseAddActivity target;

    @UiThread
    public EnterpriseAddActivity_ViewBinding(EnterpriseAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseAddActivity_ViewBinding(EnterpriseAddActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing or the view is of
        // another class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'mRvImgs'", RecyclerView.class);
        target.mEdtEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_info, "field 'mEdtEnterpriseInfo'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a second unbind into the IllegalStateException above.
        this.target = null;

        target.mToolbar = null;
        target.mRvImgs = null;
        target.mEdtEnterpriseInfo = null;
    }
}
