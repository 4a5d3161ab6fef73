/*
 * Sets the package-visible api field of a PeopleRepository. It does this either through
 * injectMembers, using a stored Provider, or directly through the static setApi, which the factory
 * and DaggerRepositoryComponent call.
 */
package com.talvirio.liebang.feature.people.data;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleRepositoryMembersInjector implements MembersInjector<PeopleRepository> {
  private final Provider<UserService> apiProvider;

  public PeopleRepositoryMembersInjector(Provider<UserService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PeopleRepository> create(Provider<UserService> apiProvider) {
    return new PeopleRepositoryMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PeopleRepository instance) {
    // Asks the provider for a service on every call.
    setApi(instance, apiProvider.get());
  }

  public static void setApi(PeopleRepository instance, UserService api) {
    instance.api = api;
  }
}
