/*
 * Binds CertificationFailActivity's toolbar and message view and sends clicks on the retry button
 * to onViewClicked. The one-argument constructor searches the window's decor view, and unbind
 * clears the fields and the listener, only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class CertificationFailActivity_ViewBinding implements Unbinder {
  private CertificationFailActivity target;

  private View viewSource;

  @UiThread
  public CertificationFailActivity_ViewBinding(CertificationFailActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationFailActivity_ViewBinding(final CertificationFailActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvShoeMsg = Utils.findRequiredViewAsType(source, R.id.tv_shoe_msg, "field 'mTvShoeMsg'", TextView.class);
    viewSource = Utils.findRequiredView(source, R.id.btn_user_login, "method 'onViewClicked'");
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        // The clicked view is not passed on because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationFailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvShoeMsg = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
