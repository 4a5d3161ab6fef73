/*
 * Binds ChargeListActivity's toolbar and recharge list by id, with the one-argument constructor
 * searching the window's decor view. No click listeners are attached, so unbind only clears the
 * target and the two fields, and it throws if called a second time.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class ChargeListActivity_ViewBinding implements Unbinder {
  private ChargeListActivity target;

  @UiThread
  public ChargeListActivity_ViewBinding(ChargeListActivity target) {
    // The decor view spans the whole window, so both ids can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeListActivity_ViewBinding(ChargeListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the quoted text naming the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvChargeList = Utils.findRequiredViewAsType(source, R.id.rv_charge_list, "field 'mRvChargeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeListActivity target = this.target;
    // A null target means the binding was already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvChargeList = null;
  }
}
