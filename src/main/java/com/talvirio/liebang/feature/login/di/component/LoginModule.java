/*
 * Supplies the login Service by constructing a new LoginServiceImpl on every call; that object
 * fetches its own UserService during construction.
 */
package com.talvirio.liebang.feature.login.di.component;

import com.talvirio.liebang.feature.login.contract.LoginContract;
import com.talvirio.liebang.feature.login.service.LoginServiceImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    @Provides
    public LoginContract.Service provideService() {
        return new LoginServiceImpl();
    }
}
