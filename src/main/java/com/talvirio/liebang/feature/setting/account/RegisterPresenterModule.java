/*
 * Holds one register view and builds an AccountPresenter bound to it whenever a presenter is
 * requested, so all presenters from one module share that view.
 */
package com.talvirio.liebang.feature.setting.account;

import com.talvirio.liebang.feature.setting.contract.RegisterContract;
import com.talvirio.liebang.feature.setting.presenter.AccountPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterPresenterModule {

    private final RegisterContract.RegisterView view;

    public RegisterPresenterModule(RegisterContract.RegisterView view){
        this.view = view;
    }

    @Provides
    public RegisterContract.RegisterPresenter providePresenter(){
        return new AccountPresenter(view);
    }
}
