/*
 * Assigns AlibbActivity's nine view fields from a layout and clears them on unbind. It attaches no
 * listeners, because the activity sets its own submit listener in initViews. As a result, unbind
 * has only fields to null and this binder keeps no extra view references.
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

public class AlibbActivity_ViewBinding implements Unbinder {
  private AlibbActivity target;

  @UiThread
  public AlibbActivity_ViewBinding(AlibbActivity target) {
    // Uses the decor view as root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlibbActivity_ViewBinding(AlibbActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is of another class, naming
    // the field in the message. The labels and the inputs are all required, so a layout missing
    // any of them fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.alibbMoney = Utils.findRequiredViewAsType(source, R.id.alibb_money, "field 'alibbMoney'", TextView.class);
    target.alibbNumberText = Utils.findRequiredViewAsType(source, R.id.alibb_number_text, "field 'alibbNumberText'", TextView.class);
    target.alibbNumber = Utils.findRequiredViewAsType(source, R.id.alibb_number, "field 'alibbNumber'", EditText.class);
    target.alibbNameText = Utils.findRequiredViewAsType(source, R.id.alibb_name_text, "field 'alibbNameText'", TextView.class);
    target.alibbName = Utils.findRequiredViewAsType(source, R.id.alibb_name, "field 'alibbName'", EditText.class);
    target.alibbRemarksText = Utils.findRequiredViewAsType(source, R.id.alibb_remarks_text, "field 'alibbRemarksText'", TextView.class);
    target.alibbRemarks = Utils.findRequiredViewAsType(source, R.id.alibb_remarks, "field 'alibbRemarks'", EditText.class);
    target.btnAlibb = Utils.findRequiredViewAsType(source, R.id.btn_alibb, "field 'btnAlibb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlibbActivity target = this.target;
    // A second call throws, so each binder may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not kept past unbind.
    target.toolbar = null;
    target.alibbMoney = null;
    target.alibbNumberText = null;
    target.alibbNumber = null;
    target.alibbNameText = null;
    target.alibbName = null;
    target.alibbRemarksText = null;
    target.alibbRemarks = null;
    target.btnAlibb = null;
  }
}
