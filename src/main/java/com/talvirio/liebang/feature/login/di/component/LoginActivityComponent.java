/*
 * Declares the injection entry points that give LoginActivity and ResetPwdActivity their
 * presenter, taken from PresenterModule.
 */
package com.talvirio.liebang.feature.login.di.component;

import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.login.view.ResetPwdActivity;
import dagger.Component;

@Component(modules = {PresenterModule.class})
public interface LoginActivityComponent {

    void injectLoginActivity(LoginActivity loginActivity);

    void injectResetPwdActivity(ResetPwdActivity loginActivity);

}
