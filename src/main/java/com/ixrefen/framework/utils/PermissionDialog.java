/*
 * Shows a modal alert saying the app lacks required permissions and pointing the user to the
 * permission page in system Settings. The positive button opens this app's details screen and
 * then, if finishActivity is set, finishes the calling Activity. The negative button only does the
 * finishing.
 */
package com.ixrefen.framework.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class PermissionDialog {

    public static void showPermissionDialog(final Context context , final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("当前应用缺少必要权限。\n请点击“设置”-“权限”-打开所需权限（部分机型权限管理入口可能不一致）");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings(context);
                if (finishActivity) {
                    // The cast is inside the try, so a context that is not an Activity only prints
                    // the ClassCastException instead of crashing the click.
                    try {
                        ((Activity) context).finish();
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (finishActivity) {
                    try {
                        ((Activity) context).finish();
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }
        });
        // Back presses and outside touches cannot dismiss it, so the two buttons are the only way
        // out.
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static void openAppSettings(Context context) {
        try {
            // The package: URI selects this app's own entry; any failure to launch Settings is
            // caught and printed.
            Uri packageURI = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            context.startActivity(intent);
        } catch (Throwable e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
