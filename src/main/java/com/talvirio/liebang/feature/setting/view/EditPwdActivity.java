/*
 * Screen for changing the password of a phone account. It shows the masked old phone number, asks
 * the injected register presenter to send a verification code, and submits the phone, code and new
 * password through the same presenter. The presenter answers through the RegisterView callbacks.
 * showRegisterSuccess starts a 60-second resend countdown and fills the code field with the
 * returned code. showProgress logs the session out, opens the login screen and closes this one.
 * initData must run before any click, because onViewClicked dereferences the injected presenter.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.AppUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.feature.login.view.LoginActivity;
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

public class EditPwdActivity extends BaseActivity implements RegisterContract.RegisterView {
    @Inject
    RegisterContract.RegisterPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_edit_phone_old_phone)
    TextView mEdtEditPhoneOldPhone;
    @BindView(R.id.btn_edit_phone_old_code)
    TextView mBtnEditPhoneOldCode;
    @BindView(R.id.edt_edit_phone_old_code)
    EditText mEdtEditPhoneOldCode;
    @BindView(R.id.edt_edit_pwd_new)
    EditText mEdtEditPwdNew;
    private String oldPhone;
    private boolean loaded = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    protected void initData() {
        // Builds the Dagger component with a module that receives this activity as its view, then
        // injects presenter; the presenter's results come back to the RegisterView methods below.
        DaggerAccountComponent.builder().registerPresenterModule(new RegisterPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        // The value read here is the phone number that both click actions send to the presenter.
        oldPhone = getIntent().getStringExtra("old_phone");
        // Mask the middle four digits of the phone number
        mEdtEditPhoneOldPhone.setText(TextUtils.isEmpty(oldPhone) ? "" : oldPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        setupToolbar(mToolbar, "修改密码", true, true);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setupWindow() {
        AppUtils.setStatusBarTransparent(this);
        setRequestedOrientation(1);
    }

    @OnClick({R.id.btn_pwd_commit, R.id.btn_edit_phone_old_code})
    public void onViewClicked(View view) {
        // Both buttons share this handler. The commit case reads the code and new-password fields
        // at click time, and any other id does nothing.
        switch(view.getId()) {
            case R.id.btn_edit_phone_old_code:
                this.presenter.sendCode(this.oldPhone);
                break;
            case R.id.btn_pwd_commit:
                this.presenter.register(this.oldPhone, this.mEdtEditPhoneOldCode.getText().toString(), this.mEdtEditPwdNew.getText().toString());
        }

    }

    // Counts down from 60 to 0 seconds on the code button, which stays disabled meanwhile
    public void startCountdown() {
        // interval emits 0, 1, 2 and so on, starting immediately; take(61) stops after 0..60, and
        // map turns these into 60..0. The button therefore reads 60s at once and 0s about a minute
        // later, after which onComplete restores it.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L).map(new Function() {
            public Long countdownValue(Long second) throws Exception {
                return 60L - second;
            }

            public Object apply(Object t) throws Exception {
                return this.countdownValue((Long) t);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            // Runs when the chain is subscribed, before the first tick, so the button is already
            // disabled and recoloured when 60s first appears.
            public void disableCountdownButton(Disposable disposable) throws Exception {
                EditPwdActivity.this.mBtnEditPhoneOldCode.setEnabled(false);
                EditPwdActivity.this.mBtnEditPhoneOldCode.setTextColor(FrameworkConfig.getResources().getColor(R.color.primary_comparison));
            }

            public void accept(Object t) throws Exception {
                this.disableCountdownButton((Disposable) t);
            }
        }).subscribe(new Observer<Long>() {
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base class's addDisposable instead of keeping it
                // in this activity.
                addDisposable(d);
            }

            public void showCountdown(Long second) {
                EditPwdActivity.this.mBtnEditPhoneOldCode.setText(second + "s");
            }

            public void onNext(Long t) {
                this.showCountdown(t);
            }

            public void onError(Throwable e) {
            }

            public void onComplete() {
                // Completion after the 0 tick re-enables the button so a new code can be
                // requested, and resets its label and colour.
                EditPwdActivity.this.mBtnEditPhoneOldCode.setEnabled(true);
                EditPwdActivity.this.mBtnEditPhoneOldCode.setText("获取验证码");
                EditPwdActivity.this.mBtnEditPhoneOldCode.setTextColor(FrameworkConfig.getResources().getColor(R.color.text_primary));
            }
        });
    }

    @Override
    public void showRegisterSuccess(RegisterBo bo) {
        // A successful code request both starts the resend countdown and prefills the code field
        // with the code carried in the result.
        this.startCountdown();
        this.mEdtEditPhoneOldCode.setText(bo.getCode());
    }

    @Override
    public void showProgress() {
        // The session is logged out before LoginActivity is started and this screen finishes, so
        // the user has to sign in again.
        AppSession.getInstance().logout();
        this.showMessage("修改密码成功,请重新登陆 ");
        AppSession.getInstance().logout();
        this.startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }

    @Override
    public void showError(String message) {
        this.showMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views once the base
        // onCreate has returned.
        ButterKnife.bind(this);
    }
}
