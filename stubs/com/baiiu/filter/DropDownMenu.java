// Stand-in for baiiu DropDownMenu: DropDownMenu.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.util.DensityUtils;

/**
 * A row of tabs above the content (the views written inside this one in XML). Tapping a tab drops
 * its view down over the content with a dimmed mask below; tapping it again, or the mask, or
 * close() folds it up.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabRow;
    private final FrameLayout body;
    private final View mask;
    private final FrameLayout container;
    private int currentPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(Color.WHITE);
        body = new FrameLayout(context);
        mask = new View(context);
        mask.setBackgroundColor(0x88000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        container = new FrameLayout(context);
        container.setVisibility(GONE);
        body.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        body.addView(container, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp(context, 44)));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The views written inside this one in XML become the content under the menu. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int index = 0;
        while (getChildCount() > 2) {
            View content = getChildAt(2);
            removeViewAt(2);
            body.addView(content, index++);
        }
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        tabRow.removeAllViews();
        container.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setText(adapter.getMenuTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentPosition == position) {
                        close();
                    } else {
                        show(position);
                    }
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            View view = adapter.getView(i, container);
            if (view == null || view.getParent() == container) {
                // keeps the index of each drop-down view equal to its tab's
                view = new View(getContext());
            } else if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            view.setVisibility(GONE);
            container.addView(view, i, params);
        }
    }

    private void show(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            tabRow.getChildAt(i).setSelected(i == position);
        }
        container.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        currentPosition = position;
    }

    public void setPositionIndicatorText(int position, String text) {
        ((TextView) tabRow.getChildAt(position)).setText(text);
    }

    /**
     * Hides the drop-down and mask at once, with none of the library's show and dismiss
     * animations.
     */
    public void close() {
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            tabRow.getChildAt(i).setSelected(false);
        }
        container.setVisibility(GONE);
        mask.setVisibility(GONE);
        currentPosition = -1;
    }
}
