// Stand-in for SmartRefreshLayout 1.x: footer.ClassicsFooter.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Footer with a progress mark (shown while loading) and a state line. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar mProgressView;
    private final TextView mTitleText;

    /**
     * Builds only a progress mark and a text line, while the library's ClassicsFooter also shows
     * an arrow image that turns as the footer is pulled.
     */
    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        mTitleText = new TextView(context);
        mTitleText.setText("上拉加载更多");
        addView(mProgressView);
        addView(mTitleText);
        setDrawableSize(20);
    }

    /** Size of the progress mark, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        int size = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = size / 2;
        mProgressView.setLayoutParams(params);
        return this;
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
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mProgressView.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;
            case LoadFinish:
                mTitleText.setText("加载完成");
                break;
            default:
                break;
        }
    }
}
