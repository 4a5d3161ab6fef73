/*
 * A RecyclerView holder for one grid label. One click listener is attached once, at creation, and
 * bind updates the text and tag each time the holder is reused.
 */
package com.talvirio.liebang.common.widget.filter.view.betterDoubleGrid.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvirio.liebang.R;

/**
 * 网格的一个标签; 文字同时作为 tag, 点击交给 clickListener
 */
public class GridItemHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    public GridItemHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(LayoutInflater.from(context).inflate(R.layout.widget_grid_item, parent, false));
        textView = (TextView) itemView;
        textView.setOnClickListener(clickListener);
    }

    public void bind(String text) {
        textView.setText(text);
        // The tag lets the shared listener learn from the clicked view which label was tapped,
        // since no position is passed to it.
        textView.setTag(text);
    }
}
