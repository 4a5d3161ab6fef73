// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (share and sign-in platforms).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA
}
