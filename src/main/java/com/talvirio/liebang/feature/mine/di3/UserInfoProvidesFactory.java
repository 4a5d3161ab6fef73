/*
 * Puts UserInfoModule.provideUserInfo behind a raw Factory. get() returns the result of
 * provideUserInfo as Object. The static proxyProvideUserInfo makes the same call for callers that
 * hold only the module, which is how DaggerUserInfoComponent builds presenters. A null result
 * throws a NullPointerException with the message shown.
 */
package com.talvirio.liebang.feature.mine.di3;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UserInfoProvidesFactory implements Factory {
  /**
   * Each provideUserInfo or get() call makes a new presenter through the stored module.
   */
  private final UserInfoModule module;

  @Override
  public Object get() {
    return provideUserInfo();
  }

  public UserInfoProvidesFactory(UserInfoModule module) {
    this.module = module;
  }

  public UserCenterContract.Presenter provideUserInfo() {
    return Preconditions.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoProvidesFactory create(UserInfoModule module) {
    return new UserInfoProvidesFactory(module);
  }

  public static UserCenterContract.Presenter proxyProvideUserInfo(UserInfoModule module) {
    return Preconditions.checkNotNull(
        module.provideUserInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
