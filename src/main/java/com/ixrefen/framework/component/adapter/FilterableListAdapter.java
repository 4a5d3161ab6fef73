/*
 * Adds keyword search to the list adapter. Setting a keyword reorders the items in place so that
 * items whose search key contains it come first, earliest match first. Helper methods colour the
 * matched text in a row. An item's search key is read by reflection from a declared field carrying
 * SearchField.
 */
package com.ixrefen.framework.component.adapter;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ixrefen.framework.base.search.SearchField;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 可搜索的ListAdapter
 */
public abstract class FilterableListAdapter<T> extends BaseListAdapter<T> {
    protected String keyword = "";

    /**
     * Always returns 0, and Collections.sort is stable, so sorting with it keeps the current
     * order.
     */
    private Comparator<T> defaultComparator = new Comparator<T>() {
        @Override
        public int compare(T t1, T t2) {
            return 0;
        }
    };

    private Comparator<T> keywordComparator = new Comparator<T>() {
        @Override
        public int compare(T t1, T t2) {
            String t1Key = extractSearchKey(t1);
            String t2Key = extractSearchKey(t2);
            int t1Index = t1Key == null ? -1 : t1Key.indexOf(keyword == null ? "" : keyword);
            int t2Index = t2Key == null ? -1 : t2Key.indexOf(keyword == null ? "" : keyword);
            // An item with no match sorts after one with a match: t1 at -1 and t2 at 3 gives 4,
            // which puts t1 last. Two non-matches give 0.
            if (t1Index == -1 || t2Index == -1) {
                return t2Index - t1Index;
            }
            // When both match, the earlier index wins: 0 against 5 gives -5, so t1 comes first.
            return t1Index - t2Index;
        }
    };

    public FilterableListAdapter(Context context, List<T> items, int layoutResId) {
        super(context, items, layoutResId);

        if (items != null) {
            Collections.sort(items, defaultComparator);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Items are reordered in place. An empty keyword sorts with the order-keeping comparator,
        // so the order from the last non-empty keyword stays.
        sortByKeyword(keyword);
        notifyDataSetChanged();
    }

    protected CharSequence highlightDefault(String source) {
        return highlight(keyword, source, 0xFFFBD88C);
    }

    protected CharSequence highlightWithColor(String source, @ColorInt int color) {
        return highlight(keyword, source, color);
    }

    protected CharSequence highlight(String keyword, String source, @ColorInt int color) {
        if (TextUtils.isEmpty(keyword)) {
            return source;
        }
        // Matching is case-sensitive and only the first occurrence is coloured: keyword an in
        // banana spans indices 1 to 3.
        if (!TextUtils.isEmpty(source) && source.contains(keyword)) {
            int startIndex = source.indexOf(keyword);
            int endIndex = startIndex + keyword.length();
            SpannableString spannableString = new SpannableString(source);
            spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        return source;
    }

    private void sortByKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            Collections.sort(items, defaultComparator);
        } else {
            Collections.sort(items, keywordComparator);
        }
    }

    private String extractSearchKey(T model) {
        // Only the runtime class's own fields are scanned, not inherited ones, and this runs twice
        // per comparison during a sort.
        Field[] fields = model.getClass().getDeclaredFields();
        for (Field field : fields) {
            SearchField searchField = field.getAnnotation(SearchField.class);
            if (searchField != null) {
                field.setAccessible(true);
                try {
                    // A non-String field value throws ClassCastException, which is caught and
                    // printed, so the loop moves on to the next annotated field.
                    return (String) field.get(model);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        return null;
    }

    @Override
    public abstract void convert(CommonViewHolder holder, T item);
}
