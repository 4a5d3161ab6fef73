/*
 * Provides the register model as a new AccountRepo on every call. It holds no state, so components
 * can create it themselves.
 */
package com.talvirio.liebang.feature.setting.account;

import com.talvirio.liebang.feature.setting.model.AccountRepo;
import com.talvirio.liebang.feature.setting.contract.RegisterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    @Provides
    public RegisterContract.RegisterModel provideRegisterModel(){
        return new AccountRepo();
    }

}
