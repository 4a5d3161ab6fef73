/*
 * Builds a list dialog with one entry per ServerMode, each labelled by an Environment made from
 * that mode and the repository's current base URL, and hands the chosen Environment back through
 * OnSwitchListener.
 */
package com.ixrefen.framework.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.config.ServerMode;
import com.ixrefen.framework.component.environment.Environment;

/**
 * 环境切换对话框：每个服务器模式一项，地址取当前设置
 */
public final class EnvironmentUtils {

    private EnvironmentUtils() {
    }

    public static void showSwitchDialog(Context context, final OnSwitchListener listener,
                                        DialogInterface.OnCancelListener cancelListener) {
        final ServerMode[] modes = ServerMode.values();
        // Read once when the dialog opens; a base URL changed later does not reach entries already
        // shown.
        final String baseUrl = FrameworkConfig.getDataRepository().getBaseUrl();
        String[] items = new String[modes.length];
        // Items follow ServerMode.values() order, so the click index which maps straight back to
        // modes[which].
        for (int i = 0; i < modes.length; i++) {
            items[i] = new Environment(modes[i], baseUrl).toString();
        }
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null listener a click only dismisses the dialog.
                        if (listener != null) {
                            listener.onSwitch(new Environment(modes[which], baseUrl));
                        }
                    }
                })
                .setOnCancelListener(cancelListener)
                .show();
    }

    public interface OnSwitchListener {
        void onSwitch(Environment environment);
    }
}
