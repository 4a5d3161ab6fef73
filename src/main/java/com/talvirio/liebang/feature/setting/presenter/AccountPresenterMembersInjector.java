/*
 * A Dagger members injector that sets AccountPresenter.repository from a RegisterModel provider.
 * injectMembers takes one value from the provider per call and passes it to the static
 * injectRepository, which can also be called on its own with any RegisterModel.
 */
package com.talvirio.liebang.feature.setting.presenter;

import com.talvirio.liebang.feature.setting.contract.RegisterContract.RegisterModel;

import dagger.MembersInjector;

public final class AccountPresenterMembersInjector implements MembersInjector<AccountPresenter> {
    private final javax.inject.Provider<RegisterModel> repositoryProvider;

    public AccountPresenterMembersInjector(javax.inject.Provider<RegisterModel> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<AccountPresenter> create(javax.inject.Provider<RegisterModel> repositoryProvider) {
        return new AccountPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(AccountPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to share
     * AccountPresenter's package. The value is assigned unchanged.
     */
    public static void injectRepository(AccountPresenter instance, RegisterModel repository) {
        instance.repository = repository;
    }
}
