/*
 * Defines the registration roles: a view for progress, success and error, a presenter driven by
 * raw phone, code and password strings, and a model whose steps each take a RegisterBo and return
 * an RxJava Observable.
 */
package com.talvirio.liebang.feature.setting.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.bo.RegisterBo;

import io.reactivex.Observable;

public interface RegisterContract {

    interface RegisterView extends BaseView {

        void showProgress();

        void showRegisterSuccess(RegisterBo bo);

        void showError(String msg);

    }


    interface RegisterPresenter extends Callback {

        void sendCode(String phone);

        void checkCode(String phone, String checkCode);

        void register(String phone, String code, String pwd);

        void registerWithAge(String phone, String code, String pwd, Integer age);

        void loginAfterRegister(String phone, String code, String password);
    }

    /**
     * Covers the request, verify, register, token and user-info steps. AccountRepo is the
     * implementation that RegisterModule supplies.
     */
    interface RegisterModel {

        Observable<String> requestCode(RegisterBo bo);

        Observable<String> verifyCode(RegisterBo bo);

        Observable<RegisterBo> registerUser(RegisterBo bo);

        Observable<String> fetchToken(RegisterBo bo);

        Observable<UserInfoBo> fetchUserInfo(RegisterBo bo);

    }

}
