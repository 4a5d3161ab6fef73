/*
 * Item decoration that reserves dividerHeight pixels after each item in getItemOffsets and paints
 * a rectangle into that gap in onDraw. The orientation decides whether the gap is below the item
 * or to its right, and any value other than VERTICAL counts as horizontal. The thickness can be
 * changed with the chained setter.
 */
package com.ixrefen.framework.component.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：每个条目后画一条线（默认1px，浅灰色）
 */
public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int dividerHeight = 1;

    /**
     * @param orientation RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
     */
    public RecyclerDividerDecoration(int orientation) {
        this.orientation = orientation;
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param dividerHeight 分割线粗细，px
     */
    public RecyclerDividerDecoration setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Space is added under every item, the last one included.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Starts after the child's bottom margin so the line fills the offset gap; for
                // example, a bottom of 200 with margin 8 and height 1 paints from 208 to 209.
                int top = child.getBottom() + params.bottomMargin;
                // Spans the width inside the parent's left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // Same as the vertical case turned sideways: starts after the right margin and
                // stays inside the top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
