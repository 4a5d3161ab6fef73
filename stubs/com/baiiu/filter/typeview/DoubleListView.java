// Stand-in for baiiu DropDownMenu: typeview.DoubleListView.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.FilterBaseAdapter;

import java.util.List;

/**
 * Two single-choice lists side by side. A tap on the left asks its listener for the right list;
 * a tap on the right hands both items to the right listener. The right row stays checked only
 * while its own left row is the one shown.
 */
public class DoubleListView<LEFTD, RIGHTD> extends LinearLayout {
    private final ListView lv_left;
    private final ListView lv_right;
    private FilterBaseAdapter<LEFTD> mLeftAdapter;
    private FilterBaseAdapter<RIGHTD> mRightAdapter;
    private OnLeftItemClickListener<LEFTD, RIGHTD> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFTD, RIGHTD> mOnRightItemClickListener;
    private int mLeftCheckedPosition = -1;
    private int mRightCheckedLeft = -1;
    private int mRightCheckedPosition = -1;

    public interface OnLeftItemClickListener<LEFTD, RIGHTD> {
        List<RIGHTD> provideRightList(LEFTD leftItem, int position);
    }

    public interface OnRightItemClickListener<LEFTD, RIGHTD> {
        void onRightItemClick(LEFTD leftItem, RIGHTD rightItem);
    }

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        lv_left = newList(context);
        lv_right = newList(context);
        addView(lv_left, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(lv_right, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mLeftCheckedPosition = position;
                if (mOnLeftItemClickListener != null) {
                    List<RIGHTD> rightList = mOnLeftItemClickListener.provideRightList(mLeftAdapter.getItem(position), position);
                    mRightAdapter.setItems(rightList);
                }
                lv_right.clearChoices();
                if (position == mRightCheckedLeft && mRightCheckedPosition >= 0
                        && mRightCheckedPosition < mRightAdapter.getCount()) {
                    lv_right.setItemChecked(mRightCheckedPosition, true);
                }
            }
        });
        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mRightCheckedLeft = mLeftCheckedPosition;
                mRightCheckedPosition = position;
                if (mOnRightItemClickListener != null && mLeftCheckedPosition >= 0) {
                    mOnRightItemClickListener.onRightItemClick(mLeftAdapter.getItem(mLeftCheckedPosition),
                            mRightAdapter.getItem(position));
                }
            }
        });
    }

    private static ListView newList(Context context) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(null);
        return listView;
    }

    public DoubleListView<LEFTD, RIGHTD> leftAdapter(FilterBaseAdapter<LEFTD> leftAdapter) {
        mLeftAdapter = leftAdapter;
        lv_left.setAdapter(leftAdapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> rightAdapter(FilterBaseAdapter<RIGHTD> rightAdapter) {
        mRightAdapter = rightAdapter;
        lv_right.setAdapter(rightAdapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, RIGHTD> listener) {
        mOnLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, RIGHTD> listener) {
        mOnRightItemClickListener = listener;
        return this;
    }

    /** Shows the left list with the row at checkedPosition checked (-1: none). */
    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        mLeftAdapter.setItems(list);
        lv_left.clearChoices();
        mLeftCheckedPosition = checkedPosition;
        if (checkedPosition != -1) {
            lv_left.setItemChecked(checkedPosition, true);
        }
    }

    /** Shows the right list (of the checked left row) with the row at checkedPosition checked (-1: none). */
    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        mRightAdapter.setItems(list);
        lv_right.clearChoices();
        mRightCheckedLeft = mLeftCheckedPosition;
        mRightCheckedPosition = checkedPosition;
        if (checkedPosition != -1) {
            lv_right.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getLeftListView() {
        return lv_left;
    }
}
