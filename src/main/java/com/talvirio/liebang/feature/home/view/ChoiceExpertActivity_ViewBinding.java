/*
 * Finds the toolbar, the tab layout and the view pager by id and stores them into
 * ChoiceExpertActivity's fields. No click listeners are attached, so unbind() only nulls these
 * three fields after clearing its own reference to the activity.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.liebang.R;

public class ChoiceExpertActivity_ViewBinding implements Unbinder {
  private ChoiceExpertActivity target;

  @UiThread
  public ChoiceExpertActivity_ViewBinding(ChoiceExpertActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceExpertActivity_ViewBinding(ChoiceExpertActivity target, View source) {
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different type.
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTl4 = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'mTl4'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceExpertActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail at this check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTl4 = null;
    target.mVp = null;
  }
}
