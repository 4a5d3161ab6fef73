/*
 * Shows the screen for a passed review and offers one follow-up action chosen by the "type" extra.
 * ButterKnife binds the views in onCreate, initData injects the presenter, and initViews sets the
 * tip and button texts and then calls presenter.loadCardInfo. The presenter answers through the
 * View2 callbacks: showUserData stores the data that unlocks the button, and showAuthState picks
 * between AddTopicActivity and a dialog. For type 4 the tip shows the "message" extra, so
 * setListeners must have read it before initViews runs.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.enterprise.view.ShareCardActivity;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.di3.DaggerUserInfoComponent;
import com.talvirio.liebang.feature.mine.di3.UserInfoModule;

import javax.inject.Inject;

/**
 * Success screen for a passed review. Type 4 takes its tip text from the "message" extra and its
 * button opens ShareCardActivity. Any other type names its AuthCategory, and its button checks the
 * auth state before opening topic creation.
 */
public class CertificationSuccessActivity extends BaseActivity implements UserCenterContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_succss_tips)
    TextView mTvSuccssTips;
    @BindView(R.id.btn_user_login)
    TextView mBtnUserLogin;
    @Inject
    UserCenterContract.Presenter presenter;
    /**
     * Null until initViews reads the extra; onViewClicked compares it with 4, so it needs
     * initViews to have run.
     */
    private Integer type;
    /**
     * Set only by showUserData; while it is null, taps on the button do nothing.
     */
    private UserDataBo userData;
    /**
     * Read from the "message" extra in setListeners and displayed only when type is 4.
     */
    private String message;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_success;
    }

    @Override
    protected void initData() {
        // Builds the component with this activity as the view and fills the presenter field, which
        // initViews and onViewClicked use afterwards.
        DaggerUserInfoComponent.builder().userInfoModule(new UserInfoModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "审核通过", true, true);

        Intent intent = getIntent();
        // Guards against a null intent, in which case message stays null.
        if (intent != null) {
            this.message = intent.getStringExtra("message");
        }
    }

    @Override
    protected void initViews() {
        // A missing "type" extra reads as 0, which takes the AuthCategory branch below.
        type = getIntent().getIntExtra("type", 0);
        if(type == 4){
            mTvSuccssTips.setText(message);
        }else {
            // Falls back to "行家审核" when AuthCategory gives no name for this type.
            mTvSuccssTips.setText("恭喜！您已通过" + (TextUtils.isEmpty(AuthCategory.getName(type)) ? "行家审核" :AuthCategory.getName(type))+" ");
        }
        // Type 4 gets the label for promoting the enterprise card, and every other type gets the
        // label for adding a topic.
        mBtnUserLogin.setText(type == 4 ? "去推广我的企业AI智能名片" : "去添加发布话题");
        // Of the View2 callbacks, only showUserData and showAuthState do anything on this screen.
        presenter.loadCardInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_user_login)
    public void onViewClicked() {
        // Ignores taps until showUserData has delivered data.
        if (userData == null) return;
        if(type == 4){
            Intent intent = new Intent(this, ShareCardActivity.class);
            startActivity(intent);
        }else{
            // Navigation for non-4 types waits for the auth state, which arrives in showAuthState.
            presenter.loadAuthState();
        }
    }

    /**
     * The loading, error, message, logout, refresh, card, follow and user-center callbacks are
     * left empty, so presenter results of those kinds show nothing here.
     */
    @Override
    public void showUserDataLoading() {
    }

    @Override
    public void hideUserDataLoading() {

    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void showUserData(UserDataBo userData) {
        this.userData = userData;
    }

    @Override
    public void showUserCard(UserCardBo userCard) {

    }

    @Override
    public void showFollowResult(Boolean aBoolean) {

    }

    @Override
    public void showUserCenter(UserCenterBo userCenterBo) {

    }

    @Override
    public void showAuthState(AuthStateBo authStateBo) {
        // A state of 1 opens topic creation with "is_add" set to true and closes this screen. Any
        // other value keeps the screen open and shows a dialog instead.
        if(authStateBo.getStates() == 1){
            Intent intent = new Intent(this, AddTopicActivity.class);
            intent.putExtra("is_add", true);
            startActivity(intent);
            finish();
        }else {
            showDialog("您还不是行家");
        }

    }

    /**
     * Shows a dialog with a single "取消" button whose action only dismisses it. The action is
     * attached after show().
     */
    public void showDialog(String message){
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(message)
                .setButtonCount(1)
                .setButtonTexts("取消")
                .show();
        dialog.setActions(new DialogAction() {
                  @Override
                  public void onClick() {
                      dialog.dismiss();
                  }
              }
        );
    }
}
