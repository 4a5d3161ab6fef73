/*
 * Drives the combined register and login screen: a two-tab control toggles between a registration
 * panel and a login panel. Button clicks read the edit fields and hand them, with the push
 * registration ID, to the injected presenter. The presenter reports back through the
 * LoginContract.View callbacks. WeChat and Weibo sign-in fetch the user's profile through the
 * share SDK, store it in wxUser or wbUser, and call the presenter. handleLoginResult then either
 * saves the session and connects the IM client, or sends the user to BindPhoneActivity.
 * onActivityResult finishes that path once the phone is bound.
 */
package com.talvirio.liebang.feature.login.view;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.environment.Environment;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.utils.EnvironmentUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.PowerfulEditText;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.SealAppContext;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.entity.bo.WbUserBean;
import com.talvirio.liebang.entity.bo.WxUserBo;
import com.talvirio.liebang.feature.login.contract.LoginContract;
import com.talvirio.liebang.feature.login.di.component.LoginActivityInjector;
import com.talvirio.liebang.feature.login.di.component.PresenterModule;
import com.talvirio.liebang.feature.setting.view.BindPhoneActivity;
import com.talvirio.liebang.feature.setting.view.ServiceAgreementActivity;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as the view side of LoginContract; every presenter result arrives through the overridden
 * callbacks near the bottom and ends either in a message or in finish().
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tl_1)
    SegmentTabLayout mTab;

    @BindView(R.id.view_user_register)
    LinearLayout mViewUserRegister;
    @BindView(R.id.view_user_login)
    LinearLayout mViewUserLogin;
    @BindView(R.id.edt_user_register_mobile)
    PowerfulEditText mEdtUserRegisterMobile;
    @BindView(R.id.btn_user_send_code)
    TextView mBtnUserSendCode;
    @BindView(R.id.edt_user_register_code)
    PowerfulEditText mEdtUserRegisterCode;
    @BindView(R.id.edt_user_register_pwd)
    PowerfulEditText mEdtUserRegisterPwd;
    @BindView(R.id.edt_user_register_nick)
    PowerfulEditText mEdtUserRegisterNick;

    @BindView(R.id.edt_user_login_mobile)
    PowerfulEditText mEdtUserLoginMobile;
    @BindView(R.id.edt_user_login_pwd)
    PowerfulEditText mEdtUserLoginPwd;
    @BindView(R.id.cbx_lottery_daleto)
    CheckBox mCbxService;
    @BindView(R.id.btn_user_register)
    TextView mBtnUserRegister;

    @BindView(R.id.btn_to_xieyi)
    TextView mBtnToXieyi;

    /**
     * Assigned by initData through the injector, and replaced whenever initData runs again after
     * an environment switch.
     */
    @Inject
    LoginContract.Presenter presenter;
    /**
     * Set up in initViews; both third-party login paths call getPlatformInfo on it.
     */
    private UMShareAPI shareAPI;
    /**
     * Kept after a Weibo profile arrives so handleLoginResult can pass its uid to the
     * phone-binding screen.
     */
    WbUserBean wbUser;
    WxUserBo wxUser;
    /**
     * Holds the last result from handleLoginResult so onActivityResult can save it once the phone
     * has been bound.
     */
    private UserInfoBo userInfo;
    /**
     * Set to 1 for WeChat and 2 for Weibo before the SDK call, and forwarded as the "type" extra
     * to BindPhoneActivity.
     */
    private Integer loginType;

    /**
     * Order matters: index 0 is the registration panel and index 1 the login panel, matching
     * showPage and the setCurrentTab calls.
     */
    private String[] tabTitles = new String[] {"注册","登录"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Builds the component around a PresenterModule that receives this activity as its view,
        // then injects the presenter field.
        LoginActivityInjector.builder()
                .presenterModule(new PresenterModule(this))
                .build()
                .injectLoginActivity(this);
    }

    @Override
    protected void setListeners() {
            // Gives the segment control its two tabs; initViews later selects one of them by
            // index.
            mTab.setTabData(tabTitles);
        // Replaces the paint flags with underline only, so the agreement link is drawn underlined.
        mBtnToXieyi.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );
    }

    @Override
    protected void initViews() {
        UMShareConfig umShareConfig = new UMShareConfig();
        // Asks the share SDK to authorize again whenever user info is fetched, so each third-party
        // login goes through an authorization step.
        umShareConfig.isNeedAuthOnGetUserInfo(true);

        shareAPI = UMShareAPI.get(this);
        shareAPI.setShareConfig(umShareConfig);
        // The "is_reg" extra picks the starting tab; without it the screen opens on login (index
        // 1).
        isRegister = getIntent().getBooleanExtra("is_reg", false);
        if (isRegister) {
            mTab.setCurrentTab(0);
            showPage(0);
            setupToolbar(mToolbar, "注册", true, true);
        } else {
            mTab.setCurrentTab(1);
            showPage(1);
            setupToolbar(mToolbar, "登录", true, true);
        }
    }

    @Override
    protected void loadData() {
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showPage(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Gates registration on the agreement checkbox: checking it enables the register button
        // and swaps its background, and unchecking disables it again.
        mCbxService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBtnUserRegister.setBackgroundResource(R.drawable.bg_user_login_btn);
                    mBtnUserRegister.setEnabled(true);
                    mBtnUserRegister.setClickable(true);
                } else {
                    mBtnUserRegister.setEnabled(false);
                    mBtnUserRegister.setClickable(false);
                    mBtnUserRegister.setBackgroundResource(R.drawable.bg_user_login_enable);
                }
            }
        });
    }

    /**
     * Position 0 shows registration; any other value shows login, so only these two indexes are
     * expected.
     */
    private void showPage(int position) {
        if (position == 0) {
            mViewUserRegister.setVisibility(View.VISIBLE);
            mViewUserLogin.setVisibility(View.GONE);
            setupToolbar(mToolbar, "注册", true, true);

        } else {
            mViewUserRegister.setVisibility(View.GONE);
            mViewUserLogin.setVisibility(View.VISIBLE);
            setupToolbar(mToolbar, "登录", true, true);
        }
    }

    @OnClick({R.id.btn_to_xieyi, R.id.btn_user_login, R.id.btn_user_register, R.id.btn_user_send_code, R.id.btn_user_forget_pwd, R.id.btn_user_login_wx, R.id.btn_user_login_wb})
    public void onViewClicked(View view) {
        // Every case reads its input at click time, so the presenter always receives the current
        // field text.
        switch (view.getId()) {
            case R.id.btn_user_send_code:
//                用户发送验证码
                presenter.sendVerifyCode(mEdtUserRegisterMobile.getText().toString());
                break;
            case R.id.btn_to_xieyi:
//                查看协议
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
            // Login sends the JPush registration ID alongside the credentials, so pushes can be
            // tied to the account.
            case R.id.btn_user_login:
//                用户登录
                presenter.loginWithPassword(mEdtUserLoginMobile.getText().toString(), mEdtUserLoginPwd.getText().toString(), JPushInterface.getRegistrationID(this));

                break;
            case R.id.btn_user_register:
//                用户注册
                presenter.registerByPhone(mEdtUserRegisterMobile.getText().toString(), mEdtUserRegisterCode.getText().toString(),
                        mEdtUserRegisterPwd.getText().toString(), mEdtUserRegisterNick.getText().toString(),
                        JPushInterface.getRegistrationID(this));
                break;
            case R.id.btn_user_forget_pwd:
//                忘记密码
                startActivity(new Intent(this, ResetPwdActivity.class));
                break;
            // loginType is set before the SDK call because the callback and later
            // handleLoginResult read it.
            case R.id.btn_user_login_wx:
//                以微信登录
                loginType = 1;
                loginWithWeixin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_user_login_wb:
//                以微博登录
                loginType = 2;
                loginWithWeibo(SHARE_MEDIA.SINA);
                break;
        }
    }

    /**
     * Checks first whether WeChat is installed and returns with a toast if not; an exception from
     * that check is only shown as a message, and the profile request still goes ahead.
     */
    private void loginWithWeixin(SHARE_MEDIA platform) {
        try {
            //先检查有没有安装
            boolean isInstall = shareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
            if (!isInstall) {
                ToastUtils.showShort("您未安装微信 ");
                return;
            }
        } catch (Exception e) {
            showMessage(e.getMessage());
        }
        // The listener runs once the SDK returns the profile map; onStart and onCancel do nothing,
        // so a cancelled authorization leaves the screen unchanged.
        shareAPI.getPlatformInfo(this, platform, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data == null) {
                    return;
                }
                // Round-trips the map through JSON so Gson fills WxUserBo fields from matching
                // keys.
                Gson gson = new Gson();
                String json = gson.toJson(data);
                LoginActivity.this.wxUser = gson.fromJson(json, WxUserBo.class);
                // Passes 0 as the last argument for WeChat; the Weibo path passes 1.
                if (LoginActivity.this.wxUser != null) {
                    presenter.loginWithThirdParty(LoginActivity.this.wxUser.getOpenid(),LoginActivity.this.wxUser.getName(), JPushInterface.getRegistrationID(LoginActivity.this), LoginActivity.this.wxUser.getProfile_image_url(),0);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * 以微博登录
     */
    private void loginWithWeibo(SHARE_MEDIA platform) {
        // Weibo login skips the install check and goes straight to the SDK profile request.
        shareAPI.getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data == null) {
                    return;
                }
                // The parsed bean is kept for handleLoginResult, while the presenter call below
                // reads uid, name and iconurl straight from the raw map.
                LoginActivity.this.wbUser = new Gson().fromJson(new Gson().toJson(data), WbUserBean.class);
                if (wbUser != null) {
                    presenter.loginWithThirdParty(data.get("uid"), data.get("name"), JPushInterface.getRegistrationID(LoginActivity.this), data.get("iconurl"),1);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * Set only in initViews from the "is_reg" extra.
     */
    private boolean isRegister = false;

    @Override
    public void onRegisterSuccess() {
        showMessage("注册成功 ");
        this.finish();
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onLoginSuccess() {
        this.finish();
    }

    @Override
    public void onNeedBindPhone(UserInfoBo result) {
        handleLoginResult(result);
    }

    private void handleLoginResult(UserInfoBo result) {
            userInfo = result;
        // An isPhone of 0 means the account still needs a phone, so the activity stays open and
        // waits for BindPhoneActivity's result under request code 1.
        if (result.getIsPhone() == 0) {
              Intent intent = new Intent(this, BindPhoneActivity.class);
              // A loginType of 0 picks the WeChat openid and any other value the Weibo uid; if the
              // matching user object is null, no screen is launched.
              if (result.getLoginType()==0) {
                    if (wxUser != null) {
                        intent.putExtra("openid",wxUser.getOpenid());
                        intent.putExtra("type", loginType);
                        startActivityForResult(intent, 1);
                    }
              }else {
                  if (wbUser != null) {
                      intent.putExtra("openid", wbUser.getUid());
                      intent.putExtra("type", loginType);
                      startActivityForResult(intent, 1);
                  }
              }
        }
        else {
            // Otherwise the session is saved before the IM connection, and the activity closes
            // whether or not a RongCloud token was present.
            ToastUtils.showShort("登录成功!");
            AppSession.getInstance().saveUserInfo(result);
            if (!TextUtils.isEmpty(result.getRongCloudToken())) {
                RongIM.connect(result.getRongCloudToken(), SealAppContext.getInstance().createConnectCallback());
            } else {
                ToastUtils.showShort("融云连接失败!");
            }
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with an "is_ok" extra of 999 counts as success; any other result
        // leaves the screen open.
        if (data != null && resultCode == 2) {
            int is_ok = data.getIntExtra("is_ok", 0);
            if (is_ok == 999 && userInfo != null) {
                AppSession.getInstance().saveUserInfo(userInfo == null ? null : userInfo);
                if (!TextUtils.isEmpty(userInfo.getRongCloudToken())) {
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    RongIM.connect(userInfo.getRongCloudToken(), SealAppContext.getInstance().createConnectCallback());
                    // Registers the current user's id, name and avatar with the IM client; an
                    // empty avatar becomes an empty Uri string.
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userInfo.getUserUid(), userInfo.getUserName(), Uri.parse(TextUtils.isEmpty(userInfo.getUserHead()) ? "" : userInfo.getUserHead())));
                } else {
                    ToastUtils.showShort("融云连接失败!");
                }
                finish();
            }
        }
    }

    @Override
    public void onResetSuccess(UserInfoBo result) {
    }

    @Override
    public void onCodeSent(RegisterBo result) {
        ToastUtils.showShort("发送验证码成功");
        // Fills the code field with the code returned in the response, so the user does not have
        // to type it.
        mEdtUserRegisterCode.setText(result.getCode());
        startCountdown();
    }

    public void startCountdown() {
        final long DELAY_TIME = 60;
        // interval emits 0,1,2… each second; take(61) stops after 0..60, and the map turns these
        // into 60 down to 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(DELAY_TIME + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return DELAY_TIME - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // Runs on subscription, so the send button is disabled before the first
                        // tick shows "60s".
                        mBtnUserSendCode.setEnabled(false);
                        mBtnUserSendCode.setTextColor(
                                FrameworkConfig.getResources().getColor(R.color.primary_highlight));
                    }
                })
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the disposable to the base activity lets it stop the countdown,
                        // which otherwise keeps touching the button.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long l) {
                        // Shows the remaining seconds, e.g. tick 3 maps to 60-3 = 57 and displays
                        // "57s".
                        mBtnUserSendCode.setText(l + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the "0s" tick and restores the button's text, colour and
                        // enabled state.
                        mBtnUserSendCode.setEnabled(true);
                        mBtnUserSendCode.setText("发送验证码");
                        mBtnUserSendCode.setTextColor(
                                FrameworkConfig.getResources().getColor(R.color.text_primary));
                    }
                });
    }

    /**
     * Counts taps on btn_choose; it is reset only by a long click that runs while test mode is on.
     */
    private int versionClickCount = 0;
    private boolean testMode = false;

    @OnClick(R.id.btn_choose)
    public void onVersionClicked() {
        // Taps are ignored entirely unless tracing is enabled in FrameworkConfig.
        if (!FrameworkConfig.isTraceEnabled()) {
            return;
        }
        versionClickCount++;
        // From the fifth tap on, test mode is on, and the message repeats on every later tap.
        if (versionClickCount >= 5) {
            testMode = true;
            showMessage("Test mode enabled!");
        }
    }

    @OnLongClick(R.id.btn_choose)
    public boolean onVersionLongClicked() {
        // A long press opens the environment dialog only in test mode, and resets the count so
        // five more taps are needed next time.
        if (testMode) {
            versionClickCount = 0;
            testMode = false;
            switchEnvironment();
        }
        // Returning true consumes the long press, so no click is also delivered for it.
        return true;
    }

    /**
     * app环境切换
     */
    private void switchEnvironment() {
        // Shows the environment picker; the last argument, null, is passed unchanged to
        // EnvironmentUtils.
        EnvironmentUtils.showSwitchDialog(this, new EnvironmentUtils.OnSwitchListener() {
            @Override
            public void onSwitch(Environment newEnv) {
                applyEnvironment(newEnv);
                showMessage("切换成功");
            }
        }, null);
    }

    private void applyEnvironment(Environment newEnv) {
        // Points ServiceHolder at the chosen environment first, then re-runs injection so the
        // presenter is rebuilt after the switch.
        ServiceHolder.attach(newEnv);
        initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity after the base onCreate
        // returns.
        ButterKnife.bind(this);
    }
}
