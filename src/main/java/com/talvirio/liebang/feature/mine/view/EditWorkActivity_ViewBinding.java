/*
 * Connects the work-editing layout to EditWorkActivity. Nine views go into the activity's fields,
 * and five buttons get click listeners: four call onViewClicked(View) and the logo button calls
 * the no-argument onViewClicked. The binding holds the activity and those five button views until
 * unbind, which clears the fields, detaches each listener and can run only once.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EditWorkActivity_ViewBinding implements Unbinder {
  private EditWorkActivity target;

  private View viewWorkDelete;

  private View viewWorkStarttime;

  private View viewWorkEndtime;

  private View viewWorkAdd;

  private View viewEditLogo;

  @UiThread
  public EditWorkActivity_ViewBinding(EditWorkActivity target) {
    // Uses the decor view as root, so setContentView must have run before this constructor, or the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWorkActivity_ViewBinding(final EditWorkActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvWorkStarttime = Utils.findRequiredViewAsType(source, R.id.tv_work_starttime, "field 'mTvWorkStarttime'", TextView.class);
    target.mTvWorkEndtime = Utils.findRequiredViewAsType(source, R.id.tv_work_endtime, "field 'mTvWorkEndtime'", TextView.class);
    target.mEdtWorkName = Utils.findRequiredViewAsType(source, R.id.edt_work_name, "field 'mEdtWorkName'", EditText.class);
    target.mEdtWorkPosition = Utils.findRequiredViewAsType(source, R.id.edt_work_position, "field 'mEdtWorkPosition'", EditText.class);
    target.mEdtWorkDesc = Utils.findRequiredViewAsType(source, R.id.edt_work_desc, "field 'mEdtWorkDesc'", EditText.class);
    target.mTvEditIntrCount = Utils.findRequiredViewAsType(source, R.id.tv_edit_intr_count, "field 'mTvEditIntrCount'", TextView.class);
    target.mIvUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'mIvUserLogo'", ImageView.class);
    // The delete button is both a field and a click target, so it is found once and then cast with
    // castView, which throws if it is not a TextView; the activity hides it in add mode.
    view = Utils.findRequiredView(source, R.id.btn_work_delete, "field 'mBtnWorkDelete' and method 'onViewClicked'");
    target.mBtnWorkDelete = Utils.castView(view, R.id.btn_work_delete, "field 'mBtnWorkDelete'", TextView.class);
    viewWorkDelete = view;
    // Each listener is a DebouncingOnClickListener, so a second tap arriving before clicks are
    // re-enabled on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_work_starttime, "method 'onViewClicked'");
    viewWorkStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_work_endtime, "method 'onViewClicked'");
    viewWorkEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_work_add, "method 'onViewClicked'");
    viewWorkAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_logo, "method 'onViewClicked'");
    viewEditLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Bound to the no-argument overload, which opens the photo action sheet; the other four
        // pass the view so that one switch on its id serves them all.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWorkActivity target = this.target;
    // A null target means unbind already ran; repeating it throws rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvWorkStarttime = null;
    target.mTvWorkEndtime = null;
    target.mEdtWorkName = null;
    target.mEdtWorkPosition = null;
    target.mEdtWorkDesc = null;
    target.mTvEditIntrCount = null;
    target.mIvUserLogo = null;
    target.mBtnWorkDelete = null;

    // Each listener captures target, so removing them keeps the views from holding the activity
    // after unbind.
    viewWorkDelete.setOnClickListener(null);
    viewWorkDelete = null;
    viewWorkStarttime.setOnClickListener(null);
    viewWorkStarttime = null;
    viewWorkEndtime.setOnClickListener(null);
    viewWorkEndtime = null;
    viewWorkAdd.setOnClickListener(null);
    viewWorkAdd = null;
    viewEditLogo.setOnClickListener(null);
    viewEditLogo = null;
  }
}
