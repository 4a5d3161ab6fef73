package com.talvirio.liebang.feature.news.di.syspush;

import a.a.m;

import com.talvirio.liebang.feature.news.contract.MessageContract;

/**
 * Gives the repository either through an instance's get or through the static provideRepository.
 */
public final class SysPushRepositoryFactory implements a.a.e {
  private final SysPushRepositoryModule repositoryModule;

  @Override
  public Object b() {
    return get();
  }

  public SysPushRepositoryFactory(SysPushRepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  /**
   * Asks the module again on each call, so each call yields a new MessageModel.
   */
  public MessageContract.Repository get() {
    return m.a(repositoryModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SysPushRepositoryFactory create(SysPushRepositoryModule repositoryModule) {
    return new SysPushRepositoryFactory(repositoryModule);
  }

  /** Proxies {@link SysPushRepositoryModule#provideRepository()}. */
  public static MessageContract.Repository provideRepository(SysPushRepositoryModule instance) {
    return m.a(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
