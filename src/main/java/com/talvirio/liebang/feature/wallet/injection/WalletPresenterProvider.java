package com.talvirio.liebang.feature.wallet.injection;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import dagger.internal.Factory;

/**
 * get(), createPresenter and proxyProvidePresenter all call providePresenter. None of them caches,
 * so each call yields a new WalletPresenter for the same view.
 */
public final class WalletPresenterProvider implements Factory {
  private final WalletModule module;

  @Override
  public Object get() {
    return createPresenter();
  }

  public WalletPresenterProvider(WalletModule module) {
    this.module = module;
  }

  public WalletContract.WalletPresenter createPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletPresenterProvider create(WalletModule module) {
    return new WalletPresenterProvider(module);
  }

  public static WalletContract.WalletPresenter proxyProvidePresenter(WalletModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
