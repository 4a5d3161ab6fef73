// Stand-in for baiiu DropDownMenu: adapter.MenuAdapter.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/** Supplies DropDownMenu's tabs and the drop-down view of each. */
public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /** Space in px left free below the drop-down view of this tab. */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
