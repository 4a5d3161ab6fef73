/*
 * Butter Knife binding for MsgFragment: it fills the unread-count text and the count button, and
 * routes button clicks to onViewClicked. The clicked view is kept in msgCountView so unbind can
 * remove its listener; a second unbind throws IllegalStateException.
 */
package com.talvirio.liebang.feature.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  private View msgCountView;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    target.mTvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_un_read, "field 'mTvUnRead'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_msg_count, "field 'mBtnMsgCount' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout before it is assigned.
    target.mBtnMsgCount = Utils.castView(view, R.id.btn_msg_count, "field 'mBtnMsgCount'", LinearLayout.class);
    msgCountView = view;
    // The debouncing listener drops rapid repeated clicks, so onViewClicked runs once per burst.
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
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnRead = null;
    target.mBtnMsgCount = null;

    // Removing the listener drops the listener's reference to the fragment.
    msgCountView.setOnClickListener(null);
    msgCountView = null;
  }
}
