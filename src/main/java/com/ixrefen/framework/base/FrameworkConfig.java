/*
 * Holds process-wide framework state in static fields: the AppComponent built from the
 * Application, the debug and trace flags, and a lazily derived login action. init builds the
 * component, stores the trace flag and sets the LogUtils level from it. getApplication,
 * getComponentHub, getResources, getDataRepository and the first getLoginAction call all read the
 * component, so init or initComponent must run before them.
 */
package com.ixrefen.framework.base;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import com.ixrefen.framework.component.app.AppComponent;
import com.ixrefen.framework.component.app.ApplicationModule;
import com.ixrefen.framework.component.app.ComponentBuilder;
import com.ixrefen.framework.component.app.ComponentHub;
import com.ixrefen.framework.component.data.DataRepository;
import com.ixrefen.framework.component.image.GlideImageLoader;
import com.ixrefen.framework.component.service.ServiceRegistry;
import com.ixrefen.framework.component.update.UpdateManager;
import com.ixrefen.framework.utils.log.LogLevel;
import com.ixrefen.framework.utils.log.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 框架配置类
 */

public class FrameworkConfig {

    private static boolean debugMode = true;
    private static boolean debugSwitch = true;
    private static boolean traceEnabled = true;

    private static String loginAction;

    /**
     * An instance field, so each FrameworkConfig object owns its own single-thread executor; tasks
     * given to execute run one at a time in submission order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private static AppComponent appComponent;

    /**
     * Calling again rebuilds the component and reconfigures logging; traceEnabled selects
     * LogLevel.FULL or LogLevel.NONE.
     */
    public static void init(Application app, boolean traceEnabled) {

        //初始化依赖关系
        initComponent(app);

        //设置调试模式
        setTraceEnabled(traceEnabled);

        //初始化日志工具
        configureLogger("DebugLog", traceEnabled);

    }

    /**
     * 获取登录的Action
     *
     * @return String本地Action
     */
    public static String getLoginAction() {
        // Built once from the package name: package a.b yields a.b.intent.action.LOGIN.
        if (TextUtils.isEmpty(loginAction)) {
            buildLoginAction(getApplication());
        }
        return loginAction;
    }

    private static void buildLoginAction(Application application) {
        loginAction = application.getPackageName() + ".intent.action.LOGIN";
    }

    public static void initComponent(Application application) {
        // Each call replaces the static component, so the getters then return objects from the new
        // one.
        appComponent = ComponentBuilder.builder()
                .applicationModule(new ApplicationModule(application))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean dev) {
        // debugSwitch is a master switch: while it is false, setDebugMode(true) still leaves
        // debugMode false; turning it off later does not reset debugMode.
        if (debugSwitch) {       // 调试开关hi开启时才管用
            debugMode = dev;
        } else {
            debugMode = false;
        }
    }

    public static void setDebugSwitch(boolean debugModeSwitch) {
        debugSwitch = debugModeSwitch;
    }

    /**
     * 设置是否启用全局调试模式
     *
     * @param traceEnabled 是否启用调试模式
     */

    private static void setTraceEnabled(boolean traceEnabled) {
        FrameworkConfig.traceEnabled = traceEnabled;
    }
    /**
     * 返回当前框架是否调试模式
     *
     * @return boolean 是否调试模式
     */

    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    private static void configureLogger(String tag, boolean traceEnabled) {
        LogUtils.init(tag)
                .setLogLevel(traceEnabled ? LogLevel.FULL : LogLevel.NONE);
    }

    public static Application getApplication() {
        // appComponent is null until initComponent runs, so this and the getters reading it throw
        // before then.
        return appComponent.application();
    }

    public static ComponentHub getComponentHub() {
        return appComponent.componentHub();
    }

    public static Resources getResources() {
        return getApplication().getResources();
    }

    public static DataRepository getDataRepository() {
        return appComponent.dataRepository();
    }

    public static UpdateManager getUpdateManager() {
        return UpdateManager.getInstance();
    }

    public static ServiceRegistry getServiceRegistry() {
        return GlideImageLoader.getInstance();
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
