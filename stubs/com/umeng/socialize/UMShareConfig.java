// Stand-in for Umeng share's com.umeng.socialize.UMShareConfig (sign-in options).
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether fetching a user's profile first asks the user to authorise again. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
    }
}
