/*
 * Injects a presenter into either EnterpriseCertificationActivity or EnterpriseInfoActivity from
 * one EnterpriseSectionModule. The Builder needs that module before build(). Each injectActivity
 * overload routes to its own injectMembers, and both ask the module for a new
 * OrganizationPresenter. The two activities therefore never share a presenter, but they do share
 * the module's view.
 */
package com.talvirio.liebang.feature.mine.di2;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.enterprise.view.EnterpriseCertificationActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCertificationActivity_MembersInjector;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity_MembersInjector;

public final class EnterpriseActivityInjector implements EnterpriseActivitySubcomponent {
  private EnterpriseSectionModule module;

  private EnterpriseActivityInjector(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectActivity(EnterpriseCertificationActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void injectActivity(EnterpriseInfoActivity activity) {
    injectMembers(activity);
  }

  /**
   * This overload is chosen by the argument's static type, so an EnterpriseInfoActivity passed to
   * injectActivity reaches the other injectMembers instead.
   */
  private EnterpriseCertificationActivity injectMembers(EnterpriseCertificationActivity instance) {
    EnterpriseCertificationActivity_MembersInjector.injectPresenter(instance,
        EnterpriseSectionModuleProvideFactory.proxyProvideSection(module));
    return instance;
  }

  /**
   * Like the certification path, this builds a fresh presenter per call; injecting the same
   * activity twice replaces its presenter.
   */
  private EnterpriseInfoActivity injectMembers(EnterpriseInfoActivity instance) {
    EnterpriseInfoActivity_MembersInjector.injectPresenter(instance,
        EnterpriseSectionModuleProvideFactory.proxyProvideSection(module));
    return instance;
  }

  public static final class Builder {
    private EnterpriseSectionModule module;

    private Builder() {
    }

    public EnterpriseActivitySubcomponent build() {
      // No default is created, because EnterpriseSectionModule's only constructor takes a view.
      if (module == null) {
        throw new IllegalStateException(EnterpriseSectionModule.class.getCanonicalName() + " must be set");
      }
      return new EnterpriseActivityInjector(this);
    }

    public Builder enterpriseSectionModule(EnterpriseSectionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
