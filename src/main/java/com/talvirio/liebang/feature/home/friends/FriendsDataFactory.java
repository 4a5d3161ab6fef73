/*
 * Dagger factory that produces the UserSearchModel from a FriendsDataModule in two ways. One is an
 * instance made by create and read through get; the other is the static provideFriendsDataOf,
 * which ModelComponentImpl calls. Both call the module once per request and reject a null result
 * with a NullPointerException.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.contract.UserSearchContract.UserSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsDataFactory implements Factory {
  private final FriendsDataModule module;

  public FriendsDataFactory(FriendsDataModule module) {
    this.module = module;
  }

  /**
   * Raw Factory type, so callers of get receive Object and must cast it to UserSearchModel
   * themselves.
   */
  @Override
  public Object get() {
    return provideFriendsData();
  }

  public UserSearchModel provideFriendsData() {
    return Preconditions.checkNotNull(
        module.provideFriendsData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FriendsDataFactory create(FriendsDataModule module) {
    return new FriendsDataFactory(module);
  }

  public static UserSearchModel provideFriendsDataOf(FriendsDataModule module) {
    return Preconditions.checkNotNull(
        module.provideFriendsData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
