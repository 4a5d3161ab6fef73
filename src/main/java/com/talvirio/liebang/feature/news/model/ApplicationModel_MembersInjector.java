/*
 * Sets ApplicationModel.service in one of two ways: injectMembers takes the value from a stored
 * Provider, and the static injectService takes a value passed in. The instance path calls
 * provider.get() once per call.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationModel_MembersInjector implements MembersInjector<ApplicationModel> {
  private final Provider<UserService> serviceProvider;

  public ApplicationModel_MembersInjector(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ApplicationModel> create(Provider<UserService> serviceProvider) {
    return new ApplicationModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ApplicationModel instance) {
    injectService(instance);
  }

  public void injectService(ApplicationModel  instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the package-private field directly, which Java allows only because this class is in the
   * model's package.
   */
  public static void injectService(ApplicationModel instance, UserService service) {
    instance.service = service;
  }
}
