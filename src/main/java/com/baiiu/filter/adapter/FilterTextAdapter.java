/*
 * Adapter that shows each item as one checkable text row. getView inflates lv_item_filter only
 * when no recycled view is offered, caches the view in a ViewHolder stored as its tag, and on
 * every bind sets the text from toClassifyBo(item).getClassify().
 */
package com.baiiu.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baiiu.filter.ClassifyBo;
import com.baiiu.filter.R;
import com.baiiu.filter.util.DensityUtils;
import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * description: 列表对应的 textView 的adapter
 */
public abstract class FilterTextAdapter<T> extends FilterBaseAdapter<T> {

  private final LayoutInflater inflater;
  private Context context2;

  public FilterTextAdapter(List<T> items, Context context) {
    super(items, context);

    inflater = LayoutInflater.from(context);
    context2=context;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // The layout's root must itself be a FilterCheckedTextView because it is cast directly;
    // padding and the initItemView hook run only here, for freshly inflated rows, and recycled
    // rows keep them.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.lv_item_filter, parent, false);

      holder = new ViewHolder();
      holder.textView = (FilterCheckedTextView) convertView;

      holder.textView.setPadding(0, DensityUtils.dp(context2,15), 0, DensityUtils.dp(context2,15));

      initItemView(holder.textView);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Using a ViewHolder
    T item = items.get(position);
    holder.textView.setText(toClassifyBo(item).getClassify());

    return convertView;
  }

  protected  void initItemView(FilterCheckedTextView textView){}

   /**
    * Subclasses map their item type to a ClassifyBo whose classify string becomes the row text.
    */
   public abstract ClassifyBo toClassifyBo(T item);

  public static class ViewHolder {
    FilterCheckedTextView textView;
  }

}
