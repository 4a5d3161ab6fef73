/*
 * Looks up the single WeChat button in the activity's view hierarchy and stores it on the
 * activity; unbind clears it and throws if called twice.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class BindingWeChatPay_ViewBinding implements Unbinder {
  private BindingWeChatPay target;

  @UiThread
  public BindingWeChatPay_ViewBinding(BindingWeChatPay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingWeChatPay_ViewBinding(BindingWeChatPay target, View source) {
    this.target = target;

    // Throws, naming the field, if btn_weichat is missing or is not a Button.
    target.btnWeichat = Utils.findRequiredViewAsType(source, R.id.btn_weichat, "field 'btnWeichat'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingWeChatPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target is what makes a second unbind call throw.
    this.target = null;

    target.btnWeichat = null;
  }
}
