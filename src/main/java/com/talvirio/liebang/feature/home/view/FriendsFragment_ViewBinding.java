/*
 * Binds FriendsFragment's two RecyclerViews by id from the inflated view; findRequiredViewAsType
 * fails if a view is missing or has another type. unbind clears the target and both fields.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  @UiThread
  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    target.mRvFriends = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvFriends'", RecyclerView.class);
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_search2, "field 'mRvPeople'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means only the first unbind succeeds, and any later call throws
    // IllegalStateException.
    this.target = null;

    target.mRvFriends = null;
    target.mRvPeople = null;
  }
}
