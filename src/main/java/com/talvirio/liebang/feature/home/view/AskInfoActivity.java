/*
 * Shows one question order and lets the current user act on it, either as the expert who was asked
 * or as the asker. initViews asks the presenter for the order using the id from the intent, and
 * showOrderInfo receives the result. It fills the asker card, the share content and the
 * answered-state views, then switches on the order state to choose panels, toolbar menu and
 * buttons. Clicks and menu items call back into the presenter to answer, comment or ignore, and
 * those success callbacks close or restart the screen. An expert's unsent answer is kept as a
 * draft keyed by order id. Most handlers read orderInfo, so they expect showOrderInfo to have run
 * first.
 */
package com.talvirio.liebang.feature.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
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

import cn.rongcloud.contactcard.AnswerEntity;
import cn.rongcloud.contactcard.Friend;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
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
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.entity.answer.AnswerEntityStore;
import com.talvirio.liebang.entity.bo.OrderQuestionInfofBo;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.view.adapter.QuestionRecommendAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.order.contract.QuestionContract;
import com.talvirio.liebang.feature.order.ask.AskComponentImpl;
import com.talvirio.liebang.feature.order.ask.ServiceModule;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own listener for toolbar menu items, the friend button of the share dialog
 * (through onClick), the answer-type radio group, and the presenter's network callbacks.
 */
public class AskInfoActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        View.OnClickListener, RadioGroup.OnCheckedChangeListener, QuestionContract.OrderNetwork {
    /**
     * Injected by the component built in initData, and used first by initViews, so injection has
     * to happen before the order is loaded.
     */
    @Inject
    QuestionContract.OrderPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rgp_topic_type)
    RadioGroup mRgpTopicType;
    @BindView(R.id.view_to_comment)
    LinearLayout mViewToComment;
    @BindView(R.id.rb_queestion_comment_star)
    RatingBar mRbQueestionCommentStar;
    @BindView(R.id.tv_show_star)
    TextView mTvShowStar;
    @BindView(R.id.btn_confrim_comment)
    TextView mBtnConfrimComment;
    @BindView(R.id.view_question_recommend)
    LinearLayout mViewQuestionRecommend;
    private QuestionRecommendAdapter recommendAdapter;
    private RecyclerEmptyHelper emptyViewHelper;
    @BindView(R.id.rv_question_recommend)
    RecyclerView mRvQuestionRecommend;
    @BindView(R.id.star_question_info)
    RatingBar mStarQuestionInfo;
    @BindView(R.id.tv_question_info_shixiao)
    TextView mTvQuestionInfoShixiao;
    @BindView(R.id.tv_question_info_content)
    TextView mTvQuestionInfoContent;
    @BindView(R.id.btn_zhankai_all)
    TextView mBtnZhankaiAll;
    @BindView(R.id.view_expert_info)
    LinearLayout mViewExpertInfo;
    @BindView(R.id.view_question_info)
    LinearLayout mViewQuestionInfo;
    @BindView(R.id.btn_question_info_ask)
    TextView mBtnQuestionInfoAsk;
    @BindView(R.id.iv_question_info_head)
    ImageView mIvQuestionInfoHead;
    @BindView(R.id.iv_question_info_help)
    TextView mIvQuestionInfoHelp;
    @BindView(R.id.iv_question_info_position)
    TextView mIvQuestionInfoPosition;
    @BindView(R.id.tv_order_question_name)
    TextView mTvOrderQuestionName;
    @BindView(R.id.type_question_ignore_expert)
    LinearLayout mTypeQuestionIgnoreExpert;
    @BindView(R.id.type_question_validate_expert)
    LinearLayout mTypeQuestionValidateExpert;
    @BindView(R.id.edt_answer_content)
    EditText mEdtAnswerContent;
    @BindView(R.id.type_question_answer_expert)
    LinearLayout mTypeQuestionAnswerExpert;
    @BindView(R.id.type_question_had_pay)
    LinearLayout mTypeQuestionHadPay;

    @BindView(R.id.type_question_had_fefused)
    LinearLayout mTypeQuestionHadFefused;
    @BindView(R.id.rb_user_question_star)
    RatingBar mRbUserQuestionStar;
    @BindView(R.id.tv_answer_content)
    TextView tvAnswerContent;
    @BindView(R.id.view_count)
    LinearLayout mViewCount;
    @BindView(R.id.tv_show_count)
    TextView mTvShowCount;
    @BindView(R.id.view_question_view)
    LinearLayout mViewQuestionView;
    @BindView(R.id.iv_user_certification)
    ImageView mIvUserCertification;
    @BindView(R.id.iv_user_position)
    ImageView mIvUserPosition;
    @BindView(R.id.view_xgwd)
    LinearLayout viewXgwd;
    /**
     * True while the question text is clamped to three lines. The expand button's handler flips
     * it: true means the next click shows the full text, false means the next click clamps it
     * again.
     */
    Boolean expanded = true;
    @BindView(R.id.tv_expert_title)
    TextView mTvExpertTitle;
    @BindView(R.id.tv_question_expert_shixiao)
    TextView mTvQuestionExpertShixiao;
    @BindView(R.id.type_question_had_expired)
    LinearLayout mTypeQuestionHadExpired;
    @BindView(R.id.tv_ask_info_sign)
    TextView mTvAskInfoSign;

    /**
     * Taken from the "order_id" intent extra in initViews and passed to every presenter call this
     * screen makes.
     */
    private String orderId;
    /**
     * Latest value from the comment rating bar. It stays 0 until the user rates, is sent by
     * confirmComment, and picks the face and label in the comment toast.
     */
    private float commentRating;

    /**
     * 1 when the "1look" radio button is checked and 0 for any other selection. It is passed to
     * answerQuestion and stored as a string in the saved draft.
     */
    private int answerType = 1;

    /**
     * Read from the "is_expert" extra. It picks the role code in initViews and decides most
     * branches of showOrderInfo and onViewClicked, so it must be set before those run.
     */
    private boolean isExpert = false;
    /**
     * Null until showOrderInfo runs. The click, menu, recommend-item and activity-result handlers
     * dereference it without checking.
     */
    OrderQuestionInfofBo orderInfo;
    /**
     * Recreated on each share menu click. The share listener and the IM send callbacks dismiss it
     * only when it exists.
     */
    ShareDialog shareDialog;
    UMImage shareImage;
    UMWeb shareWeb;
    /**
     * Shows the loading indicator on start and hides it on every outcome. Only a result or an
     * error closes the share dialog, so after a cancel the user can pick another platform.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_info;
    }

    @Override
    protected void initData() {
        // Builds the dependency component with a ServiceModule bound to this view and injects the
        // presenter field.
        AskComponentImpl.builder().setModule(new ServiceModule(this)).build().injectInfo(this);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Adjust-pan moves the window up instead of resizing the layout, so the focused answer box
        // stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void setListeners() {
        isExpert = getIntent().getBooleanExtra("is_expert", false);
        mToolbar.setOnMenuItemClickListener(this);
        setupToolbar(mToolbar, "问答详情", true, true);
        // While a finger is on the answer box, the parent is told not to intercept touches, so a
        // long answer scrolls inside the box rather than scrolling the page. Returning false still
        // lets the EditText handle the event itself.
        mEdtAnswerContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking drops the pointer-index bits, so multi-touch events still compare
                // against plain ACTION_UP.
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

    }

    @Override
    protected void initViews() {
        orderId = getIntent().getStringExtra("order_id");
        // Role code 4 is sent for the expert view and 1 otherwise. The presenter delivers the
        // order to showOrderInfo.
        presenter.loadOrderInfo(orderId, isExpert ? 4 : 1);
    }

    @Override
    protected void loadData() {
        // Once attached, this listener keeps answerType in step with the radios. That includes the
        // radio a restored draft checks in showOrderInfo.
        mRgpTopicType.setOnCheckedChangeListener(this);
    }

    @Override
    public void showOrderInfo(OrderQuestionInfofBo bo) {
        orderInfo = bo;
        shareImage = new UMImage(this, bo.getQuestionFormMap().getQuestionUserAccount().getUserHead());//网络图片
        shareWeb = new UMWeb("http://share.example/app/");
        shareWeb.setTitle(bo.getQuestionFormMap().getQuizcontent());//标题  
        shareWeb.setThumb(shareImage);  //缩略图  
        shareWeb.setDescription(bo.getQuestionFormMap().getAnswerContent());//描述
        // Only states 2, 3 and 4 show the answer block, the viewer avatars and the
        // related-questions list.
        if (bo.getOrderStates() == 2 || bo.getOrderStates() == 3 || bo.getOrderStates() == 4) {
            mViewQuestionView.setVisibility(View.VISIBLE);
            mViewQuestionRecommend.setVisibility(View.VISIBLE);
            // A view count of 12 shows "12人查看" ("12 people viewed"). A count of 0 or less leaves
            // the text empty.
            mTvShowCount.setText(bo.getViewNum() > 0 ? bo.getViewNum() + "人查看" : "");
            tvAnswerContent.setText(bo.getQuestionFormMap().getAnswerContent());
            mRbUserQuestionStar.setStar(bo.getQuestionFormMap().getStartLevel());
            // Cleared first so that repeat calls do not stack a second row of avatars.
            mViewCount.removeAllViews();
            if (bo.getViewUser() != null) {
                for (int i = 0; i < bo.getViewUser().size(); i++) {
                    ImageView imageView = new ImageView(this);
                    // Sizes and margin are raw pixels, not dp, so the avatars scale differently on
                    // different screen densities.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(98, 98);
                    layoutParams.setMargins(15, 0, 0, 0);
                    imageView.setLayoutParams(layoutParams);
                    FrameworkConfig.getServiceRegistry().loadImage((Object) bo.getViewUser().get(i).getUserHead(), imageView);
                    mViewCount.addView(imageView);
                }

            }

            showRecommendList(bo.getQuestion());

            // The related-questions section is hidden from the expert.
            viewXgwd.setVisibility(isExpert ? View.GONE : View.VISIBLE);

        }

        // Errors while filling the asker card are printed and skipped. The card may then be partly
        // filled, but the state switch below still runs.
        try {
            FrameworkConfig.getServiceRegistry().loadImage((Object) bo.getQuestionFormMap().getQuestionUserAccount().getUserHead(), mIvQuestionInfoHead);
            mTvOrderQuestionName.setText(bo.getQuestionFormMap().getQuestionUserAccount().getUserName());
            String company = TextUtils.isEmpty(bo.getQuestionFormMap().getQuestionUserAccount().getCompany()) ? "" : bo.getQuestionFormMap().getQuestionUserAccount().getCompany();
            String position = TextUtils.isEmpty(bo.getQuestionFormMap().getQuestionUserAccount().getPosition()) ? "" : bo.getQuestionFormMap().getQuestionUserAccount().getPosition();
            // Company and position are joined with no separator, for example "AcmeEngineer". When
            // both are empty, a "company and position not filled in" placeholder is shown.
            String s = company + position;
            mIvQuestionInfoPosition.setText(TextUtils.isEmpty(s) ? "未完善公司和职位信息" : s);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_bianqian);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first or
            // the badge draws with zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The badge appears to the right of the position text only when isOccupationOne is 1.
            mIvQuestionInfoPosition.setCompoundDrawables(null, null, bo.getQuestionFormMap().getQuestionUserAccount().getIsOccupationOne() == 1 ? drawable : null, null);
            mIvQuestionInfoHelp.setText("帮助过" + bo.getQuestionFormMap().getQuestionUserAccount().getHelpNum() + "人");
            mTvQuestionInfoShixiao.setText(bo.getQuestionFormMap().getTimedesct());
            mStarQuestionInfo.setStar(bo.getQuestionFormMap().getStartLevel());
            // The certification icon shows only when the account exists and isBasic is 1.
            if (bo.getQuestionFormMap().getQuestionUserAccount() == null || bo.getQuestionFormMap().getQuestionUserAccount().getIsBasic() != 1) {
                mIvUserCertification.setVisibility(View.GONE);
            } else {
                mIvUserCertification.setVisibility(View.VISIBLE);
            }
            // Opens ImageActivity with the occupation category index and the asker's uid.
            mIvUserPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AskInfoActivity.this, ImageActivity.class);
                    intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                    intent.putExtra("userid", bo.getQuestionFormMap().getQuestionUserAccount().getUserUid());
                    startActivity(intent);
                }
            });
            mTvQuestionInfoContent.setText(bo.getQuestionFormMap().getQuizcontent());
            // The line count is known only after layout, so it is checked just before drawing.
            // Text longer than three lines is clamped to 3 and the expand button appears.
            // Returning false skips this frame, so the next frame draws the clamped text.
            mTvQuestionInfoContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (mTvQuestionInfoContent.getLineCount() > 3) {
                        mTvQuestionInfoContent.setLines(3);
                        mBtnZhankaiAll.setVisibility(View.VISIBLE);
                    } else {
                        mBtnZhankaiAll.setVisibility(View.GONE);
                    }
                    mBtnZhankaiAll.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });

            // Expanding removes the ellipsis and turns single-line mode off so the whole text
            // shows. Collapsing restores the end ellipsis and a three-line cap, and the button
            // label switches between "collapse all" and "expand all".
            mBtnZhankaiAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expanded) {
                        expanded = false;
                        mTvQuestionInfoContent.setEllipsize(null);
                        mTvQuestionInfoContent.setSingleLine(expanded);
                        mBtnZhankaiAll.setText("收起全部");
                    } else {
                        expanded = true;
                        mTvQuestionInfoContent.setEllipsize(TextUtils.TruncateAt.END);
                        mTvQuestionInfoContent.setMaxLines(3);
                        mBtnZhankaiAll.setText("展开全部");
                    }
                }
            });

            // Restores a draft answer saved under this order id. A draft question type of "1"
            // checks the "1look" radio, and any other value checks the free radio.
            AnswerEntity answerEntity = AnswerEntityStore.findAnswer(this, bo.getId());
            if (answerEntity != null) {
                mEdtAnswerContent.setText(answerEntity.getContent());
                if (answerEntity.getQuestionType().equals("1")) {
                    RadioButton radioButton = (RadioButton) findViewById(R.id.rgb_answer_1look);
                    radioButton.setChecked(true);
                } else {
                    RadioButton radioButton = (RadioButton) findViewById(R.id.rgb_answer_free);
                    radioButton.setChecked(true);
                }

            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Each state from 1 to 8 gets its own layout. Any other state keeps the default visibility
        // from the layout file.
        switch (bo.getOrderStates()) {
            // State 1: the expert gets the ignore menu, the validation panel with the deadline
            // text, and an answer button labelled "回答" ("answer"). The asker sees the paid panel.
            case 1:
                mViewToComment.setVisibility(View.GONE);
                if (isExpert) {
                    mToolbar.inflateMenu(R.menu.menu_askinfo_hulue);
                    mTypeQuestionValidateExpert.setVisibility(View.VISIBLE);
                    mTvQuestionExpertShixiao.setText(bo.getQuestionFormMap().getTimedesct());
                    mBtnQuestionInfoAsk.setText("回答");
                } else {
                    mTypeQuestionHadPay.setVisibility(View.VISIBLE);
                }
                break;

            // State 2: both roles get the share menu and the expert card. The expert's ask button
            // and comment panel are hidden, and the asker gets the rating panel.
            case 2:
                mToolbar.inflateMenu(R.menu.menu_share);
                mViewExpertInfo.setVisibility(View.VISIBLE);
                if (isExpert) {
                    mBtnQuestionInfoAsk.setVisibility(View.GONE);
                    mViewToComment.setVisibility(View.GONE);
                } else {
                    mViewToComment.setVisibility(View.VISIBLE);
                    mRbQueestionCommentStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                        @Override
                        public void onRatingChange(float rating) {
                            // Kept so that confirmComment sends the rating shown when the button
                            // is pressed.
                            commentRating = rating;
                            if (rating > 0) {
                                mTvShowStar.setVisibility(View.VISIBLE);
                                mBtnConfrimComment.setVisibility(View.VISIBLE);
                            } else {
                                mTvShowStar.setVisibility(View.GONE);
                                mBtnConfrimComment.setVisibility(View.GONE);
                            }
                            // Exact comparisons label only whole ratings from 1 to 5. A fractional
                            // rating keeps the previous label.
                            if (rating == 1.0f) {
                                mTvShowStar.setText("非常不满意");
                            } else if (rating == 2.0f) {
                                mTvShowStar.setText("不满意");
                            } else if (rating == 3.0f) {
                                mTvShowStar.setText("一般般");
                            } else if (rating == 4.0f) {
                                mTvShowStar.setText("较满意");
                            } else if (rating == 5.0f) {
                                mTvShowStar.setText("非常满意");
                            }
                        }
                    });
                }

                break;
            // State 3: only the asker keeps the ask button, and both roles get the share menu
            // without the comment panel.
            case 3:
                if (isExpert) {
                    mBtnQuestionInfoAsk.setVisibility(View.GONE);
                } else {
                    mBtnQuestionInfoAsk.setVisibility(View.VISIBLE);
                }
                mToolbar.inflateMenu(R.menu.menu_share);
                mViewToComment.setVisibility(View.GONE);
                break;

            // State 4: the ask button and comment panel are hidden for both roles, and the share
            // menu is added.
            case 4:
                mBtnQuestionInfoAsk.setVisibility(View.GONE);
                mToolbar.inflateMenu(R.menu.menu_share);
                mViewToComment.setVisibility(View.GONE);
                break;
            // State 5 only hides the expert's ask button.
            case 5:
                if (isExpert) {
                    mBtnQuestionInfoAsk.setVisibility(View.GONE);
                }
                break;
            // State 6: the expert sees the ignored panel, and the asker sees the refused panel.
            case 6:
                if (isExpert) {
                    mBtnQuestionInfoAsk.setVisibility(View.GONE);
                    mTypeQuestionIgnoreExpert.setVisibility(View.VISIBLE);
                } else {
                    mTypeQuestionHadFefused.setVisibility(View.VISIBLE);
                }
                break;

            // State 7: the expired panel is shown to both roles.
            case 7:
                if (isExpert) {
                    mBtnQuestionInfoAsk.setVisibility(View.GONE);
                }
                mTypeQuestionHadExpired.setVisibility(View.VISIBLE);
                break;
            // State 8 reuses the ignored panel for the expert, with the title set to "did not
            // answer within 48 hours". The asker sees the expired panel.
            case 8:
                if (isExpert) {
                    mBtnQuestionInfoAsk.setVisibility(View.GONE);
                    mTypeQuestionIgnoreExpert.setVisibility(View.VISIBLE);
                    mTvExpertTitle.setText("没有在48小时内回答问题");
                    mBtnQuestionInfoAsk.setVisibility(View.GONE);
                } else {
                    mTypeQuestionHadExpired.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Rebuilds the adapter, layout manager and empty helper on each call. A null or empty list
     * shows a "no related Q&A" empty view. A tapped item opens AskDetailActivity with the id of
     * orderInfo's question at the same position, which is the list passed in from showOrderInfo.
     */
    public void showRecommendList(List<QuestionDetailBo.QuestionBean> recommendAnswerBean) {
        emptyViewHelper = new RecyclerEmptyHelper(mRvQuestionRecommend);
        mRvQuestionRecommend.setLayoutManager(new LinearLayoutManager(this));
        mRvQuestionRecommend.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        recommendAdapter = new QuestionRecommendAdapter();
        recommendAdapter.bindToRecyclerView(mRvQuestionRecommend);
        if (recommendAnswerBean != null && recommendAnswerBean.size() > 0) {
            recommendAdapter.setNewData(recommendAnswerBean);
        } else {
            recommendAdapter.setEmptyView(emptyViewHelper.getEmptyView("暂无相关问答"));
            recommendAdapter.setNewData(null);
        }
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AskInfoActivity.this, AskDetailActivity.class);
                intent.putExtra("answer_id", orderInfo.getQuestion().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Intentionally empty; this screen never requests a question detail.
     */
    @Override
    public void showQuestionDetail(QuestionDetailBo bo) {

    }


    /**
     * After the question is ignored, the screen closes.
     */
    @Override
    public void onIgnoreSuccess(String id) {
        showMessage("忽略成功 ");
        finish();
    }

    /**
     * Finishes and restarts with the same intent, so the order reloads and shows its new state.
     */
    @Override
    public void onAnswerSuccess(String id) {
        showMessage("回答成功 ");
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onCommentSuccess(String id) {
        showMessage("评价成功 ");
        // The custom toast is not tied to the activity window, so it stays on screen after finish.
        showCommentToast(commentRating);
        // Finishes after a two-second delay without blocking the calling thread. The toast is not
        // owned by the activity, so it stays on screen after finish.
        mToolbar.postDelayed(this::finish, 2000);
    }

    /**
     * 评价Toast
     */
    private void showCommentToast(float commentRating) {
        // Inflated without a parent because the toast provides its own window. For the same
        // reason, layout params are set by hand below.
        View toastView = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
        LinearLayout linearLayout = (LinearLayout) toastView.findViewById(R.id.toast_linear);
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置Toast控件LinearLayout的布局
        linearLayout.setLayoutParams(lp);
        ImageView iv = (ImageView) toastView.findViewById(R.id.iv_comment_tips);
        TextView tv = (TextView) toastView.findViewById(R.id.tv);
        // The cast truncates, so a rating of 3.5 shows the rating-3 face. A value outside 1 to 5,
        // such as 0, leaves the layout's default image and text. Rating 1 maps to state_ph_five
        // and rating 5 to state_ph_one.
        switch ((int) commentRating) {
            case 1:
                iv.setImageResource(R.drawable.state_ph_five);
                tv.setText("非常不满意");
                break;
            case 2:
                iv.setImageResource(R.drawable.state_ph_four);
                tv.setText("不满意");
                break;
            case 3:
                tv.setText("一般般");
                iv.setImageResource(R.drawable.state_ph_three);
                break;
            case 4:
                tv.setText("较满意");
                iv.setImageResource(R.drawable.state_ph_two);
                break;
            case 5:
                iv.setImageResource(R.drawable.state_ph_one);
                tv.setText("非常满意");
                break;
        }

        // A toast with a custom view, centered on screen and shown for the long duration.
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.show();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onCommentPosted(String reason) {

    }

    /**
     * One handler serves all the listed buttons; each branch that reads orderInfo needs the order
     * to be loaded.
     */
    @OnClick({R.id.btn_user_register, R.id.view_expert_info, R.id.btn_confrim_answer, R.id.btn_confrim_comment, R.id.btn_question_info_ask, R.id.btn_user_tiwen})
    @SuppressLint("RestrictedApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_expert_info:
                // Opens the asker's profile as a visitor, not as the user's own profile.
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", orderInfo.getQuestionFormMap().getQuestionUserAccount().getUserUid());
                startActivity(intent);

                break;
            case R.id.btn_question_info_ask:
                if (isExpert) {
                    // Switches the expert into answer mode. The toolbar menu is replaced with the
                    // save menu, the toolbar is set up again, and the answer panel replaces the
                    // expert card and validation panel.
                    mToolbar.getMenu().clear();
                    mToolbar.inflateMenu(R.menu.menu_save);
                    setupToolbar(mToolbar, "问答详情", true, true);
                    mViewExpertInfo.setVisibility(View.GONE);
                    mTypeQuestionValidateExpert.setVisibility(View.GONE);
                    mTypeQuestionAnswerExpert.setVisibility(View.VISIBLE);
                } else {
                    // Compares the order's user with the logged-in session user and blocks asking
                    // oneself.
                    if (orderInfo.getQuestionFormMap().getQuestionUserAccount().getUserUid().equals(AppSession.getInstance().getUserInfo().getUserUid())) {
                        showConfirmTip("您不能向自己提问 ");
                    } else {
                        // The ask screen opens only when the basic, occupation and education flags
                        // are all 1. Otherwise a "not an expert yet" tip is shown.
                        if (orderInfo.getQuestionFormMap().getQuestionUserAccount().getIsBasic() == 1
                                && orderInfo.getQuestionFormMap().getQuestionUserAccount().getIsOccupation() == 1
                                && orderInfo.getQuestionFormMap().getQuestionUserAccount().getIsEducation() == 1) {
                            Intent intent2 = new Intent(this, AskActivity.class);
                            intent2.putExtra("user_id", orderInfo.getQuestionFormMap().getQuestionUserAccount().getUserUid());
                            startActivity(intent2);
                        } else {
                            showConfirmTip("TA还不是行家 ");
                        }
                    }
                }
                break;
            case R.id.btn_confrim_answer:
                // Sends the current text and answer type. This path does not check for empty text,
                // unlike the save menu item.
                presenter.answerQuestion(orderId, mEdtAnswerContent.getText().toString(), answerType);
                break;
            case R.id.btn_confrim_comment:
                // The confirm button is visible only after a rating above 0, so the rating sent is
                // normally from 1 to 5.
                presenter.confirmComment(orderId, commentRating);
                break;
            case R.id.btn_user_register:
            case R.id.btn_user_tiwen:
                // Both buttons open the ask screen without a target user.
                startActivity(new Intent(this, AskActivity.class));
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Returns true only when an empty draft is refused, and false for every other item.
        switch (item.getItemId()) {
            case R.id.action_hulue:
                presenter.ignoreQuestion(orderId);
                break;
            case R.id.action_next:
                // The check uses the untrimmed text but the saved text is trimmed, so
                // whitespace-only input is saved as an empty draft.
                if (TextUtils.isEmpty(mEdtAnswerContent.getText().toString())) {
                    showMessage("请输入回答内容 ");
                    return true;
                } else {
                    // Deleting any existing draft before inserting keeps a single draft per order
                    // id on this path.
                    AnswerEntity answerEntity = AnswerEntityStore.findAnswer(this, orderInfo.getId());
                    if (answerEntity != null) {
                        AnswerEntityStore.deleteAnswer(this, answerEntity);
                    }
                    AnswerEntityStore.insertAnswer(this, new AnswerEntity(orderInfo.getId(), mEdtAnswerContent.getText().toString().trim(), answerType + ""));
                    showMessage("保存成功 ");
                }
                break;
            case R.id.action_share:

                DialogHeader dialogHeader = new DialogHeader();
                // A fresh dialog on each share click. The platform listeners below send shareWeb,
                // which showOrderInfo built.
                shareDialog = new ShareDialog(this, false);
                shareDialog.show();
                // Moments and WeChat leave the dialog open until shareListener closes it on a
                // result or error. QQ and Sina close it before sharing.
                shareDialog.setCircleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareAction(AskInfoActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(shareWeb)
                                .setCallback(shareListener)
                                .share();
                    }
                });
                shareDialog.setWechatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareAction(AskInfoActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(shareWeb)
                                .setCallback(shareListener)
                                .share();
                    }
                });
                shareDialog.setQqListener(v -> {
                    shareDialog.dismiss();
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(shareWeb)
                            .setCallback(shareListener)
                            .share();
                });
                shareDialog.setSinaListener(v -> {
                    shareDialog.dismiss();
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(shareWeb)
                            .setCallback(shareListener)
                            .share();
                });
                // The friend button calls this activity's onClick, which opens the friend picker.
                shareDialog.setFriendListener(this);

                break;
        }

        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, gives answer type 0.
        if (checkedId == R.id.rgb_answer_1look) {
            answerType = 1;
        } else {
            answerType = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code that onClick uses for the friend picker.
        if (requestCode == 23) {
            if (null == data) {
                return;
            }
            // The picked friend comes back under the "three" extra. With no data or no friend,
            // nothing is sent.
            Friend friend = data.getParcelableExtra("three");
            if (null != friend) {

                // The bean holds the question text, the friend's uid, the type "1" and the
                // question id as a string. It is serialized to JSON inside the message below.
                ShareQuestionBean bean = new ShareQuestionBean(orderInfo.getQuestionFormMap().getQuizcontent(),
                        friend.getUserUid(), "1", orderInfo.getQuestionFormMap().getId() + "");
                QuestionMessage questionMessage = QuestionMessage.obtain("", "", friend.getUserUid(),
                        JSONObject.toJSONString(bean),
                        orderInfo.getQuestionFormMap().getQuestionUserAccount().getUserUid(),
                        orderInfo.getQuestionFormMap().getQuizcontent(),
                        "1", orderInfo.getQuestionFormMap().getId() + "");
                // Sends a private message to the friend (bean's share uid). The two literal
                // strings are passed as the push content and push data.
                RongIM.getInstance().sendMessage(Message.obtain(bean.getShareUid(),
                                Conversation.ConversationType.PRIVATE, questionMessage),
                        "sass", "sss", new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                // On success, the dialog closes and a private chat with the friend
                                // opens.
                                ToastUtils.showShort("已发送 ");
                                if (shareDialog != null) {
                                    shareDialog.dismiss();
                                }
                                RongIM.getInstance().startConversation(AskInfoActivity.this,
                                        Conversation.ConversationType.PRIVATE,
                                        friend.getUserUid(),
                                        friend.getUserName());
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                // The error toast includes the IM error code's message.
                                ToastUtils.showShort("onError" + errorCode.getMessage());
                                if (shareDialog != null) {
                                    shareDialog.dismiss();
                                }
                            }
                        });


            }
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the friend list in select mode. The choice returns to onActivityResult with
        // request code 23.
        Intent intent = new Intent(this, FriendsListActivity.class);
        intent.putExtra("is_select", true);
        startActivityForResult(intent, 23);
    }

    /**
     * A one-button confirm dialog labelled "取消" ("cancel"); the button's action only dismisses it.
     */
    public void showConfirmTip(String message) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(message).setButtonCount(1).setButtonTexts(new String[]{"取消"}).show();
        dialog.setActions(new DialogAction[]{
                new DialogAction() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                }
        });
    }
}
