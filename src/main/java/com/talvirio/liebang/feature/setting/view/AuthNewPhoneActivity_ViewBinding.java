/*
 * Connects AuthNewPhoneActivity to its layout. The constructor looks up each annotated view by id,
 * casts it to the field's type, stores it on the activity and sends both button clicks to
 * onViewClicked. unbind reverses this by clearing the activity's view fields and the click
 * listeners installed here; it can succeed only once.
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

public class AuthNewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is nulled there, which is also how a second
   * unbind call is detected.
   */
  private AuthNewPhoneActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed in unbind after that
   * field is nulled.
   */
  private View viewEditPhoneOldCode;

  private View viewPwdCommit;

  @UiThread
  public AuthNewPhoneActivity_ViewBinding(AuthNewPhoneActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthNewPhoneActivity_ViewBinding(final AuthNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type, naming the
    // field in the message. A layout change therefore fails here instead of later through a null
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtEditPhoneOldPhone = Utils.findRequiredViewAsType(source, R.id.edt_edit_phone_old_phone, "field 'mEdtEditPhoneOldPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_phone_old_code, "field 'mBtnEditPhoneOldCode' and method 'onViewClicked'");
    target.mBtnEditPhoneOldCode = Utils.castView(view, R.id.btn_edit_phone_old_code, "field 'mBtnEditPhoneOldCode'", TextView.class);
    viewEditPhoneOldCode = view;
    // The debouncing listener drops clicks that come in quick succession and passes the rest on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEdtEditPhoneOldCode = Utils.findRequiredViewAsType(source, R.id.edt_edit_phone_old_code, "field 'mEdtEditPhoneOldCode'", EditText.class);
    // The submit button has only a click handler and no field, so its view is held only in
    // viewPwdCommit.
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
    AuthNewPhoneActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtEditPhoneOldPhone = null;
    target.mBtnEditPhoneOldCode = null;
    target.mEdtEditPhoneOldCode = null;

    viewEditPhoneOldCode.setOnClickListener(null);
    viewEditPhoneOldCode = null;
    viewPwdCommit.setOnClickListener(null);
    viewPwdCommit = null;
  }
}
