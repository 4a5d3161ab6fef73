// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (the kit's entry point) on top of the in-memory RongIMClient.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the registered templates, the current user and the "attach user info" switch, and opens
 * conversations by a {@code rong://<package>/conversation/<type>?targetId=..&title=..} VIEW
 * intent, which the app's conversation activity receives through its intent filter.
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> MESSAGE_TEMPLATES =
            new LinkedHashMap<>();
    private static final Map<String, IContainerItemProvider.ConversationProvider<?>> CONVERSATION_TEMPLATES =
            new LinkedHashMap<>();

    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;

    public static void init(Context context) {
        RongIMClient.init(context);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** Keyed by the message class named in the template's @ProviderTag. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        synchronized (MESSAGE_TEMPLATES) {
            MESSAGE_TEMPLATES.put(tag.messageContent(), provider);
        }
    }

    /** Keyed by the conversation type named in the template's @ConversationProviderTag. */
    public static void registerConversationTemplate(IContainerItemProvider.ConversationProvider<?> provider) {
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ConversationProviderTag");
        }
        synchronized (CONVERSATION_TEMPLATES) {
            CONVERSATION_TEMPLATES.put(tag.conversationType(), provider);
        }
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        synchronized (MESSAGE_TEMPLATES) {
            return MESSAGE_TEMPLATES.get(type);
        }
    }

    /** Every registered message template, in registration order. */
    public Collection<IContainerItemProvider.MessageProvider> getMessageTemplates() {
        synchronized (MESSAGE_TEMPLATES) {
            return Collections.unmodifiableList(new ArrayList<>(MESSAGE_TEMPLATES.values()));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> IContainerItemProvider.ConversationProvider<T> getConversationTemplate(String conversationType) {
        synchronized (CONVERSATION_TEMPLATES) {
            return (IContainerItemProvider.ConversationProvider<T>) CONVERSATION_TEMPLATES.get(conversationType);
        }
    }

    /** The one-line text of a message: its template's summary, a text message's text, else its object name. */
    @SuppressWarnings("unchecked")
    public CharSequence getContentSummary(MessageContent content) {
        if (content == null) {
            return "";
        }
        IContainerItemProvider.MessageProvider provider = getMessageTemplate(content.getClass());
        if (provider != null) {
            return provider.getContentSummary(content);
        }
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? "" : "[" + tag.value() + "]";
    }

    /** The client once RongIM.init has run, else null. */
    public RongIMClient getRongIMClient() {
        return RongIMClient.isInitialized() ? RongIMClient.getInstance() : null;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        this.currentUserInfo = userInfo;
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    /** Leaves the IM service; getCurrentUserId is null until the next connect. */
    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    /** When true, outgoing messages carry the current user info. */
    public void setMessageAttachedUserInfo(boolean state) {
        this.messageAttachedUserInfo = state;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
            IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        if (messageAttachedUserInfo && currentUserInfo != null && content != null && content.getUserInfo() == null) {
            content.setUserInfo(currentUserInfo);
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    /**
     * The library logs an error and opens nothing when the context, type or target id is null or
     * empty. This stub checks none of them, so a null type throws at getName and an empty target
     * id still starts the activity.
     */
    public void startConversation(Context context, Conversation.ConversationType conversationType,
            String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        RongIMClient.getInstance().getDiscussion(discussionId, callback);
    }

    public void getPublicServiceProfile(Conversation.PublicServiceType publicServiceType, String publicServiceId,
            RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        RongIMClient.getInstance().getPublicServiceProfile(publicServiceType, publicServiceId, callback);
    }

    /** Clicks in a conversation; returning true means the click was handled. */
    public interface ConversationClickListener {

        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }
}
