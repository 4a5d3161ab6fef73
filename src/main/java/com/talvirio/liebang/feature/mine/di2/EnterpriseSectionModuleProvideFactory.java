/*
 * Wraps EnterpriseSectionModule.provideSection() so that a null presenter throws
 * NullPointerException. provide() and get() use the module fixed at construction, and the static
 * proxy, used by EnterpriseActivityInjector for both activities, takes the module per call.
 */
package com.talvirio.liebang.feature.mine.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.OrganizationContract;

public final class EnterpriseSectionModuleProvideFactory implements Factory {
  private final EnterpriseSectionModule module;

  @Override
  public Object get() {
    // Returns the presenter as Object because the Factory interface is used raw.
    return provide();
  }

  public EnterpriseSectionModuleProvideFactory(EnterpriseSectionModule module) {
    this.module = module;
  }

  public OrganizationContract.Presenter provide() {
    return Preconditions.checkNotNull(module.provideSection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseSectionModuleProvideFactory create(EnterpriseSectionModule module) {
    return new EnterpriseSectionModuleProvideFactory(module);
  }

  /** Proxies {@link EnterpriseSectionModule#provideSection()}. */
  public static OrganizationContract.Presenter proxyProvideSection(EnterpriseSectionModule instance) {
    // The check covers the returned presenter only; a null instance fails when provideSection is
    // called on it.
    return Preconditions.checkNotNull(instance.provideSection(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
