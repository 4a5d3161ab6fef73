// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient: an in-memory message service for this process.
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no IM server here, so this class is the service: every message sent in this process is
 * kept as its object name and encoded bytes, and each user who connects afterwards reads the
 * conversations that involve them (a private message from A to B shows up in B's conversation
 * with A, as received). A token is accepted when it has the form {@code <userId>@<rest>} (both
 * parts non-empty); that is the form the stand-in app server issues, and the user id is what
 * onSuccess reports.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    /** Registered message types by object name; the two built-in ones come first. */
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new LinkedHashMap<>();
    /** Every message sent in this process, in sending order. */
    private static final List<StoredMessage> STORE = new ArrayList<>();
    private static final List<MessageStoreListener> LISTENERS = new ArrayList<>();
    /** The last message id each user has read, by "<userId>/<type>/<targetId>". */
    private static final Map<String, Integer> READ_UP_TO = new HashMap<>();

    private static Context context;
    private static ConnectionStatusListener statusListener;
    private static String currentUserId;
    private static int lastMessageId;
    private static long lastSentTime;

    private CustomServiceManager.OnHumanEvaluateListener humanEvaluateListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(LocationMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.put(tag.value(), type);
        }
    }

    /** The registered message types, built-in ones included, in registration order. */
    public static Collection<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        synchronized (MESSAGE_TYPES) {
            return Collections.unmodifiableList(new ArrayList<>(MESSAGE_TYPES.values()));
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void connect(String token, ConnectCallback callback) {
        int at = token == null ? -1 : token.lastIndexOf('@');
        if (at <= 0 || at == token.length() - 1) {
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return;
        }
        currentUserId = token.substring(0, at);
        changeStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(currentUserId);
        }
    }

    public void disconnect() {
        currentUserId = null;
        changeStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private static void changeStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    /** The id of the connected user, or null while not connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
            IRongCallback.ISendMessageCallback callback) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        if (message.getContent() == null || message.getObjectName() == null
                || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        StoredMessage stored;
        synchronized (STORE) {
            lastSentTime = Math.max(lastSentTime + 1, System.currentTimeMillis());
            message.setMessageId(++lastMessageId);
            message.setSenderUserId(currentUserId);
            message.setSentTime(lastSentTime);
            stored = new StoredMessage(message, message.getContent().encode());
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        synchronized (STORE) {
            STORE.add(stored);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        List<MessageStoreListener> listeners;
        synchronized (LISTENERS) {
            listeners = new ArrayList<>(LISTENERS);
        }
        for (MessageStoreListener listener : listeners) {
            listener.onMessageStored(message);
        }
    }

    /** The connected user's messages in one conversation, oldest first. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        if (currentUserId == null) {
            return result;
        }
        for (StoredMessage stored : snapshot()) {
            if (stored.type == type && targetId != null && targetId.equals(stored.otherSide(currentUserId))) {
                result.add(stored.toMessage(currentUserId));
            }
        }
        return result;
    }

    /** The connected user's conversations, latest first, each with the count of received messages not yet read. */
    public List<Conversation> getConversationList() {
        Map<String, Message> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        if (currentUserId != null) {
            for (StoredMessage stored : snapshot()) {
                String other = stored.otherSide(currentUserId);
                if (other != null) {
                    String key = stored.type.name() + "/" + other;
                    latest.remove(key);
                    latest.put(key, stored.toMessage(currentUserId));
                    boolean isUnread = !stored.senderId.equals(currentUserId) && stored.id > readUpTo(key);
                    unread.merge(key, isUnread ? 1 : 0, Integer::sum);
                }
            }
        }
        List<Conversation> result = new ArrayList<>();
        for (Map.Entry<String, Message> entry : latest.entrySet()) {
            Message message = entry.getValue();
            Conversation conversation = new Conversation(message.getConversationType(), message.getTargetId(), message);
            conversation.setUnreadMessageCount(unread.get(entry.getKey()));
            result.add(0, conversation);
        }
        return result;
    }

    /** Marks everything in the connected user's conversation as read. */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return false;
        }
        synchronized (READ_UP_TO) {
            READ_UP_TO.put(currentUserId + "/" + type.name() + "/" + targetId, lastMessageId);
        }
        return true;
    }

    private static int readUpTo(String conversationKey) {
        synchronized (READ_UP_TO) {
            Integer read = READ_UP_TO.get(currentUserId + "/" + conversationKey);
            return read == null ? 0 : read;
        }
    }

    /** The user info last attached to a message sent by the given user, or null. */
    public UserInfo getAttachedUserInfo(String userId) {
        UserInfo found = null;
        for (StoredMessage stored : snapshot()) {
            if (stored.senderId.equals(userId) && stored.content.getUserInfo() != null) {
                found = stored.content.getUserInfo();
            }
        }
        return found;
    }

    /** No discussion exists on this service, so the user is never in one. */
    public void getDiscussion(String discussionId, ResultCallback<Discussion> callback) {
        callback.onError(ErrorCode.NOT_IN_DISCUSSION);
    }

    /** No public service account exists on this service. */
    public void getPublicServiceProfile(Conversation.PublicServiceType type, String targetId,
            ResultCallback<PublicServiceProfile> callback) {
        callback.onError(ErrorCode.NOT_FOUND);
    }

    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener listener) {
        this.humanEvaluateListener = listener;
    }

    public static void addMessageStoreListener(MessageStoreListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.add(listener);
        }
    }

    public static void removeMessageStoreListener(MessageStoreListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.remove(listener);
        }
    }

    private static List<StoredMessage> snapshot() {
        synchronized (STORE) {
            return new ArrayList<>(STORE);
        }
    }

    /** Rebuilds a content from its wire bytes through the registered type's (byte[]) constructor. */
    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (MESSAGE_TYPES) {
            type = MESSAGE_TYPES.get(objectName);
        }
        if (type == null || data == null) {
            return null;
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A sent message as the service keeps it. */
    private static final class StoredMessage {
        final int id;
        final Conversation.ConversationType type;
        final String senderId;
        final String targetId;
        final String objectName;
        final long sentTime;
        final MessageContent content;

        StoredMessage(Message message, byte[] data) {
            id = message.getMessageId();
            type = message.getConversationType();
            senderId = message.getSenderUserId();
            targetId = message.getTargetId();
            objectName = message.getObjectName();
            sentTime = message.getSentTime();
            MessageContent decoded = decode(objectName, data);
            content = decoded != null ? decoded : message.getContent();
        }

        /** The conversation target this message has for the given user, or null if not theirs. */
        String otherSide(String userId) {
            if (type != Conversation.ConversationType.PRIVATE) {
                return targetId;
            }
            if (senderId.equals(userId)) {
                return targetId;
            }
            return targetId.equals(userId) ? senderId : null;
        }

        Message toMessage(String userId) {
            Message message = Message.obtain(otherSide(userId), type, content);
            message.setMessageId(id);
            message.setSenderUserId(senderId);
            message.setSentTime(sentTime);
            message.setMessageDirection(senderId.equals(userId)
                    ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            return message;
        }
    }

    public interface MessageStoreListener {

        /** A message was sent and stored. */
        void onMessageStored(Message message);
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED,
            TOKEN_INCORRECT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public static abstract class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {

        /** The token was not issued for this app, so connecting again with it cannot succeed. */
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        NOT_CONNECTED(1, "not connected"),
        PARAMETER_ERROR(2, "invalid message"),
        NOT_IN_DISCUSSION(3, "not in discussion"),
        NOT_FOUND(4, "not found");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
