/*
 * Dagger factory that produces the HomeModel from a HomeDataModule, either through an instance
 * made by create and read via get, or through the static provideHomeDataOf that
 * ContentComponentImpl calls. Both call the module once per request and reject null with a
 * NullPointerException.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.contract.HomeContract.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDataFactory implements Factory {
  private final HomeDataModule module;

  public HomeDataFactory(HomeDataModule module) {
    this.module = module;
  }

  /**
   * Raw Factory type, so get returns Object and callers must cast it to HomeModel.
   */
  @Override
  public Object get() {
    return provideHomeData();
  }

  public HomeModel provideHomeData() {
    return Preconditions.checkNotNull(
        module.provideHomeData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeDataFactory create(HomeDataModule module) {
    return new HomeDataFactory(module);
  }

  public static HomeModel provideHomeDataOf(HomeDataModule module) {
    return Preconditions.checkNotNull(
        module.provideHomeData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
