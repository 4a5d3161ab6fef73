/*
 * Butter Knife binding for MineFragment. The constructor finds the six display views and assigns
 * them to the fragment's fields. It then finds the nine buttons and gives each a debouncing
 * listener that forwards the tap to onViewClicked. Each button is kept in its own field so that
 * unbind can detach its listener. unbind clears all fields and listeners, and a second call
 * throws.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * These button references exist only so that unbind can remove their listeners later.
     */
    private View editUserInfoView;
    private View orderView;
    private View walletView;
    private View couponView;
    private View expertView;
    private View jinangliView;
    private View settingView;
    private View loginView;
    private View companyView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if an id is missing from the layout or the
        // view has a different type, instead of leaving a null field.
        target.mTvMineUsername = Utils.findRequiredViewAsType(source, R.id.tv_mine_username, "field 'mTvMineUsername'", TextView.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
        target.mTvMinePosition = Utils.findRequiredViewAsType(source, R.id.tv_mine_position, "field 'mTvMinePosition'", TextView.class);
        target.mTvMineInfluence = Utils.findRequiredViewAsType(source, R.id.tv_mine_Influence, "field 'mTvMineInfluence'", TextView.class);
        target.mIvUserPosition = Utils.findRequiredViewAsType(source, R.id.iv_user_position, "field 'mIvUserPosition'", ImageView.class);
        target.mIvUserBasic = Utils.findRequiredViewAsType(source, R.id.iv_user_basic, "field 'mIvUserBasic'", ImageView.class);
        // One local is reused for every button; each value is copied into its own field before the
        // listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        loginView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a fast double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine_edit_userinfo, "method 'onViewClicked'");
        editUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine_to_order, "method 'onViewClicked'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine_to_wallet, "method 'onViewClicked'");
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine_to_coupon, "method 'onViewClicked'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine_to_viefty, "method 'onViewClicked'");
        expertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This button's tap is routed by onViewClicked to InfluenceRewardActivity.
        view = Utils.findRequiredView(source, R.id.btn_mine_to_jinangli, "method 'onViewClicked'");
        jinangliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine_to_seeting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine_to_company, "method 'onViewClicked'");
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind finds the target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMineUsername = null;
        target.mIvUserHead = null;
        target.mTvMinePosition = null;
        target.mTvMineInfluence = null;
        target.mIvUserPosition = null;
        target.mIvUserBasic = null;

        // Each listener is removed before its reference is dropped, so views that outlive the
        // binding no longer call into the fragment.
        loginView.setOnClickListener(null);
        loginView = null;
        editUserInfoView.setOnClickListener(null);
        editUserInfoView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        expertView.setOnClickListener(null);
        expertView = null;
        jinangliView.setOnClickListener(null);
        jinangliView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        companyView.setOnClickListener(null);
        companyView = null;
    }
}
