/*
 * ButterKnife binding for WithdrawActivity. The constructor finds each annotated view in the
 * source view and casts it into the activity's field. It also wires the four clickable views to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may run only once.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it as the marker that bindings were already cleared.
   */
  private WithdrawActivity target;

  /**
   * The clickable views are kept apart from the target's fields, so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View withdrawTotalView;

  private View btnRechargeNextView;

  private View btnAllView;

  private View btnPayAlipayView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches the whole decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvWithdrawLogo = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_logo, "field 'mIvWithdrawLogo'", ImageView.class);
    target.mTvWithdrawName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_name, "field 'mTvWithdrawName'", TextView.class);
    // Each clickable view is found as a plain View, cast separately, and kept so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.withdraw_total, "field 'withdrawTotal' and method 'onViewClicked'");
    target.withdrawTotal = Utils.castView(view, R.id.withdraw_total, "field 'withdrawTotal'", TextView.class);
    withdrawTotalView = view;
    // The debouncing listener drops a click that comes too soon after another, then forwards the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_next, "field 'btnRechargeNext' and method 'onViewClicked'");
    target.btnRechargeNext = Utils.castView(view, R.id.btn_recharge_next, "field 'btnRechargeNext'", TextView.class);
    btnRechargeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wallMoney = Utils.findRequiredViewAsType(source, R.id.wall_money, "field 'wallMoney'", PowerfulEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayAlipay = Utils.findRequiredViewAsType(source, R.id.iv_pay_alipay, "field 'ivPayAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_alipay, "field 'btnPayAlipay' and method 'onViewClicked'");
    target.btnPayAlipay = Utils.castView(view, R.id.btn_pay_alipay, "field 'btnPayAlipay'", RelativeLayout.class);
    btnPayAlipayView = view;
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
    WithdrawActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvWithdrawLogo = null;
    target.mTvWithdrawName = null;
    target.withdrawTotal = null;
    target.btnRechargeNext = null;
    target.wallMoney = null;
    target.btnAll = null;
    target.ivPayAlipay = null;
    target.btnPayAlipay = null;

    // Removing the listeners drops the anonymous classes, which reach the activity through the
    // final target parameter.
    withdrawTotalView.setOnClickListener(null);
    withdrawTotalView = null;
    btnRechargeNextView.setOnClickListener(null);
    btnRechargeNextView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnPayAlipayView.setOnClickListener(null);
    btnPayAlipayView = null;
  }
}
