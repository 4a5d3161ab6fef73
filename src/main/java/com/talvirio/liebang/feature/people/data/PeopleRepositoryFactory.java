/*
 * Builds PeopleRepository instances for Dagger. get() constructs one and then sets its api field
 * from the provider, while newPeopleRepository() returns a plainly constructed instance.
 */
package com.talvirio.liebang.feature.people.data;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleRepositoryFactory implements Factory<PeopleRepository> {
  private final Provider<UserService> apiProvider;

  public PeopleRepositoryFactory(Provider<UserService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PeopleRepository get() {
    // The constructor already injects api on its own, and the next line then replaces it with the
    // provider's service.
    PeopleRepository instance = new PeopleRepository();
    PeopleRepositoryMembersInjector.setApi(instance, apiProvider.get());
    return instance;
  }

  public static PeopleRepositoryFactory create(Provider<UserService> apiProvider) {
    return new PeopleRepositoryFactory(apiProvider);
  }

  public static PeopleRepository newPeopleRepository() {
    return new PeopleRepository();
  }
}
