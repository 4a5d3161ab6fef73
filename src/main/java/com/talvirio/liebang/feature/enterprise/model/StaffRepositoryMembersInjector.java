/*
 * Sets the service field of StaffRepositoryImpl. injectMembers takes it from a provider, and the
 * static injectService, which StaffRepositoryFactory uses, takes a given EnterpriseApi.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffRepositoryMembersInjector implements MembersInjector<StaffRepositoryImpl> {
  private final Provider<EnterpriseApi> serviceProvider;

  public StaffRepositoryMembersInjector(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(StaffRepositoryImpl instance) {
    // Fetches a new value from serviceProvider for each instance it injects.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<StaffRepositoryImpl> create(Provider<EnterpriseApi> serviceProvider) {
    return new StaffRepositoryMembersInjector(serviceProvider);
  }

  public static void injectService(StaffRepositoryImpl instance, EnterpriseApi service) {
    instance.service = service;
  }
}
