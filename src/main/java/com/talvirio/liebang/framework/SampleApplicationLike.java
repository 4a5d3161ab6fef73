/*
 * Carries the real application logic behind the Tinker application shell. When the base context is
 * attached, it installs MultiDex and then Tinker through Bugly's Beta. In onCreate it configures
 * Bugly hot-fix behaviour, then the app framework, its services and the third-party SDKs. Bugly's
 * patch progress reports are shown to the user as short Toasts. A font scale other than 1 is reset
 * to defaults whenever resources are requested or the configuration changes.
 */
package com.talvirio.liebang.framework;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.config.ServerMode;
import com.ixrefen.framework.entity.enums.ClientPlatform;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.talvirio.liebang.BuildConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.framework.api.ServiceHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SampleApplicationLike extends DefaultApplicationLike {

    public SampleApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                 long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    private ExecutorService es = Executors.newSingleThreadExecutor();

    /**
     * Runs after super.onCreate so the delegate's Application is available. Bugly is configured
     * first, then everything else through init.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化Bugly
        initBugly(getApplication());
        init(getApplication());
    }

    /**
     * Every Beta field is assigned before Bugly.init, the call that starts the SDK. The hot-fix
     * flags, the two custom dialog layouts and the patch listener are therefore in place when it
     * begins. The false arguments mark this as a non-development device and turn debug mode off.
     */
    private void initBugly(Context context) {
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;
        Beta.canNotifyUserRestart = true;
        Beta.upgradeDialogLayoutId = R.layout.activity_app_update_tips_bugly;
        Beta.tipsDialogLayoutId = R.layout.dialog_tips_bugly;
        // 补丁回调，以Toast提示补丁接收、下载、应用和回滚的状态
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String patchFileUrl) {
                Toast.makeText(getApplication(),
                        "补丁下载地址" + patchFileUrl,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
                // Percent is integer division on longs, with a zero total mapped to 0. For
                // example, 512 of 2048 bytes gives 512*100/2048 = 25, shown after the SDK's
                // downloading text as "25%".
                Toast.makeText(getApplication(),
                        String.format(Locale.getDefault(),
                                "%s %d%%",
                                Beta.strNotificationDownloading,
                                (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadSuccess(String msg) {
                Toast.makeText(getApplication(),
                        "补丁下载成功",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFailure(String msg) {
                Toast.makeText(getApplication(),
                        "补丁下载失败",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApplySuccess(String msg) {
                Toast.makeText(getApplication(),
                        "补丁应用成功",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApplyFailure(String msg) {
                Toast.makeText(getApplication(),
                        "补丁应用失败",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPatchRollback() {
                Toast.makeText(getApplication(),
                        "补丁回滚",
                        Toast.LENGTH_SHORT).show();
            }
        };

        // bugly开发设备设置
        Bugly.setIsDevelopmentDevice(context, false);
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * FrameworkConfig.init must run before getDataRepository is used. It must also run before
     * SdkInitializer, which reads FrameworkConfig.isTraceEnabled and AppSession. The server mode
     * is set to ONLINE regardless of build type; isDebug only reaches FrameworkConfig.init.
     */
    private void init(Application application) {
        final boolean isDebug = BuildConfig.DEBUG;
        // 关闭安卓9的弹窗提示
        closeAndroidPDialog();

        // 初始化框架
        FrameworkConfig.init(application, isDebug);
        FrameworkConfig.getDataRepository().setServerMode(ServerMode.ONLINE);
        FrameworkConfig.getDataRepository().setClientPlatform(ClientPlatform.LB_ANDROID);
        // 注册服务
        ServiceHolder.loadService();
        // 初始化第三方SDK
        SdkInitializer sdk = new SdkInitializer();
        sdk.initSdks(application);
    }

    /**
     * The two reflective steps sit in separate try blocks, so an exception in the first does not
     * prevent the second. Any exception is only printed and startup continues.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            // currentActivityThread is static, so it is invoked with a null receiver. The
            // mHiddenApiWarningShown field on the returned object is then set to true.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private void initLeakCanary(Application app, boolean isDebug) {
    }


    /**
     * MultiDex.install runs before Beta.installTinker so that classes in secondary dex files are
     * loadable when Tinker installs. Both run here, before onCreate.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        // 安装tinker
        Beta.installTinker(this);
    }

    /**
     * Lets code that holds this delegate register activity callbacks on the Application it wraps.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Reverses the Bugly setup made in initBugly.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        Beta.unInit();
    }

    /**
     * The getResources call is made only for its side effect of resetting the font scale on the
     * framework's resources; its return value is discarded.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)//非默认值
            getResources(FrameworkConfig.getResources());
        super.onConfigurationChanged(newConfig);
    }

    /**
     * When fontScale is not 1 (for example 1.3 after the user enlarges system text), a default
     * Configuration with fontScale 1 is applied to these resources, so sp sizes stay unscaled.
     * With fontScale 1, the resources are returned unchanged.
     */
    @Override
    public Resources getResources(Resources resources) {
        Resources res = super.getResources(resources);
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

}
