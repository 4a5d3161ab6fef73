/*
 * Backs a list widget with an in-memory list of items and turns each item into a row through a
 * subclass's convert method. getView fetches or reuses a row holder from CommonViewHolder.get,
 * binds the item at that position, and returns the holder's row view. replaceItems swaps the
 * contents and triggers a redraw.
 */
package com.ixrefen.framework.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用Adapter封装
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;
    private int layoutResId;

    public BaseListAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = new ArrayList<>();
    }

    public BaseListAdapter(Context context, List<T> items, int layoutResId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Keeps the caller's list by reference, so replaceItems and clearItems also change that
        // list.
        this.items = items;
        this.layoutResId = layoutResId;
    }

    public void replaceItems(List<T> newItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // The list is cleared before adding, so passing back the list from getItems empties it and
        // leaves the adapter with no items.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder viewHolder = CommonViewHolder.get(context, convertView, parent, layoutResId, position);
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    public abstract void convert(CommonViewHolder holder, T item);
}
