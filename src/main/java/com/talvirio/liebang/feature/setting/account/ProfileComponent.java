/*
 * Declares the injector that gives an AccountRepo its user service from AppComponent. Building it
 * requires an AppComponent, and it carries ComponentScope.
 */
package com.talvirio.liebang.feature.setting.account;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.setting.model.AccountRepo;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface ProfileComponent {

    void inject(AccountRepo accountRepo);

}
