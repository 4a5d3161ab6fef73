// Stand-in for baiiu DropDownMenu: util.DensityUtils.
package com.baiiu.filter.util;

import android.content.Context;

public class DensityUtils {

    /** dp to px. */
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
