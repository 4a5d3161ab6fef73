/*
 * Connects an EditPwdActivity to its layout. The constructor finds each required view by id,
 * assigns the activity's five view fields, and sets debounced click listeners on the code-request
 * button and the commit button. Both listeners forward to the activity's onViewClicked(View),
 * which switches on the view id. Those two views are remembered so unbind can remove their
 * listeners; unbind also nulls every field it set, and can run only once per binding.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  private View viewBtnEditPhoneOldCode;

  private View viewBtnPwdCommit;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtEditPhoneOldPhone = Utils.findRequiredViewAsType(source, R.id.edt_edit_phone_old_phone, "field 'mEdtEditPhoneOldPhone'", TextView.class);
    // The message names both the field and the method because this one view fills
    // mBtnEditPhoneOldCode and also receives clicks; if the id is missing, the lookup throws with
    // that message.
    view = Utils.findRequiredView(source, R.id.btn_edit_phone_old_code, "field 'mBtnEditPhoneOldCode' and method 'onViewClicked'");
    target.mBtnEditPhoneOldCode = Utils.castView(view, R.id.btn_edit_phone_old_code, "field 'mBtnEditPhoneOldCode'", TextView.class);
    viewBtnEditPhoneOldCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtEditPhoneOldCode = Utils.findRequiredViewAsType(source, R.id.edt_edit_phone_old_code, "field 'mEdtEditPhoneOldCode'", EditText.class);
    target.mEdtEditPwdNew = Utils.findRequiredViewAsType(source, R.id.edt_edit_pwd_new, "field 'mEdtEditPwdNew'", EditText.class);
    // The commit button is not stored in any activity field; it is kept here only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_pwd_commit, "method 'onViewClicked'");
    viewBtnPwdCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mToolbar = null;
    target.mEdtEditPhoneOldPhone = null;
    target.mBtnEditPhoneOldCode = null;
    target.mEdtEditPhoneOldCode = null;
    target.mEdtEditPwdNew = null;

    // Removing the listeners drops their references to the old target.
    viewBtnEditPhoneOldCode.setOnClickListener(null);
    viewBtnEditPhoneOldCode = null;
    viewBtnPwdCommit.setOnClickListener(null);
    viewBtnPwdCommit = null;
  }
}
