// Stand-in for FlycoTabLayout: CommonTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/** Tabs with a title and a selected/unselected icon each. */
public class CommonTabLayout extends TabStripLayout {

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // An empty list just gives no tabs in this stub, while FlycoTabLayout throws
        // IllegalStateException for a null or empty list.
        String[] titles = new String[tabEntities.size()];
        int[][] icons = new int[tabEntities.size()][];
        for (int i = 0; i < titles.length; i++) {
            CustomTabEntity entity = tabEntities.get(i);
            titles[i] = entity.getTabTitle();
            if (entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0) {
                icons[i] = new int[]{entity.getTabSelectedIcon(), entity.getTabUnselectedIcon()};
            }
        }
        buildTabs(titles, icons);
    }
}
