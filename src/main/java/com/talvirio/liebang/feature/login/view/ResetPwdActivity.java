/*
 * Password-reset screen. The user enters a phone number, requests a verification code, then
 * submits the number, code and new password through the injected login presenter. initData builds
 * the injector component with a presenter module tied to this activity, so the presenter must
 * exist before any click reaches onViewClicked. The presenter reports back through the view
 * callbacks. A sent code starts a 60-second countdown on the send button, and a successful reset
 * shows a toast and closes the screen.
 */
package com.talvirio.liebang.feature.login.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.feature.login.contract.LoginContract;
import com.talvirio.liebang.feature.login.di.component.LoginActivityInjector;
import com.talvirio.liebang.feature.login.di.component.PresenterModule;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ResetPwdActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_user_send_code)
    TextView mBtnUserSendCode;
    @BindView(R.id.edt_user_reset_mobile)
    PowerfulEditText mEdtUserResetMobile;
    @BindView(R.id.edt_user_reset_code)
    PowerfulEditText mEdtUserResetCode;
    @BindView(R.id.edt_user_reset_pwd)
    PowerfulEditText mEdtUserResetPwd;
    /**
     * Set by the injector inside initData and null until then.
     */
    @Inject
    LoginContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initData() {
        // The module receives this activity as its view, so presenter results come back to the
        // callbacks below.
        LoginActivityInjector.builder().presenterModule(new PresenterModule(this)).build().injectResetPwdActivity(this);
    }

    @Override
    protected void initViews() {
        setupToolbar(mToolbar,"重置密码", true,true);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Both buttons share one handler, and the clicked view's id picks the action; the register
     * button id submits the reset.
     */
    @OnClick({R.id.btn_user_register, R.id.btn_user_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_user_send_code:
                presenter.sendVerifyCode(mEdtUserResetMobile.getText().toString());
                break;
            case R.id.btn_user_register:
                presenter.resetPassword(mEdtUserResetMobile.getText().toString(),mEdtUserResetCode.getText().toString(),mEdtUserResetPwd.getText().toString());
                break;
        }
    }

    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onNeedBindPhone(UserInfoBo userInfo) {

    }

    @Override
    public void onResetSuccess(UserInfoBo resetResult) {
        showToast("修改成功 ");
            finish();
    }

    @Override
    public void onCodeSent(RegisterBo data) {
        // The countdown starts only when the presenter reports that the code was sent, not on
        // click.
        startCountdown();
        // Fills the code field with the code carried in the response.
        mEdtUserResetCode.setText(data.getCode());
    }


    @Override
    public void showError(String message) {
        showToast(message);
    }
    public void startCountdown() {

        // interval(0, 1s) emits 0, 1, 2… starting at once. take(61) stops after 61 ticks, and map
        // turns tick n into 60 - n, so the button shows 60s down to 0s over about a minute and
        // then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                // 总共发射的次数，相当于倒计时总秒数+1
                .take(60 + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long o) throws Exception {
                        return 60 - o;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        onCountdownStart(disposable);
                    }

                    // Runs at subscription, before the first tick, disabling the button so no
                    // second code can be requested during the countdown.
                    public void onCountdownStart(Disposable disposable) throws Exception {
                        mBtnUserSendCode.setEnabled(false);
                        mBtnUserSendCode.setTextColor(FrameworkConfig.getResources().getColor(R.color.primary_highlight));
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to addDisposable so it is tracked with the
                        // activity's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long o) {
                        showCountdown(o);
                    }

                    public void showCountdown(Long time) {
                        mBtnUserSendCode.setText(time + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs after the 0s tick, undoing the disabled state and highlight colour
                        // set at subscription.
                        mBtnUserSendCode.setEnabled(true);
                        mBtnUserSendCode.setText("发送验证码");
                        mBtnUserSendCode.setTextColor(FrameworkConfig.getResources().getColor(R.color.text_primary));
                    }
                });
    }
}
