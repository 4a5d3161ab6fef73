package com.talvirio.liebang;

/**
 * 构建配置（Maven构建，无Gradle生成）
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talvirio.liebang";
    public static final String BUILD_TYPE = "release";
}
