/*
 * Declares the injector that gives the four phone and password settings screens a register
 * presenter built from RegisterPresenterModule; each inject method fills one screen type's fields.
 */
package com.talvirio.liebang.feature.setting.account;

import dagger.Component;

import com.talvirio.liebang.feature.setting.view.AuthNewPhoneActivity;
import com.talvirio.liebang.feature.setting.view.BindPhoneActivity;
import com.talvirio.liebang.feature.setting.view.EditPhoneActivity;
import com.talvirio.liebang.feature.setting.view.EditPwdActivity;

@Component(modules = RegisterPresenterModule.class)
public interface AccountComponent {

    void inject(EditPwdActivity activity);

    void inject(EditPhoneActivity activity);

    void inject(AuthNewPhoneActivity activity);

    void inject(BindPhoneActivity activity);
}
