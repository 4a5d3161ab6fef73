/*
 * Implements WalletActivityComponent by handing each activity a presenter from its WalletModule.
 * The builder requires that module, and each inject call asks it for a new presenter. Two
 * activities injected from one component therefore get separate WalletPresenter objects that share
 * the module's single view.
 */
package com.talvirio.liebang.feature.wallet.injection;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.wallet.view.RechargeActivity;
import com.talvirio.liebang.feature.wallet.view.RechargeActivity_MembersInjector;
import com.talvirio.liebang.feature.wallet.view.WalletActivity;
import com.talvirio.liebang.feature.wallet.view.WalletActivity_MembersInjector;
import com.talvirio.liebang.feature.wallet.view.WithdrawActivity;
import com.talvirio.liebang.feature.wallet.view.WithdrawActivity_MembersInjector;

public final class WalletActivityComponentImpl implements WalletActivityComponent {
  /**
   * Holds the view that every presenter built here is bound to; the builder sets it once.
   */
  private WalletModule walletModule;

  private WalletActivityComponentImpl(WalletActivityComponentBuilder builder) {
    initialize(builder);
  }

  public static WalletActivityComponentBuilder builder() {
    return new WalletActivityComponentBuilder();
  }

  private void initialize(final WalletActivityComponentBuilder builder) {
    this.walletModule = builder.walletModule;
  }

  @Override
  public void injectRecharge(RechargeActivity rechargeActivity) {
    injectRechargeActivity(rechargeActivity);
  }

  @Override
  public void injectWithdraw(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  @Override
  public void injectWallet(WalletActivity walletActivity) {
    injectWalletActivity(walletActivity);
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    // proxyProvidePresenter calls providePresenter on every use and throws a NullPointerException
    // if that returns null, so no presenter is reused between injections.
    RechargeActivity_MembersInjector.injectPresenter(instance, WalletPresenterProvider.proxyProvidePresenter(walletModule));
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    WithdrawActivity_MembersInjector.injectPresenter(instance, WalletPresenterProvider.proxyProvidePresenter(walletModule));
    return instance;
  }

  private WalletActivity injectWalletActivity(WalletActivity instance) {
    WalletActivity_MembersInjector.injectPresenter(instance, WalletPresenterProvider.proxyProvidePresenter(walletModule));
    return instance;
  }

  public static final class WalletActivityComponentBuilder {
    private WalletModule walletModule;

    private WalletActivityComponentBuilder() {
    }

    public WalletActivityComponent build() {
      // There is no default module, because a WalletModule can only be made with a view, so build
      // fails unless setWalletModule was called.
      if (walletModule == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      return new WalletActivityComponentImpl(this);
    }

    /**
     * Null is rejected at once, not at build time.
     */
    public WalletActivityComponentBuilder setWalletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }
  }
}
