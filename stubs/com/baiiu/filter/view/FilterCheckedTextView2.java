// Stand-in for baiiu DropDownMenu: view.FilterCheckedTextView2 (rows of the left list of DoubleListView).
package com.baiiu.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/** Row of the left (parent) list; the list's single choice checks it. */
public class FilterCheckedTextView2 extends CheckedTextView {

    public FilterCheckedTextView2(Context context) {
        super(context);
    }

    public FilterCheckedTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
