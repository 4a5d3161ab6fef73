package com.talvirio.liebang.feature.login.di.component;

import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.login.view.ResetPwdActivity;

/**
 * Uses PresenterModule; the presenters it builds report to that module's view.
 */
@a.d_2(a = {PresenterModule.class})
public interface LoginActivityComponent {

    void injectLoginActivity(LoginActivity loginActivity);

    void injectResetPwdActivity(ResetPwdActivity loginActivity);

}
