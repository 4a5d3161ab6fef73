/*
 * Supplies the register contract's calls through a UserService that Dagger provides. The
 * no-argument constructor builds a DaggerProfileComponent from ServiceHolder.getService() and
 * injects itself, so api is set before any method can run. Each contract method maps to a
 * differently named service call: requestCode to confirmResetPassword, verifyCode to
 * editUserPhone, registerUser to getVerificationCode, fetchToken to verifyUserCode, and
 * fetchUserInfo to bindUserPhone.
 */
package com.talvirio.liebang.feature.setting.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.feature.setting.contract.RegisterContract.RegisterModel;
import com.talvirio.liebang.feature.setting.account.DaggerProfileComponent;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Register-contract model. Each method forwards the RegisterBo to one UserService call and
 * delivers results through RxSchedulers.applySchedulers().
 */
public class AccountRepo implements RegisterModel {
    /**
     * Every method dereferences this field. It is set by the constructor's own injection, and
     * AccountRepoMembersInjector.injectApi can replace it.
     */
    @Inject
    UserService api;

    @Inject
    public AccountRepo() {
        // Injecting here makes a plain new AccountRepo() usable without an outside injector.
        // ServiceHolder.getService() is the component handed to setAppComponent.
        DaggerProfileComponent.builder().setAppComponent(ServiceHolder.getService()).build().inject(this);
    }

    @Override
    public Observable<String> requestCode(RegisterBo request) {
        return api
            .confirmResetPassword(request)
            .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> verifyCode(RegisterBo request) {
        return api
            .editUserPhone(request)
            .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RegisterBo> registerUser(RegisterBo request) {
        return api
            .getVerificationCode(request)
            .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> fetchToken(RegisterBo request) {
        return api
            .verifyUserCode(request)
            .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<UserInfoBo> fetchUserInfo(RegisterBo request) {
        return api
            .bindUserPhone(request)
            .compose(RxSchedulers.applySchedulers());
    }
}
