/*
 * Shows the detail page for one question and its answer. loadData reads "answer_id" from the
 * intent and asks the injected presenter for the detail. The presenter calls back
 * showQuestionDetail, which fills the header, viewer avatars, answer text, ratings, recommendation
 * list and share content, and decides which comment and pay-to-view controls are visible. Clicks
 * either go back through the presenter (answer, ignore, comment) or open other screens (profile,
 * asking, payment, friend picker, image viewer). The fields questionDetail, answerId, commentStar
 * and answerMode are set by these callbacks and read later by the click handlers. onActivityResult
 * handles the return from payment and from the friend picker.
 */
package com.talvirio.liebang.feature.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.contactcard.Friend;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.bean.ShareQuestionBean;
import com.talvirio.liebang.common.rongim.msg.QuestionMessage;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.common.widget.ShareDialog;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.OrderQuestionInfofBo;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.entity.enums.ConsultType;
import com.talvirio.liebang.feature.home.view.adapter.QuestionRecommendAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.order.ask.AskComponentImpl;
import com.talvirio.liebang.feature.order.ask.ServiceModule;
import com.talvirio.liebang.feature.order.contract.QuestionContract;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import javax.inject.Inject;

/**
 * Acts as its own toolbar-menu, friend-share click, radio-group, recommendation-item and
 * presenter-callback listener, so most events for this screen arrive back here.
 */
public class AskDetailActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, QuestionContract.OrderNetwork {

    /**
     * Supplied by initInjector; every network action and its result callbacks go through this
     * presenter.
     */
    @Inject
    QuestionContract.OrderPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    //问题Header
    @BindView(R.id.view_question_info)
    LinearLayout mViewQuestionInfo;
    @BindView(R.id.view_expert_info)
    LinearLayout mViewExpertInfo;
    @BindView(R.id.iv_question_info_head)
    ImageView mIvQuestionInfoHead;
    @BindView(R.id.tv_order_question_name)
    TextView mTvOrderQuestionName;
    @BindView(R.id.iv_question_info_position)
    TextView mIvQuestionInfoPosition;
    @BindView(R.id.iv_question_info_help)
    TextView mIvQuestionInfoHelp;
    @BindView(R.id.star_question_info)
    RatingBar mStarQuestionInfo;
    @BindView(R.id.btn_question_info_ask)
    TextView mBtnQuestionInfoAsk;
    @BindView(R.id.tv_ask_info_sign)
    TextView mTvAskInfoSign;
    @BindView(R.id.view_count)
    LinearLayout mViewCount;//看过问题的用户头像
    @BindView(R.id.tv_show_count)
    TextView mTvShowCount;//查看人数
    //行家Header
    @BindView(R.id.iv_user_certification)
    ImageView mIvUserCertification;
    //问题详情
    @BindView(R.id.rb_user_question_star)
    RatingBar mRbUserQuestionStar;
    @BindView(R.id.tv_question_info_content)
    TextView mTvQuestionInfoContent;
    @BindView(R.id.tv_answer_content)
    TextView mTvAnswerContent;
    @BindView(R.id.btn_zhankai_all)
    TextView mBtnZhankaiAll;
    @BindView(R.id.view_to_comment)
    LinearLayout mViewToComment;
    @BindView(R.id.rb_queestion_comment_star)
    RatingBar mRbQueestionCommentStar;
    @BindView(R.id.tv_show_star)
    TextView mTvShowStar;
    @BindView(R.id.tv_answer_content_comment)
    TextView mTvAnswerContentComment;
    @BindView(R.id.btn_confrim_comment)
    TextView mBtnConfrimComment;
    @BindView(R.id.rv_question_recommend)
    RecyclerView mRvQuestioRecommend;
    @BindView(R.id.tv_question_info_shixiao)
    TextView mTvQuestionInfoShixiao;
    @BindView(R.id.tv_question_expert_shixiao)
    TextView mTvQuestionExpertShixiao;
    @BindView(R.id.type_question_answer_expert)
    LinearLayout mTypeQuestionAnswerExpert;
    @BindView(R.id.edt_answer_content)
    EditText mEdtAnswerContent;
    @BindView(R.id.rgb_answer_1look)
    RadioButton mRgbAnswer1look;
    @BindView(R.id.rgb_answer_free)
    RadioButton mRgbAnswerFree;
    @BindView(R.id.rgp_topic_type)
    RadioGroup mRgpTopicType;
    @BindView(R.id.btn_confrim_answer)
    TextView mBtnConfrimAnswer;
    @BindView(R.id.type_question_reply_expert)
    RelativeLayout mTypeQuestionReplyExpert;
    @BindView(R.id.btn_user_register)
    TextView mBtnUserRegister;
    @BindView(R.id.type_question_ignore_expert)
    LinearLayout mTypeQuestionIgnoreExpert;
    @BindView(R.id.type_question_had_reply)
    RelativeLayout mTypeQuestionHadReply;
    @BindView(R.id.type_question_had_fefused)//拒绝回答
            LinearLayout mTypeQuestionHadFefused;
    @BindView(R.id.type_question_validate_expert)
    LinearLayout mTypeQuestionValidateExpert;

    @BindView(R.id.iv_look_one)
    ImageView mIvLookOne;
    @BindView(R.id.iv_show_LOOK)
    TextView mIvShowLOOK;
    @BindView(R.id.iv_user_position)
    ImageView mIvUserPosition;
    @BindView(R.id.type_question_had_expired)
    LinearLayout mTypeQuestionHadExpired;
    @BindView(R.id.type_question_had_pay)
    LinearLayout mTypeQuestionHadPay;

    /**
     * Last star value chosen on the comment rating bar. It is sent by the comment button and used
     * again to pick the text and image of the rating toast.
     */
    private float commentStar;
    /**
     * Taken from the "answer_id" intent extra in loadData. It is the key for loading, answering,
     * ignoring and commenting.
     */
    private String answerId;
    //展开或收起问题的全部内容
    Boolean collapsed = true;
    //回答的模式
    private int answerMode = 1;
    private boolean isExpert = false;
    private boolean isConfirmed = false;
    //推荐的问题
    private QuestionRecommendAdapter recommendAdapter;
    private RecyclerEmptyHelper emptyViewHelper;
    /**
     * Null until showQuestionDetail runs, but onActivityResult reads it without a check.
     */
    QuestionDetailBo questionDetail;
    UMImage shareImage;
    UMWeb shareWeb;
    ShareDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initInjector() {
        // Builds the injection component around a ServiceModule bound to this activity, then fills
        // the @Inject presenter field.
        AskComponentImpl
                .builder()
                .setModule(new ServiceModule(this))
                .build()
                .injectDetail(this);
    }

    @Override
    protected void initViews() {
        // Must run before any showQuestionDetail callback, because that method uses
        // recommendAdapter and emptyViewHelper without null checks.
        initRecyclerView();
        isExpert = getIntent().getBooleanExtra("is_expert", false);
        mToolbar.inflateMenu(R.menu.menu_share);
        mToolbar.setOnMenuItemClickListener(this);
        setupToolbar(mToolbar, "问答详情", true, true);
        // Created once here, so the share listeners and the IM send callbacks later find a
        // non-null dialog.
        shareDialog = new ShareDialog(this, false);
    }

    @Override
    protected void loadData() {
        answerId = getIntent().getStringExtra("answer_id");
        // The result arrives asynchronously in showQuestionDetail or showError.
        presenter.getQuestionDetail(answerId);
    }

    @Override
    protected void setListeners() {
        // Sends answer-mode changes to onCheckedChanged.
        mRgpTopicType.setOnCheckedChangeListener(this);
    }

    //处理网络中的订单问题信息的数据 这里还不需要处理
    @Override
    public void showOrderInfo(OrderQuestionInfofBo list) {

    }

    /**
     * Called again after a purchase is confirmed, so every step here is written to run more than
     * once: the avatar row is cleared first, and the listeners are replaced rather than added.
     */
    @Override
    public void showQuestionDetail(QuestionDetailBo questionDetail) {
        this.questionDetail = questionDetail;
        // The view count is shown together with the text "人查看" (people viewed).
        mTvShowCount.setText(questionDetail.getViewNum() + "人查看");
        //设置查看过的用户的头像地址
        mViewCount.removeAllViews();
        // Adds one avatar per viewing user, each 98×98 raw pixels (not dp) with a 15-pixel left
        // margin. The row is rebuilt from scratch on every call.
        for (int i = 0; i < questionDetail.getViewUser().size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(98, 98);
            layoutParams.setMargins(15, 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            FrameworkConfig.getServiceRegistry()
                    .loadImage((Object) questionDetail.getViewUser().get(i).getUserHead(), imageView);
            mViewCount.addView(imageView);
        }
        //设置问题的头像
        FrameworkConfig.getServiceRegistry()
                .loadImage((Object) questionDetail.getUserAccountFormMap().getUserHead(), mIvQuestionInfoHead);
        //设置用户的名字和职业
        mTvOrderQuestionName.setText(questionDetail.getUserAccountFormMap().getUserName());
        // Company and position are joined with no separator, so company "X" and position "Y" give
        // "XY". If both are empty, the fallback text is shown.
        String company = TextUtils.isEmpty(questionDetail.getUserAccountFormMap().getCompany()) ? "" : questionDetail.getUserAccountFormMap().getCompany();
        company += TextUtils.isEmpty(questionDetail.getUserAccountFormMap().getPosition()) ? "" : questionDetail.getUserAccountFormMap().getPosition();
        mIvQuestionInfoPosition.setText(TextUtils.isEmpty(company) ? "未完善公司和职位信息" : company);
        // setCompoundDrawables shows nothing unless the drawable has bounds, so bounds are set
        // here from its minimum size. The icon is placed at the end of the position text only when
        // getIsOccupationOne is 1.
        Drawable drawableHelp = ContextCompat.getDrawable(this, R.drawable.icon_bianqian);
        drawableHelp.setBounds(0, 0, drawableHelp.getMinimumWidth(), drawableHelp.getMinimumHeight());
        mIvQuestionInfoPosition.setCompoundDrawables(null, null, questionDetail.getUserAccountFormMap().getIsOccupationOne() == 1 ? drawableHelp : null, null);
        //帮助过的人数
        mIvQuestionInfoHelp.setText("帮助过" + questionDetail.getUserAccountFormMap().getHelpNum() + "人");
        //设置认证用户
        mIvUserCertification.setVisibility(questionDetail.getUserAccountFormMap().getIsBasic() == 1 ? View.VISIBLE : View.GONE);
        //查看职业认证图片
        mIvUserPosition.setOnClickListener(v -> {
            // The lambda reads this.questionDetail when it is clicked, not when it is created, so
            // it always uses the most recently loaded detail.
            Intent imageIntent = new Intent(AskDetailActivity.this, ImageActivity.class);
            imageIntent.putExtra("type", AuthCategory.ZHIYE.getIndex());
            imageIntent.putExtra("userid", this.questionDetail.getUserAccountFormMap().getUserUid());
            startActivity(imageIntent);
        });

        //回答内容
        mTvAnswerContentComment.setText(questionDetail.getAnswerContent());
        //对答案评分
        mStarQuestionInfo.setStar(questionDetail.getStartLevel());
        // Both rating bars show the same getStartLevel value.
        mRbUserQuestionStar.setStar(questionDetail.getStartLevel());

        //设置问题的内容 需要获取收起的总行数
        mTvQuestionInfoContent.setText(questionDetail.getQuizcontent());
        // The line count is only known after layout, so the three-line check runs just before
        // drawing.
        mTvQuestionInfoContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // A question longer than three lines is cut to three and the expand button is
                // shown. A question of three lines or fewer hides the button.
                if (mTvQuestionInfoContent.getLineCount() > 3) {
                    mTvQuestionInfoContent.setLines(3);
                    mBtnZhankaiAll.setVisibility(View.VISIBLE);
                } else {
                    mBtnZhankaiAll.setVisibility(View.GONE);
                }
                mBtnZhankaiAll.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this frame's draw, so the text is drawn already cut to
                // three lines rather than at full length first.
                return false;
            }
        });
        mBtnZhankaiAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collapsed starts as true, so the first click expands. Expanding clears the
                // ellipsis and calls setSingleLine(false) to lift the line limit. Collapsing
                // restores the end ellipsis and a three-line maximum.
                if (collapsed) {
                    collapsed = false;
                    mTvQuestionInfoContent.setEllipsize(null);
                    mTvQuestionInfoContent.setSingleLine(collapsed);
                    mBtnZhankaiAll.setText("收起全部");
                } else {
                    collapsed = true;
                    mTvQuestionInfoContent.setEllipsize(TextUtils.TruncateAt.END);
                    mTvQuestionInfoContent.setMaxLines(3);
                    mBtnZhankaiAll.setText("展开全部");
                }
            }
        });

        //设置评论
        mRbQueestionCommentStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Kept for the confirm-comment click and for showRatingToast after a successful
                // comment.
                commentStar = RatingCount;
                // A rating of zero hides both the label and the confirm button, so a comment
                // cannot be sent with no stars.
                if (RatingCount > 0) {
                    mTvShowStar.setVisibility(View.VISIBLE);
                    mBtnConfrimComment.setVisibility(View.VISIBLE);
                }else{
                    mTvShowStar.setVisibility(View.GONE);
                    mBtnConfrimComment.setVisibility(View.GONE);
                }
                // Only the whole values 1 to 5 set a label. Any other positive value, such as 2.5,
                // keeps the label text from before.
                if (RatingCount == 1.0f) {
                    mTvShowStar.setText("非常不满意");
                } else if (RatingCount == 2.0f) {
                    mTvShowStar.setText("不满意");
                } else if (RatingCount == 3.0f) {
                    mTvShowStar.setText("一般般");
                } else if (RatingCount == 4.0f) {
                    mTvShowStar.setText("较满意");
                } else if (RatingCount == 5.0f) {
                    mTvShowStar.setText("非常满意");
                }
            }
        });

        //推荐列表
        if (questionDetail.getQuestion() == null || questionDetail.getQuestion().size() <= 0) {
            // Only the empty view is set in this branch; the adapter's existing data is left as it
            // is.
            recommendAdapter.setEmptyView(emptyViewHelper.getEmptyView("暂无相关推荐问答"));
        } else {
            recommendAdapter.setNewData(questionDetail.getQuestion());
        }
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_user_position) {
                    Intent imageIntent = new Intent(AskDetailActivity.this, ImageActivity.class);
                    imageIntent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                    // The clicked row is looked up in the adapter's current data by position and
                    // cast to QuestionBean. Its answering user's uid opens the occupation image.
                    imageIntent.putExtra("userid", ((QuestionDetailBo.QuestionBean) recommendAdapter.getData().get(position)).getAnswerUser().getUserUid());
                    startActivity(imageIntent);
                }
            }
        });

        //初始化分享的信息
        shareImage = new UMImage(this, questionDetail.getUserAccountFormMap().getUserHead());

        // The share page path depends on chargeState: 1 chooses "payknow" and anything else
        // chooses "question". The question id, star level and the current user's uid are added to
        // it.
        shareWeb = new UMWeb(String.format("http://app.example/share/#/%s?id=%s&startLevel=%s&userUid=%s",questionDetail.getChargeState() ==1 ? "payknow" : "question",questionDetail.getId(),questionDetail.getStartLevel(),AppSession.getInstance().getUserInfo().getUserUid()));
        shareWeb.setTitle(questionDetail.getQuizcontent());//标题
        shareWeb.setThumb(shareImage);  //缩略图
        // The paid description states a price of 1.0 yuan, the same amount that the pay-to-view
        // click passes to PayActivity.
        shareWeb.setDescription(questionDetail.getChargeState() == 1 ? "方式：问答\n价格：1.0元\n点击查看更多问答" : "方式：问答\n价格：限时免费\n点击查看更多问答");//描述

        //是否显示对问题评论
        if (questionDetail.getChargeState() == 0) {
            if (questionDetail.getOrderStates() == 3 || AppSession.getInstance().getUserInfo().getUserUid().equals(questionDetail.getUserAccountFormMap().getUserUid())) {
                //自己发的问题
                mViewToComment.setVisibility(View.GONE);
            } else {
                mViewToComment.setVisibility(View.VISIBLE);
            }
        } else if (questionDetail.getChargeState() == 1) {
            //未付费的隐藏评论
            if (questionDetail.getOrderStates() == 3 || questionDetail.getIsBuy() != 1) {
                mViewToComment.setVisibility(View.GONE);
            } else {
                mViewToComment.setVisibility(View.VISIBLE);
            }
            //付费问答
            if (questionDetail.getIsBuy() == 0) {
                //未购买
                mIvShowLOOK.setVisibility(View.VISIBLE);
                mIvLookOne.setVisibility(View.VISIBLE);
                mTvAnswerContentComment.setVisibility(View.GONE);

                // The detail's account user always sees the answer text, even when isBuy is 0.
                if (AppSession.getInstance().getUserInfo().getUserUid().equals(questionDetail.getUserAccountFormMap().getUserUid())) {
                    mIvShowLOOK.setVisibility(View.GONE);
                    mIvLookOne.setVisibility(View.GONE);
                    mTvAnswerContentComment.setVisibility(View.VISIBLE);
                }
            } else {
                //已购买
                mIvShowLOOK.setVisibility(View.GONE);
                mIvLookOne.setVisibility(View.GONE);
                mTvAnswerContentComment.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onIgnoreSuccess(String msg) {
        // Ignoring closes the screen, because the question no longer needs action here.
        showToast((CharSequence) "忽略成功 ");
        finish();
    }

    @Override
    public void onAnswerSuccess(String msg) {
        showToast((CharSequence) "回答成功 ");
        // A successful answer closes the screen as well.
        finish();
    }

    @Override
    public void onCommentSuccess(String msg) {
        showToast((CharSequence) "评价成功 ");
        // Uses the commentStar value held at submit time, so it matches the rating that was sent.
        showRatingToast(commentStar);
        // Hiding the comment section after success keeps the same comment from being sent twice.
        mViewToComment.setVisibility(View.GONE);
    }

    //显示评价提示
    private void showRatingToast(float commentStar) {
        View toastView = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
        LinearLayout toast_linear = (LinearLayout) toastView.findViewById(R.id.toast_linear);
        // Stretches the toast content to full width. MATCH_PARENT and WRAP_CONTENT are used for
        // width and height.
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toast_linear.setLayoutParams(params);

        ImageView iv_comment_tips = (ImageView) toastView.findViewById(R.id.iv_comment_tips);
        TextView tv = (TextView) toastView.findViewById(R.id.tv);
        // The float is cut to an int, so 4.5 stars gives case 4. Note that the drawables run in
        // reverse order: one star uses state_ph_five. Values outside 1 to 5 keep the text and
        // image from the inflated layout.
        switch ((int) commentStar) {
            case 1:
                iv_comment_tips.setImageResource(R.drawable.state_ph_five);
                tv.setText("非常不满意");
                break;
            case 2:
                iv_comment_tips.setImageResource(R.drawable.state_ph_four);
                tv.setText("不满意");
                break;
            case 3:
                tv.setText("一般般");
                iv_comment_tips.setImageResource(R.drawable.state_ph_three);
                break;
            case 4:
                tv.setText("较满意");
                iv_comment_tips.setImageResource(R.drawable.state_ph_two);
                break;
            case 5:
                iv_comment_tips.setImageResource(R.drawable.state_ph_one);
                tv.setText("非常满意");
                break;
        }
        // A Toast with a custom view is built by hand so it can be long and centred.
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.show();
    }

    @Override
    public void showError(String msg) {
        showToast((CharSequence) msg);
    }

    @Override
    public void onCommentPosted(String msg) {
        showToast((CharSequence) "评价成功 ");
        showRatingToast(commentStar);
        mViewToComment.setVisibility(View.GONE);
    }



    public void initRecyclerView() {
        // The empty-view helper is tied to the same RecyclerView, so the views it returns can be
        // set as the adapter's empty view.
        emptyViewHelper = new RecyclerEmptyHelper(mRvQuestioRecommend);
        mRvQuestioRecommend.setLayoutManager(new LinearLayoutManager(this));
        mRvQuestioRecommend.addItemDecoration(new RecyclerDividerDecoration(LinearLayoutManager.VERTICAL)
                .setDividerHeight(2));
        //添加推荐的适配器
        recommendAdapter = new QuestionRecommendAdapter();
        // Binding attaches the adapter to the list. Row clicks go to onItemClick and child-view
        // clicks go to the listener set in showQuestionDetail.
        recommendAdapter.bindToRecyclerView(mRvQuestioRecommend);
        recommendAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.view_expert_info, R.id.btn_question_info_ask, R.id.btn_confrim_answer, R.id.iv_show_LOOK, R.id.btn_confrim_comment})
    @SuppressLint("RestrictedApi")
    public void onViewClicked(View view) {
        // Every action except confirming an answer needs the loaded detail. Confirming only uses
        // answerId and the edit text, so it is allowed before the detail arrives.
        if (questionDetail == null && view.getId() != R.id.btn_confrim_answer) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_expert_info:
                Intent viewInfo = new Intent(this, UserInfoActivity.class);
                viewInfo.putExtra("is_view_my", false);//查看其他人
                viewInfo.putExtra("visitorUid", questionDetail.getUserAccountFormMap().getUserUid());//查看其他人
                startActivity(viewInfo);
                break;
            case R.id.btn_question_info_ask:
                // The detail's account user is compared with the session user, and asking oneself
                // is refused with an alert.
                if(questionDetail.getUserAccountFormMap().getUserUid().equals(AppSession.getInstance().getUserInfo().getUserUid())) {
                    showAlert("您不能向自己提问 ");
                    return;
                }
                // The user counts as askable only when the basic, occupation and education flags
                // are all 1. If any flag is not 1, the "not an expert" alert is shown.
                if (questionDetail.getUserAccountFormMap().getIsBasic() == 1 && questionDetail.getUserAccountFormMap().getIsOccupation() == 1 && questionDetail.getUserAccountFormMap().getIsEducation() == 1) {
                    Intent askEditViw = new Intent(this, AskActivity.class);
                    askEditViw.putExtra("user_id", questionDetail.getUserAccountFormMap().getUserUid());
                    startActivity(askEditViw);
                } else {
                    showAlert("TA还不是行家 ");
                    return;
                }
                break;
            case R.id.btn_confrim_answer:
                //点击确定回答
                presenter.answerQuestion(answerId, mEdtAnswerContent.getText().toString(), answerMode);
                break;
            case R.id.iv_show_LOOK:
                // Opens payment for 1.00 with order type WEIGUAN and request code 3. The result is
                // picked up in onActivityResult by result code 2.
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("ask_prize", 1.00d);
                intent.putExtra("questionId", questionDetail.getId());
                intent.putExtra("order_type", ConsultType.WEIGUAN.getIndex());
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_confrim_comment:
                //点击评论
                presenter.commentAnswer(Integer.valueOf(questionDetail.getChargeState()), answerId, commentStar);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first branch checks only the result code, so any child screen returning result code
        // 2 with "is_ok" true unlocks the answer.
        super.onActivityResult(requestCode, resultCode, data);
        //从点击显示偷看的页面返回
        if (resultCode == 2) {
            isConfirmed = data.getBooleanExtra("is_ok", false);
            // The answer and comment controls are shown straight away, before the reloaded detail
            // arrives.
            if (isConfirmed) {
                mIvShowLOOK.setVisibility(View.GONE);
                mIvLookOne.setVisibility(View.GONE);
                mTvAnswerContentComment.setVisibility(View.VISIBLE);
                mViewToComment.setVisibility(View.VISIBLE);
                // 重新获取详情：付费的回答内容只发给已购买的人
                presenter.getQuestionDetail(answerId);
            }
        } else if (requestCode == 23) {
            // Request code 23 comes from the friend picker opened in onClick. Going back without
            // choosing gives null data or no "three" extra, and the method simply returns.
            if (data == null) {
                return;
            }
            final Friend three = data.getParcelableExtra("three");
            if (three == null) {
                return;
            }
            // The question text, friend uid, the fixed type "1" and the question id are packed
            // into a bean. The bean is serialised with fastjson and used as the message's main
            // title.
            ShareQuestionBean shareQuestionBean = new ShareQuestionBean(questionDetail.getQuizcontent(),three.getUserUid() ,"1", questionDetail.getId());
            String mainTitle = JSONObject.toJSONString(shareQuestionBean);

            QuestionMessage questionMessage = QuestionMessage.obtain("", "",three.getUserUid(), mainTitle,questionDetail.getUserAccountFormMap().getUserUid(),questionDetail.getQuizcontent(),"1",questionDetail.getId());
            // The message is sent as a private IM message addressed to the bean's share uid. Both
            // callbacks close the share dialog.
            RongIM.getInstance().sendMessage(Message.obtain(shareQuestionBean.getShareUid(), Conversation.ConversationType.PRIVATE,questionMessage), "sass", "sss", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    ToastUtils.showShort("已发送 ");
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    // After a successful send, a private conversation with the chosen friend
                    // opens, so the user sees the shared card.
                    RongIM.getInstance().startConversation(AskDetailActivity.this, Conversation.ConversationType.PRIVATE, three.getUserUid(), three.getUserName());
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    ToastUtils.showShort("onError" + errorCode.getMessage());
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_hulue:
                // Ignoring goes through the presenter, and onIgnoreSuccess then closes the screen.
                presenter.ignoreQuestion(answerId);
                break;
            case R.id.action_next:
                // Does the same as the confirm-answer button: it sends the current text and
                // answerMode.
                presenter.answerQuestion(answerId, mEdtAnswerContent.getText().toString(), answerMode);
                break;
            case R.id.action_share:
                // The four platform listeners are set again on each share click. Each one closes
                // the dialog first, then shares shareWeb through the shared shareListener.
                shareDialog.setCircleListener(v -> {
                    shareDialog.dismiss();
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(shareWeb).setCallback(shareListener).share();
                });

                shareDialog.setWechatListener(v -> {
                    shareDialog.dismiss();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareWeb).setCallback(shareListener).share();
                });
                shareDialog.setQqListener(v -> {
                    shareDialog.dismiss();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(shareWeb).setCallback(shareListener).share();
                });
                shareDialog.setSinaListener(v -> {
                    shareDialog.dismiss();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(shareWeb).setCallback(shareListener).share();
                });
                // The friend option calls this activity's onClick, which opens the friend picker.
                shareDialog.setFriendListener(this);
                shareDialog.show();
                break;
        }
        // Returning false reports the menu click as not consumed.
        return false;
    }

    //回答选择 是否偷看
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked id other than rgb_answer_1look, including -1 when the selection is cleared,
        // sets the mode to 0.
        if (i == R.id.rgb_answer_1look) {
            answerMode = 1;
        } else {
            answerMode = 0;
        }
    }

    //推荐问题的条目列表
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens a new instance of this same screen for the recommended answer's id, on top of the
        // current one.
        Intent askDetail = new Intent(this, AskDetailActivity.class);
        askDetail.putExtra("answer_id", ((QuestionDetailBo.QuestionBean) recommendAdapter.getData().get(position)).getId());
        startActivity(askDetail);
    }
    /**
     * Shares the loading state across all share platforms. Loading starts when the share starts
     * and is hidden for every outcome; the dialog is also closed on a result or an error, but not
     * on cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            hideLoading();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideLoading();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideLoading();
        }
    };

    //转发到朋友
    @Override
    public void onClick(View v) {
        // The "is_select" flag opens the friend list in pick mode. The chosen friend comes back as
        // request code 23.
        Intent intent = new Intent(this, FriendsListActivity.class);
        intent.putExtra("is_select", true);
        startActivityForResult(intent, 23);
    }

    public void showAlert(String msg) {
        // A single-button dialog. The button is labelled "取消" (cancel) and its only action closes
        // the dialog.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(msg)
                .setButtonCount(1)
                .setButtonTexts(new String[]{"取消"})
                .show();
        // The actions are attached after show(). The one entry matches the single button count.
        dialog.setActions(new DialogAction[]{
                new DialogAction() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                },});
    }
}
