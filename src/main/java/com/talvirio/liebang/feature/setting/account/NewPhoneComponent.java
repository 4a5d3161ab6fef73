/*
 * Declares the injector that fills an AccountPresenter's repository using the argument-free
 * RegisterModule.
 */
package com.talvirio.liebang.feature.setting.account;

import com.talvirio.liebang.feature.setting.presenter.AccountPresenter;

import dagger.Component;

@Component(modules = RegisterModule.class)
public interface NewPhoneComponent {

    void inject(AccountPresenter presenter);
}
