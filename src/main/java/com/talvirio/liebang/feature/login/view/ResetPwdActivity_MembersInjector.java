/*
 * Injects the login presenter into ResetPwdActivity. injectMembers takes a value from the provider
 * on every call and passes it to the static injectPresenter, which assigns the activity's
 * package-visible presenter field.
 */
package com.talvirio.liebang.feature.login.view;

import com.talvirio.liebang.feature.login.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {

    private final Provider<LoginContract.Presenter> presenterProvider;

    public ResetPwdActivity_MembersInjector(Provider<LoginContract.Presenter> presenterProvider) {

        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<ResetPwdActivity> create(Provider<LoginContract.Presenter> presenterProvider) {

        return new ResetPwdActivity_MembersInjector(presenterProvider);

    }

    @Override
    public void injectMembers(ResetPwdActivity instance) {
        // The provider is asked at injection time, not at construction, so each injected activity
        // gets whatever the provider yields at that moment.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ResetPwdActivity instance, LoginContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
