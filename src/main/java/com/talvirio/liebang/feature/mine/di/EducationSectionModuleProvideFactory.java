/*
 * Wraps EducationSectionModule.provideSection() so that a null presenter throws
 * NullPointerException. provide() and get() use the module fixed at construction, and the static
 * proxy, used by EditEducationActivityInjector, takes the module per call.
 */
package com.talvirio.liebang.feature.mine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.EducationContract;

public final class EducationSectionModuleProvideFactory implements Factory {
  private final EducationSectionModule module;

  @Override
  public Object get() {
    // Returns the presenter as Object because the Factory interface is used raw here.
    return provide();
  }

  public EducationSectionModuleProvideFactory(EducationSectionModule module) {
    this.module = module;
  }

  public EducationContract.Presenter provide() {
    return Preconditions.checkNotNull(module.provideSection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EducationSectionModuleProvideFactory create(EducationSectionModule module) {
    return new EducationSectionModuleProvideFactory(module);
  }

  /** Proxies {@link EducationSectionModule#provideSection()}. */
  public static EducationContract.Presenter proxyProvideSection(EducationSectionModule instance) {
    // Only the returned presenter is null-checked; a null instance throws NullPointerException
    // when provideSection is invoked on it.
    return Preconditions.checkNotNull(instance.provideSection(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
