// Stand-in for FlycoTabLayout: SegmentTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** Title-only tabs shown as one segmented control. */
public class SegmentTabLayout extends TabStripLayout {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        buildTabs(titles, new int[titles.length][]);
    }
}
