/*
 * Dagger factory that produces MessageContract.Presenter from a SysPushPresenterModule, through
 * get() on an instance or the static providePresenter used by SysPushComponentImpl.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.MessageContract;
import dagger.internal.Factory;

public final class SysPushPresenterFactory implements Factory<MessageContract.Presenter> {
  private final SysPushPresenterModule presenterModule;

  public SysPushPresenterFactory(SysPushPresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  @Override
  public MessageContract.Presenter get() {
    return Preconditions.checkNotNull(presenterModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SysPushPresenterFactory create(SysPushPresenterModule presenterModule) {
    return new SysPushPresenterFactory(presenterModule);
  }

  /** Proxies {@link SysPushPresenterModule#providePresenter()}. */
  public static MessageContract.Presenter providePresenter(SysPushPresenterModule instance) {
    // Each call asks the module again, which builds a new MessagePresenter; a null would become
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
