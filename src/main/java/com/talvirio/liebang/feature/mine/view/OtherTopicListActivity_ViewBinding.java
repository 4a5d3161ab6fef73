/*
 * Binds OtherTopicListActivity's RecyclerView and Toolbar fields to views looked up by id, and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup is required, so a missing view or one of the wrong type fails with an error
 * that names the field.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class OtherTopicListActivity_ViewBinding implements Unbinder {
  private OtherTopicListActivity target;

  @UiThread
  public OtherTopicListActivity_ViewBinding(OtherTopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherTopicListActivity_ViewBinding(OtherTopicListActivity target, View source) {
    this.target = target;

    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTopicListActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mToolbar = null;
  }
}
