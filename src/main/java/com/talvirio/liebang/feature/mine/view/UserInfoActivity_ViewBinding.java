/*
 * Binds a UserInfoActivity's layout views to its fields and connects five clickable views to the
 * activity's two onViewClicked handlers. The constructor resolves each required id and stores
 * every clickable view in an msource field. unbind clears the activity's fields, then removes the
 * listeners from those saved views.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity. unbind sets it to null, and that null makes any second unbind call
   * throw.
   */
  private UserInfoActivity target;

  private View msource;

  private View msource1;

  private View msource2;

  private View msource3;

  /**
   * Of the five msource fields, only msource is also exposed on the activity, as mBtnClick. The
   * like, message, question and order buttons are kept here only so their listeners can be
   * detached.
   */
  private View msource4;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    target.mViewFriend = Utils.findRequiredViewAsType(source, R.id.view_friend, "field 'mViewFriend'", LinearLayout.class);
    target.mIvInfoLike = Utils.findRequiredViewAsType(source, R.id.iv_info_like, "field 'mIvInfoLike'", ImageView.class);
    target.mTvInfoLike = Utils.findRequiredViewAsType(source, R.id.tv_info_like, "field 'mTvInfoLike'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    // btn_click is wired to the no-argument onViewClicked(). The other four buttons pass the
    // clicked view to onViewClicked(View), so the activity must keep both overloads.
    View  btnClick = Utils.findRequiredView(source, R.id.btn_click, "field 'mBtnClick' and method 'onViewClicked'");
    target.mBtnClick = Utils.castView(btnClick, R.id.btn_click, "field 'mBtnClick'", Button.class);
    msource = btnClick;
    btnClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mViewNoAuthorizedAccess = Utils.findRequiredViewAsType(source, R.id.view_no_authorized_access, "field 'mViewNoAuthorizedAccess'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.mLinePopup = Utils.findRequiredView(source, R.id.line_popup, "field 'mLinePopup'");
    target.mRvUserinfo = Utils.findRequiredViewAsType(source, R.id.rv_userinfo, "field 'mRvUserinfo'", RecyclerView.class);
    // The lookup description names only the method, because this button has no field on the
    // activity. It is still a required view, so a missing id throws here.
    View  btnInfoLike = Utils.findRequiredView(source, R.id.btn_info_like, "method 'onViewClicked'");
    msource1 = btnInfoLike;
    btnInfoLike.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View  btnInfoMessage = Utils.findRequiredView(source, R.id.btn_info_message, "method 'onViewClicked'");
    msource2 = btnInfoMessage;
    btnInfoMessage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View  btnInfoQuestion = Utils.findRequiredView(source, R.id.btn_info_question, "method 'onViewClicked'");
    msource3 = btnInfoQuestion;
    btnInfoQuestion.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View  btnInfoOrder = Utils.findRequiredView(source, R.id.btn_info_order, "method 'onViewClicked'");
    msource4 = btnInfoOrder;
    btnInfoOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Once target has been cleared, any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefesh = null;
    target.mViewFriend = null;
    target.mIvInfoLike = null;
    target.mTvInfoLike = null;
    target.mTvMsg = null;
    target.mBtnClick = null;
    target.mViewNoAuthorizedAccess = null;
    target.mToolbar = null;
    target.mLinePopup = null;
    target.mRvUserinfo = null;

    // The listeners are removed only after the fields are cleared. msource through msource4 are
    // not null at this point, because the constructor sets each one from a required lookup.
    msource.setOnClickListener(null);
    msource = null;
    msource1.setOnClickListener(null);
    msource1 = null;
    msource2.setOnClickListener(null);
    msource2 = null;
    msource3.setOnClickListener(null);
    msource3 = null;
    msource4.setOnClickListener(null);
    msource4 = null;
  }
}
