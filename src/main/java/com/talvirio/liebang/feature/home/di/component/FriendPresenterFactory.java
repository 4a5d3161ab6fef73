/*
 * Provides FriendContract.FriendPresenter from a FriendPresenterModule, through a Factory instance
 * or a static proxy. DaggerHomeActivityComponent uses the proxy for every screen it injects. Each
 * request calls providePresenter once and throws a NullPointerException with a message if it
 * returns null.
 */
package com.talvirio.liebang.feature.home.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.contract.FriendContract;
import dagger.internal.Factory;

/**
 * Dagger factory providing the friend presenter from {@link FriendPresenterModule}.
 */

public final class FriendPresenterFactory implements Factory<FriendContract.FriendPresenter> {
    private final FriendPresenterModule module;


    public FriendPresenterFactory(FriendPresenterModule module) {
        this.module = module;
    }

    @Override
    public FriendContract.FriendPresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FriendPresenterFactory create(FriendPresenterModule module) {
        return new FriendPresenterFactory(module);
    }

    public static FriendContract.FriendPresenter proxyProvidePresenter(FriendPresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
