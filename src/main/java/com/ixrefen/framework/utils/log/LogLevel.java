/*
 * LogUtils prints only at FULL; any other level silences every method.
 */
package com.ixrefen.framework.utils.log;

/**
 * 日志级别：FULL输出全部，NONE关闭
 */
public enum LogLevel {
    FULL,
    NONE
}
