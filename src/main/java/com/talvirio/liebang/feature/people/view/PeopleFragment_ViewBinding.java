/*
 * Binds PeopleFragment's views and click handlers from an inflated layout, and releases them
 * again. The constructor fills the fragment's four view fields and routes both navigation buttons
 * to onViewClicked. unbind nulls those fields and detaches the listeners, so the fragment's view
 * fields are null afterward.
 */
package com.talvirio.liebang.feature.people.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class PeopleFragment_ViewBinding implements Unbinder {
  private PeopleFragment target;

  private View btnToFriends;

  private View btnToPeople;

  @UiThread
  public PeopleFragment_ViewBinding(final PeopleFragment target, View source) {
    // The target is kept so unbind can clear the same fragment; if a required view is missing from
    // the layout, construction fails.
    this.target = target;

    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    target.mViewPeople = Utils.findRequiredViewAsType(source, R.id.view_people, "field 'mViewPeople'", LinearLayout.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    target.mTvShowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'mTvShowCount'", TextView.class);
    btnToFriends = Utils.findRequiredView(source, R.id.btn_people_to_friends, "method 'onViewClicked'");
    // Debounced listeners drop rapid repeat taps, so a quick double tap opens only one screen.
    btnToFriends.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    btnToPeople = Utils.findRequiredView(source, R.id.btn_people_to_people, "method 'onViewClicked'");
    btnToPeople.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeople = null;
    target.mViewPeople = null;
    target.mSmartRefesh = null;
    target.mTvShowCount = null;
    btnToFriends.setOnClickListener(null);
    btnToFriends = null;
    btnToPeople.setOnClickListener(null);
    btnToPeople = null;
  }
}
