/*
 * A RecyclerView holder for a section title row in the grid; the row is inflated against the
 * parent without attaching, because RecyclerView adds it itself.
 */
package com.talvirio.liebang.common.widget.filter.view.betterDoubleGrid.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvirio.liebang.R;

/**
 * 网格的分组标题行
 */
public class GridHeaderHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;

    public GridHeaderHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.widget_grid_header, parent, false));
        // The layout's root must be a TextView because of this cast.
        titleView = (TextView) itemView;
    }

    public void bind(String title) {
        titleView.setText(title);
    }
}
