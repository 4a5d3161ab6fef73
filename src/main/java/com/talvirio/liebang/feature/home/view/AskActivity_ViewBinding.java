/*
 * Connects AskActivity's fields to the views in its layout, wires the agreement link to
 * onViewClicked, and undoes both in unbind. The one-argument constructor binds against the
 * window's decor view. Each required lookup throws if the id is absent or the view is of another
 * type. The click goes through a debouncing listener, so rapid repeated taps do not all reach the
 * activity.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class AskActivity_ViewBinding implements Unbinder {
  private AskActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the activity's field has
   * been cleared.
   */
  private View btnToXieyiView;

  @UiThread
  public AskActivity_ViewBinding(AskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtAskContent = Utils.findRequiredViewAsType(source, R.id.edt_ask_content, "field 'mEdtAskContent'", EditText.class);
    target.mCbxLotteryDaleto = Utils.findRequiredViewAsType(source, R.id.cbx_lottery_daleto, "field 'mCbxLotteryDaleto'", CheckBox.class);
    target.mTvAskTextCount = Utils.findRequiredViewAsType(source, R.id.tv_ask_text_count, "field 'mTvAskTextCount'", TextView.class);
    // The link view is looked up once, then cast for the field and reused for the listener, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_to_xieyi, "field 'mBtnToXieyi' and method 'onViewClicked'");
    target.mBtnToXieyi = Utils.castView(view, R.id.btn_to_xieyi, "field 'mBtnToXieyi'", TextView.class);
    btnToXieyiView = view;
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
    AskActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtAskContent = null;
    target.mCbxLotteryDaleto = null;
    target.mTvAskTextCount = null;
    target.mBtnToXieyi = null;

    // Detaching the listener drops the reference to the activity that the listener holds through
    // the final target captured in the constructor.
    btnToXieyiView.setOnClickListener(null);
    btnToXieyiView = null;
  }
}
