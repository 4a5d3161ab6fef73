/*
 * Injects an OrganizationPresenter with its model, taken from an EnterpriseModule. build() never
 * fails: an unset module is replaced with a new EnterpriseModule, so create() equals
 * builder().build().
 */
package com.talvirio.liebang.feature.mine.di2;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.presenter.OrganizationPresenter;
import com.talvirio.liebang.feature.mine.presenter.OrganizationPresenterInjector;

public final class EnterpriseSectionInjector implements EnterpriseSectionSubcomponent {
  private EnterpriseModule module;

  private EnterpriseSectionInjector(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static EnterpriseSectionSubcomponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectTarget(OrganizationPresenter target) {
    injectMembers(target);
  }

  private OrganizationPresenter injectMembers(OrganizationPresenter instance) {
    // provideEnterprise runs on each injection, so every presenter gets its own new
    // OrganizationRepository.
    OrganizationPresenterInjector.injectModel(instance,
        EnterpriseModuleProvideFactory.proxyProvideEnterprise(module));
    return instance;
  }

  public static final class Builder {
    private EnterpriseModule module;

    private Builder() {
    }

    public EnterpriseSectionSubcomponent build() {
      if (module == null) {
        this.module = new EnterpriseModule();
      }
      return new EnterpriseSectionInjector(this);
    }

    public Builder setModule(EnterpriseModule module) {
      // Null is rejected here; leaving the module unset instead lets build() make the default.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
