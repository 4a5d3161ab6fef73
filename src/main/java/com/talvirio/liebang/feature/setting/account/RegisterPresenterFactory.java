/*
 * Wraps RegisterPresenterModule.providePresenter behind Dagger's Factory interface and rejects a
 * null presenter with a NullPointerException that carries the message shown.
 */
package com.talvirio.liebang.feature.setting.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.contract.RegisterContract;

public final class RegisterPresenterFactory implements Factory<RegisterContract.RegisterPresenter> {
  private final RegisterPresenterModule module;

  public RegisterPresenterFactory(RegisterPresenterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.RegisterPresenter get() {
    return provide();
  }

  public RegisterContract.RegisterPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterPresenterFactory create(RegisterPresenterModule module) {
    return new RegisterPresenterFactory(module);
  }

  /**
   * Static form used by DaggerAccountComponent for every screen injection. Each call reaches the
   * module again and therefore builds a new AccountPresenter around the module's view.
   */
  public static RegisterContract.RegisterPresenter providePresenter(RegisterPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
