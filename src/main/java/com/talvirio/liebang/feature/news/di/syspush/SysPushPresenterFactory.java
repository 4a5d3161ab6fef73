package com.talvirio.liebang.feature.news.di.syspush;

import a.a.m;

import com.talvirio.liebang.feature.news.contract.MessageContract;

/**
 * Factory for the message presenter. Both get and the static providePresenter call the module
 * again, so each call returns a new MessagePresenter bound to the same View.
 */
public final class SysPushPresenterFactory implements a.a.e {
  private final SysPushPresenterModule presenterModule;

  @Override
  public Object b() {
    return get();
  }

  public SysPushPresenterFactory(SysPushPresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  public MessageContract.Presenter get() {
    return m.a(presenterModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SysPushPresenterFactory create(SysPushPresenterModule presenterModule) {
    return new SysPushPresenterFactory(presenterModule);
  }

  /** Proxies {@link SysPushPresenterModule#providePresenter()}. */
  public static MessageContract.Presenter providePresenter(SysPushPresenterModule instance) {
    return m.a(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
