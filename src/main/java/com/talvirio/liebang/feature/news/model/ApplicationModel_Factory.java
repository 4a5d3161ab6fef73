/*
 * Creates an ApplicationModel and then sets its service field from the given provider. The
 * injected value replaces whatever the constructor's own injection stored.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModel_Factory implements Factory<ApplicationModel> {
  private final Provider<UserService> serviceProvider;

  public ApplicationModel_Factory(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplicationModel get() {
    // Construction runs first, including the ServiceHolder-based injection. The provider's value
    // is written afterwards and is the one that stays.
    ApplicationModel instance = newApplicationModel();
    ApplicationModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static ApplicationModel_Factory create(Provider<UserService> serviceProvider) {
    return new ApplicationModel_Factory(serviceProvider);
  }

  public static ApplicationModel newApplicationModel() {
    return new ApplicationModel();
  }
}
