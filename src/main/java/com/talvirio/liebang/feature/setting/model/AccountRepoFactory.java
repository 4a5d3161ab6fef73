/*
 * A Dagger factory that builds an AccountRepo and then sets its api field from the given provider.
 */
package com.talvirio.liebang.feature.setting.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 提供
 */
public final class AccountRepoFactory implements Factory<AccountRepo> {
    private final Provider<UserService> apiProvider;

    public AccountRepoFactory(Provider<UserService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AccountRepo get() {
        AccountRepo instance = new AccountRepo();
        // The constructor has already run its own component injection, so this call replaces api
        // with apiProvider.get(). The provider therefore decides which UserService the returned
        // repo uses.
        AccountRepoMembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static AccountRepoFactory create(Provider<UserService> apiProvider) {
        return new AccountRepoFactory(apiProvider);
    }

    /**
     * Leaves apiProvider unused, so api holds only what the constructor's self-injection set.
     */
    public static AccountRepo newAccountRepo() {
        return new AccountRepo();
    }
}
