/*
 * Wraps PrivacyPresenterModule.providePresenter behind Dagger's Factory interface and turns a null
 * presenter into a NullPointerException with the message shown.
 */
package com.talvirio.liebang.feature.setting.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.contract.PrivacyContract;

public final class PrivacyPresenterFactory implements Factory<PrivacyContract.PrivacyPresenter> {
  private final PrivacyPresenterModule module;

  public PrivacyPresenterFactory(PrivacyPresenterModule module) {
    this.module = module;
  }

  @Override
  public PrivacyContract.PrivacyPresenter get() {
    return provide();
  }

  public PrivacyContract.PrivacyPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrivacyPresenterFactory create(PrivacyPresenterModule module) {
    return new PrivacyPresenterFactory(module);
  }

  /**
   * Static form used by DaggerPrivacyComponent for both screens. Each call goes back to the module
   * and returns a presenter built around the module's single view.
   */
  public static PrivacyContract.PrivacyPresenter providePresenter(PrivacyPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
