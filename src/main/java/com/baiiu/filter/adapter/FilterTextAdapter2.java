/*
 * Same row adapter as FilterTextAdapter, but built on lv_item_filter2 and FilterCheckedTextView2.
 * A new row is inflated only when no recycled view exists and its holder is stored as the view
 * tag; each bind then sets the text from the classify string of toClassifyBo(item).
 */
package com.baiiu.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baiiu.filter.ClassifyBo;
import com.baiiu.filter.R;
import com.baiiu.filter.util.DensityUtils;
import com.baiiu.filter.view.FilterCheckedTextView2;

import java.util.List;

/**
 * description: 列表对应的 textView 的adapter
 */
public abstract class FilterTextAdapter2<T> extends FilterBaseAdapter<T> {

  private final LayoutInflater inflater;
  private Context context3;

  public FilterTextAdapter2(List<T> items, Context context) {
    super(items, context);

    inflater = LayoutInflater.from(context);
    context3=context;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder2 holder;
    // Setup for new rows only: the cast requires the layout root to be a FilterCheckedTextView2,
    // and padding plus initItemView are applied once, so recycled rows keep them.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.lv_item_filter2, parent, false);

      holder = new ViewHolder2();
      holder.textView = (FilterCheckedTextView2) convertView;

      holder.textView.setPadding(0, DensityUtils.dp(context3,15), 0, DensityUtils.dp(context3,15));

      initItemView(holder.textView);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder2) convertView.getTag();
    }

    // Using a ViewHolder
    T item = items.get(position);
    holder.textView.setText(toClassifyBo(item).getClassify());

    return convertView;
  }

  /**
   * Empty hook; override it to style each newly inflated row once.
   */
  protected  void initItemView(FilterCheckedTextView2 textView2){}

   public abstract ClassifyBo toClassifyBo(T item);

  public static class ViewHolder2 {
      FilterCheckedTextView2 textView;
  }

}
