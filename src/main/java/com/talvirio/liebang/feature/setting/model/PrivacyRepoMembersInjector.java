/*
 * Fills the api field of PrivacyRepo from a UserService provider. injectMembers asks the provider
 * for a value once per call and passes it to the static injectApi, which PrivacyRepoFactory.get
 * also uses directly.
 */
package com.talvirio.liebang.feature.setting.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyRepoMembersInjector implements MembersInjector<PrivacyRepo> {
    private final Provider<com.talvirio.liebang.framework.api.UserService> apiProvider;

    public PrivacyRepoMembersInjector(Provider<com.talvirio.liebang.framework.api.UserService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PrivacyRepo> create(Provider<com.talvirio.liebang.framework.api.UserService> apiProvider) {
        return new com.talvirio.liebang.feature.setting.model.PrivacyRepoMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(PrivacyRepo instance) {
        injectApi(instance, apiProvider.get());
    }

    /**
     * Assigning the package-private field only compiles because this class shares PrivacyRepo's
     * package. Any value, including null, is stored unchanged.
     */
    public static void injectApi(PrivacyRepo instance, com.talvirio.liebang.framework.api.UserService api) {
        instance.api = api;
    }
}
