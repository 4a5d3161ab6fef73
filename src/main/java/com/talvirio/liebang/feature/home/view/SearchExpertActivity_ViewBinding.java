/*
 * Binds SearchExpertActivity's list, back button and keyword field from the given root, and sends
 * back-button clicks to onViewClicked through a debounced listener. unbind nulls all three fields
 * and detaches that listener, and it throws if called a second time.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class SearchExpertActivity_ViewBinding implements Unbinder {
  private SearchExpertActivity target;

  private View viewBtnBack;

  @UiThread
  public SearchExpertActivity_ViewBinding(SearchExpertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchExpertActivity_ViewBinding(final SearchExpertActivity target, View source) {
    this.target = target;

    View view;
    target.mRvExpert = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'mRvExpert'", RecyclerView.class);
    // btn_back serves as both a field and a click trigger, so it is found once as a plain view and
    // then cast to ImageView; the cast fails with the field name if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mEdtExpert = Utils.findRequiredViewAsType(source, R.id.edt_expert, "field 'mEdtExpert'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExpertActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvExpert = null;
    target.mBtnBack = null;
    target.mEdtExpert = null;

    // The listener is removed through the stored view, because target.mBtnBack has just been set
    // to null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
