/*
 * Connects EnterpriseCardActivity's eleven view fields to views in a layout and routes the buy and
 * back buttons to onViewBuyClicked and onViewBackClicked. Construction looks up every view,
 * casting the two buttons separately so their raw View can keep a click listener, and fails when
 * any id is missing or has the wrong class. unbind nulls the fields, then detaches both listeners
 * and drops the stored button views, and may run only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EnterpriseCardActivity_ViewBinding implements Unbinder {
    private EnterpriseCardActivity target;

    /**
     * The buy and back button views are kept here only so unbind can remove their click listeners.
     */
    private View buyView;
    private View backView;

    @UiThread
    public EnterpriseCardActivity_ViewBinding(EnterpriseCardActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseCardActivity_ViewBinding(final EnterpriseCardActivity target, View source) {
        this.target = target;

        target.mIvEnterpriseHead = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_head, "field 'mIvEnterpriseHead'", ImageView.class);
        View view;
        // findRequiredView plus castView does the typed lookup in two steps, keeping the untyped
        // View for the listener; the message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewBuyClicked'");
        target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", RelativeLayout.class);
        buyView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the one it is
        // handling has finished, so a quick double tap starts ChargeListActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewBuyClicked();
            }
        });
        target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        target.mIvTopAd = Utils.findRequiredViewAsType(source, R.id.iv_top_ad, "field 'mIvTopAd'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewBackClicked'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", RelativeLayout.class);
        backView = view;
        // Back button wiring follows the same pattern as the buy button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewBackClicked();
            }
        });
        target.mTvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'mTvEnterpriseName'", TextView.class);
        target.mIvEnterpriseBasic = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_basic, "field 'mIvEnterpriseBasic'", ImageView.class);
        target.mTvEnterprisePosition = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_position, "field 'mTvEnterprisePosition'", TextView.class);
        target.mIvEnterprisePosition = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_position, "field 'mIvEnterprisePosition'", ImageView.class);
        target.mViewShowInvitation = Utils.findRequiredViewAsType(source, R.id.view_show_invitation, "field 'mViewShowInvitation'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of running on cleared fields.
        this.target = null;


        target.mIvEnterpriseHead = null;
        target.mBtnBuy = null;
        target.mTvBuy = null;
        target.mIvTopAd = null;
        target.mIvBack = null;
        target.mBtnBack = null;
        target.mTvEnterpriseName = null;
        target.mIvEnterpriseBasic = null;
        target.mTvEnterprisePosition = null;
        target.mIvEnterprisePosition = null;
        target.mViewShowInvitation = null;

        // Removing the listeners drops their references to the activity; the views are then
        // nulled, so unbind cannot run twice.
        buyView.setOnClickListener(null);
        buyView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
