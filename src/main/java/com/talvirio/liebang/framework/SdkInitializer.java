/*
 * Initialization runs in a fixed order: JPush, then Umeng, then Rong IM, then the
 * SmartRefreshLayout defaults. Rong IM is set up only in the main process, found by matching the
 * package name against the ActivityManager's name for the current pid. That branch registers
 * custom message types with their templates, adds the contact-card plugin, and installs a
 * connection listener. The listener reconnects with the session token after TOKEN_INCORRECT. When
 * a saved session is logged in and has a token, it also connects immediately.
 */
package com.talvirio.liebang.framework;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.rongcloud.contactcard.ContactClickListener;
import cn.rongcloud.contactcard.ContactExtensionModule;
import cn.rongcloud.contactcard.PluginClickListener;
import cn.rongcloud.contactcard.message.ContactMessage;

import cn.jpush.android.api.JPushInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.utils.UpdateTimeFormat;
import com.ixrefen.framework.utils.log.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.SealAppContext;
import com.talvirio.liebang.common.rongim.msg.CustomizeMessage;
import com.talvirio.liebang.common.rongim.msg.EnterpriseMessage;
import com.talvirio.liebang.common.rongim.msg.QuestionMessage;
import com.talvirio.liebang.common.rongim.msg.PrivateConversationListProvider;
import com.talvirio.liebang.common.rongim.msg.share.CustomizeCardProvider;
import com.talvirio.liebang.common.rongim.msg.share.EnterpriseCardProvider;
import com.talvirio.liebang.common.rongim.msg.share.QuestionShareProvider;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Starts push, Umeng and Rong IM (connected with the saved session's token), then installs the
 * global refresh header and footer.
 * SampleApplicationLike.init calls it once.
 */
public class SdkInitializer {

    /**
     * The header and footer creators are set on SmartRefreshLayout as a whole, so they apply to
     * every refresh layout created after this call rather than to one instance.
     */
    public void initSdks(Context context) {
        initJPush(context);
        initUmeng(context);
        initRongIm(context);

        //设置全局默认Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            // Called for each layout that uses the default header. Setting the primary colours
            // here means the colour scheme is applied as a side effect of creating the header.
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.window_background, R.color.primary_highlight);
                return new ClassicsHeader(context).setTimeFormat(new UpdateTimeFormat("更新于 %s"));
            }
        });
        //设置全局默认Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {

            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Umeng logging is always on, unlike JPush debug mode, which follows the framework trace
     * setting. The share platforms are configured after UMConfigure.init.
     */
    private static void initUmeng(Context context) {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET",
                "http://sns.whalecloud.com");
    }

    /**
     * Debug mode is read from FrameworkConfig.isTraceEnabled, so FrameworkConfig must already be
     * initialized.
     */
    private void initJPush(Context context){
        // 设置debug模式
        JPushInterface.setDebugMode(FrameworkConfig.isTraceEnabled());
        //初始化推送
        JPushInterface.init(context);
        JPushInterface.stopCrashHandler(context);
        //获取注册ID
        JPushInterface.getRegistrationID(context);
    }

    /**
     * getProcessName returns null when no running process matches the pid. equals then returns
     * false, and all Rong IM setup is skipped, just as in any process whose name differs from the
     * package.
     */
    private static void initRongIm(Context context) {
        String packageName = context.getApplicationInfo().packageName;
        String curProcessName = getProcessName(context.getApplicationContext());

        if (packageName.equals(curProcessName)) {
            /**
             * 融云 SDK 初始化
             */
            RongIM.init(context);
            // All three init calls come before the RongIM.getInstance() registrations below.
            RongContext.init(context);
            SealAppContext.initRongIM(context);
            /**
             * 注册自定义的消息
             */
            RongIM.getInstance().registerMessageType(CustomizeMessage.class);
            RongIM.getInstance().registerMessageTemplate(new CustomizeCardProvider());
            RongIM.getInstance().registerMessageType(QuestionMessage.class);
            RongIM.getInstance().registerMessageTemplate(new QuestionShareProvider());
            RongIM.getInstance().registerMessageType(EnterpriseMessage.class);
            RongIM.getInstance().registerMessageTemplate(new EnterpriseCardProvider());
            RongIM.getInstance().registerConversationTemplate(new PrivateConversationListProvider());
            /**
             * 名片插件: 从好友列表选择名片, 点击名片打开其个人主页
             */
            RongExtensionManager.getInstance().registerExtensionModule(new ContactExtensionModule(new PluginClickListener() {
                @Override
                public void onPluginClicked(int requestcode, Fragment fragment, RongExtension extension, IPluginModule pluginModule) {
                    extension.startActivityForPluginResult(new Intent(fragment.getActivity(), FriendsListActivity.class)
                            .putExtra("is_select", true), requestcode, pluginModule);
                }
            }, null, new ContactClickListener() {
                @Override
                public void onContactClick(View view, ContactMessage message) {
                    view.getContext().startActivity(new Intent(view.getContext(), UserInfoActivity.class)
                            .putExtra("is_view_my", false).putExtra("visitorUid", message.getId()));
                }
            }));
            // Only TOKEN_INCORRECT is handled; all other status changes pass through unhandled.
            RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
                @Override
                public void onChanged(ConnectionStatus connectionStatus) {
                    if (connectionStatus == ConnectionStatus.TOKEN_INCORRECT) {
                        //1,判断login状态,是否应该重新连接，如果未登录，则不应该进行重连
                        if (!AppSession.getInstance().isLoggedIn()) {
                            LogUtils.log("seal", "token is empty, can not reconnect");
                            return;
                        }
                        //2, 获取token，重新连接
                        String token = AppSession.getInstance().getUserInfo().getRongCloudToken();
                        if (!TextUtils.isEmpty(token)) {
                            RongIM.connect(token, SealAppContext.getInstance().createConnectCallback());
                        } else {
                            LogUtils.log("seal", "token is empty, can not reconnect");
                        }
                    }
                }
            });
            // 已登录(保存的会话)时, 与登录时一样用其融云 token 连接
            UserInfoBo user = AppSession.getInstance().getUserInfo();
            if (AppSession.getInstance().isLoggedIn() && !TextUtils.isEmpty(user.getRongCloudToken())) {
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(user.getUserUid(), user.getUserName(),
                        Uri.parse(TextUtils.isEmpty(user.getUserHead()) ? "" : user.getUserHead())));
                // Set before connect, so messages sent on this connection carry the user info
                // assigned just above.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.connect(user.getRongCloudToken(), SealAppContext.getInstance().createConnectCallback());
            }
        }
    }

    /**
     * Scans the running processes linearly for the current pid and returns the first match's name,
     * or null if none matches.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
