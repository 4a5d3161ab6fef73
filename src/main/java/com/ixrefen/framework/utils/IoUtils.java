/*
 * Closes a resource while ignoring null and IOException; a RuntimeException thrown by close still
 * reaches the caller.
 */
package com.ixrefen.framework.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    private IoUtils() {
    }

    /**
     * null 或关闭时的异常都被忽略
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
