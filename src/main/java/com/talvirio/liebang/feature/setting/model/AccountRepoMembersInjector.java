/*
 * Assigns a UserService from a provider into AccountRepo.api. injectMembers takes a value from the
 * provider on each call and hands it to the static injectApi, which AccountRepoFactory.get also
 * calls.
 */
package com.talvirio.liebang.feature.setting.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class AccountRepoMembersInjector implements MembersInjector<AccountRepo> {
    private final Provider<UserService> apiProvider;

    public AccountRepoMembersInjector(Provider<UserService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<AccountRepo> create(Provider<UserService> apiProvider) {
        return new AccountRepoMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(AccountRepo instance) {
        injectApi(instance, apiProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in AccountRepo's package.
     */
    public static void injectApi(AccountRepo instance, UserService api) {
        instance.api = api;
    }
}
