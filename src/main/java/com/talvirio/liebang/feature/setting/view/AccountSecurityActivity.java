/*
 * Shows the user's phone number with its middle digits masked, and opens the phone or password
 * edit screens with the current number. Dagger injects the presenter in initData, and every
 * onStart asks it to load card info. Of the View2 callbacks, only showUserData acts: it stores the
 * UserDataBo and sets the masked number. userData is set nowhere else, so the edit buttons do
 * nothing until that callback has run.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.di3.DaggerUserInfoComponent;
import com.talvirio.liebang.feature.mine.di3.UserInfoModule;

import javax.inject.Inject;

public class AccountSecurityActivity extends BaseActivity implements UserCenterContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    /**
     * Injected in initData and called in onStart, so initData has to run before the first onStart.
     */
    @Inject
    UserCenterContract.Presenter presenter;
    /**
     * Null until showUserData runs; the click handler reads it to pass the old number on.
     */
    UserDataBo userData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initData() {
        // Builds the Dagger component with a module that takes this activity, then fills
        // presenter.
        DaggerUserInfoComponent.builder().userInfoModule(new UserInfoModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "账号安全", true, true);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including when the user comes back from one of the edit screens.
        presenter.loadCardInfo();
    }

    @OnClick({R.id.btn_account_edit_phone, R.id.btn_account_edit_pwd})
    public void onViewClicked(View view) {
        // Clicks that arrive before the data has come in are dropped without any message.
        if (userData == null) return;
        switch (view.getId()) {
            case R.id.btn_account_edit_phone:
                Intent intent = new Intent(this, EditPhoneActivity.class);
                // Both edit screens receive the unmasked number under the same old_phone key.
                intent.putExtra("old_phone", userData.getUserPhone());
                startActivity(intent);
                break;
            case R.id.btn_account_edit_pwd:
                Intent pwd_intent = new Intent(this, EditPwdActivity.class);
                pwd_intent.putExtra("old_phone", userData.getUserPhone());
                startActivity(pwd_intent);
                break;
        }
    }

    /**
     * This and the other empty View2 callbacks mean that errors, loading states and logout produce
     * no visible effect on this screen.
     */
    @Override
    public void showUserCenter(UserCenterBo userCenterBo) {

    }

    @Override
    public void showMessage(String messae) {

    }

    @Override
    public void showUserDataLoading() {

    }

    @Override
    public void showUserCard(UserCardBo userCardBo) {

    }

    @Override
    public void showUserData(UserDataBo userData) {
        this.userData = userData;
        // A null or empty phone shows as blank. Otherwise each run of eleven digits keeps its
        // first three and last four digits: 12345678901 splits into 123, 4567 and 8901 and becomes
        // 123****8901. A number with no eleven-digit run is shown unchanged.
        mTvUserPhone.setText(TextUtils.isEmpty(userData.getUserPhone()) ? "" : userData.getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
    }

    @Override
    public void showFollowResult(Boolean isSuccess) {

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
    public void showError(String errorMessage) {

    }

    @Override
    public void showAuthState(AuthStateBo authStateBo) {

    }
}
