/*
 * Connects LoginActivity's annotated fields and handlers to its layout. The constructor looks up
 * each view by id in the source view, casts it to the field's type and stores it in the target. It
 * also installs click listeners that forward to onViewClicked, plus a click and long-click pair on
 * btn_choose for the version handlers. Every view that got a listener is kept in a field here so
 * unbind can detach it. unbind nulls the target's view fields and may run only once.
 */
package com.talvirio.liebang.feature.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;

public class LoginActivity_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; unbind clears it and uses the null to detect a second call.
   */
  private LoginActivity target;

  /**
   * The eight fields that follow hold only the views given listeners, since unbind needs them
   * after the target's fields are cleared.
   */
  private View sendCodeView;
  private View registerView;
  private View agreementView;
  private View forgetPwdView;
  private View loginView;
  private View loginWxView;
  private View loginWbView;
  private View versionView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTab'", SegmentTabLayout.class);
    target.mViewUserRegister = Utils.findRequiredViewAsType(source, R.id.view_user_register, "field 'mViewUserRegister'", LinearLayout.class);
    target.mViewUserLogin = Utils.findRequiredViewAsType(source, R.id.view_user_login, "field 'mViewUserLogin'", LinearLayout.class);
    target.mEdtUserRegisterMobile = Utils.findRequiredViewAsType(source, R.id.edt_user_register_mobile, "field 'mEdtUserRegisterMobile'", PowerfulEditText.class);
    // This view is both a field and a click source, so it is found once, cast into the field and
    // also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_user_send_code, "field 'mBtnUserSendCode' and method 'onViewClicked'");
    target.mBtnUserSendCode = Utils.castView(view, R.id.btn_user_send_code, "field 'mBtnUserSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing base class drops extra clicks that arrive before the current one has been
    // handled, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtUserRegisterCode = Utils.findRequiredViewAsType(source, R.id.edt_user_register_code, "field 'mEdtUserRegisterCode'", PowerfulEditText.class);
    target.mEdtUserRegisterPwd = Utils.findRequiredViewAsType(source, R.id.edt_user_register_pwd, "field 'mEdtUserRegisterPwd'", PowerfulEditText.class);
    target.mEdtUserRegisterNick = Utils.findRequiredViewAsType(source, R.id.edt_user_register_nick, "field 'mEdtUserRegisterNick'", PowerfulEditText.class);
    target.mEdtUserLoginMobile = Utils.findRequiredViewAsType(source, R.id.edt_user_login_mobile, "field 'mEdtUserLoginMobile'", PowerfulEditText.class);
    target.mEdtUserLoginPwd = Utils.findRequiredViewAsType(source, R.id.edt_user_login_pwd, "field 'mEdtUserLoginPwd'", PowerfulEditText.class);
    target.mCbxService = Utils.findRequiredViewAsType(source, R.id.cbx_lottery_daleto, "field 'mCbxService'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_user_register, "field 'mBtnUserRegister' and method 'onViewClicked'");
    target.mBtnUserRegister = Utils.castView(view, R.id.btn_user_register, "field 'mBtnUserRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_xieyi, "field 'mBtnToXieyi' and method 'onViewClicked'");
    target.mBtnToXieyi = Utils.castView(view, R.id.btn_to_xieyi, "field 'mBtnToXieyi'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Forgot-password, login and both social buttons have no fields, so they are only kept locally
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_user_forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_login_wx, "method 'onViewClicked'");
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_login_wb, "method 'onViewClicked'");
    loginWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_choose has no field; one view carries both handlers, so the click and the long click
    // arrive separately.
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onVersionClicked' and method 'onVersionLongClicked'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionClicked();
      }
    });
    // Returns whatever onVersionLongClicked returns, which decides whether the long press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onVersionLongClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on already-null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTab = null;
    target.mViewUserRegister = null;
    target.mViewUserLogin = null;
    target.mEdtUserRegisterMobile = null;
    target.mBtnUserSendCode = null;
    target.mEdtUserRegisterCode = null;
    target.mEdtUserRegisterPwd = null;
    target.mEdtUserRegisterNick = null;
    target.mEdtUserLoginMobile = null;
    target.mEdtUserLoginPwd = null;
    target.mCbxService = null;
    target.mBtnUserRegister = null;
    target.mBtnToXieyi = null;

    // Removing each listener drops the inner class that references the activity, after which the
    // stored view is released.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    loginWbView.setOnClickListener(null);
    loginWbView = null;
    // Both listeners were set on this view, so both must be cleared.
    versionView.setOnClickListener(null);
    versionView.setOnLongClickListener(null);
    versionView = null;
  }
}
