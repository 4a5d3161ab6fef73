/*
 * Server modes that an Environment can select; ONLINE is the only one and is DataRepository's
 * default.
 */
package com.ixrefen.framework.component.config;

/**
 * 服务器模式
 */
public enum ServerMode {
    ONLINE
}
