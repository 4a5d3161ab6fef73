/*
 * Wraps PrivacyModule.providePrivacyModel behind Dagger's Factory interface. Both the instance
 * path through get() and the static providePrivacyModel turn a null model into a
 * NullPointerException.
 */
package com.talvirio.liebang.feature.setting.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.contract.PrivacyContract.PrivacyModel;

public final class PrivacyModelFactory implements Factory<PrivacyModel> {
  private final PrivacyModule module;

  public PrivacyModelFactory(PrivacyModule module) {
    this.module = module;
  }

  @Override
  public PrivacyModel get() {
    return provide();
  }

  public PrivacyModel provide() {
    return Preconditions.checkNotNull(
        module.providePrivacyModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrivacyModelFactory create(PrivacyModule module) {
    return new PrivacyModelFactory(module);
  }

  /**
   * Static form called by DaggerPrivacyViewComponent on each injection, so every call yields a new
   * PrivacyRepo from the module.
   */
  public static PrivacyModel providePrivacyModel(PrivacyModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrivacyModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
