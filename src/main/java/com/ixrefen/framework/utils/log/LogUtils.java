/*
 * Tag and level live in static fields shared by every caller; init replaces the tag and returns
 * the single Settings so the level can be chained, and before init the tag "LogUtils" and level
 * FULL apply.
 */
package com.ixrefen.framework.utils.log;

import android.util.Log;

/**
 * 日志工具，由FrameworkConfig.init配置标签和级别
 */
public final class LogUtils {

    private static final Settings SETTINGS = new Settings();

    private static String tag = "LogUtils";

    private static LogLevel logLevel = LogLevel.FULL;

    private LogUtils() {
    }

    public static Settings init(String logTag) {
        tag = logTag;
        return SETTINGS;
    }

    public static void log(Object message) {
        if (logLevel == LogLevel.FULL) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void log(String subTag, String message) {
        if (logLevel == LogLevel.FULL) {
            // The tag becomes "tag-subTag", e.g. "App-net" for tag "App" and subTag "net".
            Log.d(tag + "-" + subTag, String.valueOf(message));
        }
    }

    /**
     * 没有参数时message原样输出
     */
    public static void i(String message, Object... args) {
        if (logLevel == LogLevel.FULL) {
            // Without args the text skips String.format, so "100%" prints as is instead of being
            // read as a format.
            Log.i(tag, args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args));
        }
    }

    public static void error(String message) {
        if (logLevel == LogLevel.FULL) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static final class Settings {

        private Settings() {
        }

        public Settings setLogLevel(LogLevel level) {
            logLevel = level;
            return this;
        }
    }
}
