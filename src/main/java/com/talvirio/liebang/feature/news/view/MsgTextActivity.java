/*
 * Shows a title and a message passed as the intent extras "title" and "text". A missing or empty
 * text shows a fixed placeholder, and a missing title leaves the toolbar title empty.
 */
package com.talvirio.liebang.feature.news.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

public class MsgTextActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_text;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        String text = getIntent().getStringExtra("text");

        // Both null and "" count as empty here, so either shows the placeholder.
        mTvMsg.setText(TextUtils.isEmpty(text) ? "暂无内容 " : text);
        // A null title becomes "", so setupToolbar never receives null.
        setupToolbar(mToolbar, TextUtils.isEmpty(title) ? "" : title, true, true);
    }
}
