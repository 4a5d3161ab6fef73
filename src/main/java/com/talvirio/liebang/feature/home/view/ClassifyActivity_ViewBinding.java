/*
 * Connects ClassifyActivity's view fields to views under a given root. The one-argument
 * constructor uses the window's decor view. Each field is found by id with a required lookup that
 * fails with the quoted field name if the view is missing or has another type. unbind clears every
 * field and may be called only once.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Searches the activity's whole window, so its layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    target.mRvClassifySelect = Utils.findRequiredViewAsType(source, R.id.rv_classify_select, "field 'mRvClassifySelect'", RecyclerView.class);
    target.mViewLabel = Utils.findRequiredViewAsType(source, R.id.view_label, "field 'mViewLabel'", LinearLayout.class);
    target.mTvShowLabelCount = Utils.findRequiredViewAsType(source, R.id.tv_show_label_count, "field 'mTvShowLabelCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvClassify = null;
    target.mSmartRefesh = null;
    target.mRvClassifySelect = null;
    target.mViewLabel = null;
    target.mTvShowLabelCount = null;
  }
}
