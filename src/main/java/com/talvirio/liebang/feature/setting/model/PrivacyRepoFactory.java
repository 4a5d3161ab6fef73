/*
 * A Dagger factory for PrivacyRepo that constructs the repo and then assigns api from apiProvider
 * through PrivacyRepoMembersInjector.
 */
package com.talvirio.liebang.feature.setting.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyRepoFactory implements Factory<PrivacyRepo> {
    private final Provider<com.talvirio.liebang.framework.api.UserService> apiProvider;

    public PrivacyRepoFactory(Provider<com.talvirio.liebang.framework.api.UserService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PrivacyRepo get() {
        PrivacyRepo instance = new PrivacyRepo();
        // new PrivacyRepo() has already injected itself through DaggerSettingsComponent. This line
        // then replaces api with a value from apiProvider, calling the provider once for each
        // get().
        PrivacyRepoMembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static PrivacyRepoFactory create(Provider<com.talvirio.liebang.framework.api.UserService> apiProvider) {
        return new com.talvirio.liebang.feature.setting.model.PrivacyRepoFactory(apiProvider);
    }

    /**
     * Ignores apiProvider, so api is only what the constructor's own injection sets.
     */
    public static PrivacyRepo newPrivacyRepo() {
        return new PrivacyRepo();
    }
}
