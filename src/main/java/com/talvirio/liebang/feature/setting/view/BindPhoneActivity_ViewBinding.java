/*
 * Connects BindPhoneActivity to its layout. The constructor looks up each annotated view by id,
 * casts it to the field's type, stores it on the activity and sends the send-code and submit
 * clicks to onViewClicked. unbind clears those fields and removes both listeners; it can succeed
 * only once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  private BindPhoneActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been cleared.
   */
  private View viewEditPwdCodes;

  private View viewPwdCommit;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so each id must exist in the activity's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has the wrong
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtEditPwdPhones = Utils.findRequiredViewAsType(source, R.id.edt_edit_pwd_phones, "field 'mEdtEditPwdPhones'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_pwd_codes, "field 'mBtnEditPwdCodes' and method 'onViewClicked'");
    target.mBtnEditPwdCodes = Utils.castView(view, R.id.btn_edit_pwd_codes, "field 'mBtnEditPwdCodes'", TextView.class);
    viewEditPwdCodes = view;
    // The debouncing wrapper drops clicks that come in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEdtEditPwdCodes = Utils.findRequiredViewAsType(source, R.id.edt_edit_pwd_codes, "field 'mEdtEditPwdCodes'", EditText.class);
    // The submit button has no field, only its click handler, so viewPwdCommit is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_pwd_commit, "method 'onViewClicked'");
    viewPwdCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtEditPwdPhones = null;
    target.mBtnEditPwdCodes = null;
    target.mEdtEditPwdCodes = null;

    viewEditPwdCodes.setOnClickListener(null);
    viewEditPwdCodes = null;
    viewPwdCommit.setOnClickListener(null);
    viewPwdCommit = null;
  }
}
