// Stand-in for SmartRefreshLayout 1.x: header.ClassicsHeader.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Header with a state line and a "last updated" line written with the time format. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private DateFormat mTimeFormat = new SimpleDateFormat("M-d HH:mm", Locale.getDefault());
    private Date mLastTime;

    /**
     * Builds only a state line and a hidden time line, while the library's ClassicsHeader also
     * shows an arrow and a progress image.
     */
    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        mTitleText.setText("下拉可以刷新");
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setVisibility(GONE);
        addView(mTitleText);
        addView(mLastUpdateText);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        if (mLastTime != null) {
            mLastUpdateText.setText(mTimeFormat.format(mLastTime));
        }
        return this;
    }

    /**
     * This is private in this stub and is called only on RefreshFinish, while the library's
     * ClassicsHeader offers setLastUpdateTime as a public method.
     */
    private void setLastUpdateTime(Date time) {
        mLastTime = time;
        mLastUpdateText.setText(mTimeFormat.format(time));
        mLastUpdateText.setVisibility(VISIBLE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
            mLastUpdateText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            case RefreshFinish:
                mTitleText.setText("刷新完成");
                setLastUpdateTime(new Date());
                break;
            default:
                break;
        }
    }
}
