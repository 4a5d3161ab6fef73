/*
 * Wires an EditPhoneActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners to the code
 * button and the commit button; both call the activity's single onViewClicked(View), so that
 * method has to tell them apart by view id. The two clicked views are kept in this object so
 * unbind can detach their listeners. A missing id makes construction throw, and unbind can succeed
 * only once per binding.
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

public class EditPhoneActivity_ViewBinding implements Unbinder {
  private EditPhoneActivity target;

  private View viewBtnEditPwdCodes;

  private View viewBtnPwdCommit;

  @UiThread
  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtEditPwdPhones = Utils.findRequiredViewAsType(source, R.id.edt_edit_pwd_phones, "field 'mEdtEditPwdPhones'", TextView.class);
    // The code button is looked up once and then cast, because the same view serves both as an
    // activity field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_edit_pwd_codes, "field 'mBtnEditPwdCodes' and method 'onViewClicked'");
    target.mBtnEditPwdCodes = Utils.castView(view, R.id.btn_edit_pwd_codes, "field 'mBtnEditPwdCodes'", TextView.class);
    viewBtnEditPwdCodes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtEditPwdCodes = Utils.findRequiredViewAsType(source, R.id.edt_edit_pwd_codes, "field 'mEdtEditPwdCodes'", EditText.class);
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
    EditPhoneActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtEditPwdPhones = null;
    target.mBtnEditPwdCodes = null;
    target.mEdtEditPwdCodes = null;

    // Removing the listeners drops the anonymous listeners' references to the old target activity.
    viewBtnEditPwdCodes.setOnClickListener(null);
    viewBtnEditPwdCodes = null;
    viewBtnPwdCommit.setOnClickListener(null);
    viewBtnPwdCommit = null;
  }
}
