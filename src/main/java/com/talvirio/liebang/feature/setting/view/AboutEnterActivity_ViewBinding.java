/*
 * Wires AboutEnterActivity's toolbar, logo and version fields, and routes clicks on the two action
 * buttons to onViewClicked, using the decor view as the lookup root by default. The two buttons
 * have no activity fields, so the binder keeps them itself in order to detach their listeners in
 * unbind. unbind may run only once.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class AboutEnterActivity_ViewBinding implements Unbinder {
  private AboutEnterActivity target;

  private View viewBtnMineToViefty;

  private View viewBtnMineToVieftyu;

  @UiThread
  public AboutEnterActivity_ViewBinding(AboutEnterActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutEnterActivity_ViewBinding(final AboutEnterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'mIvAppLogo'", ImageView.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_to_viefty, "method 'onViewClicked'");
    viewBtnMineToViefty = view;
    // The debouncing listener swallows a click that arrives before the previous one is handled, so
    // a quick double tap on the call button opens a single phone dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_to_vieftyu, "method 'onViewClicked'");
    viewBtnMineToVieftyu = view;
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
    AboutEnterActivity target = this.target;
    // A second unbind throws here instead of failing later on the nulled button references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvAppLogo = null;
    target.mTvAppVersion = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the buttons no
    // longer keep it reachable.
    viewBtnMineToViefty.setOnClickListener(null);
    viewBtnMineToViefty = null;
    viewBtnMineToVieftyu.setOnClickListener(null);
    viewBtnMineToVieftyu = null;
  }
}
