/*
 * A grid panel of string tags in two titled sections, where at most one tag per section can be
 * selected and a confirm button publishes the result. Callers set both item lists first and then
 * call build, which installs a four-column grid and a GridAdapter that routes every tag click to
 * onClick here. clickDone copies the chosen tags into FilterSelection and reports index 3 to the
 * callback.
 */
package com.talvirio.liebang.common.widget.filter.view.betterDoubleGrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.filter.entity.FilterSelection;

import java.util.List;

public class BetterDoubleGridView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private List<String> leftItems;
    private List<String> rightItems;
    /**
     * The currently selected tag view in each section, or null. onClick compares them by identity.
     */
    private TextView selectedLeft, selectedRight;
    private com.baiiu.filter.interfaces.OnFilterDoneListener callback;


    public BetterDoubleGridView(Context context) {
        this(context, null);
    }


    public BetterDoubleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21) public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        setBackgroundColor(Color.WHITE);

        inflate(context, R.layout.merge_filter_double_grid, this);
        ButterKnife.bind(this, this);
    }


    public BetterDoubleGridView setLeftItems(List<String> leftItems) {
        this.leftItems = leftItems;
        return this;
    }


    public BetterDoubleGridView setRightItems(List<String> rightItems) {
        this.rightItems = rightItems;
        return this;
    }


    /**
     * Both lists must already be set, because the span lookup and the adapter read them. Rows 0
     * and leftItems.size() + 1 are section headers and span all 4 columns, while each tag takes
     * one column. Example: with 3 left items the headers sit at positions 0 and 4.
     */
    public BetterDoubleGridView build() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 || position == leftItems.size() + 1) {
                    return 4;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new GridAdapter(getContext(), leftItems, rightItems, this));

        return this;
    }


    /**
     * Each clicked view must be a TextView with a String tag, or the casts throw. Tapping the
     * already selected view clears it. Otherwise a tag found in leftItems counts as a left choice
     * and any other tag as a right one, and the new choice replaces the section's previous
     * selection.
     */
    @Override public void onClick(View view) {
        TextView textView = (TextView) view;
        String s = (String) textView.getTag();

        if (textView == selectedLeft) {//取消左边选择
            selectedLeft = null;
            textView.setSelected(false);


        } else if (textView == selectedRight) {//取消右边选择

            selectedRight = null;
            textView.setSelected(false);
        } else if (leftItems.contains(s)) {//点击左边

            if (selectedLeft != null) {
                selectedLeft.setSelected(false);
            }

            selectedLeft = textView;
            textView.setSelected(true);


        } else {//点击右边


            if (selectedRight != null) {
                selectedRight.setSelected(false);
            }

            selectedRight = textView;
            textView.setSelected(true);
        }
    }

    public BetterDoubleGridView setCallback(com.baiiu.filter.interfaces.OnFilterDoneListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * A section with no selection is stored as an empty string rather than null, and the callback
     * may be null.
     */
    @OnClick(R.id.bt_confirm) public void clickDone() {
        FilterSelection.getInstance().gridLeftTag = selectedLeft == null ? "" : (String) selectedLeft.getTag();
        FilterSelection.getInstance().gridRightTag = selectedRight == null ? "" : (String) selectedRight.getTag();

        if (callback != null) callback.onFilterDone(3, "", "");
    }
}
