/*
 * Injects the UserCenterContract.Presenter dependency into AccountSecurityActivity's presenter
 * field. The instance method takes a presenter from the stored Provider and passes it to the
 * static injectPresenter, which does the assignment and can also be called on its own with a ready
 * presenter.
 */
package com.talvirio.liebang.feature.setting.view;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivityInjector implements MembersInjector<AccountSecurityActivity> {
  private final Provider<UserCenterContract.Presenter> securityProvider;

  public AccountSecurityActivityInjector(Provider<UserCenterContract.Presenter> securityProvider) {
    this.securityProvider = securityProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(Provider<UserCenterContract.Presenter> securityProvider) { 
      return new AccountSecurityActivityInjector(securityProvider);
  }

  /**
   * Calls provider.get() on every injection, so whether activities share one presenter depends on
   * how the Provider is scoped.
   */
  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    injectPresenter(instance, securityProvider.get());
  }

  public static void injectPresenter(AccountSecurityActivity instance, UserCenterContract.Presenter securityProvider) {
    instance.presenter = securityProvider;
  }
}
