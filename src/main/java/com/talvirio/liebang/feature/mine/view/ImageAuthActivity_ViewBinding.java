/*
 * Wires ImageAuthActivity's PhotoView field and its two click targets to views in the layout, and
 * undoes that on unbind. The image view is looked up once and serves both as the bound field and
 * as a click target; the close icon is only a click target.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

import io.rong.photoview.PhotoView;

public class ImageAuthActivity_ViewBinding implements Unbinder {
  private ImageAuthActivity target;

  /**
   * Kept here, beside the ivRZ field, so unbind can detach the listener even after the field is
   * nulled.
   */
  private View viewRz;

  private View viewClose;

  @UiThread
  public ImageAuthActivity_ViewBinding(ImageAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAuthActivity_ViewBinding(final ImageAuthActivity target, View source) {
    this.target = target;

    View view;
    // The description names both uses, so an error for a missing id points to the field and to the
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_rZ, "field 'ivRZ' and method 'onViewClicked'");
    // castView checks that the found view is a PhotoView before it is stored, and reports the
    // field name otherwise.
    target.ivRZ = Utils.castView(view, R.id.iv_rZ, "field 'ivRZ'", PhotoView.class);
    viewRz = view;
    // Debouncing means a fast double tap on the image calls onViewClicked, and therefore finish,
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon has no activity field; it exists only to reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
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
    ImageAuthActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRZ = null;

    // Removing the listeners drops the views' references to the captured activity before these
    // holders are cleared.
    viewRz.setOnClickListener(null);
    viewRz = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
