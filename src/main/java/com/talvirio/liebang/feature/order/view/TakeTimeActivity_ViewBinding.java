/*
 * Binds TakeTimeActivity's layout views to its fields and routes the clicks of four views to its
 * single onViewClicked handler, which tells them apart by the clicked view. The constructor looks
 * up every view once from the source view. It keeps the four clickable ones privately so that
 * unbind can detach their listeners and null out the activity's fields once the layout is no
 * longer needed.
 */
package com.talvirio.liebang.feature.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class TakeTimeActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so null marks a binding that is already
   * released.
   */
  private TakeTimeActivity target;

  /**
   * Held only so unbind can remove the click listener; the same applies to the three view fields
   * below.
   */
  private View viewShowStartTime;

  private View viewShowEndTime;

  private View viewTopicMsg;

  private View viewTopicSave;

  @UiThread
  public TakeTimeActivity_ViewBinding(TakeTimeActivity target) {
    // The activity form uses the window's decor view as the root, so the content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeTimeActivity_ViewBinding(final TakeTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type. The quoted
    // text names the field or method in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_show_start_time, "field 'mTvShowStartTime' and method 'onViewClicked'");
    target.mTvShowStartTime = Utils.castView(view, R.id.tv_show_start_time, "field 'mTvShowStartTime'", TextView.class);
    viewShowStartTime = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one is
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_end_time, "field 'mTvShowEndTime' and method 'onViewClicked'");
    target.mTvShowEndTime = Utils.castView(view, R.id.tv_show_end_time, "field 'mTvShowEndTime'", TextView.class);
    viewShowEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvShowPosition = Utils.findRequiredViewAsType(source, R.id.tv_show_position, "field 'mTvShowPosition'", EditText.class);
    target.mTvShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_show_address, "field 'mTvShowAddress'", EditText.class);
    target.mViewPosition = Utils.findRequiredViewAsType(source, R.id.view_position, "field 'mViewPosition'", RelativeLayout.class);
    target.mViewAddress = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'mViewAddress'", RelativeLayout.class);
    target.mTvTakeTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_take_time_desc, "field 'mTvTakeTimeDesc'", TextView.class);
    // The two buttons get no field, only the shared click handler.
    view = Utils.findRequiredView(source, R.id.btn_topic_msg, "method 'onViewClicked'");
    viewTopicMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topic_save, "method 'onViewClicked'");
    viewTopicSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeTimeActivity target = this.target;
    // A second unbind fails loudly instead of touching views whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvShowStartTime = null;
    target.mTvShowEndTime = null;
    target.mTvShowPosition = null;
    target.mTvShowAddress = null;
    target.mViewPosition = null;
    target.mViewAddress = null;
    target.mTvTakeTimeDesc = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    viewShowStartTime.setOnClickListener(null);
    viewShowStartTime = null;
    viewShowEndTime.setOnClickListener(null);
    viewShowEndTime = null;
    viewTopicMsg.setOnClickListener(null);
    viewTopicMsg = null;
    viewTopicSave.setOnClickListener(null);
    viewTopicSave = null;
  }
}
