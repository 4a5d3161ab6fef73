/*
 * Confirms a submitted application, showing a sentence built from the "date" extra with wording
 * chosen by the "type" extra.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

public class CommitSuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    private int type = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_enterprise_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar , "提交成功", true ,true);
    }

    @Override
    protected void initViews() {
        String date = getIntent().getStringExtra("date");
        type = getIntent().getIntExtra("type" , -1);

        // Type 4 picks the AI card application wording. Any other value, including the default -1
        // when no type is passed, picks the expert application wording.
        mTvDate.setText("您已于"+date+( type == 4? "提交企业AI名片申请" : "提交行家申请"));
    }
}
