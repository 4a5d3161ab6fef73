/*
 * One shared instance that logs each permission the user denied, using the arrays from a
 * permission result callback.
 */
package com.ixrefen.framework.component.permission;

import android.content.pm.PackageManager;

import com.ixrefen.framework.utils.log.LogUtils;

/**
 * 权限请求结果的统一处理：记录被拒绝的权限
 */
public class PermissionManager {

    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Stops at the end of the shorter array, so lengths that do not match cannot go out of
        // bounds; for example, 3 permissions with 2 results check only the first 2.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                LogUtils.log("permission", "denied: " + permissions[i]);
            }
        }
    }
}
