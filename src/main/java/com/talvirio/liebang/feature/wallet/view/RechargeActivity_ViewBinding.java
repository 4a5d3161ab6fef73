package com.talvirio.liebang.feature.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.g;

import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;

/**
 * Binds the toolbar, the amount field and the next button. a() clears them and may run only once.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View rechargeNextView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = g.b(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtPrize = g.b(source, R.id.edt_prize, "field 'mEdtPrize'", PowerfulEditText.class);
    view = g.a(source, R.id.btn_recharge_next, "method 'onViewClicked'");
    rechargeNextView = view;
    view.setOnClickListener(new butterknife.a.b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void a() {
    RechargeActivity target = this.target;
    // A second a() throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtPrize = null;

    rechargeNextView.setOnClickListener(null);
    rechargeNextView = null;
  }
}
