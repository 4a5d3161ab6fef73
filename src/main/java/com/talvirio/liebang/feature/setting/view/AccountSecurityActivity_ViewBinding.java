/*
 * Attaches AccountSecurityActivity's toolbar and phone text fields, and sends clicks on the
 * edit-phone and edit-password buttons to onViewClicked through debouncing listeners. The buttons
 * are held only by this binder so that unbind can detach them. unbind nulls the fields and throws
 * if called twice.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View viewBtnAccountEditPhone;

  private View viewBtnAccountEditPwd;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Defaults to the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Throws when an id is missing or the view is not the requested class, and the quoted text
    // names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_account_edit_phone, "method 'onViewClicked'");
    viewBtnAccountEditPhone = view;
    // The debouncing listener ignores a click that lands before the previous one is handled, so
    // one quick double tap opens a single edit screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_edit_pwd, "method 'onViewClicked'");
    viewBtnAccountEditPwd = view;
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
    AccountSecurityActivity target = this.target;
    // Guards against a double unbind before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvUserPhone = null;

    // Removing the listeners cuts the buttons' path back to the activity.
    viewBtnAccountEditPhone.setOnClickListener(null);
    viewBtnAccountEditPhone = null;
    viewBtnAccountEditPwd.setOnClickListener(null);
    viewBtnAccountEditPwd = null;
  }
}
