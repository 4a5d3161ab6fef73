// Stand-in for Tencent Bugly's Beta (upgrade and hotfix): settings only; no patch service is reached from here, so no patch is ever received.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {

    public static boolean enableHotfix;

    public static boolean canAutoDownloadPatch;

    public static boolean canAutoPatch;

    public static boolean canNotifyUserRestart;

    public static int upgradeDialogLayoutId;

    public static int tipsDialogLayoutId;

    public static String strNotificationDownloading = "正在下载";

    public static BetaPatchListener betaPatchListener;

    public static void installTinker(Object applicationLike) {
    }

    public static void unInit() {
        betaPatchListener = null;
    }
}
