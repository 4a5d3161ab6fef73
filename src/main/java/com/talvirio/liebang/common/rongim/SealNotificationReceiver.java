/*
 * Receives push-notification events and only logs their arrival and their click, returning false
 * in both callbacks.
 */
package com.talvirio.liebang.common.rongim;

import android.content.Context;

import com.ixrefen.framework.utils.log.LogUtils;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        LogUtils.log("onNotificationMessageArrived");
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        LogUtils.log("onNotificationMessageClicked");
        return false;
    }
}
