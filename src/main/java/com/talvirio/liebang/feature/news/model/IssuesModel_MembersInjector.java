/*
 * Assigns IssuesModel.service in one of two ways: injectMembers pulls from the stored provider,
 * and the static overload, used by IssuesModel_Factory, takes the value directly.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuesModel_MembersInjector implements MembersInjector<IssuesModel> {
  private final Provider<UserService> serviceProvider;

  public IssuesModel_MembersInjector(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<IssuesModel> create(Provider<UserService> serviceProvider) {
    return new IssuesModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(IssuesModel instance) {
    injectService(instance);
  }

  /**
   * Calls serviceProvider.get() once per invocation. Whether that yields a new service depends on
   * the provider.
   */
  public void injectService(IssuesModel  instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(IssuesModel instance, UserService service) {
    instance.service = service;
  }
}
