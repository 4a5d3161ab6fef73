/*
 * Connects an OrderInfoActivity to its layout. The constructor looks up each id under a root view,
 * casts the view and stores it in the activity's field. It attaches a debouncing click listener to
 * selected views and also keeps those views in this object's own fields. unbind must follow
 * construction and may run only once: it clears the target reference, nulls every activity field,
 * then detaches the listeners through the saved views. The activity alone decides what each click
 * does, going by view id.
 */
package com.talvirio.liebang.feature.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.R;

/**
 * Binds OrderInfoActivity's views and routes the nine buttons to onViewClicked.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set only in the constructor and reset only in unbind, and the null
   * check in unbind relies on that.
   */
  private OrderInfoActivity target;

  /**
   * Clickable views are also held here as plain View references, apart from the activity's typed
   * fields. unbind nulls those fields first and still needs these references to remove the
   * listeners.
   */
  private View viewBtnConfrimComment;

  private View viewViewTopicExpertInfo;

  private View viewBtnTopicCall;

  private View viewBtnTopicOrderTime;

  private View viewBtnOrderChoice;

  private View viewBtnOrderUnchoice;

  private View viewBtnTopicMeetingUpdate;

  private View viewBtnTopicMessage;

  private View viewBtnTopicOk;

  /**
   * Entry point for an activity: it uses the window's decor view as the search root, so ids
   * anywhere in the window, the toolbar included, can be found.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. Each listener keeps a
   * reference to the activity until unbind sets its view's listener to null.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type, and the quoted field name goes into that message. A layout change
    // that drops an id therefore fails here at bind time, not later with a NullPointerException.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTopicInfoDate = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_date, "field 'mTvTopicInfoDate'", TextView.class);
    target.mTvTopicInfoStauts = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_stauts, "field 'mTvTopicInfoStauts'", TextView.class);
    target.mTvTopicInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_title, "field 'mTvTopicInfoTitle'", TextView.class);
    target.mTvTopicInfoType = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_type, "field 'mTvTopicInfoType'", TextView.class);
    target.mTvTopicInfoHelpNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_help_num, "field 'mTvTopicInfoHelpNum'", TextView.class);
    target.mTvTopicInfoTimes = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_times, "field 'mTvTopicInfoTimes'", TextView.class);
    // RatingBar here is the app's own widget from common.widget, not android.widget.RatingBar, and
    // the layout element must be of that class for the cast to succeed.
    target.mTypeTopicInfoStar = Utils.findRequiredViewAsType(source, R.id.type_topic_info_star, "field 'mTypeTopicInfoStar'", RatingBar.class);
    target.mTvTopicInfoOriginalPrize = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_original_prize, "field 'mTvTopicInfoOriginalPrize'", TextView.class);
    target.mTvTopicInfoPrize = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_prize, "field 'mTvTopicInfoPrize'", TextView.class);
    target.mTvTopicInfoHelpQuestion = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_help_question, "field 'mTvTopicInfoHelpQuestion'", TextView.class);
    target.mTvTopicInfoHelpIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_help_introduce, "field 'mTvTopicInfoHelpIntroduce'", TextView.class);
    target.mTvTopicInfoOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_order_no, "field 'mTvTopicInfoOrderNo'", TextView.class);
    target.mTvTopicInfoOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_order_date, "field 'mTvTopicInfoOrderDate'", TextView.class);
    // Clickable views are first fetched untyped, with a message naming both the field and
    // onViewClicked. They are then cast separately, so the same View object can receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_topic_message, "field 'mBtnTopicMessage' and method 'onViewClicked'");
    target.mBtnTopicMessage = Utils.castView(view, R.id.btn_topic_message, "field 'mBtnTopicMessage'", TextView.class);
    viewBtnTopicMessage = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That guard is shared by all such listeners, so two different
    // buttons tapped in the same frame also give only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so the single handler has to use v.getId() to tell the
        // buttons apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topic_call, "field 'mBtnTopicCall' and method 'onViewClicked'");
    // The call button is cast to ImageView while the other buttons are TextView or LinearLayout,
    // and each cast type must match the layout element.
    target.mBtnTopicCall = Utils.castView(view, R.id.btn_topic_call, "field 'mBtnTopicCall'", ImageView.class);
    viewBtnTopicCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topic_ok, "field 'mBtnTopicOk' and method 'onViewClicked'");
    target.mBtnTopicOk = Utils.castView(view, R.id.btn_topic_ok, "field 'mBtnTopicOk'", TextView.class);
    viewBtnTopicOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binding sets no adapter or layout manager on this list.
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    target.mTvTopicMeetStartTime = Utils.findRequiredViewAsType(source, R.id.tv_topic_meet_start_time, "field 'mTvTopicMeetStartTime'", TextView.class);
    target.mTvTopicMeetEndTime = Utils.findRequiredViewAsType(source, R.id.tv_topic_meet_end_time, "field 'mTvTopicMeetEndTime'", TextView.class);
    target.mTvTopicMeetStartPosition = Utils.findRequiredViewAsType(source, R.id.tv_topic_meet_start_position, "field 'mTvTopicMeetStartPosition'", TextView.class);
    target.mTvTopicMeetStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_topic_meet_start_address, "field 'mTvTopicMeetStartAddress'", TextView.class);
    // Plain container with no listener. Among the LinearLayout fields, only the two choice rows
    // and the expert-info block get listeners.
    target.mViewPosition = Utils.findRequiredViewAsType(source, R.id.view_position, "field 'mViewPosition'", LinearLayout.class);
    // The choice and unchoice rows are whole LinearLayouts made clickable. Their check images,
    // mCbxOrderChoice and mCbxOrderUnchoice, are bound separately below with no listener of their
    // own.
    view = Utils.findRequiredView(source, R.id.btn_order_choice, "field 'mBtnOrderChoice' and method 'onViewClicked'");
    target.mBtnOrderChoice = Utils.castView(view, R.id.btn_order_choice, "field 'mBtnOrderChoice'", LinearLayout.class);
    viewBtnOrderChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_unchoice, "field 'mBtnOrderUnchoice' and method 'onViewClicked'");
    target.mBtnOrderUnchoice = Utils.castView(view, R.id.btn_order_unchoice, "field 'mBtnOrderUnchoice'", LinearLayout.class);
    viewBtnOrderUnchoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbxOrderChoice = Utils.findRequiredViewAsType(source, R.id.cbx_order_choice, "field 'mCbxOrderChoice'", ImageView.class);
    target.mCbxOrderUnchoice = Utils.findRequiredViewAsType(source, R.id.cbx_order_unchoice, "field 'mCbxOrderUnchoice'", ImageView.class);
    // Clickable container. The head image, name and other views bound after it get no listener
    // here.
    view = Utils.findRequiredView(source, R.id.view_topic_expert_info, "field 'mViewTopicExpertInfo' and method 'onViewClicked'");
    target.mViewTopicExpertInfo = Utils.castView(view, R.id.view_topic_expert_info, "field 'mViewTopicExpertInfo'", LinearLayout.class);
    viewViewTopicExpertInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvTopicHead = Utils.findRequiredViewAsType(source, R.id.iv_topic_head, "field 'mIvTopicHead'", ImageView.class);
    target.mTvUserTopicName = Utils.findRequiredViewAsType(source, R.id.tv_user_topic_name, "field 'mTvUserTopicName'", TextView.class);
    target.mIvUserCertification = Utils.findRequiredViewAsType(source, R.id.iv_user_certification, "field 'mIvUserCertification'", ImageView.class);
    target.mIvUserPosition = Utils.findRequiredViewAsType(source, R.id.iv_user_position, "field 'mIvUserPosition'", ImageView.class);
    target.mTvUserTopicPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_topic_position, "field 'mTvUserTopicPosition'", TextView.class);
    // mStar and mTypeTopicInfoStar are two separate rating widgets with their own ids, and
    // mRbQueestionCommentStar is a third.
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
    target.mTvQuestionHelpNum = Utils.findRequiredViewAsType(source, R.id.tv_question_help_num, "field 'mTvQuestionHelpNum'", TextView.class);
    // The order-time row is bound without a listener, and clicks go to the separate
    // btn_topic_order_time view. The meeting-update row and its button below are split the same
    // way.
    target.mViewTopicOrderTime = Utils.findRequiredViewAsType(source, R.id.view_topic_order_time, "field 'mViewTopicOrderTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topic_order_time, "field 'mBtnTopicOrderTime' and method 'onViewClicked'");
    target.mBtnTopicOrderTime = Utils.castView(view, R.id.btn_topic_order_time, "field 'mBtnTopicOrderTime'", TextView.class);
    viewBtnTopicOrderTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'mViewBottom'", LinearLayout.class);
    target.mViewBottomAll = Utils.findRequiredViewAsType(source, R.id.view_bottom_all, "field 'mViewBottomAll'", LinearLayout.class);
    target.mViewToComment = Utils.findRequiredViewAsType(source, R.id.view_to_comment, "field 'mViewToComment'", LinearLayout.class);
    target.mTvShowStar = Utils.findRequiredViewAsType(source, R.id.tv_show_star, "field 'mTvShowStar'", TextView.class);
    // The id and the activity field are both referenced by exact name, so renaming either means
    // changing this line and the other side together.
    target.mRbQueestionCommentStar = Utils.findRequiredViewAsType(source, R.id.rb_queestion_comment_star, "field 'mRbQueestionCommentStar'", RatingBar.class);
    target.mEdtTopicCommentContent = Utils.findRequiredViewAsType(source, R.id.edt_topic_comment_content, "field 'mEdtTopicCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confrim_comment, "field 'mBtnConfrimComment' and method 'onViewClicked'");
    target.mBtnConfrimComment = Utils.castView(view, R.id.btn_confrim_comment, "field 'mBtnConfrimComment'", TextView.class);
    viewBtnConfrimComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvShowQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_question_title, "field 'mTvShowQuestionTitle'", TextView.class);
    target.mTvShowIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_intro_title, "field 'mTvShowIntroTitle'", TextView.class);
    target.mTvShowCommentUser = Utils.findRequiredViewAsType(source, R.id.tv_show_comment_user, "field 'mTvShowCommentUser'", TextView.class);
    target.mTvShowCommentUserContent = Utils.findRequiredViewAsType(source, R.id.tv_show_comment_user_content, "field 'mTvShowCommentUserContent'", TextView.class);
    target.mViewTopicMeetingUpdate = Utils.findRequiredViewAsType(source, R.id.view_topic_meeting_update, "field 'mViewTopicMeetingUpdate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topic_meeting_update, "field 'mBtnTopicMeetingUpdate' and method 'onViewClicked'");
    target.mBtnTopicMeetingUpdate = Utils.castView(view, R.id.btn_topic_meeting_update, "field 'mBtnTopicMeetingUpdate'", TextView.class);
    viewBtnTopicMeetingUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If any earlier required lookup throws, the constructor stops there, and
    // listeners already set stay attached because no binder is returned that could unbind them.
    target.mViewCommentContent = Utils.findRequiredViewAsType(source, R.id.view_comment_content, "field 'mViewCommentContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call throws before touching any field, and the
    // activity is no longer reachable from this binder.
    this.target = null;

    // Every field set in the constructor is nulled, so after unbinding these activity fields read
    // as null and the activity holds no view references through them.
    target.mToolbar = null;
    target.mTvTopicInfoDate = null;
    target.mTvTopicInfoStauts = null;
    target.mTvTopicInfoTitle = null;
    target.mTvTopicInfoType = null;
    target.mTvTopicInfoHelpNum = null;
    target.mTvTopicInfoTimes = null;
    target.mTypeTopicInfoStar = null;
    target.mTvTopicInfoOriginalPrize = null;
    target.mTvTopicInfoPrize = null;
    target.mTvTopicInfoHelpQuestion = null;
    target.mTvTopicInfoHelpIntroduce = null;
    target.mTvTopicInfoOrderNo = null;
    target.mTvTopicInfoOrderDate = null;
    target.mBtnTopicMessage = null;
    target.mBtnTopicCall = null;
    target.mBtnTopicOk = null;
    target.mRvStep = null;
    target.mTvTopicMeetStartTime = null;
    target.mTvTopicMeetEndTime = null;
    target.mTvTopicMeetStartPosition = null;
    target.mTvTopicMeetStartAddress = null;
    target.mViewPosition = null;
    target.mBtnOrderChoice = null;
    target.mBtnOrderUnchoice = null;
    target.mCbxOrderChoice = null;
    target.mCbxOrderUnchoice = null;
    target.mViewTopicExpertInfo = null;
    target.mIvTopicHead = null;
    target.mTvUserTopicName = null;
    target.mIvUserCertification = null;
    target.mIvUserPosition = null;
    target.mTvUserTopicPosition = null;
    target.mStar = null;
    target.mTvQuestionHelpNum = null;
    target.mViewTopicOrderTime = null;
    target.mBtnTopicOrderTime = null;
    target.mViewBottom = null;
    target.mViewBottomAll = null;
    target.mViewToComment = null;
    target.mTvShowStar = null;
    target.mRbQueestionCommentStar = null;
    target.mEdtTopicCommentContent = null;
    target.mBtnConfrimComment = null;
    target.mTvShowQuestionTitle = null;
    target.mTvShowIntroTitle = null;
    target.mTvShowCommentUser = null;
    target.mTvShowCommentUserContent = null;
    target.mViewTopicMeetingUpdate = null;
    target.mBtnTopicMeetingUpdate = null;
    target.mViewCommentContent = null;

    // Listeners are removed through the saved View references because the activity fields were
    // nulled above. This also releases each anonymous listener's captured reference to the
    // activity, and nulling the holder keeps the binder from retaining the view.
    viewBtnConfrimComment.setOnClickListener(null);
    viewBtnConfrimComment = null;
    viewViewTopicExpertInfo.setOnClickListener(null);
    viewViewTopicExpertInfo = null;
    viewBtnTopicCall.setOnClickListener(null);
    viewBtnTopicCall = null;
    viewBtnTopicOrderTime.setOnClickListener(null);
    viewBtnTopicOrderTime = null;
    viewBtnOrderChoice.setOnClickListener(null);
    viewBtnOrderChoice = null;
    viewBtnOrderUnchoice.setOnClickListener(null);
    viewBtnOrderUnchoice = null;
    viewBtnTopicMeetingUpdate.setOnClickListener(null);
    viewBtnTopicMeetingUpdate = null;
    // The removal order differs from the binding order without effect: each of the nine saved
    // views is detached exactly once.
    viewBtnTopicMessage.setOnClickListener(null);
    viewBtnTopicMessage = null;
    viewBtnTopicOk.setOnClickListener(null);
    viewBtnTopicOk = null;
  }
}
