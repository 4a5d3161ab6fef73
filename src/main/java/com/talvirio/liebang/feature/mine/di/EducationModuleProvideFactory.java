/*
 * Wraps EducationModule.provideEducation() so that a null result throws NullPointerException.
 * provide() and get() use the module fixed at construction, while the static proxy takes the
 * module as an argument on each call.
 */
package com.talvirio.liebang.feature.mine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.EducationContract;

public final class EducationModuleProvideFactory implements Factory {
  private final EducationModule module;

  @Override
  public Object get() {
    // The raw Factory interface makes get() return Object, so the typed result of provide() is
    // widened here.
    return provide();
  }

  public EducationModuleProvideFactory(EducationModule module) {
    this.module = module;
  }

  public EducationContract.Model provide() {
    return Preconditions.checkNotNull(module.provideEducation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EducationModuleProvideFactory create(EducationModule module) {
    return new EducationModuleProvideFactory(module);
  }

  /** Proxies {@link EducationModule#provideEducation()}. */
  public static EducationContract.Model proxyProvideEducation(EducationModule instance) {
    // The check applies to the model returned, not to instance; a null instance fails when
    // provideEducation is called on it.
    return Preconditions.checkNotNull(instance.provideEducation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
