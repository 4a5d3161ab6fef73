/*
 * Links a phone number to an account identified by an openid from the caller. The user enters a
 * number and requests a code, then submits number, code, openid and type to the injected
 * presenter. The presenter answers through the RegisterView methods. showRegisterSuccess starts a
 * 60-second resend countdown and fills in the code field; showProgress returns result code 2 with
 * an is_ok extra and closes the screen; showError shows the message. initData must inject the
 * presenter, and setListeners must read the extras, before a click is handled.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.AppUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.feature.setting.contract.RegisterContract;
import com.talvirio.liebang.feature.setting.account.DaggerAccountComponent;
import com.talvirio.liebang.feature.setting.account.RegisterPresenterModule;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 描述：绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements RegisterContract.RegisterView {


    /**
     * These view fields are filled by BindPhoneActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_edit_pwd_phones)
    EditText mEdtEditPwdPhones;
    @BindView(R.id.btn_edit_pwd_codes)
    TextView mBtnEditPwdCodes;
    @BindView(R.id.edt_edit_pwd_codes)
    EditText mEdtEditPwdCodes;

    /**
     * The openid extra from the caller. It is null if absent and is passed unchanged to
     * registerWithAge.
     */
    private String openId;
    /**
     * Boxed from getIntExtra with 0 as the default, so it is not null once setListeners has run.
     */
    private Integer type;

    /**
     * 当前的Presenter
     */
    @Inject
    RegisterContract.RegisterPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {

        // Creates the component with a module around this activity as the view and fills the
        // presenter field. This must happen before onViewClicked can call the presenter.
        DaggerAccountComponent.builder()
                .registerPresenterModule(new RegisterPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "绑定手机号", true, true);

        openId = getIntent().getStringExtra("openid");

        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void setupWindow() {
        AppUtils.setStatusBarTransparent(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @OnClick({R.id.btn_pwd_commit, R.id.btn_edit_pwd_codes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pwd_commit:
                // Sends the number and code exactly as typed, plus the openid and type from the
                // intent. Empty fields are not checked here.
                presenter.registerWithAge(mEdtEditPwdPhones.getText().toString(), mEdtEditPwdCodes.getText().toString(), openId, type);
                break;
            case R.id.btn_edit_pwd_codes:

                // Requests a code for whatever is in the phone field at click time.
                presenter.sendCode(mEdtEditPwdPhones.getText().toString());
                break;
        }
    }

    /**
     * 启动倒计时
     */
    public void startCountdown() {

        // interval emits 0, 1, 2, … each second from the start, and take(61) keeps 0 through 60.
        // The map gives 60 down to 0, so the label goes from 60s to 0s and then onComplete resets
        // it.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)// 60 seconds count
                .take(61L)
                // Convert is to seconds remaining
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return toRemainingSeconds((Long) o);
                    }

                    public Long toRemainingSeconds(Long val) throws Exception {
                        return 60L - val;
                    }
                })
                // Ensure all onNext happen on main thread
                .observeOn(AndroidSchedulers.mainThread())
                // Disable button in doOnSubscribe
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        disableSendButton((Disposable) o);
                    }

                    // Runs on subscription, before the first tick, so the button stays disabled
                    // for the whole countdown and cannot start another one.
                    public void disableSendButton(Disposable disposable) throws Exception {
                        mBtnEditPwdCodes.setEnabled(false);
                        mBtnEditPwdCodes.setTextColor(FrameworkConfig.getResources().getColor(R.color.primary_comparison));
                    }
                })

                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        showRemainingSeconds((Long) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the countdown subscription to the base class's addDisposable.
                        addDisposable(d);
                    }


                    public void showRemainingSeconds(Long val) {
                        mBtnEditPwdCodes.setText(val + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Undoes disableSendButton by re-enabling the button, resetting the label
                        // and restoring the normal colour.
                        mBtnEditPwdCodes.setEnabled(true);
                        // 设置文字
                        mBtnEditPwdCodes.setText("获取验证码");
                        mBtnEditPwdCodes.setTextColor(FrameworkConfig.getResources().getColor(R.color.text_primary));
                    }
                });

    }

    @Override
    public void showRegisterSuccess(RegisterBo registerBo) {
        // The countdown starts only after the presenter reports a successful send.
        startCountdown();
        // 设置验证码
        mEdtEditPwdCodes.setText(registerBo.getCode());
    }

    @Override
    public void showProgress() {

        Intent intent = new Intent();
        // The caller receives result code 2 with is_ok set to 999. Both are bare numbers, so the
        // caller must test for the same values.
        intent.putExtra("is_ok", 999);
        // 设置返回码和返回携带的数据
        setResult(2, intent);
        finish();

    }

    @Override
    public void showError(String errorMsg) {
        showMessage( errorMsg );
    }
}
