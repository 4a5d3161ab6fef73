/*
 * Defines the three roles of the login feature. The Presenter takes raw strings from a screen,
 * checks them, packs them into a RegisterBo and calls the matching Service method. Each Service
 * method returns an Observable, and its result comes back to the View through one of the View's
 * callbacks or through showError.
 */
package com.talvirio.liebang.feature.login.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.bo.RegisterBo;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends BaseView {

        /**
         * Receives the RegisterBo that Service.sendVerifyCode emits once the code request
         * succeeds.
         */
        void onCodeSent(RegisterBo bo);

        /**
         * 注册成功
         */
        void onRegisterSuccess();

        /**
         * 登录成功
         */
        void onLoginSuccess();

        /**
         * 第三方登录需要绑定手机
         */
        void onNeedBindPhone(UserInfoBo bo);

        /**
         * 重置成功
         */
        void onResetSuccess(UserInfoBo bo);

        /**
         * Receives the message of a failed request, which can be null when the Throwable has none,
         * and some input-check messages.
         */
        void showError(String msg);
    }

    /**
     * Every Service method takes the whole request packed in one RegisterBo. Only sendVerifyCode
     * answers with a RegisterBo rather than a UserInfoBo.
     */
    interface Service {

        Observable<RegisterBo> sendVerifyCode(RegisterBo bo);

        Observable<UserInfoBo> loginByPassword(RegisterBo bo);

        Observable<UserInfoBo> registerByPhone(RegisterBo bo);

        /**
         * The isPhone value of the emitted UserInfoBo decides whether the presenter asks the view
         * to bind a phone or saves the session.
         */
        Observable<UserInfoBo> loginByThirdParty(RegisterBo bo);

        Observable<UserInfoBo> resetPassword(RegisterBo bo);
    }


    interface Presenter extends Callback {

        /**
         * 发送手机验证码
         */
        void sendVerifyCode(String phone);


        /**
         * 帐号密码登入
         */
        void loginWithPassword(String phone, String password,String registerId);

        /**
         * 手机注册
         */
        void registerByPhone(String phone, String code, String password, String nickname, String registerId);

        /**
         * 第三方登录
         */
        void loginWithThirdParty(String openId, String name, String registerId, String header, int type);


        /**
         * 重置密码
         */
        void resetPassword(String phone, String code, String pwd);
    }
}
