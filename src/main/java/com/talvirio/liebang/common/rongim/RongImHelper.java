/*
 * Picks the avatar address for a contact, falling back to a bundled drawable when the contact has
 * no head image.
 */
package com.talvirio.liebang.common.rongim;

import android.text.TextUtils;

import com.talvirio.liebang.R;

import cn.rongcloud.contactcard.Friend;

/**
 * 融云相关的小工具
 */
public class RongImHelper {

    /**
     * 没有头像地址时的头像: 有 userHead 用 userHead, 否则用默认头像资源
     */
    public static String defaultAvatarUrl(Friend friend) {
        if (friend != null && !TextUtils.isEmpty(friend.getUserHead())) {
            return friend.getUserHead();
        }
        return "android.resource://" + R.class.getPackage().getName() + "/" + R.drawable.de_default_portrait;
    }
}
