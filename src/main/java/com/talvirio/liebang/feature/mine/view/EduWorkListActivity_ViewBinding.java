/*
 * Connects EduWorkListActivity's three view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window through its
 * decor view.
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

public class EduWorkListActivity_ViewBinding implements Unbinder {
  private EduWorkListActivity target;

  @UiThread
  public EduWorkListActivity_ViewBinding(EduWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduWorkListActivity_ViewBinding(EduWorkListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type, so the layout and the field types must agree.
    target.mRvJy = Utils.findRequiredViewAsType(source, R.id.rv_jyjl, "field 'mRvJy'", RecyclerView.class);
    target.mRvWork = Utils.findRequiredViewAsType(source, R.id.rv_gzjl, "field 'mRvWork'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduWorkListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvJy = null;
    target.mRvWork = null;
    target.mToolbar = null;
  }
}
