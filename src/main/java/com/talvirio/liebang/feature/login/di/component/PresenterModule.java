/*
 * Holds the view a screen passes in and builds a new LoginPresenter around it on every
 * providePresenter call. The presenter's service is then filled inside the presenter's own
 * constructor.
 */
package com.talvirio.liebang.feature.login.di.component;

import com.talvirio.liebang.feature.login.contract.LoginContract;
import com.talvirio.liebang.feature.login.presenter.LoginPresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    private final LoginContract.View view;


    public PresenterModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.Presenter providePresenter() {
        return new LoginPresenter(view);
    }

}
