/*
 * Wraps EnterpriseModule.provideEnterprise() so that a null result throws NullPointerException.
 * provide() and get() use the module fixed at construction, while the static proxy, used by
 * EnterpriseSectionInjector, takes the module per call.
 */
package com.talvirio.liebang.feature.mine.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.OrganizationContract;

public final class EnterpriseModuleProvideFactory implements Factory {
  private final EnterpriseModule module;

  @Override
  public Object get() {
    // Returns the model as Object because the Factory interface is used raw.
    return provide();
  }

  public EnterpriseModuleProvideFactory(EnterpriseModule module) {
    this.module = module;
  }

  public OrganizationContract.Model provide() {
    return Preconditions.checkNotNull(module.provideEnterprise(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseModuleProvideFactory create(EnterpriseModule module) {
    return new EnterpriseModuleProvideFactory(module);
  }

  /** Proxies {@link EnterpriseModule#provideEnterprise()}. */
  public static OrganizationContract.Model proxyProvideEnterprise(EnterpriseModule instance) {
    // Only the returned model is checked; a null instance throws when provideEnterprise is called
    // on it.
    return Preconditions.checkNotNull(instance.provideEnterprise(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
