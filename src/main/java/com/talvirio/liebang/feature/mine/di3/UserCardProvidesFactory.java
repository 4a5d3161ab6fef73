/*
 * Puts UserCardModule.provideUserCard behind a raw Factory. get() forwards to provideUserCard, and
 * the static proxyProvideUserCard serves callers that hold only the module, as
 * DaggerUserCardComponent does. Every path calls the module anew and throws a NullPointerException
 * if it returns null.
 */
package com.talvirio.liebang.feature.mine.di3;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UserCardProvidesFactory implements Factory {
  private final UserCardModule module;

  @Override
  public Object get() {
    return provideUserCard();
  }

  public UserCardProvidesFactory(UserCardModule module) {
    this.module = module;
  }

  public UserCenterContract.Model provideUserCard() {
    return Preconditions.checkNotNull(
        module.provideUserCard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCardProvidesFactory create(UserCardModule module) {
    return new UserCardProvidesFactory(module);
  }

  public static UserCenterContract.Model proxyProvideUserCard(UserCardModule module) {
    return Preconditions.checkNotNull(
        module.provideUserCard(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
