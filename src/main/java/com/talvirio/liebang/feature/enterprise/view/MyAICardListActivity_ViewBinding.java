/*
 * Looks up MyAICardListActivity's toolbar, card list and refresh layout by id, assigns them to its
 * fields, and clears those fields in unbind.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class MyAICardListActivity_ViewBinding implements Unbinder {
  private MyAICardListActivity target;

  @UiThread
  public MyAICardListActivity_ViewBinding(MyAICardListActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAICardListActivity_ViewBinding(MyAICardListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; no click listeners are bound
    // here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvAiCard = Utils.findRequiredViewAsType(source, R.id.rv_ai_card, "field 'mRvAiCard'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAICardListActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvAiCard = null;
    target.mSmartRefesh = null;
  }
}
