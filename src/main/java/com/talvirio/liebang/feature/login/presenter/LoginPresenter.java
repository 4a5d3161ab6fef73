/*
 * Carries out the login screens' requests. Each public method checks its input, builds a
 * RegisterBo with any password replaced by its DigestUtils hash, calls the matching Service method
 * and routes the stream's events to the view. Each subscription shows loading on subscribe, hides
 * it on next, error and complete, and reports errors through showError. Password login,
 * registration and bound third-party login succeed through saveLoginState, which stores the user,
 * connects RongIM when a token is present and then signals login success. The service field is set
 * inside the constructor, before any method can run.
 */
package com.talvirio.liebang.feature.login.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.utils.DigestUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.common.util.PhoneUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.common.rongim.SealAppContext;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.feature.login.contract.LoginContract;
import com.talvirio.liebang.feature.login.di.component.PresenterComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {

    @Inject
    LoginContract.Service service;
    private LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        // Builds a new PresenterComponentImpl for each presenter, which creates a LoginModule and
        // through it a new LoginServiceImpl. After this line service is non-null, since a null
        // Service would already have thrown.
        PresenterComponentImpl.create().injectLoginPresenter(this);
    }

    @Override
    public void sendVerifyCode(String phone) {

//        判断手机格式
        if (!PhoneUtils.isPhoneNumber(phone)) {
            // Input errors in this method go to the view, while registerByPhone and resetPassword
            // show theirs as toasts.
            view.showError("请正确输入手机号");
            return;
        }
        RegisterBo bo = new RegisterBo(phone);
        // bindToLifecycle is applied before subscribe so that the view's lifecycle binding wraps
        // the whole request. The Disposable is handed to showLoading, so the view receives the
        // handle for this request.
        service.sendVerifyCode(bo).compose(view.<RegisterBo>bindToLifecycle())
                .subscribe(new Observer<RegisterBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(RegisterBo bo) {
                        view.hideLoading();
                        // The emitted RegisterBo is passed to the view unchanged; the presenter
                        // keeps no state about the sent code.
                        view.onCodeSent(bo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // e.getMessage() can be null, and the view then receives null.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                         // hideLoading runs here after onNext already ran it, so on success the
                         // view sees it twice and must accept repeated calls.
                         view.hideLoading();
                    }
                });

    }

    @Override
    public void loginWithPassword(String phone, String password,String registerId) {

        if (!PhoneUtils.isPhoneNumber(phone)) {
            view.showError("请正确输入手机号");
            return;
        }
        // TextUtils.isEmpty accepts null, so a null password is reported here before length()
        // below could be called on it.
        if (TextUtils.isEmpty(password)) {
            view.showError("请输入密码");
            return;
        }
        // The length check is on the raw text: "abc12" (5 characters) is rejected, while "abc123"
        // passes and is hashed next.
        if (password.length() < 6) {
            view.showError("密码不能小于6位");
            return;
        }
        // Only the hash goes into the RegisterBo, so the plain password never reaches the service.
        final String digest = DigestUtils.hashString(password);
        RegisterBo bo = new RegisterBo(phone, digest);
        // registerId is copied without any check.
        bo.setRegistrationId(registerId);
        service.loginByPassword(bo).compose(view.<UserInfoBo>bindToLifecycle())
                .subscribe(new Observer<UserInfoBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserInfoBo bo) {
                        view.hideLoading();
                        // saveLoginState ends with view.onLoginSuccess.
                        saveLoginState(bo);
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
    public void registerByPhone(String phone, String code, String password, String nickname, String registerId) {

//        判断手机格式
        if (!PhoneUtils.isPhoneNumber(phone)) {
            // Unlike the login and code paths, validation failures here are shown as toasts and
            // the view's showError is not called.
            ToastUtils.showShort("请正确输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // The same six-character minimum applies to the raw password as in loginWithPassword.
        if (password.length()<6){
            ToastUtils.showShort("密码不能小于6位");
            return;
        }
        // Checks run in the order phone, code, password, length, nickname. With several bad
        // fields, for example an empty code and an empty nickname, only the first message (the
        // code) is shown.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        final String digest = DigestUtils.hashString(password);
        // Packs phone, code, hashed password, nickname and registerId in this constructor order.
        RegisterBo bo = new RegisterBo(phone,
                code, digest, nickname, registerId);

        service.registerByPhone(bo).compose(view.<UserInfoBo>bindToLifecycle())
                .subscribe(new Observer<UserInfoBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserInfoBo bo) {
                        view.hideLoading();
                        // saveLoginState already calls onLoginSuccess, so the view gets
                        // onLoginSuccess first and then onRegisterSuccess for the same result.
                        saveLoginState(bo);
                        view.onRegisterSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the error is shown before loading is hidden, the reverse of the
                        // order used on the login paths.
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();



                    }
                });

    }

    @Override
    public void loginWithThirdParty(String openId, String name, String registerId, String header, int type) {

        // No checks are made on the third-party fields; each is copied into an empty RegisterBo.
        RegisterBo bo = new RegisterBo();
        bo.setUserOpenid(openId);
        bo.setUserName(name);
        bo.setRegistrationId(registerId);
        bo.setUserHead(header);
        bo.setType(type);
        service.loginByThirdParty(bo).compose(view.<UserInfoBo>bindToLifecycle())
                .subscribe(new Observer<UserInfoBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserInfoBo bo) {
                        view.hideLoading();
//                        未绑定手机号
                        if (bo.getIsPhone() == 0) {
                            // In this branch nothing is stored in AppSession and onLoginSuccess is
                            // not called. The view gets the raw UserInfoBo so it can continue with
                            // binding.
                            view.onNeedBindPhone(bo);
                        } else {
                            // Any value other than 0, for example 1, counts as bound and completes
                            // the login here.
                            saveLoginState(bo);
                        }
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
    public void resetPassword(String phone, String code, String pwd) {

        // Input is validated in the same order and with the same toasts as registerByPhone,
        // without the nickname check.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("请正确输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (pwd.length()<6){
            ToastUtils.showShort("密码不能小于6位");
            return;
        }
        final String digest = DigestUtils.hashString(pwd);
        // The three-argument RegisterBo carries phone, code and hashed password; no registerId is
        // sent.
        RegisterBo bo = new RegisterBo(phone, code, digest);
        service.resetPassword(bo)
                .compose(view.<UserInfoBo>bindToLifecycle())
                .subscribe(new Observer<UserInfoBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserInfoBo bo) {
                        view.hideLoading();
                        // The result goes straight to the view without saveLoginState, so a reset
                        // does not by itself log the user in.
                        view.onResetSuccess(bo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void start() {

    }

    /**
     * Shared by the password, registration and bound third-party success paths. It always ends by
     * telling the view the login succeeded, even when the IM token is empty.
     */
    private void saveLoginState(UserInfoBo bo) {
        LogUtils.log((Object) ("登录成功 ==== " + bo.toString()));
        AppSession.getInstance().saveUserInfo(bo == null ? null : bo);
         // IM setup depends on the token in the result. With a token, the user's id, name and
         // avatar are registered with RongIM before connecting; without one, only a toast is shown
         // and login still proceeds.
         if (!TextUtils.isEmpty(bo.getRongCloudToken())) {
             // An empty or null avatar becomes Uri.parse("") rather than a null Uri.
             RongIM.getInstance().setCurrentUserInfo(new UserInfo(bo.getUserUid(),
                     bo.getUserName(), Uri.parse(TextUtils.isEmpty(bo.getUserHead()) ? "" : bo.getUserHead())));
             RongIM.getInstance().setMessageAttachedUserInfo(true);

             // The connect result is handled by the callback from SealAppContext, and the
             // onLoginSuccess call below does not wait for it.
             RongIM.connect(bo.getRongCloudToken(),
                     SealAppContext.getInstance().createConnectCallback());
         }else {
             ToastUtils.showShort("融云连接失败!");
         }
        view.onLoginSuccess();
    }
}
