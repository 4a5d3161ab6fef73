/*
 * Implements WalletPresenterComponent: each inject call gives the presenter a newly built
 * WalletRemoteDataSource from WalletApiModule. Unlike the other components here, a missing module
 * is replaced by a default one, so create() needs no arguments.
 */
package com.talvirio.liebang.feature.wallet.injection;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.wallet.presenter.WalletPresenter;
import com.talvirio.liebang.feature.wallet.presenter.WalletPresenterMembersInjector;

public final class WalletPresenterComponentImpl implements WalletPresenterComponent {
  private WalletApiModule walletApiModule;

  private WalletPresenterComponentImpl(WalletPresenterComponentBuilder builder) {
    initialize(builder);
  }

  public static WalletPresenterComponentBuilder builder() {
    return new WalletPresenterComponentBuilder();
  }

  public static WalletPresenterComponent create() {
    return new WalletPresenterComponentBuilder().build();
  }

  private void initialize(final WalletPresenterComponentBuilder builder) {
    this.walletApiModule = builder.walletApiModule;
  }

  @Override
  public void inject(WalletPresenter walletPresenter) {
    injectPresenter(walletPresenter);
  }

  private WalletPresenter injectPresenter(WalletPresenter instance) {
    // Each injection builds a new data source, and a null one from the module throws a
    // NullPointerException.
    WalletPresenterMembersInjector.injectDataSource(instance, WalletApiProvider.proxyProvideWalletApi(walletApiModule));
    return instance;
  }

  public static final class WalletPresenterComponentBuilder {
    private WalletApiModule walletApiModule;

    private WalletPresenterComponentBuilder() {
    }

    public WalletPresenterComponent build() {
      // WalletApiModule has a no-argument constructor, so a default is made here instead of
      // failing as the other builders do.
      if (walletApiModule == null) {
        this.walletApiModule = new WalletApiModule();
      }
      return new WalletPresenterComponentImpl(this);
    }

    public WalletPresenterComponentBuilder setWalletApiModule(WalletApiModule walletApiModule) {
      this.walletApiModule = Preconditions.checkNotNull(walletApiModule);
      return this;
    }
  }
}
