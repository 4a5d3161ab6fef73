/*
 * Confirmation screen that reports the state of a do-not-show-again checkbox. Submit finishes with
 * RESULT_OK and a boolean not_tips extra. Cancel finishes without setting a result, so the caller
 * gets Android's default RESULT_CANCELED and no extra.
 */
package com.talvirio.liebang.feature.login.view;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

/**
 * 登录提示
 */
public class LoginTipsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_name)
    TextView mEdtName;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.cb_not_tips)
    CheckBox mNotTips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_tips;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
    }

    @OnClick(R.id.btn_cancel)
    public void onMBtnCancelClicked() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onMBtnSubmitClicked() {
        // setResult has to run before finish so the result is delivered to the activity that
        // started this screen; the checkbox is read only at this moment.
        setResult(RESULT_OK, new Intent().putExtra("not_tips", mNotTips.isChecked()));
        finish();
    }
}
