/*
 * Fills the three view fields that AskFragment reads, by looking up each id under the fragment's
 * root view; a missing id or wrong type throws and stops binding. Unlike the activity binding, no
 * listeners are set, so unbind() only needs to null the fields, and a second call throws.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class AskFragment_ViewBinding implements Unbinder {
  private AskFragment target;

  @UiThread
  public AskFragment_ViewBinding(AskFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mMFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mMFilterContentView'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, AskFragment code that uses these views, such as a late presenter callback, gets
    // a NullPointerException.
    target.mDropDownMenu = null;
    target.mMFilterContentView = null;
    target.mSmartRefesh = null;
  }
}
