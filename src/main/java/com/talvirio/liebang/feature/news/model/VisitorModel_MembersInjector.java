/*
 * Sets VisitorModel.service in one of two ways: injectMembers uses the held provider, and the
 * static injectService takes a value directly. FeatureComponentImpl and VisitorModel_Factory both
 * call the static overload.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorModel_MembersInjector implements MembersInjector<VisitorModel> {
  private final Provider<UserService> serviceProvider;

  public VisitorModel_MembersInjector(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VisitorModel> create(Provider<UserService> serviceProvider) {
    return new VisitorModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(VisitorModel instance) {
    injectService(instance);
  }

  public void injectService(VisitorModel  instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * FeatureComponentImpl passes a value it has already null-checked. Any other caller's value,
   * null included, is stored unchecked.
   */
  public static void injectService(VisitorModel instance, UserService service) {
    instance.service = service;
  }
}
