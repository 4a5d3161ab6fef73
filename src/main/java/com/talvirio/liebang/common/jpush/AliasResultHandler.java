/*
 * Logs the outcome of a push alias request, treating error code 0 as success and any other code as
 * a failure, with the alias attached.
 */
package com.talvirio.liebang.common.jpush;

import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送设置别名的结果
 */
public class AliasResultHandler {

    private static final String TAG = "AliasResultHandler";

    public static void handleAliasResult(JPushMessage message) {
        // A missing message is ignored and nothing is logged.
        if (message == null) {
            return;
        }
        if (message.getErrorCode() == 0) {
            Log.d(TAG, "alias set: " + message.getAlias());
        } else {
            Log.e(TAG, "alias failed, code " + message.getErrorCode() + ", alias " + message.getAlias());
        }
    }
}
