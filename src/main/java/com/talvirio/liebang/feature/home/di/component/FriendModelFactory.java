package com.talvirio.liebang.feature.home.di.component;

import a.a.m;

import com.talvirio.liebang.feature.home.contract.FriendContract;

/**
 * Dagger factory providing the friend model from {@link FriendModelModule}.
 */

public final class FriendModelFactory implements a.a.e {
    private final FriendModelModule module;

    /**
     * Delegates to get(), so both entry points call the module again.
     */
    @Override
    public Object b() {
        return get();
    }

    public FriendModelFactory(FriendModelModule module) {
        this.module = module;
    }

    /**
     * Not cached: every call invokes provideFriendModel and so yields a new instance.
     */
    public FriendContract.FriendModel get() {
        return m.a(
                module.provideFriendModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FriendModelFactory create(FriendModelModule module) {
        return new FriendModelFactory(module);
    }

    /**
     * Static form used by DaggerPayComponent. It also builds a new model on each call.
     */
    public static FriendContract.FriendModel proxyProvideFriendModel(FriendModelModule instance) {
        return m.a(
                instance.provideFriendModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
