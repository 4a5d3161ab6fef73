package com.talvirio.liebang;

/**
 * 构建配置（Maven构建，没有Gradle生成的BuildConfig；按调试构建）
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
