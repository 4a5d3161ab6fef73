/*
 * Binds the reservation-topic activity's views through Butter Knife. The constructor looks up each
 * required view in the given root and stores it in the activity's fields. It also attaches
 * debounced click listeners to two buttons, which call the activity's onViewClicked and
 * onViewXYClicked. unbind reverses this once: it nulls the fields and detaches both listeners. The
 * binder keeps the two button views only so it can detach their listeners later.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.RatingBar;

public class ReservationTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also acts as the bound flag that unbind checks.
   */
  private ReservationTopicActivity target;

  private View viewBtnTopicOrder;

  private View viewBtnToXieyi;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ReservationTopicActivity_ViewBinding(ReservationTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationTopicActivity_ViewBinding(final ReservationTopicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the id is absent from source or the
    // view has another type, so a layout change shows up here rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    target.mTvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'mTvTopicType'", TextView.class);
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTvTopicTitle'", TextView.class);
    target.mTvTopicHelp = Utils.findRequiredViewAsType(source, R.id.tv_topic_help, "field 'mTvTopicHelp'", TextView.class);
    target.mTvTopicDate = Utils.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'mTvTopicDate'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
    target.mTvTopicPrize = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize, "field 'mTvTopicPrize'", TextView.class);
    target.mTvTopicPrizeAgo = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize_ago, "field 'mTvTopicPrizeAgo'", TextView.class);
    target.mEdtTopicDesc = Utils.findRequiredViewAsType(source, R.id.edt_topic_desc, "field 'mEdtTopicDesc'", EditText.class);
    target.mEdtTopicQuestion = Utils.findRequiredViewAsType(source, R.id.edt_topic_question, "field 'mEdtTopicQuestion'", EditText.class);
    target.mTvTopicPrizeOrder = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize_order, "field 'mTvTopicPrizeOrder'", TextView.class);
    target.mCbxLotteryDaleto = Utils.findRequiredViewAsType(source, R.id.cbx_lottery_daleto, "field 'mCbxLotteryDaleto'", CheckBox.class);
    // The button is only looked up, not stored on the activity; the description names the handler,
    // so a missing view reports which method lost its trigger.
    view = Utils.findRequiredView(source, R.id.btn_topic_order, "method 'onViewClicked'");
    viewBtnTopicOrder = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread re-enables
    // it, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_xieyi, "method 'onViewXYClicked'");
    viewBtnToXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewXYClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationTopicActivity target = this.target;
    // A second unbind throws instead of passing silently, which makes double unbinding in
    // lifecycle code visible.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After unbinding, the activity no longer holds these views; any code that reads these fields
    // afterwards gets null.
    target.mToolbar = null;
    target.mRvStep = null;
    target.mTvTopicType = null;
    target.mTvTopicTitle = null;
    target.mTvTopicHelp = null;
    target.mTvTopicDate = null;
    target.mStar = null;
    target.mTvTopicPrize = null;
    target.mTvTopicPrizeAgo = null;
    target.mEdtTopicDesc = null;
    target.mEdtTopicQuestion = null;
    target.mTvTopicPrizeOrder = null;
    target.mCbxLotteryDaleto = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    viewBtnTopicOrder.setOnClickListener(null);
    viewBtnTopicOrder = null;
    viewBtnToXieyi.setOnClickListener(null);
    viewBtnToXieyi = null;
  }
}
