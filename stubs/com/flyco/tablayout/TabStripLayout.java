// Stand-in for FlycoTabLayout: the tab row shared by CommonTabLayout, SegmentTabLayout and SlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A row of equal tabs, each a vertical block with an optional icon and a title TextView carrying
 * the id tv_tab_title (an id of the app's resources, where the library's own resources merge).
 * Tapping a tab selects it and tells the listener; setCurrentTab selects without telling it.
 */
abstract class TabStripLayout extends LinearLayout {
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#333333");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");

    private int[][] icons = new int[0][];
    private int currentTab;
    private int textBold;
    private OnTabSelectListener listener;

    TabStripLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Rebuilds the tabs; icons[i] is {selected, unselected} or null for a title-only tab. */
    void buildTabs(String[] titles, int[][] tabIcons) {
        removeAllViews();
        icons = tabIcons;
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            if (tabIcons[i] != null) {
                ImageView icon = new ImageView(getContext());
                tab.addView(icon);
            }
            TextView title = new TextView(getContext());
            title.setId(com.talvirio.liebang.R.id.tv_tab_title);
            title.setGravity(Gravity.CENTER);
            title.setText(titles[i]);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    void onTabClick(int position) {
        if (position != currentTab) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 0: never bold, 1: bold when selected, 2: always bold. */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            TextView title = (TextView) tab.getChildAt(tab.getChildCount() - 1);
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            title.getPaint().setFakeBoldText(textBold == 2 || (textBold == 1 && selected));
            title.invalidate();
            if (icons.length > i && icons[i] != null) {
                ((ImageView) tab.getChildAt(0)).setImageResource(selected ? icons[i][0] : icons[i][1]);
            }
        }
    }
}
