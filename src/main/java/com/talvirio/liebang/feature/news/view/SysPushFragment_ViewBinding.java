/*
 * Connects SysPushFragment's list and refresh-layout fields to views looked up by id in the
 * inflated layout. The lookup fails if either view is missing or has another type. unbind nulls
 * both fields and drops the target, so the fragment no longer holds the views.
 */
package com.talvirio.liebang.feature.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class SysPushFragment_ViewBinding implements Unbinder {
  private SysPushFragment target;

  @UiThread
  public SysPushFragment_ViewBinding(SysPushFragment target, View source) {
    this.target = target;

    target.mRvSys = Utils.findRequiredViewAsType(source, R.id.rv_sys, "field 'mRvSys'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysPushFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSys = null;
    target.mSmartRefesh = null;
  }
}
