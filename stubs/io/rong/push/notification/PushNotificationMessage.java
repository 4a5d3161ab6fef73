// Stand-in for RongCloud's io.rong.push.notification.PushNotificationMessage (a pushed notification).
package io.rong.push.notification;

/**
 * Carries just a target id, title and content. RongCloud's class also has other push fields, such
 * as the conversation type and sender id.
 */
public class PushNotificationMessage {

    private final String targetId;
    private final String pushTitle;
    private final String pushContent;

    public PushNotificationMessage(String targetId, String pushTitle, String pushContent) {
        this.targetId = targetId;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }
}
