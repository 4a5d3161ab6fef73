/*
 * Connects VisitorsFragment's list and refresh-layout fields to views found by id in the inflated
 * layout. The lookup fails if either view is missing or of another type. unbind nulls both fields
 * and the target so the fragment stops referencing the views.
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

public class VisitorsFragment_ViewBinding implements Unbinder {
  private VisitorsFragment target;

  @UiThread
  public VisitorsFragment_ViewBinding(VisitorsFragment target, View source) {
    this.target = target;

    target.mRvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvVisitor'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorsFragment target = this.target;
    // Calling unbind a second time throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVisitor = null;
    target.mSmartRefesh = null;
  }
}
