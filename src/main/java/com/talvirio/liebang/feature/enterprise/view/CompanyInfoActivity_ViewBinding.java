/*
 * Connects CompanyInfoActivity's three @BindView fields to views in a layout and clears them
 * again, as ButterKnife's Unbinder. The one-argument constructor looks the views up under the
 * activity window's decor view, and the two-argument one under any given root. unbind works once;
 * a second call throws IllegalStateException.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;
import com.youth.banner.Banner;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
    private CompanyInfoActivity target;

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another class; the
        // quoted field name is used in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'mTvCompanyInfo'", TextView.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any repeat unbind fail the check above.
        this.target = null;

        target.mToolbar = null;
        target.mTvCompanyInfo = null;
        target.mBannerView = null;
    }
}
