/*
 * Connects PayActivity's view fields and taps to its layout. The constructor looks up each
 * required view by id, stores it in the matching PayActivity field, and gives six tappable views a
 * DebouncingOnClickListener that forwards to onViewClicked. Those six views are also kept in
 * fields here so unbind can detach their listeners. unbind clears the target fields and listeners
 * once, and a second call throws IllegalStateException.
 */
package com.talvirio.liebang.feature.home.view;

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

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private PayActivity target;

  private View viewPayAlipay;

  private View viewPayWechat;

  private View viewPayCoupon;

  private View viewPayMoney;

  private View viewPayBalance;

  private View viewUserRegister;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no explicit root view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvPayAlipay = Utils.findRequiredViewAsType(source, R.id.iv_pay_alipay, "field 'mIvPayAlipay'", ImageView.class);
    target.mIvPayWechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechat, "field 'mIvPayWechat'", ImageView.class);
    target.mBtnUserRegister = Utils.findRequiredViewAsType(source, R.id.tv_user_register, "field 'mBtnUserRegister'", TextView.class);
    target.mTvPayPrize = Utils.findRequiredViewAsType(source, R.id.tv_pay_prize, "field 'mTvPayPrize'", TextView.class);
    target.mTvPayCoupon = Utils.findRequiredViewAsType(source, R.id.tv_pay_coupon, "field 'mTvPayCoupon'", TextView.class);
    // tv_pay_money is both a field and a click target, so it is looked up once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'mTvPayMoney' and method 'onViewClicked'");
    target.mTvPayMoney = Utils.castView(view, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    viewPayMoney = view;
    // The debouncing listener drops taps that come right after an accepted one, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPayBalance = Utils.findRequiredViewAsType(source, R.id.iv_pay_balance, "field 'mIvPayBalance'", ImageView.class);
    target.mTvPayBanlance = Utils.findRequiredViewAsType(source, R.id.tv_pay_banlance, "field 'mTvPayBanlance'", TextView.class);
    target.mTvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'mTvMoneyCount'", TextView.class);
    target.mTvShowPayType = Utils.findRequiredViewAsType(source, R.id.tv_show_pay_type, "field 'mTvShowPayType'", TextView.class);
    // Tap-only views have no PayActivity field, only a listener; the view is kept here so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.btn_pay_alipay, "method 'onViewClicked'");
    viewPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_wechat, "method 'onViewClicked'");
    viewPayWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_coupon, "method 'onViewClicked'");
    viewPayCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_register, "method 'onViewClicked'");
    viewUserRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_balance, "method 'onViewClicked'");
    viewPayBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // target is set to null just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so PayActivity holds no views after unbind.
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

    // Each listener captures target, so it is removed before the view reference is dropped.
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
