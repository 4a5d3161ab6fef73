/*
 * Wires UploadEduActivity's bound fields and its onViewClicked handler to the inflated layout, and
 * unbind clears them again. The constructor looks up each view by id under the given root and
 * stores it in the target's field. For the two upload images, it also keeps the view here so that
 * unbind can remove its click listener.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class UploadEduActivity_ViewBinding implements Unbinder {
  private UploadEduActivity target;

  private View btnUploadEduXwzView;

  private View btnUploadEduByzView;

  @UiThread
  public UploadEduActivity_ViewBinding(UploadEduActivity target) {
    // Uses the window's decor view as the root, so all six ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadEduActivity_ViewBinding(final UploadEduActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'mViewAll'", LinearLayout.class);
    // findRequiredView throws when the id is absent. The text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_upload_edu_xwz, "field 'mBtnUploadEduXwz' and method 'onViewClicked'");
    target.mBtnUploadEduXwz = Utils.castView(view, R.id.btn_upload_edu_xwz, "field 'mBtnUploadEduXwz'", ImageView.class);
    btnUploadEduXwzView = view;
    // Debouncing drops a repeat click that arrives before the first has been handled, so one tap
    // shows chooseDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_edu_byz, "field 'mBtnUploadEduByz' and method 'onViewClicked'");
    target.mBtnUploadEduByz = Utils.castView(view, R.id.btn_upload_edu_byz, "field 'mBtnUploadEduByz'", ImageView.class);
    btnUploadEduByzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewTipXwz = Utils.findRequiredViewAsType(source, R.id.view_tip_xwz, "field 'mViewTipXwz'", LinearLayout.class);
    target.mViewTipByz = Utils.findRequiredViewAsType(source, R.id.view_tip_byz, "field 'mViewTipByz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadEduActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewAll = null;
    target.mBtnUploadEduXwz = null;
    target.mBtnUploadEduByz = null;
    target.mViewTipXwz = null;
    target.mViewTipByz = null;

    // Removing the listeners stops the views from keeping the target reachable.
    btnUploadEduXwzView.setOnClickListener(null);
    btnUploadEduXwzView = null;
    btnUploadEduByzView.setOnClickListener(null);
    btnUploadEduByzView = null;
  }
}
