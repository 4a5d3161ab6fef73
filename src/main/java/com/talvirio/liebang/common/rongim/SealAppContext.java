/*
 * A lazily created app-wide object for the RongCloud IM connection. It hands out a connect
 * callback that only logs each outcome, and it disconnects the shared RongIM instance on logout.
 * initRongIM only makes sure the single instance exists.
 */
package com.talvirio.liebang.common.rongim;

import android.content.Context;
import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云的应用级入口: 连接回调与断开连接
 */
public class SealAppContext {

    private static final String TAG = "SealAppContext";

    /**
     * Created on first use by getInstance; access is serialised by the class lock.
     */
    private static SealAppContext instance;

    private SealAppContext() {
    }

    /**
     * 在主进程初始化融云之后调用
     */
    public static void initRongIM(Context context) {
        getInstance();
    }

    public static synchronized SealAppContext getInstance() {
        if (instance == null) {
            instance = new SealAppContext();
        }
        return instance;
    }

    /**
     * 连接融云的回调, 只记录结果
     */
    public RongIMClient.ConnectCallback createConnectCallback() {
        // Each call returns a new callback. No reconnect or token refresh happens here: a bad
        // token, a success with its user id, and an error code are each only logged.
        return new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e(TAG, "connect: token incorrect");
            }

            @Override
            public void onSuccess(String userId) {
                Log.d(TAG, "connect success: " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(TAG, "connect error: " + errorCode);
            }
        };
    }

    /**
     * 退出登录时断开与融云的连接
     */
    public void disconnect() {
        RongIM.getInstance().disconnect();
    }
}
