/*
 * Confirms that an expert application was submitted and shows the submission time from the "date"
 * extra.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

/**
 * 行家提交成功
 *
 */
public class CommitSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "提交成功", true, true);

    }

    @Override
    protected void initViews() {
        String date = getIntent().getStringExtra("date");
        // If the extra is absent, date is null and the sentence reads "null" where the time would
        // be.
        mTvDate.setText("您已于" + date+ "提交行家申请" );
    }
}
