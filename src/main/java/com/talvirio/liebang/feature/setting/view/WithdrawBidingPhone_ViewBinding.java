/*
 * Connects WithdrawBidingPhone's @BindView fields to the views in its layout, and later clears
 * them. The constructor looks up each id in the source view and stores the match in the target's
 * field. A required view that is missing, or of the wrong type, fails at this point with the
 * quoted field name. unbind sets every field back to null and drops the target reference.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class WithdrawBidingPhone_ViewBinding implements Unbinder {
  private WithdrawBidingPhone target;

  @UiThread
  public WithdrawBidingPhone_ViewBinding(WithdrawBidingPhone target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawBidingPhone_ViewBinding(WithdrawBidingPhone target, View source) {
    this.target = target;

    // viewEditPwds is looked up without a type cast because its field is a plain View. The others
    // are checked against their declared widget classes.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEditPwds = Utils.findRequiredViewAsType(source, R.id.tv_edit_pwds, "field 'tvEditPwds'", TextView.class);
    target.viewEditPwds = Utils.findRequiredView(source, R.id.view_edit_pwds, "field 'viewEditPwds'");
    target.edtEditPwdPhones = Utils.findRequiredViewAsType(source, R.id.edt_edit_pwd_phones, "field 'edtEditPwdPhones'", EditText.class);
    target.btnEditPwdCodes = Utils.findRequiredViewAsType(source, R.id.btn_edit_pwd_codes, "field 'btnEditPwdCodes'", TextView.class);
    target.edtEditPwdCodes = Utils.findRequiredViewAsType(source, R.id.edt_edit_pwd_codes, "field 'edtEditPwdCodes'", EditText.class);
    target.btnPwdCommit = Utils.findRequiredViewAsType(source, R.id.btn_pwd_commit, "field 'btnPwdCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawBidingPhone target = this.target;
    // Clearing target first makes a second unbind call fail loudly instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvEditPwds = null;
    target.viewEditPwds = null;
    target.edtEditPwdPhones = null;
    target.btnEditPwdCodes = null;
    target.edtEditPwdCodes = null;
    target.btnPwdCommit = null;
  }
}
