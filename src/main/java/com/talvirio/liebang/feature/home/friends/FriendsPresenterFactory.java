/*
 * Dagger factory that turns FriendsPresenterModule.providePresenter into a UserSearchPresenter. It
 * can be used as an instance whose get returns Object, or through the static providePresenterOf
 * that FriendsComponentImpl calls for each injection. Every request goes through the module and so
 * yields a new presenter, and a null from the module raises a NullPointerException.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.contract.UserSearchContract.UserSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsPresenterFactory implements Factory {
  private final FriendsPresenterModule module;

  public FriendsPresenterFactory(FriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public UserSearchPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FriendsPresenterFactory create(FriendsPresenterModule module) {
    return new FriendsPresenterFactory(module);
  }

  /**
   * Static path lets a component inject a presenter without allocating a factory object first.
   */
  public static UserSearchPresenter providePresenterOf(FriendsPresenterModule module) {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
