/*
 * Factory that creates a MineRepository with new and then sets its apiService from the provider,
 * so each get() yields a distinct repository. The constructor has already injected a service, so
 * the provider's value replaces it and is the one the repository keeps.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new MineRepository on every get() call.
 */
public final class MineRepositoryFactory implements Factory<MineRepository> {
  private final Provider<UserService> apiServiceProvider;

  public MineRepositoryFactory(Provider<UserService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MineRepository get() {
    return createRepository();
  }

  public MineRepository createRepository() {
    MineRepository mineRepository = newRepository();
    // Injecting after construction is why the provider's service wins over the constructor's.
    MineRepositoryMembersInjector.injectApiService(mineRepository, apiServiceProvider.get());
    return mineRepository;
  }

  public static MineRepositoryFactory create(Provider<UserService> apiServiceProvider) {
    return new MineRepositoryFactory(apiServiceProvider);
  }

  /**
   * Plain construction, which still runs the repository's constructor-time injection.
   */
  public static MineRepository newRepository() {
    return new MineRepository();
  }
}
