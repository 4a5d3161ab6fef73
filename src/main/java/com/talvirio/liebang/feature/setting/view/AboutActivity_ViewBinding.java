/*
 * Connects AboutActivity's annotated view fields and its click handler to the views of a layout,
 * and undoes that on unbind. The constructor looks up each required view by id and casts it into
 * the target's field where one exists. For the five clickable rows it attaches a debouncing
 * listener that forwards to onViewClicked. It keeps its own reference to each clickable view so
 * that unbind can detach the listeners after nulling the target's fields. One binder allows one
 * unbind; a second call throws.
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

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AboutActivity target;

  /**
   * These are kept only so unbind can remove the listeners. The about, comment and help rows have
   * no activity field, so these references are the only handle on them.
   */
  private View viewTvAboutWebsite;

  private View viewTvAboutXieyi;

  private View viewTvAboutComment;

  private View viewTvAboutHelp;

  private View viewTvAboutAbout;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
    // The website and agreement rows are both a field and a click source, so each is found once,
    // cast into its field, and given the listener on the same view.
    view = Utils.findRequiredView(source, R.id.tv_about_website, "field 'mTvAboutWebsite' and method 'onViewClicked'");
    target.mTvAboutWebsite = Utils.castView(view, R.id.tv_about_website, "field 'mTvAboutWebsite'", TextView.class);
    viewTvAboutWebsite = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not launch a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_xieyi, "field 'mTvAboutXieyi' and method 'onViewClicked'");
    target.mTvAboutXieyi = Utils.castView(view, R.id.tv_about_xieyi, "field 'mTvAboutXieyi'", TextView.class);
    viewTvAboutXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'mIvAppLogo'", ImageView.class);
    // The about, comment and help rows are looked up only for their clicks, so nothing is assigned
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tv_about_about, "method 'onViewClicked'");
    viewTvAboutAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_comment, "method 'onViewClicked'");
    viewTvAboutComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_help, "method 'onViewClicked'");
    viewTvAboutHelp = view;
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
    AboutActivity target = this.target;
    // Fails fast on a second unbind rather than dereferencing the view references that were
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvAppVersion = null;
    target.mTvAboutWebsite = null;
    target.mTvAboutXieyi = null;
    target.mIvAppLogo = null;

    // Removing each listener stops the view from holding an anonymous class that references the
    // activity.
    viewTvAboutWebsite.setOnClickListener(null);
    viewTvAboutWebsite = null;
    viewTvAboutXieyi.setOnClickListener(null);
    viewTvAboutXieyi = null;
    viewTvAboutAbout.setOnClickListener(null);
    viewTvAboutAbout = null;
    viewTvAboutComment.setOnClickListener(null);
    viewTvAboutComment = null;
    viewTvAboutHelp.setOnClickListener(null);
    viewTvAboutHelp = null;
  }
}
