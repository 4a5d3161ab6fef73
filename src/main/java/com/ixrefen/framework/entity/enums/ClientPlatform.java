/*
 * Single-constant enum: LB_ANDROID is its only value.
 */
package com.ixrefen.framework.entity.enums;

/**
 * 客户端平台，随每个请求发送
 */
public enum ClientPlatform {
    LB_ANDROID
}
