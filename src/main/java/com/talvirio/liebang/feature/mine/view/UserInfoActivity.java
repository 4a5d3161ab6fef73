/*
 * Shows a user's profile card, either the viewer's own or another user's, and acts on it: like,
 * ask, view topics, message, share, block and add or remove a friend. The presenter loads the
 * card, and its view callbacks (showUserCenter, showMessage, showError, showUserDataLoading,
 * onRefreshDone, onLogout, showFollowResult) update the screen. showUserCenter stores the loaded
 * UserCenterBo in userCenter, picks the overflow popup options, and rebuilds the list through
 * showUserInfo. Click handlers, the menu, the popup, the share dialog and the card-sending code in
 * onActivityResult all read that stored userCenter. The list's scroll position is saved on scroll
 * changes and restored after each reload.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.contactcard.Friend;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.AppUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.msg.CustomizeMessage;
import com.talvirio.liebang.common.widget.ShareDialog;
import com.talvirio.liebang.common.widget.StringListPopup;
import com.talvirio.liebang.common.widget.dialog.BaseDialog;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DarkDialogStyle;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.home.view.AddSuccessActivity;
import com.talvirio.liebang.feature.home.view.AskActivity;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.di3.DaggerUserInfoComponent;
import com.talvirio.liebang.feature.mine.di3.UserInfoModule;
import com.talvirio.liebang.feature.mine.view.adapter.UserInfoAdpter;
import com.talvirio.liebang.feature.mine.view.adapter.UserInfoItem;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.framework.StaticData;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.disposables.Disposable;

/**
 * The activity registers itself as the listener for the toolbar menu, the pull-to-refresh layout
 * and the overflow popup. It also implements the presenter's View2 contract, so the presenter
 * calls back into it.
 */
public class UserInfoActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, StringListPopup.OnPopItemClickListener, UserCenterContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_userinfo)
    RecyclerView mRvUserinfo;
    @BindView(R.id.iv_info_like)
    ImageView mIvInfoLike;
    @BindView(R.id.tv_info_like)
    TextView mTvInfoLike;
    @BindView(R.id.btn_click)
    Button mBtnClick;
    @BindView(R.id.view_friend)
    LinearLayout mViewFriend;
    @BindView(R.id.view_no_authorized_access)
    LinearLayout mViewNoAuthorizedAccess;
    /**
     * Injected by the Dagger component in initData; every load and action request goes through
     * this presenter.
     */
    @Inject
    UserCenterContract.Presenter presenter;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.line_popup)
    View mLinePopup;

    /**
     * Read from the "isEdit" intent extra. When true, showUserInfo builds the full ten-section
     * list and the toolbar gets the complete menu instead of the more menu.
     */
    private boolean isEdit = false;
    /**
     * Starts from the "is_view_my" extra, default true. showUserCenter also sets it to true when
     * the loaded card's uid equals the session user's uid, and later refreshes keep that value.
     */
    private boolean isViewMy = true;
    /**
     * 0 means not liked. It is set from the server in showUserInfo and toggled in
     * showUserDataLoading; onViewClicked reads it to choose the requested like state.
     */
    private int likeStatus = 0;
    /**
     * The uid of the profile being visited, from the "visitorUid" extra; it is sent to
     * updateRelation only when the screen is not showing the viewer's own card.
     */
    private String visitorUid;

    /**
     * The popup index is passed unchanged to onItemSelected, so the entries here and in the two
     * arrays below must keep their order: index 0 is share in all three, and index 1 is block in
     * the other two.
     */
    private static String[] optionsSelfOnly = new String[]{"分享Ai名片",};
    /**
     * Used when the visited user is a friend (getIsFriend() not 0); index 2 is the remove-friend
     * entry.
     */
    private static String[] optionsFriend = new String[]{"分享Ai名片", "拉黑/屏蔽", "解除好友"};
    /**
     * Used when getIsFriend() is 0; index 2 is the add-friend entry, which onItemSelected sends to
     * addFriend.
     */
    private static String[] optionsStranger = new String[]{"分享Ai名片", "拉黑/屏蔽", "加为好友"};

    /**
     * Created only in showUserCenter, so it stays null until the first card loads, and
     * onMenuItemClick ignores the more button until then.
     */
    StringListPopup morePopup;
    ShareDialog shareDialog;
    UMImage shareImage;
    /**
     * Built in showUserInfo from the loaded card and shared unchanged by every platform button in
     * the share dialog.
     */
    UMWeb shareWeb;
    UserInfoAdpter userInfoAdapter;
    RecyclerEmptyHelper stateLayout;
    /**
     * The last card the presenter delivered; null before the first load, which is why
     * onViewClicked returns early while it is unset.
     */
    UserCenterBo userCenter;
    private String shareUrl;
    private BaseDialog dialogStyleIn;
    private BaseDialog dialogStyleOut;
    /**
     * The adapter position and top offset of the first visible row, saved so that a reload, which
     * installs a new adapter, can return to the same place.
     */
    private int scrollPosition;
    private int scrollOffset;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void setupWindow() {
        // Makes the status bar transparent and fixes the screen to portrait before the content is
        // laid out.
        AppUtils.setStatusBarTransparent(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initData() {
        // Builds the Dagger component with a module bound to this activity and fills the @Inject
        // presenter field.
        DaggerUserInfoComponent.builder().userInfoModule(new UserInfoModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        // The three intent extras are read here, so the menu choice below and the later load calls
        // in onStart depend on them.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isViewMy = getIntent().getBooleanExtra("is_view_my", true);
        visitorUid = getIntent().getStringExtra("visitorUid");
        mRvUserinfo.setLayoutManager(new LinearLayoutManager(this));
        stateLayout = new RecyclerEmptyHelper(mRvUserinfo);
        // Only pull-to-refresh is used; onRefresh reloads the card, and load-more is turned off.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        // Only the viewer's own card in edit mode gets the complete menu; every other case,
        // including another user's card, gets the more menu.
        if (isViewMy) {
            if (isEdit) {
                mToolbar.inflateMenu(R.menu.menu_complete);
            } else {
                mToolbar.inflateMenu(R.menu.menu_more);
            }
        } else {
            // 他人模式
            mToolbar.inflateMenu(R.menu.menu_more);
        }
        setupToolbar(mToolbar, "人脉和知识", true, true);
        mToolbar.setOnMenuItemClickListener(this);

        // Each scroll-state change records the first visible row, so a reload after refresh or
        // after returning to the screen can restore it.
        mRvUserinfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    saveScrollState();
                }
            }
        });
    }

    /**
     * Takes the first attached child as the anchor. Its top may be negative when the row is partly
     * scrolled off; for example, a top of -40 at position 3 restores 40 pixels into row 3. An
     * empty list has no child and leaves the saved values unchanged.
     */
    private void saveScrollState() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvUserinfo.getLayoutManager();
        View currentView = layoutManager.getChildAt(0);
        if (currentView != null) {
            scrollOffset = currentView.getTop();
            scrollPosition = layoutManager.getPosition(currentView);
        }
    }

    /**
     * Builds the share content and the card's section list from the loaded card, then installs a
     * fresh adapter and sets the like button from the server's like flag.
     */
    private void showUserInfo(boolean isEdit, UserCenterBo userCenter) {

        shareImage = new UMImage(UserInfoActivity.this, userCenter.getUserHead());
        // The share link carries two ids: the card owner's uid first, then the session user's uid.
        shareUrl = String.format("http://cards.example/share/#/card?id=%s&userUid=%s", userCenter.getUserUid(), AppSession.getInstance().getUserInfo().getUserUid());
        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(String.format("hi，这是%s的名片", userCenter.getUserName()));
        shareWeb.setThumb(shareImage);
        String company;
        if (TextUtils.isEmpty(userCenter.getCompany())) {
            company = "";
        } else {
            company = userCenter.getCompany();
        }
        String position;
        if (TextUtils.isEmpty(userCenter.getPosition())) {
            position = "";
        } else {
            position = userCenter.getPosition();
        }
        // Company and position are joined with no separator and capped for the share text. For
        // example, "ABCDEFGHIJ" plus "Manager" is 17 characters, which becomes "ABCDEFGHIJMan..."
        // (the first 13 plus "..."). A result of exactly 13 characters also gets the "..." suffix.
        company = company + position;
        if (company.length() >= 13) {
            company = company.substring(0, 13) + "...";
        }
        String phone;
        // The phone number goes into the share description only when phonePrivacy is not 0 and a
        // phone number exists; otherwise the two-line form without the phone is used.
        if (userCenter.getPhonePrivacy() == 0 || TextUtils.isEmpty(userCenter.getPhone())){
            phone="";
        }else{
            phone = userCenter.getPhone();
        }
        String description = TextUtils.isEmpty(phone) ? String.format("公司:%s\n%s", company, "点击查看更多AI智能名片信息") : String.format("公司:%s\n手机:%s\n%s", company, phone, "点击查看更多AI智能名片信息");
        shareWeb.setDescription(description);

        // A card with userStatus 1 has its toolbar menu removed, so neither more nor complete is
        // available on it.
        if (userCenter.getUserStatus() == 1) {
            mToolbar.getMenu().clear();
        }
        // 按用户信息决定名片显示的模块
        List<UserInfoItem> list = new ArrayList<>();

        // Section 1 is always present. When userStatus is not 0, it is the only section and the
        // friend action bar is hidden.
        list.add(new UserInfoItem(1, 1));
        if (!isEdit) {
            // In view mode, sections 2, 8 and 10 are always added for an active card. The other
            // sections are added only when their data exist: an introduction, a non-empty
            // occupation or education list, a hometown or a birth date, non-empty classifies, or
            // non-empty friends.
            if (userCenter.getUserStatus() == 0) {
                list.add(new UserInfoItem(2, 1));
                if (!TextUtils.isEmpty(userCenter.getUserIntroduce()))
                    list.add(new UserInfoItem(3, 1));
                if (userCenter.getOccupationAuthentication() != null && userCenter.getOccupationAuthentication().size() > 0)
                    list.add(new UserInfoItem(4, 1));
                if (userCenter.getEducationAuthentication() != null && userCenter.getEducationAuthentication().size() > 0)
                    list.add(new UserInfoItem(5, 1));
                if (!TextUtils.isEmpty(userCenter.getUserHometown()) || !TextUtils.isEmpty(userCenter.getUserBirth())) {
                    list.add(new UserInfoItem(6, 1));
                }
                if (userCenter.getUserClassify() != null && userCenter.getUserClassify().size() > 0)
                    list.add(new UserInfoItem(7, 1));
                list.add(new UserInfoItem(8, 1));
                if (userCenter.getUserFriend() != null && userCenter.getUserFriend().size() > 0)
                    list.add(new UserInfoItem(9, 1));
                list.add(new UserInfoItem(10, 1));
            } else {
                mViewFriend.setVisibility(View.GONE);

            }
        } else {
            // Edit mode shows all ten sections, even empty ones, so each can be filled in.
            if (userCenter.getUserStatus() == 0) {
                //编辑名片
                list.add(new UserInfoItem(2, 1));
                list.add(new UserInfoItem(3, 1));
                list.add(new UserInfoItem(4, 1));
                list.add(new UserInfoItem(5, 1));
                list.add(new UserInfoItem(6, 1));
                list.add(new UserInfoItem(7, 1));
                list.add(new UserInfoItem(8, 1));
                list.add(new UserInfoItem(9, 1));
                list.add(new UserInfoItem(10, 1));
            } else {
                mViewFriend.setVisibility(View.GONE);

            }

        }


        // A new adapter is created on every load, so scroll state has to be restored afterwards by
        // restoreScrollState.
        userInfoAdapter = new UserInfoAdpter(list, isEdit, isViewMy, this, userCenter);
        // The adapter's item actions report back through this callback. Their subscriptions are
        // tracked with addDisposable, and every outcome, including start, only hides the loading
        // indicator.
        userInfoAdapter.setItemCallback(new Callbacks.ResultCallback() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
        mRvUserinfo.setAdapter(userInfoAdapter);
        // likeStatus comes from the server here and is then flipped locally by showUserDataLoading. Any
        // value other than 0 counts as liked.
        likeStatus = userCenter.getIsLike();
        if (likeStatus == 0) {
            mTvInfoLike.setText("喜欢");
            mIvInfoLike.setImageResource(R.drawable.tab_icon_like);
        } else {
            mTvInfoLike.setText("取消喜欢");
            mIvInfoLike.setImageResource(R.drawable.icon_like);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the card reloads when the user returns
        // from chat, ask or share screens. Nothing loads while the session has no user uid.
        String userId = AppSession.getInstance().getUserInfo().getUserUid();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Mode 0 with no visitor uid loads the viewer's own card and needs a logged-in session.
        // Otherwise mode 1 loads the card of visitorUid.
        boolean showOwn = isViewMy && AppSession.getInstance().isLoggedIn();
        if (showOwn) {
            presenter.updateRelation(userId, 0, null);
        } else {
            presenter.updateRelation(userId, 1, visitorUid);
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The two dialog animation styles are created once and reused by the question dialog in
        // onViewClicked.
        dialogStyleIn = new DialogHeader();
        dialogStyleOut = new DarkDialogStyle();
    }

    @Override
    public void showUserCenter(UserCenterBo userCenter) {
        // A successful load undoes showMessage by showing the list again and hiding the no-access
        // panel.
        mRvUserinfo.setVisibility(View.VISIBLE);
        mViewNoAuthorizedAccess.setVisibility(View.GONE);
        this.userCenter = userCenter;
        // Even when opened as a visitor, loading one's own card switches to self mode, which hides
        // the friend bar and gives the share-only popup.
        if (AppSession.getInstance().getUserInfo().getUserUid().equals(userCenter.getUserUid())) {
            isViewMy = true;
        }
        if (isViewMy) {
            //我看我
            mViewFriend.setVisibility(View.GONE);
            morePopup = new StringListPopup(this, Arrays.asList(optionsSelfOnly));
        } else {
            // 我看他
            mViewFriend.setVisibility(View.VISIBLE);
            if (userCenter.getIsFriend() == 0) {
                morePopup = new StringListPopup(this, Arrays.asList(optionsStranger));
            } else {
                morePopup = new StringListPopup(this, Arrays.asList(optionsFriend));
            }
        }
        // Ends any running pull-to-refresh before the list is rebuilt, then restores scroll after
        // showUserInfo has set the new adapter; restoring before that would apply to the old
        // adapter.
        mSmartRefesh.finishRefresh();
        showUserInfo(isEdit, this.userCenter);
        restoreScrollState();

    }

    private void restoreScrollState() {
        if (mRvUserinfo.getLayoutManager() != null) {
            // With nothing saved, the position and offset are still 0, so the first load scrolls
            // to the top.
            if (scrollPosition >= 0) {
                LinearLayoutManager manager = (LinearLayoutManager) mRvUserinfo.getLayoutManager();
                manager.scrollToPositionWithOffset(scrollPosition, scrollOffset);
            }
        }
    }

    @Override
    public void showUserCard(UserCardBo userCard) {

    }

    /**
     * Replaces the list with the no-access panel and shows the presenter's message text in it; the
     * btn_click button on that panel closes the screen.
     */
    @Override
    public void showMessage(String result) {
        mRvUserinfo.setVisibility(View.GONE);
        mViewNoAuthorizedAccess.setVisibility(View.VISIBLE);
        mTvMsg.setText(result);
    }

    @Override
    public void showUserData(UserDataBo userData) {

    }

    /**
     * Reports a successful block and closes the card.
     */
    @Override
    public void onRefreshDone() {
        showToast((CharSequence) "加入黑名单成功 ");
        finish();

    }

    /**
     * Flips the local like state and its label and icon, and shows a toast matching the new state.
     * For example, 0 becomes 1 with the "取消喜欢" label and the icon_like image.
     */
    @Override
    public void showUserDataLoading() {
        if (likeStatus == 0) {
            showToast((CharSequence) "喜欢成功 ");
            likeStatus = 1;
            mTvInfoLike.setText("取消喜欢");
            mIvInfoLike.setImageResource(R.drawable.icon_like);
        } else {
            showToast((CharSequence) "取消喜欢成功 ");
            likeStatus = 0;
            mTvInfoLike.setText("喜欢");
            mIvInfoLike.setImageResource(R.drawable.tab_icon_like);
        }
    }

    /**
     * On true, opens a private chat with the card's user. On false or null, shows a one-button
     * notice that the user accepts private messages only from friends.
     */
    @Override
    public void showFollowResult(Boolean result) {
        if (result != null && result) {
            RongIM.getInstance().startPrivateChat(this, userCenter.getUserUid(), userCenter.getUserName());
        } else {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("对方已设置私信权限，仅好友可私信").setButtonCount(1).setButtonTexts("取消").show();

            dialog.setActions(new DialogAction() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    public void hideUserDataLoading() {

    }

    /**
     * Stops the refresh spinner so a failed pull does not stay spinning, then shows the error as a
     * toast.
     */
    @Override
    public void showError(String message) {
        mSmartRefesh.finishRefresh();
        showToast((CharSequence) message);
    }

    @Override
    public void showAuthState(AuthStateBo authState) {

    }

    /**
     * Reports a successful friend removal and closes the card.
     */
    @Override
    public void onLogout() {
        showToast((CharSequence) "解除好友关系成功 ");
        finish();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Unlike onStart, this path does not check the login state. It sends the same mode 0 or
        // mode 1 request based on isViewMy and sets the friend bar to match.
        boolean showOwn = isViewMy;
        if (showOwn) {
            mViewFriend.setVisibility(View.GONE);
            presenter.updateRelation(AppSession.getInstance().getUserInfo().getUserUid(), 0, null);
        } else {
            presenter.updateRelation(AppSession.getInstance().getUserInfo().getUserUid(), 1, visitorUid);
            mViewFriend.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_info_question, R.id.btn_info_order, R.id.btn_info_message, R.id.btn_info_like})
    public void onViewClicked(View view) {
        // All four bottom buttons do nothing until a card has loaded.
        if (userCenter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_info_like:
                //喜欢
                if (likeStatus == 0) {
                    // The requested state is the opposite of likeStatus. showUserDataLoading later flips
                    // the local state without checking the server result.
                    presenter.updateStatus(userCenter.getUserUid(), 1);
                } else {
                    presenter.updateStatus(userCenter.getUserUid(), 0);
                }
                break;
            case R.id.btn_info_order:
                // Topics open only when the user has all three flags, basic, occupation and
                // education, equal to 1 and has at least one topic. Every other case shows the
                // same no-topics notice.
                if (userCenter.getIsBasic() == 1 && userCenter.getIsOccupation() == 1 && userCenter.getIsEducation() == 1) {
                    if (userCenter.getTopic() != null && userCenter.getTopic().size() > 0) {
                        new TopicListDialog(this, userCenter.getTopic(), isViewMy, userCenter.getUserUid()).show();
                    } else {
                        showConfirmDialog("TA暂时没有话题商品");
                    }
                } else {
                    showConfirmDialog("TA暂时没有话题商品");
                }
                break;
            case R.id.btn_info_message:
                // The message button reloads the card through loadUserCenter.
                presenter.loadUserCenter(userCenter.getUserUid());
                break;
            case R.id.btn_info_question:
                // Asking needs the same three flags as the topic list. The target uid is passed to
                // AskActivity in the "user_id" extra.
                if (userCenter.getIsBasic() == 1 && userCenter.getIsOccupation() == 1 && userCenter.getIsEducation() == 1) {
                    Intent intent = new Intent(this, AskActivity.class);
                    intent.putExtra("user_id", userCenter.getUserUid());
                    startActivity(intent);
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.setMessage("TA还不是行家，不能向TA提问~").setButtonCount(1).setButtonTexts("取消").showAnim(dialogStyleIn).dismissAnim(dialogStyleOut).show();
                    dialog.setActions(new DialogAction() {
                        @Override
                        public void onClick() {
                            dialog.dismiss();
                        }
                    });
                }

                break;

        }

    }

    /**
     * Shows a one-button confirm dialog with the given text; its only action closes the dialog.
     */
    public void showConfirmDialog(String str) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(str).setButtonCount(1).setButtonTexts("取消").show();

        dialog.setActions(new DialogAction() {
            @Override
            public void onClick() {
                dialog.dismiss();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK is given every result first, so platform share callbacks still reach
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 23 is the request code used when the friend picker is opened from the share dialog.
        if (requestCode == 23) {
            try {
                // The friend picked in the list arrives in the "three" extra. Any exception in
                // this block, including from a missing result intent, is caught below and only
                // logged.
                Friend userInfo = data.getParcelableExtra("three");

                // Copies the displayed card into a Friend and serializes it with fastjson. The
                // JSON travels inside the custom message next to the separate fields below.
                Friend friend = new Friend();
                friend.setUserUid(userCenter.getUserUid());
                friend.setUserName(userCenter.getUserName());
                friend.setUserHead(userCenter.getUserHead());
                friend.setEffectSocre(userCenter.getEffectScore());
                friend.setUserWorkAddress(userCenter.getUserWorkAddress());
                friend.setUserEmail(userCenter.getUserEmail());
                // Classifies are flattened through StaticData.joinUserClassifies; a null list
                // becomes an empty string. The same rule is used for the message argument below.
                friend.setUserClassify(userCenter.getUserClassify() != null ? StaticData.joinUserClassifies(userCenter.getUserClassify()) : "");
                friend.setComLogo(userCenter.getComLogo());
                friend.setCompany(userCenter.getCompany());
                friend.setIsEducation(userCenter.getIsEducation());
                friend.setIsBasic(userCenter.getIsBasic());
                friend.setIsOccupation(userCenter.getIsOccupation());
                friend.setPosition(userCenter.getPosition());
                friend.setPhone(userCenter.getPhone());
                friend.setUserPhone(userCenter.getUserPhone());
                friend.setPhonePrivacy(userCenter.getPhonePrivacy());
                String cards = JSONObject.toJSONString(friend);

                String userWorkAddress;
                if (TextUtils.isEmpty(userCenter.getUserWorkAddress())) {
                    userWorkAddress = "";
                } else {
                    userWorkAddress = userCenter.getUserWorkAddress();
                }
                String userDetailAddress;
                if (TextUtils.isEmpty(userCenter.getUserDetailAddress())) {
                    userDetailAddress = "";
                } else {
                    userDetailAddress = userCenter.getUserDetailAddress();
                }
                // Work and detail addresses are joined with no separator; for example, "Shanghai"
                // and "Room 5" give "ShanghaiRoom 5". An empty part contributes nothing.
                userDetailAddress = userWorkAddress + userDetailAddress;
                CustomizeMessage message2 = CustomizeMessage.obtain("", "", userInfo.getUserUid(), "", cards, "",
                        userCenter.getIsEducation(), userCenter.getUserUid(), userCenter.getUserName(),
                        userCenter.getIsBasic(), "", userCenter.getIsOccupation(), userCenter.getUserHead(),
                        userCenter.getPosition(), "", userCenter.getComLogo(), userCenter.getCompany(),
                        userCenter.getUserClassify() != null ? StaticData.joinUserClassifies(userCenter.getUserClassify()) : "",
                        userCenter.getUserEmail(), userDetailAddress
                        , userCenter.getEffectScore(), userCenter.getUserPhone(), userCenter.getPhonePrivacy(), userCenter.getPhone(), userCenter.getUserIndustry());
                // 把名片发送给选中的好友
                RongIM.getInstance().sendMessage(Message.obtain(userInfo.getUserUid(), Conversation.ConversationType.PRIVATE, message2), "sass", "sss", new IRongCallback.ISendMessageCallback() {

                    @Override
                    public void onAttached(Message message) {
                        //消息本地数据库存储成功的回调

                    }

                    // After a network send succeeds, the share dialog closes and the activity
                    // opens the private conversation with the recipient.
                    @Override
                    public void onSuccess(Message message) {
                        //消息通过网络发送成功的回调
                        showToast((CharSequence) "已发送 ");
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        RongIM.getInstance().startConversation(UserInfoActivity.this, Conversation.ConversationType.PRIVATE, userInfo.getUserUid(), userInfo.getUserName());
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // Shows the error text from the SDK's error code as a short toast.
                        ToastUtils.showShort("onError" + errorCode.getMessage());
                    }
                });
            } catch (Exception e) {
                LogUtils.error("Exception--->" + e.getMessage());
            }
        }
    }

    /**
     * Sends a friend request naming userUid as the applicant uid. The call runs on the schedulers
     * from RxSchedulers, and its subscription is tracked through addDisposable.
     */
    private void addFriend(String userUid) {
        PeopleBo bo = new PeopleBo();
        bo.setApplicationUserUid(userUid);
        FrameworkConfig.getDataRepository().create(UserService.class)
                .addFriend(bo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The emitted value is cast to String, but handleResult ignores it; any
                        // emission opens AddSuccessActivity.
                        handleResult((String) o);
                    }

                    public void handleResult(String result) {
                        hideLoading();
                        Intent intent = new Intent(UserInfoActivity.this, AddSuccessActivity.class);
                        startActivity(intent);
                    }

                    // A failed request only hides the loading indicator and toasts the error
                    // message; the card screen stays open.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @OnClick(R.id.btn_click)
    public void onViewClicked() {
        finish();
    }

    /**
     * A loading indicator is shown when a share starts and hidden on every outcome. The share
     * dialog is dismissed after a result or an error but stays open after a cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            hideLoading();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            hideLoading();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            hideLoading();

        }
    };

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_more:
                // The popup does not exist until the first card loads, so the more button consumes
                // the click and does nothing before that.
                if (morePopup == null) {
                    return true;
                }
                morePopup.setListener(this);
                if (!morePopup.isShowing()) {
                    // Drops the popup below the mLinePopup anchor view; a second click while it is
                    // showing does nothing.
                    morePopup.showAsDropDown(mLinePopup);
                }
                break;
            case R.id.action_add:
                // The complete action just closes the screen.
                finish();
                break;
        }
        return false;
    }

    @Override
    public void onItemSelected(int selectIndex) {

        // selectIndex is the position in whichever options array built morePopup, so index 0 is
        // share in all three lists.
        switch (selectIndex) {
            case 0:
                morePopup.dismiss();
                new DialogHeader();
                // Each platform button shares the same shareWeb built in showUserInfo through
                // shareListener. The friends button instead opens the picker with request code 23,
                // and onActivityResult sends the card as a chat message.
                shareDialog = new ShareDialog(this, false, "分享到");

                shareDialog.setCircleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareAction(UserInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareWeb).setCallback(shareListener).share();
                    }
                });
                shareDialog.setWechatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ShareAction(UserInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareWeb).setCallback(shareListener).share();
                    }
                });
                shareDialog.setQqListener(v -> new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(shareWeb).setCallback(shareListener).share());
                shareDialog.setFriendListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserInfoActivity.this, FriendsListActivity.class);
                        intent.putExtra("is_select", true);
                        UserInfoActivity.this.startActivityForResult(intent, 23);
                    }
                });
                shareDialog.setSinaListener(v -> {
                    shareDialog.dismiss();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(shareWeb).setCallback(shareListener).share();
                });

                shareDialog.show();
                break;


            case 1:
                // Index 1 exists only in the friend and stranger lists and sends the presenter's
                // unfollowUser request for the card's uid; onRefreshDone then reports the block.
                presenter.unfollowUser(userCenter.getUserUid());
                break;
            case 2:
                // Index 2 is "加为好友" for strangers, which goes through addFriend. In any other
                // case, the friend list's "解除好友", the request goes to the presenter's followUser.
                if (userCenter.getIsFriend() == 0 && !isViewMy) {
                    addFriend(userCenter.getUserUid());
                } else {
                    presenter.followUser(userCenter.getUserUid());

                }
                break;

        }

    }
}
