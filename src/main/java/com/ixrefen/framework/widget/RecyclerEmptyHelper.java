/*
 * Builds placeholder views for a RecyclerView: a centred vertical LinearLayout with an image above
 * a text, made from the list's context. The expert flag swaps the image for empty views only,
 * error views always use the error image, and every call returns a new view.
 */
package com.ixrefen.framework.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrefen.framework.R;
import com.ixrefen.framework.utils.ScreenUtils;

/**
 * 列表的空数据/出错视图。每次调用都新建一个视图，可直接交给adapter.setEmptyView。
 */
public class RecyclerEmptyHelper {

    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";

    private final RecyclerView recyclerView;

    /**
     * 行家列表使用另一张空数据图片
     */
    private boolean expert;

    public RecyclerEmptyHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Affects only views created after the call; views already returned keep their image.
     */
    public void setExpert(boolean expert) {
        this.expert = expert;
    }

    public View getEmptyView() {
        return getEmptyView(DEFAULT_EMPTY_TEXT);
    }

    /**
     * 空字符串时显示默认文字
     */
    public View getEmptyView(String message) {
        return createView(expert ? R.drawable.ic_empty_expert : R.drawable.ic_empty_data,
                TextUtils.isEmpty(message) ? DEFAULT_EMPTY_TEXT : message);
    }

    /**
     * Unlike getEmptyView, an empty or null message is passed on as is, with no default text.
     */
    public View getErrorView(String message) {
        return createView(R.drawable.ic_empty_error, message);
    }

    private View createView(int imageRes, String message) {
        Context context = recyclerView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 40dp above and below, converted with system density through ScreenUtils, e.g. 80px each
        // at density 2.
        layout.setPadding(0, ScreenUtils.dpToPx(40), 0, ScreenUtils.dpToPx(40));

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        layout.addView(imageView);

        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        // The 10dp gap between image and text is the text's top padding.
        textView.setPadding(0, ScreenUtils.dpToPx(10), 0, 0);
        layout.addView(textView);
        return layout;
    }
}
