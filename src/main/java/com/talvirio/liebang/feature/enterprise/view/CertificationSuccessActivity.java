/*
 * Shows a success screen whose button opens EnterpriseInfoActivity for the enterprise id passed in
 * by the launching intent. The id is read in initViews and checked by the click handler. The class
 * also implements UserCenterContract.View2, where only showUserData stores its value and the other
 * callbacks are empty; showMessageDialog shows a one-button confirm dialog that dismisses itself.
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
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

public class CertificationSuccessActivity extends BaseActivity implements UserCenterContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_succss_tips)
    TextView mTvSuccssTips;
    private String enterpriseId;
    private boolean isReady;
    private Integer level;
    /**
     * Holds the latest value passed to showUserData.
     */
    private UserDataBo userData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_enterprise_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "审核通过", true, true);
    }

    @Override
    protected void initViews() {
        //获取企业id
        enterpriseId = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.btn_user_login)
    public void onViewClicked() {
        // Without an id extra the click does nothing.
        if (TextUtils.isEmpty(enterpriseId)) return;
        //我的企业名片
        Intent intent = new Intent(CertificationSuccessActivity.this, EnterpriseInfoActivity.class);
        intent.putExtra("id", enterpriseId);
        // isSelf is always true from this entry point.
        intent.putExtra("isSelf",true);
        startActivity(intent);
    }

    public void showMessageDialog(String json) {
        //展示dialog信息
        ConfirmDialog dialog= new ConfirmDialog(this);
        // The dialog is shown first and its action is set afterwards; the single button text
        // matches the button count of one.
        dialog.setMessage(json).setButtonCount(1)
                .setButtonTexts(new String[]{"取消"}).show();
        // The one action closes the dialog that owns it.
        dialog.setActions(new DialogAction[]{new DialogAction() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }});
    }

    @Override
    public void showUserCenter(UserCenterBo data) {

    }

    @Override
    public void showMessage(String json) {

    }

    @Override
    public void showUserCard(UserCardBo data) {

    }

    /**
     * The only View2 callback here that keeps its argument.
     */
    @Override
    public void showUserData(UserDataBo data) {
        userData = data;
    }

    @Override
    public void showUserDataLoading() {

    }

    @Override
    public void showFollowResult(Boolean data) {

    }

    @Override
    public void hideUserDataLoading() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void showError(String json) {

    }

    @Override
    public void showAuthState(AuthStateBo bo) {

    }
}
