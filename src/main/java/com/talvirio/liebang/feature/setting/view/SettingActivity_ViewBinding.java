/*
 * Connects SettingActivity to its layout: it looks up the toolbar, the notification switch and the
 * cache label by id and gives six rows click listeners that all forward to onViewClicked. The six
 * clickable views are kept in fields so that unbind can detach their listeners and clear the
 * activity's view fields. After unbind the instance refuses any second call.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View cleanView;
  private View aboutView;
  private View privacyView;
  private View inviteView;
  private View accountView;
  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity's whole window as the root that ids are searched from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type, and
    // the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwNotifation = Utils.findRequiredViewAsType(source, R.id.sw_notifation, "field 'mSwNotifation'", Switch.class);
    // The cache label is both a bound field and a click target, so one lookup serves both.
    View view = Utils.findRequiredView(source, R.id.tv_setting_clean, "field 'mTvSettingClean' and method 'onViewClicked'");
    target.mTvSettingClean = Utils.castView(view, R.id.tv_setting_clean, "field 'mTvSettingClean'", TextView.class);
    cleanView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked, so
    // a double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_ys, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_invite, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_account, "method 'onViewClicked'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_logut, "method 'onViewClicked'");
    logoutView = view;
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
    SettingActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwNotifation = null;
    target.mTvSettingClean = null;

    // Listeners are removed and references dropped, so the views no longer hold onto the activity.
    cleanView.setOnClickListener(null);
    cleanView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
