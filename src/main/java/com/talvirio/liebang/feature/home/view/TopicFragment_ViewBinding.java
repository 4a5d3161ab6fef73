/*
 * Connects a TopicFragment to its layout by finding the required RecyclerView with id rv_search
 * and storing it in mRvSearch. unbind clears that field and throws if it is called a second time,
 * because the target reference is already null by then.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment targetFragment;

  @UiThread
  public TopicFragment_ViewBinding(TopicFragment targetFragment, View source) {
    this.targetFragment = targetFragment;

    targetFragment.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment targetFragment = this.targetFragment;
    if (targetFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetFragment = null;

    targetFragment.mRvSearch = null;
  }
}
