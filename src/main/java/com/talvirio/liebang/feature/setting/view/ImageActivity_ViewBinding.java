/*
 * Binds an ImageActivity's views. It assigns the zoomable image field and sets debounced click
 * listeners on two further views, both of which call onViewClicked(View). unbind clears that field
 * and detaches both listeners, and it throws if called a second time.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

import io.rong.photoview.PhotoView;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View viewIvRZ1;

  private View viewIvClose;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    // Looks up from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    target.ivRZ = Utils.findRequiredViewAsType(source, R.id.iv_rZ, "field 'ivRZ'", PhotoView.class);
    // iv_rZ1 and iv_close are only click sources, so they are held here rather than in the
    // activity, for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_rZ1, "method 'onViewClicked'");
    viewIvRZ1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRZ = null;

    viewIvRZ1.setOnClickListener(null);
    viewIvRZ1 = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
