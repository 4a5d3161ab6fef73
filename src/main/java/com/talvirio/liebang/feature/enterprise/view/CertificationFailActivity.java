/*
 * Shows the reason text passed in by the launching intent and offers a retry. The enterprise id
 * and reason are read in initViews, and the button reopens EnterpriseCertificationActivity with
 * the same id and closes this screen.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

public class CertificationFailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_shoe_msg)
    TextView mTvShoeMsg;
    /**
     * Read from the id extra in initViews and passed on by the retry button.
     */
    private String enterpriseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_enterprise_fail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        //获取企业ID
        enterpriseId = getIntent().getStringExtra("id");
        //获取失败原因
        String failReason = getIntent().getStringExtra("reason");
        // A null or empty reason extra shows as blank text.
        mTvShoeMsg.setText(TextUtils.isEmpty(failReason) ? "" : failReason);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "未通过审核", true, true);
    }

    @OnClick(R.id.btn_user_login)
    public void onViewClicked() {
        //再试一次
        Intent intent = new Intent(CertificationFailActivity.this, EnterpriseCertificationActivity.class);
        // The id is forwarded unchanged, so a missing id extra is forwarded as null.
        intent.putExtra("id", enterpriseId);
        startActivity(intent);
        // finish removes this screen, so backing out of the retry does not return here.
        finish();
    }
}
