/*
 * Injects the login presenter into LoginActivity. create wraps a provider, and injectMembers pulls
 * one presenter from it per call and hands it to injectPresenter, which writes the activity's
 * presenter field directly.
 */
package com.talvirio.liebang.feature.login.view;

import com.talvirio.liebang.feature.login.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<LoginContract.Presenter> presenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginContract.Presenter> presenterProvider) {

        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<LoginActivity> create(Provider<LoginContract.Presenter> presenterProvider) {

        return new LoginActivity_MembersInjector(presenterProvider);

    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a component can assign a presenter it already holds without going through the
     * provider.
     */
    public static void injectPresenter(LoginActivity instance, LoginContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
