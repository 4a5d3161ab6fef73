/*
 * Assigns EnterpriseStaffManageActivity's bound fields from the views in its layout, routes the
 * add button's clicks to onViewClicked, and undoes both in unbind.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class EnterpriseStaffManageActivity_ViewBinding implements Unbinder {
  private EnterpriseStaffManageActivity target;

  private View viewAddStaff;

  @UiThread
  public EnterpriseStaffManageActivity_ViewBinding(EnterpriseStaffManageActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseStaffManageActivity_ViewBinding(final EnterpriseStaffManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvStaff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'mRvStaff'", RecyclerView.class);
    target.mEdtStaffNumber = Utils.findRequiredViewAsType(source, R.id.edt_staff_number, "field 'mEdtStaffNumber'", EditText.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    target.mViewAdd = Utils.findRequiredViewAsType(source, R.id.view_add, "field 'mViewAdd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_staff, "method 'onViewClicked'");
    // The button has no field in the activity, so it is kept here to let unbind remove its
    // listener.
    viewAddStaff = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so
    // quick double taps send a single search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseStaffManageActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvStaff = null;
    target.mEdtStaffNumber = null;
    target.mSmartRefesh = null;
    target.mViewAdd = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    viewAddStaff.setOnClickListener(null);
    viewAddStaff = null;
  }
}
