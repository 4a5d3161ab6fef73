// Stand-in for RongCloud IMKit's io.rong.imkit.userInfoCache.RongUserInfoManager (known users' names and portraits).
package io.rong.imkit.userInfoCache;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/** Users set through RongIM.setCurrentUserInfo, else the user info attached to their messages. */
public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo cached = cache.get(userId);
        return cached != null ? cached : RongIMClient.getInstance().getAttachedUserInfo(userId);
    }

    public synchronized void setUserInfo(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            cache.put(userInfo.getUserId(), userInfo);
        }
    }
}
