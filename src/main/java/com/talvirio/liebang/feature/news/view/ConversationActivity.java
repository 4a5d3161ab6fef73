package com.talvirio.liebang.feature.news.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.ServiceConversationFragment;
import com.talvirio.liebang.framework.SdkInitializer;
import com.talvirio.liebang.feature.news.contract.RelationshipContract;
import com.talvirio.liebang.feature.news.conversation.ConversationDetailModule;
import com.talvirio.liebang.feature.news.conversation.ConversationMembersInjectorImpl;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

import javax.inject.Inject;

public class ConversationActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, RelationshipContract.View2 {

    /**
     * Set from the intent URI in handleIntent and read again later by the reconnect success path,
     * the fragment rebuild and every friend action.
     */
    private String targetId;
    private String title;
    private Conversation.ConversationType conversationType;

    @BindView(R.id.iv_announce)
    ImageView mIvAnnounce;
    @BindView(R.id.iv_announce_arrow)
    ImageView mIvAnnounceArrow;
    @BindView(R.id.tv_announce_msg)
    TextView mTvAnnounceMsg;
    @BindView(R.id.ll_annouce)
    RelativeLayout mLlAnnouce;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rong_content)
    FrameLayout mRongContent;
    /**
     * Set to true in handlePushIntent when the URI has scheme rong and carries an isFromPush
     * parameter, whatever its value.
     */
    boolean isFromPush = false;
    /**
     * Replaced on every showFriendMenu call; both click handlers read this field to dismiss the
     * popup they belong to.
     */
    FriendsPopupWindow popupWindow;
    @Inject
    RelationshipContract.Presenter presenter;
    @BindView(R.id.view_popup)
    View mViewPopup;
    /**
     * Replaced each time initConversationFragment runs; loadAnnouncement attaches its listener to
     * whichever instance is current.
     */
    private ServiceConversationFragment conversationFragment;
    private AnnouncementListener announcementListener;

    /**
     * Callback shape for an announcement: the text to show and an optional link.
     */
    public interface AnnouncementListener {
        void showAnnounce(String text, String url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.conversation;
    }

    @Override
    protected void initData() {
        // Builds the injection component with a module holding this activity and fills the
        // presenter field, which onMenuItemClick and the popup handlers need to be non-null.
        ConversationMembersInjectorImpl.newBuilder().setModule(new ConversationDetailModule(this)).build().injectConversationActivity(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The menu is inflated here, but its click listener is attached only in loadData.
        mToolbar.inflateMenu(R.menu.menu_friend);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // handleIntent must run first: it sets conversationType and targetId, which
        // handlePushIntent's fragment rebuild and reconnect callback read. It reads
        // intent.getData() without a null check, so the intent needs a data URI;
        // handlePushIntent's null check comes too late to guard it.
        handleIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    protected void loadData() {
        mToolbar.setOnMenuItemClickListener(this);
    }


    private void handleIntent(Intent intent) {
        targetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        conversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.US));
        resolveTitle(conversationType, targetId);
        // This also attaches the announcement listener to a customer-service fragment.
        initConversationFragment(conversationType, targetId);
    }

    /**
     * A null type returns and leaves the title unchanged. PRIVATE and GROUP use the intent title
     * with targetId as a fallback. DISCUSSION and the two public-service types fetch a name
     * asynchronously. CHATROOM shows the intent title even when it is null. The other types get
     * fixed strings, with a generic one as the final fallback.
     */
    private void resolveTitle(Conversation.ConversationType conversationType, String targetId) {
        if (conversationType == null) {
            return;
        }
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            loadPrivateChatTitle(targetId);
        } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            setGroupTitle(targetId);

        } else if (conversationType.equals(Conversation.ConversationType.DISCUSSION)) {
            loadDiscussionTitle(targetId);

        } else if (conversationType.equals(Conversation.ConversationType.CHATROOM)) {
            setTitle(title);

        } else if (conversationType.equals(Conversation.ConversationType.SYSTEM)) {
            setTitle("系统消息");

        } else if (conversationType.equals(Conversation.ConversationType.APP_PUBLIC_SERVICE)) {
            loadAppPublicServiceTitle(targetId);

        } else if (conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)) {
            loadPublicServiceTitle(targetId);

        } else if (conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
            setTitle("意见反馈");
        } else {
            setTitle("聊天");
        }
    }

    /**
     * An empty or null intent title falls back to the raw targetId, for example "42".
     */
    private void setGroupTitle(String targetId) {
        if (TextUtils.isEmpty(title)) {
            setTitle(targetId);
        } else {
            setTitle(title);
        }
    }

    /**
     * A null targetId skips the lookup. On success the result is cast to PublicServiceProfile and
     * its name becomes the title. Errors are ignored, so the title stays as it was.
     */
    private void loadAppPublicServiceTitle(final String targetId) {
        if (targetId == null) {
            return;
        }

        RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.APP_PUBLIC_SERVICE,
                targetId, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        setProfileTitle((PublicServiceProfile) o);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }

                    public void setProfileTitle(PublicServiceProfile profile) {
                        setTitle(profile.getName());
                    }
                });
    }

    /**
     * Same flow as loadAppPublicServiceTitle, but it queries the PUBLIC_SERVICE profile type.
     */
    private void loadPublicServiceTitle(String targetId) {

        if (targetId == null) {
            return;
        }

        RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.PUBLIC_SERVICE,
                targetId, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        setProfileTitle((PublicServiceProfile) o);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }

                    public void setProfileTitle(PublicServiceProfile profile) {
                        setTitle(profile.getName());
                    }
                });
    }

    /**
     * With a targetId, the discussion name is fetched asynchronously. NOT_IN_DISCUSSION sets a
     * fixed title and invalidates the options menu so it is rebuilt, while other errors leave the
     * title alone. A null targetId sets a fixed title with no lookup.
     */
    private void loadDiscussionTitle(String targetId) {

        if (targetId != null) {
            RongIM.getInstance().getDiscussion(targetId, new RongIMClient.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    setDiscussionTitle((Discussion) o);
                }

                public void setDiscussionTitle(Discussion discussion) {
                    setTitle(discussion.getName());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    if (errorCode.equals(RongIMClient.ErrorCode.NOT_IN_DISCUSSION)) {
                        setTitle("不在讨论组中");
                        supportInvalidateOptionsMenu();
                    }
                }
            });

        } else {
            setTitle("讨论组");
        }

    }

    /**
     * An empty or null title shows targetId. The literal string "null" triggers a lookup of the
     * cached user name for targetId, and nothing changes if targetId is empty or no user is
     * cached. Any other title is shown and also passed to setupToolbar, the only branch here that
     * sets up the toolbar.
     */
    private void loadPrivateChatTitle(String targetId) {
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("null")) {
                if (!TextUtils.isEmpty(targetId)) {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        setTitle(userInfo.getName());
                    }
                }
            } else {
                setTitle(title);
                setupToolbar(mToolbar, title, true, true);
            }
        } else {
            setTitle(targetId);
        }
    }

    private void initConversationFragment(final Conversation.ConversationType conversationType, String targetId) {

        conversationFragment = new ServiceConversationFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        conversationFragment.setUri(uri);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in rong_content, so a second call discards the
        // first fragment. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, as can happen when the reconnect callback arrives late.
        ft.replace(R.id.rong_content, conversationFragment);
        ft.commitAllowingStateLoss();
        // The announcement listener can only be attached once conversationFragment holds the new
        // instance, so this has to follow the fragment creation.
        if (conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
            loadAnnouncement();
        }
    }

    /**
     * Connects only when the current process name equals the package name, that is, in the app's
     * main process; in any other process nothing happens. Success rebuilds the conversation
     * fragment from the current fields, while an incorrect token or any other error is only
     * logged.
     */
    private void connectRongIM(String token) {
        Log.e("", "《重连》");

        if (getApplicationInfo().packageName.equals(SdkInitializer.getProcessName(getApplicationContext()))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("", "连接失败");
                }

                @Override
                public void onSuccess(String s) {
                    // After connecting, a new fragment for the current conversationType and
                    // targetId replaces the one shown.
                    onConnected(s);
                }

                public void onConnected(String s) {
                    initConversationFragment(conversationType, targetId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("", "连接失败—————>" + errorCode);
                }
            });
        }
    }

    /**
     * Acts only on rong-scheme URIs that carry an isFromPush parameter. The value "true" always
     * reconnects. Any other value reconnects only when the RongIM instance or its client is
     * missing, and otherwise rebuilds the fragment, replacing the one handleIntent already
     * created.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null || intent.getData() == null)
            return;

        if (intent.getData().getScheme().equals("rong")
                && intent.getData().getQueryParameter("isFromPush") != null) {
            //通知过来的intent
            isFromPush = true;
            Log.e("", "isFromPush");

            //push 打开会话界面
            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                connectRongIM("YOUR_RONG_IM_TOKEN");
            } else if (RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
                connectRongIM("YOUR_RONG_IM_TOKEN");
            } else {
                initConversationFragment(conversationType, targetId);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            boolean fromPush = isFromPush;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every callback returns false, so no click is reported as consumed; a portrait click also
     * shows a short message.
     */
    private class ConversationClickHandler implements RongIM.ConversationClickListener {

        @Override
        public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
            showMessage((CharSequence) "click");
            return false;
        }

        @Override
        public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
            return false;
        }

        @Override
        public boolean onMessageClick(Context context, View view, Message message) {
            return false;
        }

        @Override
        public boolean onMessageLinkClick(Context context, String s, Message message) {
            return false;
        }

        @Override
        public boolean onMessageLongClick(Context context, View view, Message message) {
            return false;
        }
    }

    // 解除好友关系
    String[] unfriendOptions = {
            "拉黑/屏蔽", "解除好友"
    };
    // 加为好友
    String[] addFriendOptions = {
            "拉黑/屏蔽", "加为好友"
    };

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Asks whether the chat partner is a friend, which opens the friend menu. An empty targetId
        // does nothing, and returning false leaves the event unconsumed.
        if (item.getItemId() == R.id.action_friend) {
            // 判断用户id是否为空
            if (!TextUtils.isEmpty(targetId)) {
                // The friendship answer comes back through showFriendMenu, which builds the popup.
                presenter.queryFriendship(targetId);
            }
        }
        return false;
    }

    /**
     * Removing the friend closes the chat, while onAddFriendSuccess leaves it open.
     */
    @Override
    public void onDeleteFriendSuccess() {
        showMessage((CharSequence) "解除好友关系成功 ");
        finish();
    }

    @Override
    public void onAddFriendSuccess() {
        showMessage((CharSequence) "添加好友成功 ");
    }

    /**
     * Blacklisting also closes the chat screen.
     */
    @Override
    public void onBlacklistSuccess() {
        showMessage((CharSequence) "加入黑名单成功 ");
        finish();
    }

    @Override
    public void showFriendMenu(final boolean isFriend) {
        // A new popup is built on every call. The first option always calls addToBlacklist. The
        // second calls deleteFriend when isFriend is true and addFriend otherwise. The labels come
        // from unfriendOptions or addFriendOptions, chosen by the same flag, and each click
        // dismisses the popup.
        popupWindow = new FriendsPopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addToBlacklist(targetId);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFriend) {
                    presenter.deleteFriend(targetId);
                } else {
                    presenter.addFriend(targetId);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }, isFriend ? unfriendOptions : addFriendOptions);

        // 显示窗口
        popupWindow.showAsDropDown(mViewPopup);
    }


    /**
     * The cast selects the CharSequence overload; without it this method would call itself without
     * end.
     */
    @Override
    public void showMessage(String message) {
        showMessage((CharSequence) message);
    }

    public void setAnnouncementListener(AnnouncementListener announcementListener) {
        this.announcementListener = announcementListener;
    }

    /**
     * Does nothing if no fragment exists yet. Each announcement shows the banner and first makes
     * it non-clickable, so a link from an earlier announcement stops working. Only a non-empty
     * link shows the arrow and makes the banner clickable.
     */
    private void loadAnnouncement() {
        if (conversationFragment != null) {
            conversationFragment.setAnnounceListener(new ServiceConversationFragment.AnnounceListener() {
                @Override
                public void showAnnounce(String text, final String linkUrl) {
                    mLlAnnouce.setVisibility(View.VISIBLE);
                    mTvAnnounceMsg.setText(text);
                    mLlAnnouce.setClickable(false);
                    if (!TextUtils.isEmpty(linkUrl)) {
                        mIvAnnounceArrow.setVisibility(View.VISIBLE);
                        mLlAnnouce.setClickable(true);
                        mLlAnnouce.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = linkUrl;
                                if (!TextUtils.isEmpty(url)) {
                                    String urlString;
                                    if (!url.startsWith("http") && !url.startsWith("https")) {
                                        urlString = "http://" + url;
                                    }
                                    else {
                                        urlString = url;
                                    }
                                    // The RongIM webview action is limited to this app's own
                                    // package by setPackage, with the final link passed in the
                                    // "url" extra.
                                    Intent intent = new Intent("io.rong.imkit.intent.action.webview");
                                    intent.setPackage(v.getContext().getPackageName());
                                    intent.putExtra("url", urlString);
                                    v.getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        mIvAnnounceArrow.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
