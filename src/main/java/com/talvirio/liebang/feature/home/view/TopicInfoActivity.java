/*
 * Shows the details of one topic, lets its owner edit it and lets other users book it, and shares
 * it to social platforms or to a chat friend. The topic id and author uid arrive as intent extras.
 * loadTopic fetches the detail, and its observer fills the views and builds the share content,
 * setting topicBean, isOwner, shareWeb and shareImage. Button clicks, the share menu and activity
 * results all read that state, so they depend on a finished load. Booking goes through the
 * injected presenter, whose showAnswerLabels callback opens the booking screen.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.contactcard.Friend;

import com.alibaba.fastjson.JSONObject;
import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.bean.ShareQuestionBean;
import com.talvirio.liebang.common.rongim.msg.QuestionMessage;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.common.widget.ShareDialog;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeActivityComponent;
import com.talvirio.liebang.feature.home.di.component.FriendPresenterModule;
import com.talvirio.liebang.feature.mine.view.AddTopicActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import javax.inject.Inject;

/**
 * 交流详情
 */
public class TopicInfoActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener,
        FriendContract.FriendView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_topic_title)
    TextView mTvTopicTitle;
    @BindView(R.id.tv_topic_date)
    TextView mTvTopicDate;
    @BindView(R.id.tv_topic_prize)
    TextView mTvTopicPrize;
    @BindView(R.id.tv_topic_prize_ago)
    TextView mTvTopicPrizeAgo;
    @BindView(R.id.tv_topic_content)
    TextView mTvTopicContent;
    @BindView(R.id.tv_topic_desc)
    TextView mTvTopicDesc;
    @BindView(R.id.btn_topic_order)
    TextView mBtnTopicOrder;
    @BindView(R.id.tv_topic_help)
    TextView mTvTopicHelp;
    @BindView(R.id.tv_topic_type)
    TextView mTvTopicType;
    @BindView(R.id.star)
    RatingBar mStar;

    @BindView(R.id.view_bottom)
    LinearLayout mViewBottom;

    /**
     * Set only when a detail load returns a non-null topic. The share result path reads it
     * without a check, so it relies on that load having finished.
     */
    UserCenterBo.TopicBean topicBean;
    @Inject
    FriendContract.FriendPresenter presenter;
    ShareDialog sharePopup;
    /**
     * Id from the topic extra. It is used for each detail load and passed on to the booking
     * screen.
     */
    String topicId;
    /**
     * Built by bindTopic. Every platform share in onMenuItemClick passes it as the media, so those
     * shares need a loaded topic.
     */
    UMWeb shareWeb;
    UMImage shareImage;
    /**
     * True when the topic author's uid equals the logged-in user's uid. It chooses between edit
     * and book in onViewClicked.
     */
    private boolean isOwner = false;
    /**
     * Author uid from the user_id extra, sent to the presenter when answer labels are requested.
     */
    private String askUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_info;
    }

    @Override
    protected void initData() {
        // Injects the friend presenter, built with this activity as its view.
        DaggerHomeActivityComponent.builder()
                .friendPresenterModule(new FriendPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void setListeners() {
        // Inflates the share menu; a click on its item goes to onMenuItemClick.
        mToolbar.inflateMenu(R.menu.menu_share);
        setupToolbar(mToolbar, "话题详情", true, true);
        mToolbar.setOnMenuItemClickListener(this);
        // One dialog is reused for every share; onMenuItemClick resets its listeners on each
        // click.
        sharePopup = new ShareDialog(this, false);

    }

    @Override
    protected void initViews() {
        topicId = getIntent().getStringExtra("topic");
        askUserId = getIntent().getStringExtra("user_id");
        // Without a topic extra no load happens, which leaves topicBean null and the order button
        // inert.
        if (!TextUtils.isEmpty(topicId)) {
            loadTopic(topicId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads again here, so the details are fetched each time the activity returns to the
        // foreground, for example after the edit screen closes.
        if (!TextUtils.isEmpty(topicId)) {
            loadTopic(topicId);
        }
    }

    @OnClick(R.id.btn_topic_order)
    public void onViewClicked() {
        // Taps are ignored until a load has set topicBean.
        if (topicBean == null) {
            return;
        }
        if (isOwner) {
            Intent intent = new Intent(this, AddTopicActivity.class);
            intent.putExtra("topic", topicBean);
            intent.putExtra("is_add", false);
            // Request code 99 lets onActivityResult close this screen when the edit screen returns
            // result code 2.
            startActivityForResult(intent, 99);
        } else {
            // Booking is offered only when the basic, occupation and education flags are all 1.
            // Any other value shows the one-button dialog instead.
            if (topicBean.getUserAccountFormMap().getIsBasic() == 1 &&
                    topicBean.getUserAccountFormMap().getIsOccupation() == 1
                    && topicBean.getUserAccountFormMap().getIsEducation() == 1) {
                // In this view, showAnswerLabels is the callback that opens ReservationTopicActivity
                // with the labels it receives.
                presenter.loadAnswerLabels(askUserId);
            } else {
                showDialog("TA还不是行家 ");
            }
        }
    }

    /**
     * One-button confirm dialog whose only action dismisses it. The action is attached after show
     * is called.
     */
    public void showDialog(String content) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(content)
                .setButtonCount(1)
                .setButtonTexts(new String[]{"取消"})
                .show();
        dialog.setActions(new DialogAction[]{new DialogAction() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }});
    }

    /**
     * Each call subscribes again and hands the disposable to addDisposable for the base class to
     * track. onNext casts the untyped result to TopicBean. Errors show the exception message. The
     * loading indicator is hidden on bind, on error and on completion.
     */
    private void loadTopic(String topicId) {
        // 加载详情
        FrameworkConfig
                .getDataRepository()
                .create(ConsultationApi.class)
                .getTopicDetail(topicId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        bindTopic((UserCenterBo.TopicBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage((CharSequence) e.getMessage());
                        hideLoading();
                    }

                    public void bindTopic(UserCenterBo.TopicBean topicBean) {
                        // A null topic changes nothing on screen, though loading is still hidden
                        // below.
                        if (topicBean != null) {
                            TopicInfoActivity.this.topicBean = topicBean;
                            mTvTopicContent.setText("服务介绍：\n\n" + topicBean.getServiceIn());
                            mTvTopicDesc.setText(TextUtils.isEmpty(topicBean.getRemarks()) ? "" : "我想了解的学员信息：\n\n\t\t\t\t\t" + topicBean.getRemarks());
                            // serviceType 0 picks the offline label and drawable, and any other
                            // value picks the nationwide ones. The same split is used in the share
                            // description.
                            mTvTopicType.setText(topicBean.getServiceType() == 0 ? "线下约见" : "全国通话");
                            mTvTopicType.setBackground(getResources().getDrawable(topicBean.getServiceType() == 0 ? R.drawable.list_button_xianxia : R.drawable.list_button_quanguo));
                            mTvTopicTitle.setText(topicBean.getTopicName());
                            mTvTopicHelp.setText("帮助过：" + topicBean.getUserAccountFormMap().getHelpNum() + "人");
                            mTvTopicDate.setText(topicBean.getServiceTime() + "小时/次");
                            // Both prices go through DecimalCalc.formatScale with scale 2 before
                            // the per-time suffix is appended.
                            mTvTopicPrize.setText(DecimalCalc.formatScale(String.valueOf(topicBean.getTopicPrice()), 2) + "元/次");
                            mTvTopicPrizeAgo.setText(DecimalCalc.formatScale(String.valueOf(topicBean.getOriginalPrice()), 2) + "元/次");
                            // Strike-through is added to the paint's existing flags.
                            mTvTopicPrizeAgo.getPaint().setFlags(mTvTopicPrizeAgo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                            mStar.setStar(topicBean.getStartLevel());
                            // This ownership flag sets the button label here and the action taken
                            // in onViewClicked.
                            isOwner = topicBean.getUserAccountFormMap().getUserUid()
                                    .equals(AppSession.getInstance().getUserInfo().getUserUid());
                            mBtnTopicOrder.setText(isOwner ? "修改话题" : "立即预约");

                            shareImage = new UMImage(TopicInfoActivity.this, topicBean.getUserAccountFormMap().getUserHead());
                            // The share link carries the topic id and the current user's uid, not
                            // the author's uid.
                            shareWeb = new UMWeb(String.format("http://app.example/share/#/topic?id=%s&userUid=%s",
                                    topicBean.getId(),
                                    AppSession.getInstance().getUserInfo().getUserUid()));
                            shareWeb.setTitle(topicBean.getTopicName());
                            shareWeb.setThumb(shareImage);
                            // The description joins the service mode, the raw topic price and a
                            // closing line; for serviceType 0 it starts with the offline mode
                            // text.
                            shareWeb.setDescription((topicBean.getServiceType() == 0 ? "方式：线下约见\n价格：" : "方式：全国通话\n价格：") + topicBean.getTopicPrice() + "元\n点击查看更多话题");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Every menu click replaces the four platform listeners and then shows the dialog. The QQ and
     * Sina listeners dismiss the dialog first, while the WeChat ones leave that to shareListener
     * on result or error. The friend option goes to this activity's onClick.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        sharePopup.setCircleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(TopicInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(shareWeb).setCallback(shareListener).share();
            }
        });
        sharePopup.setWechatListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(TopicInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(shareWeb).setCallback(shareListener).share();
            }
        });
        sharePopup.setQqListener(v -> {
            sharePopup.dismiss();
            new ShareAction(TopicInfoActivity.this).setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(shareWeb)
                    .setCallback(shareListener).share();
        });
        sharePopup.setSinaListener(v -> {
            sharePopup.dismiss();
            new ShareAction(TopicInfoActivity.this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(shareWeb)
                    .setCallback(shareListener).share();
        });
        sharePopup.setFriendListener(this);
        sharePopup.show();
        return false;
    }

    /**
     * Shows loading when a share starts and hides it on every outcome. A cancel leaves the dialog
     * open.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            hideLoading();
            if (sharePopup != null) {
                sharePopup.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            hideLoading();
            if (sharePopup != null) {
                sharePopup.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            hideLoading();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles two requests: 23 returns from the friend picker that onClick opens, and 99
        // returns from the edit screen.
        if (requestCode == 23) { // 分享发送消息
            if (data == null) {
                return;
            }
            // The picked friend comes back under the three extra. No data or no friend ends the
            // handling quietly.
            Friend friend = data.getParcelableExtra("three");
            if (friend == null) {
                return;
            }
            // 创建消息 并发送
            ShareQuestionBean shareQuestionBean = new ShareQuestionBean(topicBean.getTopicName(),
                    friend.getUserUid(),
                    "1",
                    topicBean.getId());

            // The bean is serialized with fastjson and carried inside the QuestionMessage together
            // with the topic name, the author uid and the topic id. The bean's share uid, which is
            // the friend's uid, is the target id of the private conversation.
            String shareJson = JSONObject.toJSONString(shareQuestionBean);
            QuestionMessage questionMessage = QuestionMessage.obtain("", "",
                    friend.getUserUid(),
                    shareJson,
                    topicBean.getUserAccountFormMap().getUserUid(),
                    topicBean.getTopicName(),
                    "2",
                    topicBean.getId());
            // 发送消息
            RongIM.getInstance().sendMessage(Message.obtain(
                    shareQuestionBean.getShareUid(),
                    Conversation.ConversationType.PRIVATE,
                    questionMessage),
                    "sass",
                    "sss", new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        // After a successful send, the dialog closes and a private chat with the
                        // friend opens, using the friend's uid and name.
                        @Override
                        public void onSuccess(Message message) {
                            ToastUtils.showShort("已发送 ");
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                            RongIM.getInstance().startConversation(
                                    TopicInfoActivity.this,
                                    Conversation.ConversationType.PRIVATE,
                                    friend.getUserUid(),
                                    friend.getUserName());
                        }

                        // On failure the error code's message is shown and the dialog closes; no
                        // chat is opened.
                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            ToastUtils.showShort("onError" + errorCode.getMessage());
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        }
                    });
        } else if (requestCode == 99 && resultCode == 2) {
            finish();
        }
    }


    /**
     * These FriendView callbacks have no work on this screen and are left empty.
     */
    @Override
    public void showClassifies(List<ClassifyBo> classifies) {

    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showMessage(String msg) {
        // The cast to CharSequence selects the base class overload, so this call does not recurse
        // into itself.
        showMessage((CharSequence) msg);
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Registered as the share dialog's friend listener. It opens the friend list in selection
     * mode, and the answer arrives in onActivityResult under code 23.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, FriendsListActivity.class);
        intent.putExtra("is_select", true);
        startActivityForResult(intent, 23);
    }

    @Override
    public void showAnswerLabels(String labels) {
        // Opens the booking screen for this topic with the labels.
        Intent intent = new Intent(this, ReservationTopicActivity.class);
        // The booking screen receives the topic id, and the labels under the ask_lables key.
        intent.putExtra("topic", topicId);
        intent.putExtra("ask_lables", labels);
        startActivity(intent);
    }

    @Override
    public void showFriends(List<SearchFriendBo.UserFriendBean> content) {

    }
}
