/*
 * Holds the bindings between an EnterprisePayActivity and its layout: the constructor looks up
 * each required view, stores it in the activity's fields and attaches click listeners, and unbind
 * reverses that. Six views (the pay-money text and the alipay, wechat, coupon, user-register and
 * balance buttons) all forward clicks to the activity's single onViewClicked(View). That method
 * tells them apart by the view passed in. The binding must be created after the activity's layout
 * is set, and unbind may run only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EnterprisePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the sign that bindings were
   * already cleared.
   */
  private EnterprisePayActivity target;

  /**
   * These six view fields are kept only so unbind can detach their click listeners later.
   */
  private View viewPayMoney;

  private View viewPayAlipay;

  private View viewPayWechat;

  private View viewPayCoupon;

  private View viewUserRegister;

  private View viewPayBalance;

  @UiThread
  public EnterprisePayActivity_ViewBinding(EnterprisePayActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterprisePayActivity_ViewBinding(final EnterprisePayActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field in its message, if the id is
    // absent or the view has another type, so the layout and the activity's fields must stay in
    // step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvPayAlipay = Utils.findRequiredViewAsType(source, R.id.iv_pay_alipay, "field 'mIvPayAlipay'", ImageView.class);
    target.mIvPayWechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechat, "field 'mIvPayWechat'", ImageView.class);
    target.mBtnUserRegister = Utils.findRequiredViewAsType(source, R.id.tv_user_register, "field 'mBtnUserRegister'", TextView.class);
    target.mTvPayPrize = Utils.findRequiredViewAsType(source, R.id.tv_pay_prize, "field 'mTvPayPrize'", TextView.class);
    target.mTvPayCoupon = Utils.findRequiredViewAsType(source, R.id.tv_pay_coupon, "field 'mTvPayCoupon'", TextView.class);
    // tv_pay_money is both a field and a click target, so it is found once, cast for the field,
    // and kept in viewPayMoney for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'mTvPayMoney' and method 'onViewClicked'");
    target.mTvPayMoney = Utils.castView(view, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    viewPayMoney = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvPayBalance = Utils.findRequiredViewAsType(source, R.id.iv_pay_balance, "field 'mIvPayBalance'", ImageView.class);
    target.mTvPayBanlance = Utils.findRequiredViewAsType(source, R.id.tv_pay_banlance, "field 'mTvPayBanlance'", TextView.class);
    target.mTvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'mTvMoneyCount'", TextView.class);
    target.mTvShowPayType = Utils.findRequiredViewAsType(source, R.id.tv_show_pay_type, "field 'mTvShowPayType'", TextView.class);
    // The buttons from here on get no field on the activity; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.btn_pay_alipay, "method 'onViewClicked'");
    viewPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_wechat, "method 'onViewClicked'");
    viewPayWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_coupon, "method 'onViewClicked'");
    viewPayCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The click target here is btn_user_register, a different id from tv_user_register, which is
    // bound to the mBtnUserRegister field.
    view = Utils.findRequiredView(source, R.id.btn_user_register, "method 'onViewClicked'");
    viewUserRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_balance, "method 'onViewClicked'");
    viewPayBalance = view;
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
    EnterprisePayActivity target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvPayAlipay = null;
    target.mIvPayWechat = null;
    target.mBtnUserRegister = null;
    target.mTvPayPrize = null;
    target.mTvPayCoupon = null;
    target.mTvPayMoney = null;
    target.mIvPayBalance = null;
    target.mTvPayBanlance = null;
    target.mTvMoneyCount = null;
    target.mTvShowPayType = null;

    // The anonymous listeners capture target, so removing them means views that outlive the
    // activity no longer keep it reachable.
    viewPayMoney.setOnClickListener(null);
    viewPayMoney = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
    viewPayWechat.setOnClickListener(null);
    viewPayWechat = null;
    viewPayCoupon.setOnClickListener(null);
    viewPayCoupon = null;
    viewUserRegister.setOnClickListener(null);
    viewUserRegister = null;
    viewPayBalance.setOnClickListener(null);
    viewPayBalance = null;
  }
}
