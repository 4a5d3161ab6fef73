/*
 * Wires ToExpertActivity's toolbar field and its two certification buttons, which are found by id
 * in the activity's decor view or in a given root view. Both buttons send their clicks to the same
 * onViewClicked method, which tells them apart by view id. The button views are kept in fields so
 * that unbind can detach their listeners and drop every reference; a second unbind throws.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class ToExpertActivity_ViewBinding implements Unbinder {
  private ToExpertActivity target;

  private View btnCerRersonView;

  private View btnCerCompanyView;

  @UiThread
  public ToExpertActivity_ViewBinding(ToExpertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToExpertActivity_ViewBinding(final ToExpertActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cer_rerson, "method 'onViewClicked'");
    btnCerRersonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cer_company, "method 'onViewClicked'");
    btnCerCompanyView = view;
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
    ToExpertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    btnCerRersonView.setOnClickListener(null);
    btnCerRersonView = null;
    btnCerCompanyView.setOnClickListener(null);
    btnCerCompanyView = null;
  }
}
