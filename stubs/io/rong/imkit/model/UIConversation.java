// Stand-in for RongCloud IMKit's io.rong.imkit.model.UIConversation (a conversation as shown in the list).
package io.rong.imkit.model;

import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UIConversation {

    public enum UnreadRemindType {
        NO_REMIND,
        REMIND_WITH_COUNTING,
        REMIND_ONLY
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private Spannable content;
    private long time;
    private int unReadMessageCount;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    /** Title from the known user info (else the target id), content from the latest message. */
    public static UIConversation obtain(Conversation conversation) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.targetId = conversation.getTargetId();
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(ui.targetId);
        ui.title = user != null && user.getName() != null ? user.getName() : ui.targetId;
        Message latest = conversation.getLatestMessage();
        ui.content = new SpannableString(latest == null ? "" : RongIM.getInstance().getContentSummary(latest.getContent()));
        ui.time = conversation.getSentTime();
        ui.unReadMessageCount = conversation.getUnreadMessageCount();
        return ui;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Spannable getConversationContent() {
        return content;
    }

    public long getUIConversationTime() {
        return time;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }

    public UnreadRemindType getUnreadType() {
        return unreadType;
    }
}
