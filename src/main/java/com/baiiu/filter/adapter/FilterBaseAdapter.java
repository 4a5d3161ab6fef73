/*
 * Base ListView adapter that owns a list of items and leaves only getView to subclasses. Every
 * mutator changes the list and then calls notifyDataSetChanged so the attached list redraws, and
 * getCount and getItem read that same list.
 */
package com.baiiu.filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description: adapter基类
 */
public abstract class FilterBaseAdapter<T> extends BaseAdapter {
  protected Context context;

  public List<T> items;

  public FilterBaseAdapter(List<T> items, Context context) {
    setItems(items);
    this.context = context;
  }

  public void setItems(List<T> items) {
    // A null list becomes an empty one so getCount never dereferences null; a non-null list is
    // kept as given, so later prepend and append calls change the caller's list too.
    this.items = (items == null ? new ArrayList<T>(0) : items);
    notifyDataSetChanged();
  }

  public List<T> getItems() {
    return items;
  }

  public void prependItems(List<T> moreItems) {
    if (moreItems == null) {
      return;
    }

    items.addAll(0, moreItems);
    notifyDataSetChanged();
  }

  //前面插入一条数据
  public void prependItem(T moreItem) {
    if (moreItem == null) {
      return;
    }

    items.add(0, moreItem);
    notifyDataSetChanged();
  }

  //后面追加数据
  public void appendItems(List<T> moreItems) {
    if (moreItems == null) {
      return;
    }

    items.addAll(moreItems);
    notifyDataSetChanged();
  }

  public void appendItem(T oneItem) {
    if (oneItem == null) {
      return;
    }

    items.add(oneItem);
    notifyDataSetChanged();
  }

  @Override public abstract View getView(int position, View convertView, ViewGroup parent);

  @Override public int getCount() {
    return items.size();
  }

  @Override public T getItem(int position) {
    return items.get(position);
  }

  /**
   * Ids are positions, so an item's id shifts whenever items are prepended.
   */
  @Override public long getItemId(int position) {
    return position;
  }

}
