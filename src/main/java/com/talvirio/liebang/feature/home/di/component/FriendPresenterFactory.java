package com.talvirio.liebang.feature.home.di.component;

import a.a.m;

import com.talvirio.liebang.feature.home.contract.FriendContract;

/**
 * Dagger factory providing the friend presenter from {@link FriendPresenterModule}.
 */

public final class FriendPresenterFactory implements a.a.e {
    private final FriendPresenterModule module;

    /**
     * Delegates to get(), so either entry point goes through the module.
     */
    @Override
    public Object b() {
        return get();
    }

    public FriendPresenterFactory(FriendPresenterModule module) {
        this.module = module;
    }

    /**
     * Not cached: each call asks the module for a presenter, which is a new FriendListPresenter
     * every time.
     */
    public FriendContract.FriendPresenter get() {
        return m.a(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FriendPresenterFactory create(FriendPresenterModule module) {
        return new FriendPresenterFactory(module);
    }

    /**
     * Static form used by DaggerHomeActivityComponent for each of its six targets.
     */
    public static FriendContract.FriendPresenter proxyProvidePresenter(FriendPresenterModule instance) {
        return m.a(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
