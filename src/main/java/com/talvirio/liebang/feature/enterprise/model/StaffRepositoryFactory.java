/*
 * Provides StaffRepositoryImpl instances. get() constructs one, which injects itself through a
 * staff-profile component, and then assigns service from serviceProvider through
 * StaffRepositoryMembersInjector.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffRepositoryFactory implements Factory<StaffRepositoryImpl> {
  private final Provider<EnterpriseApi> serviceProvider;

  public StaffRepositoryFactory(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StaffRepositoryImpl get() {
    StaffRepositoryImpl instance = new StaffRepositoryImpl();
    // Runs after the constructor, so the provider's EnterpriseApi is the value left in service.
    StaffRepositoryMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static StaffRepositoryFactory create(Provider<EnterpriseApi> serviceProvider) {
    return new StaffRepositoryFactory(serviceProvider);
  }

  /** Proxies {@link StaffRepositoryImpl#StaffRepositoryImpl()}. */
  public static StaffRepositoryImpl newStaffProfileRepository() {
    // Skips the provider. The instance's service is whatever the constructor's component injects.
    return new StaffRepositoryImpl();
  }
}
