/*
 * Keeps the current user, login state, token and notification switch in one shared object backed
 * by a private SharedPreferences file. getInstance ties the object to the application from
 * FrameworkConfig and builds a new one when that application changes, so the constructor reads the
 * stored user JSON again. saveUserInfo and logout keep the cached user and the stored JSON in
 * step, and the token and login state are read only from the cached user.
 */
package com.ixrefen.framework.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixrefen.framework.entity.bo.UserInfoBo;

/**
 * 用户会话：登录状态、当前用户、token、通知开关，保存在SharedPreferences中
 */
public class AppSession {

    private static final String PREFS_NAME = "app_session";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_NOTIFICATION = "notification_enabled";

    /**
     * Marked volatile so that the double-checked creation in getInstance hands other threads a
     * fully built session.
     */
    private static volatile AppSession instance;

    private final Context context;

    private final SharedPreferences prefs;

    private final Gson gson = new Gson();

    private UserInfoBo userInfo;

    private AppSession(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_USER_INFO, null);
        // If the stored JSON is missing or empty, userInfo stays null, which means logged out.
        if (!TextUtils.isEmpty(json)) {
            userInfo = gson.fromJson(json, UserInfoBo.class);
        }
    }

    /**
     * 绑定当前的Application；Application更换（重新初始化框架）后重新读取
     */
    public static AppSession getInstance() {
        Context application = FrameworkConfig.getApplication();
        if (instance == null || instance.context != application) {
            synchronized (AppSession.class) {
                // Checked again under the lock so that two threads that both saw a stale instance
                // create only one new session.
                if (instance == null || instance.context != application) {
                    instance = new AppSession(application);
                }
            }
        }
        return instance;
    }

    public boolean isLoggedIn() {
        return userInfo != null;
    }

    /**
     * 未登录时返回一个空的UserInfoBo
     */
    public UserInfoBo getUserInfo() {
        // Never returns null, but the empty object is not stored, so changes made to it are not
        // kept.
        return userInfo != null ? userInfo : new UserInfoBo();
    }

    public String getToken() {
        return userInfo != null ? userInfo.getToken() : null;
    }

    /**
     * 保存登录用户；传入null等同于退出登录
     */
    public synchronized void saveUserInfo(UserInfoBo user) {
        if (user == null) {
            logout();
            return;
        }
        userInfo = user;
        // commit writes synchronously, so the stored JSON matches userInfo by the time this
        // returns.
        prefs.edit().putString(KEY_USER_INFO, gson.toJson(user)).commit();
    }

    public synchronized void logout() {
        userInfo = null;
        prefs.edit().remove(KEY_USER_INFO).commit();
    }

    public boolean isNotificationEnabled() {
        // Returns true if the switch has never been written.
        return prefs.getBoolean(KEY_NOTIFICATION, true);
    }

    public void setNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_NOTIFICATION, enabled).commit();
    }

    /**
     * 系统是否允许本应用发通知
     */
    public boolean canEnableNotification() {
        // Reads the system setting for this app, which is separate from the stored switch above.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
