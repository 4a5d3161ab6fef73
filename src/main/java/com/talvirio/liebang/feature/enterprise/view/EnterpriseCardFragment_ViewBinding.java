/*
 * Looks up the enterprise card fragment's views in an inflated layout, stores them in the
 * fragment's fields and routes taps on the buy button to the fragment. The constructor must run on
 * the UI thread with the layout's root view as source. unbind undoes the work: it clears the
 * fields, removes the listener, and throws if it is called a second time.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EnterpriseCardFragment_ViewBinding implements Unbinder {
  private EnterpriseCardFragment target;

  /**
   * Keeps the buy view so unbind can remove its listener, because target.mBtnBuy has already been
   * nulled by then.
   */
  private View buyView;

  @UiThread
  public EnterpriseCardFragment_ViewBinding(final EnterpriseCardFragment target, View source) {
    this.target = target;

    target.mIvEnterpriseHead = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_head, "field 'mIvEnterpriseHead'", ImageView.class);
    // Fetched as a plain View first so that one reference serves both the typed field and the
    // listener; a missing id throws with a message naming both the field and the method.
    View view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewBuyClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", RelativeLayout.class);
    buyView = view;
    // The Butter Knife debouncing listener ignores a repeat tap that comes before the debounce
    // resets, so a double tap does not call onViewBuyClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewBuyClicked();
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'mTvEnterpriseName'", TextView.class);
    target.mIvEnterpriseBasic = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_basic, "field 'mIvEnterpriseBasic'", ImageView.class);
    target.mTvEnterprisePosition = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_position, "field 'mTvEnterprisePosition'", TextView.class);
    target.mIvEnterprisePosition = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_position, "field 'mIvEnterprisePosition'", ImageView.class);
    target.mViewShowInvitation = Utils.findRequiredViewAsType(source, R.id.view_show_invitation, "field 'mViewShowInvitation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseCardFragment target = this.target;
    // A null target is the marker for "already unbound", so a second unbind throws instead of
    // dereferencing views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEnterpriseHead = null;
    target.mBtnBuy = null;
    target.mIvBack = null;
    target.mTvEnterpriseName = null;
    target.mIvEnterpriseBasic = null;
    target.mTvEnterprisePosition = null;
    target.mIvEnterprisePosition = null;
    target.mViewShowInvitation = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
