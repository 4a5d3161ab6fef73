/*
 * Sets LoginPresenter's package-private service field. It does so either from the Provider given
 * at construction, through injectMembers, or directly through the static injectService, which
 * PresenterComponentImpl calls. Living in the presenter's package is what lets it write the field
 * without a setter.
 */
package com.talvirio.liebang.feature.login.presenter;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.login.contract.LoginContract;

import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.Service> serviceProvider;

  public LoginPresenterMembersInjector(Provider<LoginContract.Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectFromProvider(instance);
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginContract.Service> serviceProvider) {
    return new LoginPresenterMembersInjector(serviceProvider);
  }

  public void injectFromProvider(LoginPresenter instance) {
    // Each call asks the provider again, so repeated injection can replace the service.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LoginPresenter instance, LoginContract.Service service) {
    instance.service = service;
  }
}
