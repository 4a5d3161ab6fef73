/*
 * Eager singleton built at class load; getInstance always returns that one instance, which holds
 * no state.
 */
package com.ixrefen.framework.component.update;

/**
 * 应用更新管理（更新由Bugly Beta完成）
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }
}
