/*
 * Presents the two tag lists as one flat list: a header, the left items, a second header, then the
 * right items. Every position is computed from leftItems.size(), so getItemViewType,
 * onBindViewHolder and the span lookup in BetterDoubleGridView must follow the same layout. Every
 * item holder gets the shared click listener.
 */
package com.talvirio.liebang.common.widget.filter.view.betterDoubleGrid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talvirio.liebang.common.widget.filter.view.betterDoubleGrid.holder.GridHeaderHolder;
import com.talvirio.liebang.common.widget.filter.view.betterDoubleGrid.holder.GridItemHolder;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context context;
    private List<String> leftItems;
    private List<String> rightItems;
    private View.OnClickListener clickListener;

    public GridAdapter(Context context, List<String> leftItems, List<String> rightItems, View.OnClickListener clickListener) {
        this.context = context;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 left and 2 right items, headers are at 0 and 4, left items at 1 to 3,
        // and right items at 5 and 6.
        if (position == 0 || position == leftItems.size() + 1) return TYPE_HEADER;
        return TYPE_ITEM;
    }


    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new GridHeaderHolder(context, parent);
                break;
            case TYPE_ITEM:
                holder = new GridItemHolder(context, parent, clickListener);
                break;
        }

        return holder;
    }


    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                GridHeaderHolder headerHolder = (GridHeaderHolder) holder;

                if (position == 0) {
                    headerHolder.bind("Top");
                } else {
                    headerHolder.bind("Bottom");
                }
                break;

            case TYPE_ITEM:
                GridItemHolder itemHolder = (GridItemHolder) holder;
                // Subtracting 1 skips the top header, so position 1 maps to leftItems index 0.
                if (position < leftItems.size() + 1) {//位置0是左侧头部,之后是左侧项,再之后是右侧头部和右侧项
                    itemHolder.bind(leftItems.get(position - 1));
                } else {
                    // Subtracting the left items and both headers, so with 3 left items position 5
                    // maps to rightItems index 0.
                    itemHolder.bind(rightItems.get(position - leftItems.size() - 2));
                }

                break;
        }
    }


    @Override public int getItemCount() {
        // Both headers are always counted, so two empty lists still give 2 rows; neither list may
        // be null.
        return leftItems.size() + rightItems.size() + 2;
    }
}
