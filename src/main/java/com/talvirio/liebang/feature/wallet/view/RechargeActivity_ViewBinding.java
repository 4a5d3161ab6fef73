/*
 * Wires RechargeActivity to its layout. The constructor looks up the toolbar, the amount field and
 * the next button in the given root view, failing if any is missing. It routes button clicks
 * through a debouncing listener to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the toolbar, the amount field and the next button. unbind() clears them and may run only once.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View rechargeNextView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtPrize = Utils.findRequiredViewAsType(source, R.id.edt_prize, "field 'mEdtPrize'", PowerfulEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_next, "method 'onViewClicked'");
    rechargeNextView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one has already been handled,
    // so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind() throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtPrize = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // activity.
    rechargeNextView.setOnClickListener(null);
    rechargeNextView = null;
  }
}
