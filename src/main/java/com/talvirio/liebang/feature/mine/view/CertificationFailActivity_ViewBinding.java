/*
 * Binds CertificationFailActivity's toolbar and its two message views, and sends clicks on the
 * btn_user_login view to onViewClicked. unbind undoes both and may be called only once.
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

/**
* 自动生成 *_ViewBinding
**/
public class CertificationFailActivity_ViewBinding implements Unbinder {
  private CertificationFailActivity target;

  /**
   * This view is kept only so unbind can remove its click listener; the activity has no field for
   * it.
   */
  private View btnUserLoginView;

  @UiThread
  public CertificationFailActivity_ViewBinding(CertificationFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listener below can capture it. Views are looked up under source, and a
   * missing or wrongly typed view throws.
   */
  @UiThread
  public CertificationFailActivity_ViewBinding(final CertificationFailActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvShoeMsg = Utils.findRequiredViewAsType(source, R.id.tv_shoe_msg, "field 'mTvShoeMsg'", TextView.class);
    target.mTvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'mTvMsgTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_user_login, "method 'onViewClicked'");
    btnUserLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationFailActivity target = this.target;
    // A repeated unbind throws here before it reaches the listener field, which the first call
    // already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mTvShoeMsg = null;
    target.mTvMsgTitle = null;

    btnUserLoginView.setOnClickListener(null);
    btnUserLoginView = null;
  }
}
