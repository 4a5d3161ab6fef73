/*
 * Connects the views of the user-card editing layout to EditUserCardActivity. It looks up nine
 * views into the activity's fields and wires eight edit buttons so that each click calls
 * target.onViewClicked with the tapped view. The binding holds the activity and the eight button
 * views from construction until unbind, which clears the activity's fields, detaches the listeners
 * and drops both references; unbind may run only once.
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

public class EditUserCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value here is how unbind
   * detects a second call.
   */
  private EditUserCardActivity target;

  /**
   * The eight button views are kept only so that unbind can detach their click listeners after the
   * activity's fields are cleared.
   */
  private View viewEditTouxiang;

  private View viewEditName;

  private View viewEditHangye;

  private View viewEditBiaoqian;

  private View viewEditDiqu;

  private View viewEditAddress;

  private View viewEditPhone;

  private View viewEditEmail;

  @UiThread
  public EditUserCardActivity_ViewBinding(EditUserCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserCardActivity_ViewBinding(final EditUserCardActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent from source
    // or the view is not of the given class, so layout and field types must agree; for example,
    // the address, mobile and email views must be EditText.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvUserBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_user_biaoqian, "", TextView.class);
    target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'mEdtUserName'", EditText.class);
    target.mEdtUserIndustry = Utils.findRequiredViewAsType(source, R.id.edt_user_industry, "field 'mEdtUserIndustry'", EditText.class);
    target.mTvUserCity = Utils.findRequiredViewAsType(source, R.id.tv_user_city, "field 'mTvUserCity'", TextView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", EditText.class);
    target.mTvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'mTvUserMobile'", EditText.class);
    target.mTvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'mTvUserEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_touxiang, "method 'onViewClicked'");
    viewEditTouxiang = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, using one flag shared by all these listeners, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight buttons route to the same activity method and pass the tapped view along.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_name, "method 'onViewClicked'");
    viewEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_hangye, "method 'onViewClicked'");
    viewEditHangye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_biaoqian, "method 'onViewClicked'");
    viewEditBiaoqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_diqu, "method 'onViewClicked'");
    viewEditDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_address, "method 'onViewClicked'");
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_phone, "method 'onViewClicked'");
    viewEditPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_email, "method 'onViewClicked'");
    viewEditEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserCardActivity target = this.target;
    // A second unbind fails here instead of writing to fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its view references once unbound.
    target.mToolbar = null;
    target.mIvUserHead = null;
    target.mTvUserBiaoqian = null;
    target.mEdtUserName = null;
    target.mEdtUserIndustry = null;
    target.mTvUserCity = null;
    target.mTvUserAddress = null;
    target.mTvUserMobile = null;
    target.mTvUserEmail = null;

    // Each anonymous listener captures target, so removing them keeps the views from holding the
    // activity after unbind.
    viewEditTouxiang.setOnClickListener(null);
    viewEditTouxiang = null;
    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewEditHangye.setOnClickListener(null);
    viewEditHangye = null;
    viewEditBiaoqian.setOnClickListener(null);
    viewEditBiaoqian = null;
    viewEditDiqu.setOnClickListener(null);
    viewEditDiqu = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewEditPhone.setOnClickListener(null);
    viewEditPhone = null;
    viewEditEmail.setOnClickListener(null);
    viewEditEmail = null;
  }
}
