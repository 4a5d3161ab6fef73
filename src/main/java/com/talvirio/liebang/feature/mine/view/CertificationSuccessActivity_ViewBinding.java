/*
 * Connects CertificationSuccessActivity's toolbar, tip text and button to its fields and sends
 * button taps to onViewClicked, and unbind undoes all of it. The one-argument constructor searches
 * the activity's decor view, and the other searches any root view it is given. Each lookup throws,
 * naming the field, if the id is missing or the view has the wrong type.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class CertificationSuccessActivity_ViewBinding implements Unbinder {
  private CertificationSuccessActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after it has nulled
   * mBtnUserLogin.
   */
  private View viewBtnUserLogin;

  @UiThread
  public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationSuccessActivity_ViewBinding(final CertificationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvSuccssTips = Utils.findRequiredViewAsType(source, R.id.tv_succss_tips, "field 'mTvSuccssTips'", TextView.class);
    // The button is found once and then cast, so the same view serves as both the field and the
    // click source. The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'mBtnUserLogin' and method 'onViewClicked'");
    target.mBtnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'mBtnUserLogin'", TextView.class);
    viewBtnUserLogin = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationSuccessActivity target = this.target;
    // A second call to unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvSuccssTips = null;
    target.mBtnUserLogin = null;

    // Detaching the listener stops later taps from reaching an activity whose fields are already
    // null.
    viewBtnUserLogin.setOnClickListener(null);
    viewBtnUserLogin = null;
  }
}
