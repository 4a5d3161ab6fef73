package com.talvirio.liebang.feature.wallet.injection;

import a.a.m;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;

/**
 * b(), createPresenter and proxyProvidePresenter all call providePresenter. None of them caches,
 * so each call yields a new WalletPresenter for the same view.
 */
public final class WalletPresenterProvider implements a.a.e {
  private final WalletModule module;

  @Override
  public Object b() {
    return createPresenter();
  }

  public WalletPresenterProvider(WalletModule module) {
    this.module = module;
  }

  public WalletContract.WalletPresenter createPresenter() {
    return m.a(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletPresenterProvider create(WalletModule module) {
    return new WalletPresenterProvider(module);
  }

  public static WalletContract.WalletPresenter proxyProvidePresenter(WalletModule instance) {
    return m.a(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
