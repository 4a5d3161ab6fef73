/*
 * Injects the RegisterPresenter dependency into BindPhoneActivity's presenter field. The stored
 * Provider is read in injectMembers, and the value goes to the static injectProvider, which
 * performs the assignment and can also be called with a ready presenter.
 */
package com.talvirio.liebang.feature.setting.view;

import com.talvirio.liebang.feature.setting.contract.RegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivityInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<RegisterContract.RegisterPresenter> provider;

  public BindPhoneActivityInjector(Provider<RegisterContract.RegisterPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<BindPhoneActivity> create(Provider<RegisterContract.RegisterPresenter> provider) { 
      return new BindPhoneActivityInjector(provider);
  }

  /**
   * get() runs on each injection, so repeated calls may hand out different presenters unless the
   * Provider is scoped.
   */
  @Override
  public void injectMembers(BindPhoneActivity instance) {
    injectProvider(instance, provider.get());
  }

  public static void injectProvider(BindPhoneActivity instance, RegisterContract.RegisterPresenter provider) {
    instance.presenter = provider;
  }
}
