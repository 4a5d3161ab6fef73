/*
 * Looks up the views of the question-detail screen by id in a given root view and stores them into
 * the fields of an AskInfoActivity. It also puts a debounced click listener on six of those views,
 * and every listener forwards to the same target.onViewClicked method. The activity's layout must
 * already be inflated when the constructor runs, because every lookup is required. unbind() undoes
 * the work: it nulls the activity's view fields, detaches the six listeners and drops the
 * reference to the activity, and it may succeed only once.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.RatingBar;

/**
 * Ties the activity's view fields to one view hierarchy for as long as the binding lives, and
 * implements Unbinder so the owner can release them with a single call.
 */
public class AskInfoActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind() sets it to null, and finding it already null makes
   * a second unbind() throw.
   */
  private AskInfoActivity target;

  /**
   * These six View fields hold the clickable views only so that unbind() can remove their
   * listeners later.
   */
  private View btnQuestionInfoAskView;

  private View viewExpertInfoView;

  private View btnConfrimCommentView;

  /**
   * The answer-confirm, tiwen and register buttons have no matching activity field, so these
   * references are the only way the binding can reach them again.
   */
  private View btnConfrimAnswerView;

  private View btnUserTiwenView;

  private View btnUserRegisterView;

  @UiThread
  public AskInfoActivity_ViewBinding(AskInfoActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the window can be
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskInfoActivity_ViewBinding(final AskInfoActivity target, View source) {
    // Any id that is missing from source makes the lookup throw IllegalStateException, and the
    // quoted description names the field in that message, so the layout and the activity's fields
    // must stay in step.
    this.target = target;

    // A scratch local, reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvAskInfoSign = Utils.findRequiredViewAsType(source, R.id.tv_ask_info_sign, "field 'mTvAskInfoSign'", TextView.class);
    target.mTvQuestionInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_question_info_content, "field 'mTvQuestionInfoContent'", TextView.class);
    target.mIvQuestionInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_question_info_head, "field 'mIvQuestionInfoHead'", ImageView.class);
    target.mTvOrderQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_order_question_name, "field 'mTvOrderQuestionName'", TextView.class);
    target.mIvQuestionInfoPosition = Utils.findRequiredViewAsType(source, R.id.iv_question_info_position, "field 'mIvQuestionInfoPosition'", TextView.class);
    target.mIvUserPosition = Utils.findRequiredViewAsType(source, R.id.iv_user_position, "field 'mIvUserPosition'", ImageView.class);
    target.mIvQuestionInfoHelp = Utils.findRequiredViewAsType(source, R.id.iv_question_info_help, "field 'mIvQuestionInfoHelp'", TextView.class);
    target.mStarQuestionInfo = Utils.findRequiredViewAsType(source, R.id.star_question_info, "field 'mStarQuestionInfo'", RatingBar.class);
    // The raw View is fetched first and cast in a second step because the uncast View is also
    // needed for the listener and the unbind bookkeeping. The description names both the field and
    // the method so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.btn_question_info_ask, "field 'mBtnQuestionInfoAsk' and method 'onViewClicked'");
    target.mBtnQuestionInfoAsk = Utils.castView(view, R.id.btn_question_info_ask, "field 'mBtnQuestionInfoAsk'", TextView.class);
    btnQuestionInfoAskView = view;
    // DebouncingOnClickListener drops any further click until the main thread has handled the one
    // already delivered, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so onViewClicked has to
        // branch on that view's id to tell the buttons apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvQuestionInfoShixiao = Utils.findRequiredViewAsType(source, R.id.tv_question_info_shixiao, "field 'mTvQuestionInfoShixiao'", TextView.class);
    target.mTypeQuestionHadPay = Utils.findRequiredViewAsType(source, R.id.type_question_had_pay, "field 'mTypeQuestionHadPay'", LinearLayout.class);
    target.mTypeQuestionHadExpired = Utils.findRequiredViewAsType(source, R.id.type_question_had_expired, "field 'mTypeQuestionHadExpired'", LinearLayout.class);
    target.mTypeQuestionHadFefused = Utils.findRequiredViewAsType(source, R.id.type_question_had_fefused, "field 'mTypeQuestionHadFefused'", LinearLayout.class);
    target.mTvQuestionExpertShixiao = Utils.findRequiredViewAsType(source, R.id.tv_question_expert_shixiao, "field 'mTvQuestionExpertShixiao'", TextView.class);
    target.mTypeQuestionValidateExpert = Utils.findRequiredViewAsType(source, R.id.type_question_validate_expert, "field 'mTypeQuestionValidateExpert'", LinearLayout.class);
    // The whole expert-info container is clickable, so a tap anywhere in it reaches onViewClicked
    // with this LinearLayout as the argument.
    view = Utils.findRequiredView(source, R.id.view_expert_info, "field 'mViewExpertInfo' and method 'onViewClicked'");
    target.mViewExpertInfo = Utils.castView(view, R.id.view_expert_info, "field 'mViewExpertInfo'", LinearLayout.class);
    viewExpertInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRgpTopicType = Utils.findRequiredViewAsType(source, R.id.rgp_topic_type, "field 'mRgpTopicType'", RadioGroup.class);
    target.mEdtAnswerContent = Utils.findRequiredViewAsType(source, R.id.edt_answer_content, "field 'mEdtAnswerContent'", EditText.class);
    target.mTypeQuestionAnswerExpert = Utils.findRequiredViewAsType(source, R.id.type_question_answer_expert, "field 'mTypeQuestionAnswerExpert'", LinearLayout.class);
    target.mTypeQuestionIgnoreExpert = Utils.findRequiredViewAsType(source, R.id.type_question_ignore_expert, "field 'mTypeQuestionIgnoreExpert'", LinearLayout.class);
    target.mViewQuestionInfo = Utils.findRequiredViewAsType(source, R.id.view_question_info, "field 'mViewQuestionInfo'", LinearLayout.class);
    target.mRbQueestionCommentStar = Utils.findRequiredViewAsType(source, R.id.rb_queestion_comment_star, "field 'mRbQueestionCommentStar'", RatingBar.class);
    target.mTvShowStar = Utils.findRequiredViewAsType(source, R.id.tv_show_star, "field 'mTvShowStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confrim_comment, "field 'mBtnConfrimComment' and method 'onViewClicked'");
    target.mBtnConfrimComment = Utils.castView(view, R.id.btn_confrim_comment, "field 'mBtnConfrimComment'", TextView.class);
    btnConfrimCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbUserQuestionStar = Utils.findRequiredViewAsType(source, R.id.rb_user_question_star, "field 'mRbUserQuestionStar'", RatingBar.class);
    target.mViewToComment = Utils.findRequiredViewAsType(source, R.id.view_to_comment, "field 'mViewToComment'", LinearLayout.class);
    target.mIvUserCertification = Utils.findRequiredViewAsType(source, R.id.iv_user_certification, "field 'mIvUserCertification'", ImageView.class);
    target.mTvExpertTitle = Utils.findRequiredViewAsType(source, R.id.tv_expert_title, "field 'mTvExpertTitle'", TextView.class);
    target.mTvShowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'mTvShowCount'", TextView.class);
    target.mViewCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'mViewCount'", LinearLayout.class);
    target.mRvQuestionRecommend = Utils.findRequiredViewAsType(source, R.id.rv_question_recommend, "field 'mRvQuestionRecommend'", RecyclerView.class);
    target.mViewQuestionRecommend = Utils.findRequiredViewAsType(source, R.id.view_question_recommend, "field 'mViewQuestionRecommend'", LinearLayout.class);
    target.mViewQuestionView = Utils.findRequiredViewAsType(source, R.id.view_question_view, "field 'mViewQuestionView'", LinearLayout.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.viewXgwd = Utils.findRequiredViewAsType(source, R.id.view_xgwd, "field 'viewXgwd'", LinearLayout.class);
    target.mBtnZhankaiAll = Utils.findRequiredViewAsType(source, R.id.btn_zhankai_all, "field 'mBtnZhankaiAll'", TextView.class);
    // Only a listener is attached here and no field is set, so the description mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_confrim_answer, "method 'onViewClicked'");
    btnConfrimAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_tiwen, "method 'onViewClicked'");
    btnUserTiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_register, "method 'onViewClicked'");
    btnUserRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so an unbind()
    // repeated after this point fails at the null check.
    AskInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that touches them after
    // unbind() throws a NullPointerException.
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
    target.mRgpTopicType = null;
    target.mEdtAnswerContent = null;
    target.mTypeQuestionAnswerExpert = null;
    target.mTypeQuestionIgnoreExpert = null;
    target.mViewQuestionInfo = null;
    target.mRbQueestionCommentStar = null;
    target.mTvShowStar = null;
    target.mBtnConfrimComment = null;
    target.mRbUserQuestionStar = null;
    target.mViewToComment = null;
    target.mIvUserCertification = null;
    target.mTvExpertTitle = null;
    target.mTvShowCount = null;
    target.mViewCount = null;
    target.mRvQuestionRecommend = null;
    target.mViewQuestionRecommend = null;
    target.mViewQuestionView = null;
    target.tvAnswerContent = null;
    target.viewXgwd = null;
    target.mBtnZhankaiAll = null;

    // Each anonymous listener holds the activity through the captured target. Clearing the
    // listeners stops a view that outlives the activity from keeping the activity reachable.
    btnQuestionInfoAskView.setOnClickListener(null);
    btnQuestionInfoAskView = null;
    viewExpertInfoView.setOnClickListener(null);
    viewExpertInfoView = null;
    btnConfrimCommentView.setOnClickListener(null);
    btnConfrimCommentView = null;
    btnConfrimAnswerView.setOnClickListener(null);
    btnConfrimAnswerView = null;
    btnUserTiwenView.setOnClickListener(null);
    btnUserTiwenView = null;
    btnUserRegisterView.setOnClickListener(null);
    btnUserRegisterView = null;
  }
}
