/*
 * Drives the phone-account screens. Each request method checks some of its arguments and, on the
 * first failing check, shows a short toast and returns; otherwise it builds a RegisterBo and
 * subscribes to one RegisterModel call. Every subscription is bound to the view lifecycle and
 * passes its Disposable to view.showLoading. Loading is hidden on next, error and completion, and
 * errors go to view.showError. Only registerWithAge does more on success: onLoginSuccess saves the
 * returned user in AppSession and connects RongIM when the user has a RongCloud token.
 */
package com.talvirio.liebang.feature.setting.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.utils.DigestUtils;
import com.talvirio.liebang.common.util.PhoneUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.common.rongim.SealAppContext;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.feature.setting.contract.RegisterContract.RegisterModel;
import com.talvirio.liebang.feature.setting.contract.RegisterContract.RegisterPresenter;
import com.talvirio.liebang.feature.setting.contract.RegisterContract.RegisterView;
import com.talvirio.liebang.feature.setting.account.DaggerNewPhoneComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

/**
 * 验证
 */
public class AccountPresenter implements RegisterPresenter {
    /**
     * Filled by DaggerNewPhoneComponent in the constructor. Every request method calls it, so
     * injection must finish before any of them runs.
     */
    @Inject
    RegisterModel repository;
    /**
     * Receives all loading, progress, error and result callbacks, and supplies bindToLifecycle for
     * each subscription.
     */
    private RegisterView view;

    public AccountPresenter(RegisterView view) {
        this.view = view;
        // The view is stored first. DaggerNewPhoneComponent.create() needs no outside component,
        // unlike the builders used by the repos.
        DaggerNewPhoneComponent.create().inject(this);
    }

    /**
     * Does nothing; the presenter is ready once the constructor returns.
     */
    @Override
    public void start() {

    }

    /**
     * 重置密码
     */
    @Override
    public void register(String phone, String code, String newPassword) {
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("请正确输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (newPassword.length() < 6) {
            ToastUtils.showShort("密码不能小于6位");
            return;
        }
        // Only this hashed value goes into the RegisterBo; the raw newPassword never leaves the
        // method.
        String password = DigestUtils.hashString(newPassword);


        // The request carries phone, code and hashed password to repository.requestCode. A
        // successful emission calls view.showProgress, and the emitted String is not read.
        RegisterBo bo = new RegisterBo();
        bo.setUserPhone(phone);
        bo.setCode(code);
        bo.setNewPassword(password);
        //发起网络请求
        repository.requestCode(bo)
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // showLoading receives the Disposable, so the view holds the handle to this
                    // subscription.
                    view.showLoading(d);
                }

                @Override
                public void onNext(String data) {
                    // hideLoading runs here and again in onComplete, so a normal single-value
                    // response calls it twice; view.hideLoading must tolerate repeated calls.
                    view.hideLoading();
                    view.showProgress();
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    // e.getMessage() is null for exceptions built without a message, and that null
                    // reaches showError as it is.
                    view.showError(e.getMessage());
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }

    @Override
    public void loginAfterRegister(String oldPhone, String code, String newPhone) {
        if (!PhoneUtils.isPhoneNumber(newPhone)) {
            ToastUtils.showShort("请正确输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (oldPhone.equals(newPhone)) {
            ToastUtils.showShort("请输入新手机号 ");
            return;
        }

        // userPhone holds the old number and newPhone the replacement; this request goes to
        // repository.verifyCode.
        RegisterBo bo = new RegisterBo();
        bo.setUserPhone(oldPhone);
        bo.setCode(code);
        bo.setNewPhone(newPhone);
        //发起网络请求
        repository.verifyCode(bo)
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                @Override
                public void onNext(String bo) {
                    view.hideLoading();
                    view.showProgress();

                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendCode(String phone) {
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("请正确输入手机号");
            return;
        }
        RegisterBo bo = new RegisterBo(phone);
        //发起网络请求
        repository.registerUser(bo)
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<RegisterBo>() {
                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                @Override
                public void onNext(RegisterBo bo) {
                    view.hideLoading();
                    view.showRegisterSuccess(bo);
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }

    @Override
    public void registerWithAge(String phone, String code, String openId, Integer bindingType) {
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("请正确输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(openId)) {
            ToastUtils.showShort("openId有误");
            return;
        }

        RegisterBo bo = new RegisterBo(phone);
        bo.setUserOpenid(openId);
        bo.setCode(code);
        bo.setBindingType(bindingType);
        //发起网络请求
        repository.fetchUserInfo(bo)
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<UserInfoBo>() {
                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                @Override
                public void onNext(UserInfoBo bo) {
                    view.hideLoading();
                    view.showProgress();
                    onLoginSuccess(bo);
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }

    @Override
    public void checkCode(String phone, String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        RegisterBo bo = new RegisterBo();
        bo.setUserPhone(phone);
        bo.setCode(code);
        //发起网络请求
        repository.fetchToken(bo)
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                @Override
                public void onNext(String t) {
                    view.hideLoading();
                    view.showProgress();
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }

    /**
     * 后续进行融云连接
     */
    private void onLoginSuccess(UserInfoBo bo) {
        // bo.toString() runs before any null handling, so bo must be non-null when this method is
        // called.
        LogUtils.log((Object) ("登录成功 ==== " + bo.toString()));

        //保存当前user信息
        AppSession.getInstance().saveUserInfo(bo == null ? null : bo);

        //连接融云
        if (!TextUtils.isEmpty(bo.getRongCloudToken())) {
            String nickname = bo.getUserName();
            // A null or empty userHead becomes Uri.parse("") rather than null. The uid, name and
            // avatar from bo are set on RongIM before RongIM.connect is called.
            String userHead = bo.getUserHead();
            //设置用户信息
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(bo.getUserUid(), nickname, Uri.parse(TextUtils.isEmpty(userHead) ? "" : userHead)));
            //设置显示消息携带用户信息
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            //启动连接融云
            RongIM.connect(bo.getRongCloudToken(), SealAppContext.getInstance().createConnectCallback());
        } else {
            // Reached when the token is null or empty; the user saved in AppSession above remains.
            ToastUtils.showShort("融云连接失败");
        }
    }


}
