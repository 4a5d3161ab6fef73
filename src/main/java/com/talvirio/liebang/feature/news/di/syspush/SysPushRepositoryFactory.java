/*
 * Dagger factory that produces MessageContract.Repository from a SysPushRepositoryModule, through
 * get() or the static provideRepository used by SysPushPresenterComponentImpl.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.MessageContract;
import dagger.internal.Factory;

public final class SysPushRepositoryFactory implements Factory<MessageContract.Repository> {
  private final SysPushRepositoryModule repositoryModule;

  public SysPushRepositoryFactory(SysPushRepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public MessageContract.Repository get() {
    return Preconditions.checkNotNull(repositoryModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SysPushRepositoryFactory create(SysPushRepositoryModule repositoryModule) {
    return new SysPushRepositoryFactory(repositoryModule);
  }

  /** Proxies {@link SysPushRepositoryModule#provideRepository()}. */
  public static MessageContract.Repository provideRepository(SysPushRepositoryModule instance) {
    // Each call yields a new MessageModel from the module; a null would fail with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
