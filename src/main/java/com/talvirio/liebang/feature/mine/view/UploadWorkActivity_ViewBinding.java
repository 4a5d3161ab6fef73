/*
 * Binds an UploadWorkActivity's layout views to the activity's fields and sends clicks on four
 * upload image buttons to its onViewClicked(View). The constructor looks up every view by id,
 * casts it to the field's type, and keeps each clickable view in an msource field. unbind undoes
 * this by clearing the activity's fields and detaching the listeners from the saved views. It may
 * be called only once.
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

public class UploadWorkActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private UploadWorkActivity target;

  /**
   * msource to msource3 hold the four button views in the order mp, zzzm, yyzz, gp. They are kept
   * so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View msource;

  private View msource1;

  private View msource2;

  private View msource3;

  @UiThread
  public UploadWorkActivity_ViewBinding(UploadWorkActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // If it is not, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadWorkActivity_ViewBinding(final UploadWorkActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout, and the AsType form also
    // casts to the given class. A layout change that drops or retypes a view therefore fails here,
    // at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'mViewAll'", LinearLayout.class);
    // The button is fetched uncast first because the same instance also serves as the listener
    // source kept in msource.
    View  btnUploadWorkMp = Utils.findRequiredView(source, R.id.btn_upload_work_mp, "field 'mBtnUploadWorkMp' and method 'onViewClicked'");
    target.mBtnUploadWorkMp = Utils.castView(btnUploadWorkMp, R.id.btn_upload_work_mp, "field 'mBtnUploadWorkMp'", ImageView.class);
    msource = btnUploadWorkMp;
    // All four buttons share one onViewClicked(View) handler, which tells them apart by the view
    // passed in. The debouncing listener suppresses repeat clicks in quick succession.
    btnUploadWorkMp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View  btnUploadWorkZzzm = Utils.findRequiredView(source, R.id.btn_upload_work_zzzm, "field 'mBtnUploadWorkZzzm' and method 'onViewClicked'");
    target.mBtnUploadWorkZzzm = Utils.castView(btnUploadWorkZzzm, R.id.btn_upload_work_zzzm, "field 'mBtnUploadWorkZzzm'", ImageView.class);
    msource1 = btnUploadWorkZzzm;
    btnUploadWorkZzzm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View  btnUploadWorkYyzz = Utils.findRequiredView(source, R.id.btn_upload_work_yyzz, "field 'mBtnUploadWorkYyzz' and method 'onViewClicked'");
    target.mBtnUploadWorkYyzz = Utils.castView(btnUploadWorkYyzz, R.id.btn_upload_work_yyzz, "field 'mBtnUploadWorkYyzz'", ImageView.class);
    msource2 = btnUploadWorkYyzz;
    btnUploadWorkYyzz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View  btnUploadWorkGp = Utils.findRequiredView(source, R.id.btn_upload_work_gp, "field 'mBtnUploadWorkGp' and method 'onViewClicked'");
    target.mBtnUploadWorkGp = Utils.castView(btnUploadWorkGp, R.id.btn_upload_work_gp, "field 'mBtnUploadWorkGp'", ImageView.class);
    msource3 = btnUploadWorkGp;
    btnUploadWorkGp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewTipMp = Utils.findRequiredViewAsType(source, R.id.view_tip_mp, "field 'mViewTipMp'", LinearLayout.class);
    target.mViewTipZzzm = Utils.findRequiredViewAsType(source, R.id.view_tip_zzzm, "field 'mViewTipZzzm'", LinearLayout.class);
    target.mViewTipYyzz = Utils.findRequiredViewAsType(source, R.id.view_tip_yyzz, "field 'mViewTipYyzz'", LinearLayout.class);
    target.mViewTipGp = Utils.findRequiredViewAsType(source, R.id.view_tip_gp, "field 'mViewTipGp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadWorkActivity target = this.target;
    // Once target is cleared, any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewAll = null;
    target.mBtnUploadWorkMp = null;
    target.mBtnUploadWorkZzzm = null;
    target.mBtnUploadWorkYyzz = null;
    target.mBtnUploadWorkGp = null;
    target.mViewTipMp = null;
    target.mViewTipZzzm = null;
    target.mViewTipYyzz = null;
    target.mViewTipGp = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which reference the
    // activity.
    msource.setOnClickListener(null);
    msource = null;
    msource1.setOnClickListener(null);
    msource1 = null;
    msource2.setOnClickListener(null);
    msource2 = null;
    msource3.setOnClickListener(null);
    msource3 = null;
  }
}
