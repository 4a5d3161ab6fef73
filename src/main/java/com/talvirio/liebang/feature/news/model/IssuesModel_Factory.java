/*
 * Builds an IssuesModel, then overwrites its service field with the provider's value after the
 * constructor's own injection has run.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuesModel_Factory implements Factory<IssuesModel> {
  private final Provider<UserService> serviceProvider;

  public IssuesModel_Factory(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IssuesModel get() {
    // Each get() looks up a UserService twice: once inside the constructor and once from
    // serviceProvider here.
    IssuesModel instance = newIssuesModel();
    IssuesModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static IssuesModel_Factory create(Provider<UserService> serviceProvider) {
    return new IssuesModel_Factory(serviceProvider);
  }

  public static IssuesModel newIssuesModel() {
    return new IssuesModel();
  }
}
