/*
 * Wires WalletActivity to its layout. The constructor finds the toolbar, the record list, the
 * refresh layout and both balance text views in the given root view, failing if any is missing.
 * Both buttons go to onViewClicked through debouncing listeners, which pass the clicked view so
 * the activity can switch on its id. The one-argument constructor uses the window's decor view as
 * the root, and unbind clears the bound fields and both click listeners.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;
import butterknife.internal.DebouncingOnClickListener;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Kept only so unbind can remove the recharge button's listener.
   */
  private View rechargeView;

  /**
   * Kept only so unbind can remove the withdraw button's listener.
   */
  private View withdrawView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvBalanceLbb = Utils.findRequiredViewAsType(source, R.id.tv_balance_lbb, "field 'mTvBalanceLbb'", TextView.class);
    // Both buttons share onViewClicked, and the view passed to it carries the id that tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_wallet_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet_withdraw, "method 'onViewClicked'");
    withdrawView = view;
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
    WalletActivity target = this.target;
    // A second unbind() throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvDetails = null;
    target.mSmartRefesh = null;
    target.mTvBalance = null;
    target.mTvBalanceLbb = null;

    // Each listener is removed before its reference is dropped, so neither button keeps holding
    // the activity.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
