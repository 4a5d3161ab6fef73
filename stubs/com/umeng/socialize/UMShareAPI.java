// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (third-party sign-in and platform checks).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * No platform client (WeChat, QQ, Weibo) is installed on this machine: every sign-in ends cancelled,
 * never with a signed-in user, unless a test's own call to signInAs gives the platform an account for
 * its next sign-in (isInstall answers whether it has one).
 */
public class UMShareAPI {

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> ACCOUNTS = new EnumMap<>(SHARE_MEDIA.class);

    /** For tests only: the platform's next sign-in answers with this profile (uid/openid, name, iconurl...). */
    public static void signInAs(SHARE_MEDIA platform, Map<String, String> profile) {
        ACCOUNTS.put(platform, profile);
    }

    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return ACCOUNTS.containsKey(platform);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_AUTHORIZE, listener, ACCOUNTS.get(platform));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_GET_PROFILE, listener, ACCOUNTS.remove(platform));
    }

    /** No platform screen is ever opened here, so no result belongs to this API. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Cancelled, unless a test gave the platform an account. */
    private static void answer(SHARE_MEDIA platform, int action, UMAuthListener listener, Map<String, String> profile) {
        if (listener != null) {
            listener.onStart(platform);
            if (profile == null) {
                listener.onCancel(platform, action);
            } else {
                listener.onComplete(platform, action, profile);
            }
        }
    }
}
