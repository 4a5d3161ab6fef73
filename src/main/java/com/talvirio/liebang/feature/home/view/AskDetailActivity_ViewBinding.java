/*
 * Fills AskDetailActivity's view fields by looking up each id under one root view and casting it
 * to the field's declared type, then routes taps on five of those views to the activity's single
 * onViewClicked(View). The constructor must run after the activity's layout is in place, because
 * every lookup is required and stops binding with an exception if the id is absent or the type
 * differs. unbind() reverses the work: it nulls each activity field and detaches the five
 * listeners, and it may be called only once per binding.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.RatingBar;

/**
 * Binds AskDetailActivity's view fields from its layout and wires five clickable views. Those five
 * are also kept in fields here because unbind() must detach their listeners, and each listener holds
 * the activity through the captured target.
 */
public class AskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and nulled first thing in unbind(), so null
   * here means the bindings are already cleared.
   */
  private AskDetailActivity target;

  /**
   * Holds the same object as target.mBtnQuestionInfoAsk, typed only as View; unbind() nulls the
   * activity's fields before it detaches listeners, so these cached references are what it still
   * has to reach the views.
   */
  private View viewBtnQuestionInfoAsk;

  private View viewExpertInfo;

  private View viewBtnConfrimComment;

  private View viewIvShowLook;

  private View viewBtnConfrimAnswer;

  @UiThread
  public AskDetailActivity_ViewBinding(AskDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window; setContentView must already have run, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDetailActivity_ViewBinding(final AskDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the five clickable views: the view is found untyped once, then the same
    // object is cast into the activity field, cached here and given its listener.
    View view;
    // The quoted description is used only to build the error message when the id is missing or has
    // the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvAskInfoSign = Utils.findRequiredViewAsType(source, R.id.tv_ask_info_sign, "field 'mTvAskInfoSign'", TextView.class);
    target.mTvQuestionInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_question_info_content, "field 'mTvQuestionInfoContent'", TextView.class);
    target.mIvQuestionInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_question_info_head, "field 'mIvQuestionInfoHead'", ImageView.class);
    target.mTvOrderQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_order_question_name, "field 'mTvOrderQuestionName'", TextView.class);
    // Bound as TextView, so the view with this id in the layout must be a TextView or a subclass,
    // or castView throws.
    target.mIvQuestionInfoPosition = Utils.findRequiredViewAsType(source, R.id.iv_question_info_position, "field 'mIvQuestionInfoPosition'", TextView.class);
    target.mIvUserPosition = Utils.findRequiredViewAsType(source, R.id.iv_user_position, "field 'mIvUserPosition'", ImageView.class);
    target.mIvQuestionInfoHelp = Utils.findRequiredViewAsType(source, R.id.iv_question_info_help, "field 'mIvQuestionInfoHelp'", TextView.class);
    target.mStarQuestionInfo = Utils.findRequiredViewAsType(source, R.id.star_question_info, "field 'mStarQuestionInfo'", RatingBar.class);
    // The description names both the field and the click method, so a missing-view error points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.btn_question_info_ask, "field 'mBtnQuestionInfoAsk' and method 'onViewClicked'");
    target.mBtnQuestionInfoAsk = Utils.castView(view, R.id.btn_question_info_ask, "field 'mBtnQuestionInfoAsk'", TextView.class);
    // Kept so unbind() can clear this listener. Without the field, the view would keep the listener
    // and, through it, the activity.
    viewBtnQuestionInfoAsk = view;
    // The debouncing listener drops a tap that comes while an earlier tap is still pending on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call this same method, so the activity has only v to tell the taps
        // apart; changing one of these ids means changing how the activity matches v.
        target.onViewClicked(v);
      }
    });
    target.mTvQuestionInfoShixiao = Utils.findRequiredViewAsType(source, R.id.tv_question_info_shixiao, "field 'mTvQuestionInfoShixiao'", TextView.class);
    target.mTypeQuestionHadPay = Utils.findRequiredViewAsType(source, R.id.type_question_had_pay, "field 'mTypeQuestionHadPay'", LinearLayout.class);
    target.mTypeQuestionHadExpired = Utils.findRequiredViewAsType(source, R.id.type_question_had_expired, "field 'mTypeQuestionHadExpired'", LinearLayout.class);
    target.mTypeQuestionHadFefused = Utils.findRequiredViewAsType(source, R.id.type_question_had_fefused, "field 'mTypeQuestionHadFefused'", LinearLayout.class);
    target.mTvQuestionExpertShixiao = Utils.findRequiredViewAsType(source, R.id.tv_question_expert_shixiao, "field 'mTvQuestionExpertShixiao'", TextView.class);
    target.mTypeQuestionValidateExpert = Utils.findRequiredViewAsType(source, R.id.type_question_validate_expert, "field 'mTypeQuestionValidateExpert'", LinearLayout.class);
    // A LinearLayout container, not a button; only the listener set below makes it respond to
    // taps.
    view = Utils.findRequiredView(source, R.id.view_expert_info, "field 'mViewExpertInfo' and method 'onViewClicked'");
    target.mViewExpertInfo = Utils.castView(view, R.id.view_expert_info, "field 'mViewExpertInfo'", LinearLayout.class);
    viewExpertInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBtnUserRegister = Utils.findRequiredViewAsType(source, R.id.btn_user_register, "field 'mBtnUserRegister'", TextView.class);
    target.mRgpTopicType = Utils.findRequiredViewAsType(source, R.id.rgp_topic_type, "field 'mRgpTopicType'", RadioGroup.class);
    target.mEdtAnswerContent = Utils.findRequiredViewAsType(source, R.id.edt_answer_content, "field 'mEdtAnswerContent'", EditText.class);
    target.mTypeQuestionAnswerExpert = Utils.findRequiredViewAsType(source, R.id.type_question_answer_expert, "field 'mTypeQuestionAnswerExpert'", LinearLayout.class);
    target.mTypeQuestionIgnoreExpert = Utils.findRequiredViewAsType(source, R.id.type_question_ignore_expert, "field 'mTypeQuestionIgnoreExpert'", LinearLayout.class);
    target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
    target.mTypeQuestionReplyExpert = Utils.findRequiredViewAsType(source, R.id.type_question_reply_expert, "field 'mTypeQuestionReplyExpert'", RelativeLayout.class);
    target.mViewQuestionInfo = Utils.findRequiredViewAsType(source, R.id.view_question_info, "field 'mViewQuestionInfo'", LinearLayout.class);
    target.mTvAnswerContentComment = Utils.findRequiredViewAsType(source, R.id.tv_answer_content_comment, "field 'mTvAnswerContentComment'", TextView.class);
    target.mTypeQuestionHadReply = Utils.findRequiredViewAsType(source, R.id.type_question_had_reply, "field 'mTypeQuestionHadReply'", RelativeLayout.class);
    target.mRbQueestionCommentStar = Utils.findRequiredViewAsType(source, R.id.rb_queestion_comment_star, "field 'mRbQueestionCommentStar'", RatingBar.class);
    target.mTvShowStar = Utils.findRequiredViewAsType(source, R.id.tv_show_star, "field 'mTvShowStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confrim_comment, "field 'mBtnConfrimComment' and method 'onViewClicked'");
    target.mBtnConfrimComment = Utils.castView(view, R.id.btn_confrim_comment, "field 'mBtnConfrimComment'", TextView.class);
    viewBtnConfrimComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRbUserQuestionStar = Utils.findRequiredViewAsType(source, R.id.rb_user_question_star, "field 'mRbUserQuestionStar'", RatingBar.class);
    target.mViewToComment = Utils.findRequiredViewAsType(source, R.id.view_to_comment, "field 'mViewToComment'", LinearLayout.class);
    target.mIvUserCertification = Utils.findRequiredViewAsType(source, R.id.iv_user_certification, "field 'mIvUserCertification'", ImageView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is attached by this
    // class.
    target.mRvQuestioRecommend = Utils.findRequiredViewAsType(source, R.id.rv_question_recommend, "field 'mRvQuestioRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_LOOK, "field 'mIvShowLOOK' and method 'onViewClicked'");
    target.mIvShowLOOK = Utils.castView(view, R.id.iv_show_LOOK, "field 'mIvShowLOOK'", TextView.class);
    viewIvShowLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLookOne = Utils.findRequiredViewAsType(source, R.id.iv_look_one, "field 'mIvLookOne'", ImageView.class);
    target.mTvShowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'mTvShowCount'", TextView.class);
    target.mViewCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'mViewCount'", LinearLayout.class);
    target.mRgbAnswer1look = Utils.findRequiredViewAsType(source, R.id.rgb_answer_1look, "field 'mRgbAnswer1look'", RadioButton.class);
    target.mRgbAnswerFree = Utils.findRequiredViewAsType(source, R.id.rgb_answer_free, "field 'mRgbAnswerFree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_confrim_answer, "field 'mBtnConfrimAnswer' and method 'onViewClicked'");
    target.mBtnConfrimAnswer = Utils.castView(view, R.id.btn_confrim_answer, "field 'mBtnConfrimAnswer'", TextView.class);
    viewBtnConfrimAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBtnZhankaiAll = Utils.findRequiredViewAsType(source, R.id.btn_zhankai_all, "field 'mBtnZhankaiAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity's fields.
    AskDetailActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because the target and the cached views
    // are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so even if a later line throws, this binding counts as
    // cleared.
    this.target = null;

    // After these assignments any activity code that touches a bound view gets a
    // NullPointerException, so view access must not outlive unbind().
    target.mToolbar = null;
    target.mTvAskInfoSign = null;
    target.mTvQuestionInfoContent = null;
    target.mIvQuestionInfoHead = null;
    target.mTvOrderQuestionName = null;
    target.mIvQuestionInfoPosition = null;
    target.mIvUserPosition = null;
    target.mIvQuestionInfoHelp = null;
    target.mStarQuestionInfo = null;
    target.mBtnQuestionInfoAsk = null;
    target.mTvQuestionInfoShixiao = null;
    target.mTypeQuestionHadPay = null;
    target.mTypeQuestionHadExpired = null;
    target.mTypeQuestionHadFefused = null;
    target.mTvQuestionExpertShixiao = null;
    target.mTypeQuestionValidateExpert = null;
    target.mViewExpertInfo = null;
    target.mBtnUserRegister = null;
    target.mRgpTopicType = null;
    target.mEdtAnswerContent = null;
    target.mTypeQuestionAnswerExpert = null;
    target.mTypeQuestionIgnoreExpert = null;
    target.mTvAnswerContent = null;
    target.mTypeQuestionReplyExpert = null;
    target.mViewQuestionInfo = null;
    target.mTvAnswerContentComment = null;
    target.mTypeQuestionHadReply = null;
    target.mRbQueestionCommentStar = null;
    target.mTvShowStar = null;
    target.mBtnConfrimComment = null;
    target.mRbUserQuestionStar = null;
    target.mViewToComment = null;
    target.mIvUserCertification = null;
    target.mRvQuestioRecommend = null;
    target.mIvShowLOOK = null;
    target.mIvLookOne = null;
    target.mTvShowCount = null;
    target.mViewCount = null;
    target.mRgbAnswer1look = null;
    target.mRgbAnswerFree = null;
    target.mBtnConfrimAnswer = null;
    target.mBtnZhankaiAll = null;

    // These cached views are set only in the constructor and are null after this block, which is
    // another reason unbind() can run only once.
    viewBtnQuestionInfoAsk.setOnClickListener(null);
    viewBtnQuestionInfoAsk = null;
    viewExpertInfo.setOnClickListener(null);
    viewExpertInfo = null;
    viewBtnConfrimComment.setOnClickListener(null);
    viewBtnConfrimComment = null;
    viewIvShowLook.setOnClickListener(null);
    viewIvShowLook = null;
    viewBtnConfrimAnswer.setOnClickListener(null);
    viewBtnConfrimAnswer = null;
  }
}
