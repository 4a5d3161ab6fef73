package com.talvirio.liebang.feature.mine.di3;

import a.a.m;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

@SuppressWarnings("unchecked")
public final class UserCardProvidesFactory implements a.a.e {
  private final UserCardModule module;

  /**
   * Delegates to provideUserCard, so every call yields a new model.
   */
  @Override
  public Object b() {
    return provideUserCard();
  }

  public UserCardProvidesFactory(UserCardModule module) {
    this.module = module;
  }

  public UserCenterContract.Model provideUserCard() {
    return m.a(
        module.provideUserCard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCardProvidesFactory create(UserCardModule module) {
    return new UserCardProvidesFactory(module);
  }

  /**
   * This is the static path the component uses, and it needs no factory instance. A null module
   * fails with NullPointerException when provideUserCard is called.
   */
  public static UserCenterContract.Model proxyProvideUserCard(UserCardModule module) {
    return m.a(
        module.provideUserCard(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
