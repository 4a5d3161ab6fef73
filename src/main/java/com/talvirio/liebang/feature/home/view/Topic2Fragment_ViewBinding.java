/*
 * Connects a Topic2Fragment to its inflated layout. The constructor looks up the drop-down menu,
 * the filter list and the refresh layout by id and assigns them to the fragment's fields, and
 * unbind clears those fields again. Each lookup is required, so a layout missing one of these ids
 * fails at bind time instead of leaving a null field for later.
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

public class Topic2Fragment_ViewBinding implements Unbinder {
  private Topic2Fragment targetFragment;

  @UiThread
  public Topic2Fragment_ViewBinding(Topic2Fragment targetFragment, View source) {
    this.targetFragment = targetFragment;

    targetFragment.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    targetFragment.mMFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mMFilterContentView'", RecyclerView.class);
    targetFragment.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Fragment targetFragment = this.targetFragment;
    // Nulling the target before clearing fields means a second unbind call throws instead of
    // quietly doing nothing.
    if (targetFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetFragment = null;

    targetFragment.mDropDownMenu = null;
    targetFragment.mMFilterContentView = null;
    targetFragment.mSmartRefesh = null;
  }
}
