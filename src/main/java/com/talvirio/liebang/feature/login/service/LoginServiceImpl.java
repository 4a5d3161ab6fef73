/*
 * Implements LoginContract.Service on top of the app's UserService, mapping each contract method
 * to one UserService call. Password login maps to userLogin, third-party login to registerByThird
 * and code sending to getVerificationCode, while registration and reset use the same-named calls.
 * The UserService is obtained during construction, so an instance is ready as soon as it exists,
 * and LoginModule creates one for each presenter.
 */
package com.talvirio.liebang.feature.login.service;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.feature.login.contract.LoginContract;
import com.talvirio.liebang.feature.login.di.component.ServiceComponentImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Thin wrapper over UserService. Each method forwards the RegisterBo unchanged and returns the
 * stream with RxSchedulers.applySchedulers applied, ready for the presenter to subscribe.
 */
public class LoginServiceImpl implements LoginContract.Service {

    @Inject
    UserService userService;

    @Inject
    public LoginServiceImpl() {
        // Takes the AppComponent from ServiceHolder; if that is null, appComponent() throws
        // NullPointerException and no object is produced. Each instance builds its own
        // ServiceComponentImpl.
        ServiceComponentImpl.builder().appComponent(ServiceHolder.getService()).build().injectLoginService(this);
    }

    @Override
    public Observable<UserInfoBo> registerByPhone(RegisterBo bo) {

        return userService.registerByPhone(bo)
                .compose(RxSchedulers.<UserInfoBo>applySchedulers());
    }

    @Override
    public Observable<UserInfoBo> loginByPassword(RegisterBo bo) {

        return userService.userLogin(bo)
                .compose(RxSchedulers.<UserInfoBo>applySchedulers());
    }

    @Override
    public Observable<UserInfoBo> loginByThirdParty(RegisterBo bo) {

        return userService.registerByThird(bo)
                .compose(RxSchedulers.<UserInfoBo>applySchedulers());
    }

    @Override
    public Observable<UserInfoBo> resetPassword(RegisterBo bo) {

        return userService.resetPassword(bo)
                .compose(RxSchedulers.<UserInfoBo>applySchedulers());
    }

    @Override
    public Observable<RegisterBo> sendVerifyCode(RegisterBo bo) {

        return userService.getVerificationCode(bo)
                .compose(RxSchedulers.<RegisterBo>applySchedulers());
    }
}
