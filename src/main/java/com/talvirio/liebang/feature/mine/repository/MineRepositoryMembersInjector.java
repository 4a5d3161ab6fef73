/*
 * MembersInjector that writes a UserService into MineRepository.apiService. injectMembers fetches
 * a service from the provider on each call, while the static injectApiService stores a service the
 * caller already has, as MineRepositoryFactory does.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MineRepositoryMembersInjector implements MembersInjector<MineRepository> {
  private final Provider<UserService> apiServiceProvider;

  public MineRepositoryMembersInjector(Provider<UserService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MineRepository> create(Provider<UserService> apiServiceProvider) {
    return new MineRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MineRepository instance) {
    injectRepository(instance);
  }

  public void injectRepository(MineRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MineRepository instance, UserService apiService) {
    // Replaces any service set earlier, including the constructor's.
    instance.apiService = apiService;
  }
}
