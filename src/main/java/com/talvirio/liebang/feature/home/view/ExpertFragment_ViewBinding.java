/*
 * Connects ExpertFragment's list, refresh layout and ask button to views under a given root, and
 * routes button clicks to onViewClicked through a debouncing listener. unbind clears the fields
 * and the listener, and may be called only once.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class ExpertFragment_ViewBinding implements Unbinder {
  private ExpertFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View clickedView;

  @UiThread
  public ExpertFragment_ViewBinding(final ExpertFragment target, View source) {
    this.target = target;

    View view;
    target.mRvExpert = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'mRvExpert'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_expert_ask, "field 'mBtnExpertAsk' and method 'onViewClicked'");
    target.mBtnExpertAsk = Utils.castView(view, R.id.btn_expert_ask, "field 'mBtnExpertAsk'", TextView.class);
    clickedView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables on the next
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExpert = null;
    target.mBtnExpertAsk = null;
    target.mSmartRefesh = null;

    // Detaching the listener releases its reference to the fragment.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
