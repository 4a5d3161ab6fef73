/*
 * Builds a VisitorModel, whose constructor injects itself through FeatureComponentImpl, then sets
 * the service field again from the given provider.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorModel_Factory implements Factory<VisitorModel> {
  private final Provider<UserService> serviceProvider;

  public VisitorModel_Factory(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VisitorModel get() {
    VisitorModel instance = newVisitorModel();
    // This write comes after construction, so the provider's service overrides the one from
    // AppComponent.
    VisitorModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static VisitorModel_Factory create(Provider<UserService> serviceProvider) {
    return new VisitorModel_Factory(serviceProvider);
  }

  public static VisitorModel newVisitorModel() {
    return new VisitorModel();
  }
}
