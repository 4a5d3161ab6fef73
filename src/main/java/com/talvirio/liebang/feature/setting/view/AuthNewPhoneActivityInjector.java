/*
 * Injects the RegisterPresenter dependency into AuthNewPhoneActivity's presenter field. create and
 * the constructor only store the Provider; injectMembers pulls a presenter from it and passes it
 * to the static injectProvider, which performs the field assignment.
 */
package com.talvirio.liebang.feature.setting.view;

import com.talvirio.liebang.feature.setting.contract.RegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthNewPhoneActivityInjector implements MembersInjector<AuthNewPhoneActivity> {
  private final Provider<RegisterContract.RegisterPresenter> provider;

  public AuthNewPhoneActivityInjector(Provider<RegisterContract.RegisterPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AuthNewPhoneActivity> create(Provider<RegisterContract.RegisterPresenter> provider) { 
      return new AuthNewPhoneActivityInjector(provider);
  }

  /**
   * A fresh get() per call means the presenter's lifetime follows the Provider's scope, not this
   * injector.
   */
  @Override
  public void injectMembers(AuthNewPhoneActivity instance) {
    injectProvider(instance, provider.get());
  }

  public static void injectProvider(AuthNewPhoneActivity instance, RegisterContract.RegisterPresenter provider) {
    instance.presenter = provider;
  }
}
