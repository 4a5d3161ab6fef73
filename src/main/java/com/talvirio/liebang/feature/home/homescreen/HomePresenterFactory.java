/*
 * Dagger factory that turns HomePresenterModule.providePresenter into a HomePresenter. It can be
 * used as an instance whose get returns Object, or through the static providePresenterOf that
 * HomeComponentImpl calls. Each request goes through the module and yields a new presenter, and a
 * null from the module raises a NullPointerException.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.contract.HomeContract.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterFactory implements Factory {
  private final HomePresenterModule module;

  public HomePresenterFactory(HomePresenterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public HomePresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomePresenterFactory create(HomePresenterModule module) {
    return new HomePresenterFactory(module);
  }

  /**
   * Static path used for injection, so no factory object is allocated per call.
   */
  public static HomePresenter providePresenterOf(HomePresenterModule module) {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
