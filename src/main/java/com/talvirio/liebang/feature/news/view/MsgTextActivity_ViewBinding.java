/*
 * Butter Knife binding for MsgTextActivity: it fills mToolbar and mTvMsg from a view tree and
 * clears them on unbind. The lookup fails at once if either id is missing or has the wrong view
 * type.
 */
package com.talvirio.liebang.feature.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class MsgTextActivity_ViewBinding implements Unbinder {
  private MsgTextActivity target;

  @UiThread
  public MsgTextActivity_ViewBinding(MsgTextActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgTextActivity_ViewBinding(MsgTextActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTextActivity target = this.target;
    // target is cleared before the fields, so unbind works once and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvMsg = null;
  }
}
