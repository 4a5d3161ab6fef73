// Stand-in for RongCloud's io.rong.push.notification.PushMessageReceiver (receiver of IM push notifications).
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.imkit.RongIM;

/**
 * There is no push channel here, so only a broadcast sent in this process reaches it: ACTION_ARRIVED
 * or ACTION_CLICKED with the EXTRA_* strings is handed to the matching callback. A click the app
 * leaves to the default (false) opens the private chat with the notification's target.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_TARGET_ID = "targetId";
    public static final String EXTRA_TITLE = "pushTitle";
    public static final String EXTRA_CONTENT = "pushContent";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra(EXTRA_TARGET_ID),
                intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT));
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        } else if (ACTION_CLICKED.equals(intent.getAction()) && !onNotificationMessageClicked(context, message)) {
            RongIM.getInstance().startPrivateChat(context, message.getTargetId(), message.getPushTitle());
        }
    }

    /** Returning true means the app showed the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    /** Returning true means the app handled the click itself; false opens the chat. */
    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
