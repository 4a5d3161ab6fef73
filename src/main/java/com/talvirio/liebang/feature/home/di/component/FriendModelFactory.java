/*
 * Provides FriendContract.FriendModel from a FriendModelModule in two ways: a Factory instance
 * whose get() calls the module, or the static proxy that DaggerPayComponent uses. Both paths throw
 * a NullPointerException with a message if the module returns null. Otherwise they return what the
 * module builds, a new HomeFilterRemoteSource on each call.
 */
package com.talvirio.liebang.feature.home.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.contract.FriendContract;
import dagger.internal.Factory;

/**
 * Dagger factory providing the friend model from {@link FriendModelModule}.
 */

public final class FriendModelFactory implements Factory<FriendContract.FriendModel> {
    private final FriendModelModule module;


    public FriendModelFactory(FriendModelModule module) {
        this.module = module;
    }

    @Override
    public FriendContract.FriendModel get() {
        return Preconditions.checkNotNull(
                module.provideFriendModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FriendModelFactory create(FriendModelModule module) {
        return new FriendModelFactory(module);
    }

    public static FriendContract.FriendModel proxyProvideFriendModel(FriendModelModule instance) {
        return Preconditions.checkNotNull(
                instance.provideFriendModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
