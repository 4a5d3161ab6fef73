/*
 * A Dagger members injector that assigns PrivacyPresenter.repository from a PrivacyModel provider.
 * It asks the provider for a value on every injectMembers call and passes it to the static
 * injectRepository.
 */
package com.talvirio.liebang.feature.setting.presenter;

import com.talvirio.liebang.feature.setting.contract.PrivacyContract.PrivacyModel;

import dagger.MembersInjector;

public final class PrivacyPresenterMembersInjector implements MembersInjector<PrivacyPresenter> {
    /**
     * Queried once per injectMembers call, never at construction, so the provider can be set up
     * after this injector is created.
     */
    private final javax.inject.Provider<com.talvirio.liebang.feature.setting.contract.PrivacyContract.PrivacyModel> repositoryProvider;

    public PrivacyPresenterMembersInjector(javax.inject.Provider<PrivacyModel> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<PrivacyPresenter> create(javax.inject.Provider<PrivacyModel> repositoryProvider) {
        return new PrivacyPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(PrivacyPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Package-private field access requires this injector to stay in the presenter package. Any
     * value, including null, is assigned unchanged.
     */
    public static void injectRepository(PrivacyPresenter instance, PrivacyModel repository) {
        instance.repository = repository;
    }
}
