/*
 * Shows why a certification request was rejected and lets the user start it again. initViews reads
 * the type, reason and id from the launching intent and picks the title by type. The button
 * handler then opens the matching certification screen, passes the type or the id on, and closes
 * this one.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCertificationActivity;

/**
 * 用户证实失败
 */
public class CertificationFailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    //0-3 行家认证，4 企业认证
    private Integer failType;
    /**
     * This id is only forwarded to the enterprise screen and is null when the intent has no "id"
     * extra.
     */
    private String certificationId;
    @BindView(R.id.tv_shoe_msg)
    TextView mTvShoeMsg;
    @BindView(R.id.tv_msg_title)
    TextView mTvMsgTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_fail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // A missing "type" extra defaults to 0, which takes the expert path both here and in
        // onViewClicked.
        failType = getIntent().getIntExtra("type", 0);
        String failMsg = getIntent().getStringExtra("reason");
        certificationId = getIntent().getStringExtra("id");
        mTvShoeMsg.setText(TextUtils.isEmpty(failMsg) ? "" : failMsg);
        if (failType == 4) {
            mTvMsgTitle.setText("抱歉，您的企业认证申请没有通过审核\n请根据审核建议进行操作");
        } else {
            mTvMsgTitle.setText("抱歉，您的行家认证申请没有通过审核\n请根据审核建议进行操作");
        }


    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "未通过审核", true, true);
    }

    @OnClick(R.id.btn_user_login)
    public void onViewClicked() {

        Intent intent = null;
        // Types 0 to 3 open AllCertificationActivity with the type, and 4 opens
        // EnterpriseCertificationActivity with the id. Any other value leaves intent null, so the
        // button does nothing and the screen stays open.
        switch (failType) {
            case 0:
            case 3:
            case 2:
            case 1:
                //行家认证
                intent = new Intent(this, AllCertificationActivity.class);
                intent.putExtra("type", failType);
                break;
            case 4:
                //企业认证
                intent = new Intent(this, EnterpriseCertificationActivity.class);
                intent.putExtra("id", certificationId);
                break;
        }
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

}
