/*
 * Settings screen with a notification switch, a cache-size label that can clear caches, links to
 * the about, privacy policy and account security screens, an invite dialog that shares a web link
 * to WeChat, WeChat Moments or QQ, and a logout confirmation. initData has Dagger inject a
 * PrivacyContract presenter with this activity as its view. setListeners builds the share media
 * and the logout dialog, initViews fills in the cache size, and loadData attaches the switch
 * listener. Confirming logout only calls the presenter; the session teardown and the move to the
 * login screen run in hideProgress. The inviteDialog field is shared between onViewClicked and
 * shareListener, which closes the dialog when a share ends.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.SealAppContext;
import com.talvirio.liebang.common.util.CacheUtils;
import com.talvirio.liebang.common.widget.ShareDialog;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DarkDialogStyle;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.entity.bo.PrivacyBo;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.setting.contract.PrivacyContract;
import com.talvirio.liebang.feature.setting.preferences.DaggerPrivacyComponent;
import com.talvirio.liebang.feature.setting.preferences.PrivacyPresenterModule;

import javax.inject.Inject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, PrivacyContract.PrivacyView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sw_notifation)
    Switch mSwNotifation;
    @BindView(R.id.tv_setting_clean)
    TextView mTvSettingClean;

    @Inject
    PrivacyContract.PrivacyPresenter presenter;

    /**
     * Built once in setListeners and reused on every logout click; onViewClicked, onDestroy and
     * hideProgress all null-check it before use.
     */
    ConfirmDialog logoutDialog;
    UMImage shareImage;
    /**
     * One web link, with shareImage as its thumbnail, serves as the media for all three invite
     * share targets.
     */
    UMWeb shareWeb;
    /**
     * Replaced by a new dialog on each invite click; shareListener dismisses whichever instance is
     * current.
     */
    ShareDialog inviteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // presenter stays null until this injection has run, so the logout confirm action depends
        // on it.
        DaggerPrivacyComponent.builder()
                .privacyPresenterModule(new PrivacyPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setListeners() {
        // Restores the switch from the stored session flag; no change listener is attached yet, so
        // this does not start or stop push.
        mSwNotifation.setChecked(AppSession.getInstance().isNotificationEnabled());
        shareImage = new UMImage(this, R.drawable.ic_launcher);
        shareWeb = new UMWeb("http://share.example/app/");
        shareWeb.setTitle("「示例」互联网知识分享平台，一个帮你赚钱的知识分享APP");
        shareWeb.setThumb(shareImage);
        shareWeb.setDescription("诚邀您加入示例");
        logoutDialog = new ConfirmDialog(this);
        logoutDialog
                .setMessage("是否确定退出登录?")
                .showAnim(new DialogHeader())
                .dismissAnim(new DarkDialogStyle());
        // The first action only closes the dialog, and the second confirms logout through the
        // presenter.
        logoutDialog.setActions(new DialogAction[]{
                new DialogAction() {
                    @Override
                    public void onClick() {
                        try {
                            if (logoutDialog != null) {
                                logoutDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new DialogAction() {
                    @Override
                    public void onClick() {
                        // Does not log out here; the session is cleared only when hideProgress is
                        // invoked on this view.
                        presenter.refreshPrivacy();
                    }
                }
        });
        setupToolbar(mToolbar, "设置", true, true);
    }

    @Override
    protected void initViews() {
        try {
            // If measuring the cache throws, the label keeps the text set in the layout.
            mTvSettingClean.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {
        // Kept apart from the setChecked call in setListeners so that restoring the saved state
        // does not fire onCheckedChanged, as long as setListeners runs before loadData.
        mSwNotifation.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.tv_setting_about, R.id.tv_setting_ys, R.id.tv_setting_invite
            , R.id.tv_setting_account, R.id.tv_setting_clean, R.id.tv_setting_logut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_about: {
                startActivity(new Intent(this, AboutActivity.class));
                break;
            }
            case R.id.tv_setting_ys: {
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            }
            case R.id.tv_setting_invite: {

                DialogHeader header = new DialogHeader();
                inviteDialog = new ShareDialog(SettingActivity.this, true, "邀请好友加入示例");
                // Moments and WeChat leave the dialog open while sharing, and shareListener closes
                // it on result or error; the QQ handler below closes it before the share starts.
                inviteDialog.setCircleListener(v -> new ShareAction(SettingActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareWeb).setCallback(shareListener).share());
                inviteDialog.setWechatListener(v -> new ShareAction(SettingActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareWeb).setCallback(shareListener).share());
                inviteDialog.setQqListener(v -> {
                    inviteDialog.dismiss();
                    new ShareAction(SettingActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(shareWeb).setCallback(shareListener).share();
                });
                inviteDialog.show();
                break;
            }
            case R.id.tv_setting_account: {
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            }
            case R.id.tv_setting_clean: {
                // A new dialog on each click; the local is effectively final, so both anonymous
                // actions can refer to it.
                ConfirmDialog cleanDialog = new ConfirmDialog(this);
                cleanDialog.setMessage("确定清除缓存数据？");
                cleanDialog.setActions(new DialogAction[]{
                        new DialogAction() {
                            @Override
                            public void onClick() {
                                try {
                                    if (cleanDialog != null) {
                                        cleanDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        },
                        new DialogAction() {
                            @Override
                            public void onClick() {
                                // Both clears run before the size is measured again, so the label
                                // shows what remains afterward.
                                CacheUtils.clearAllCache(SettingActivity.this);
                                PictureFileUtils.deleteCacheDirFile(SettingActivity.this);
                                try {
                                    ToastUtils.showShort("清除成功");
                                    cleanDialog.dismiss();
                                    String cache = CacheUtils.getTotalCacheSize(SettingActivity.this);
                                    // If the new size is empty, the label keeps the previous
                                    // value.
                                    if (!TextUtils.isEmpty(cache)) {
                                        mTvSettingClean.setText(cache);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                });
                cleanDialog.show();
                break;
            }
            case R.id.tv_setting_logut: {
                if (logoutDialog != null) {
                    logoutDialog.show();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtils.log("启用锁屏开锁isChecked = " + isChecked);
        // Turning the switch on while the session refuses it: setChecked(false) changes the
        // switch, which calls this method again with isChecked false, so that second call stores
        // false and stops push, and this call returns early.
        if (isChecked && !AppSession.getInstance().canEnableNotification()){
            buttonView.setChecked(false);
            return;
        }

        AppSession.getInstance().setNotificationEnabled(isChecked);
        // Reads the flag back from the session rather than using isChecked, so push follows the
        // stored value.
        if(AppSession.getInstance().isNotificationEnabled()){
            JPushInterface.resumePush(this);
        }else{
            JPushInterface.stopPush(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the logout dialog so its window does not outlive the activity.
        super.onDestroy();
        try{
            if(logoutDialog!=null){
                logoutDialog.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Privacy data is not shown on this screen.
     */
    @Override
    public void showPrivacy(PrivacyBo privacyBo) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Clears the session and the chat connection first, then closes the dialog, opens the
        // login screen and finishes this one, so leaving settings means leaving the logged-in
        // area.
        AppSession.getInstance().logout();
        SealAppContext.getInstance().disconnect();
        try{
            if(logoutDialog!=null){
                logoutDialog.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    @Override
    public void showError(String msg) {
        // Errors from the presenter only show a message, and the logout dialog stays open.
        showMessage(msg);
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        // Loading shows while a share is running; every callback below hides it again.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            hideLoading();
            if (inviteDialog != null) {
                inviteDialog.dismiss();
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideLoading();
            if (inviteDialog != null) {
                inviteDialog.dismiss();
            }

        }

        // A cancelled share leaves the invite dialog open, so another target can be picked.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideLoading();
        }
    };

}
