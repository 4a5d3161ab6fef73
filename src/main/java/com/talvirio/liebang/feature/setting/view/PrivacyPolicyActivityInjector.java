/*
 * Injects the PrivacyContract.PrivacyPresenter dependency into PrivacyPolicyActivity's presenter
 * field. injectMembers takes a presenter from the stored Provider and passes it to the static
 * injectProvider, which performs the assignment and can also be called with a ready presenter.
 */
package com.talvirio.liebang.feature.setting.view;

import com.talvirio.liebang.feature.setting.contract.PrivacyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivityInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PrivacyContract.PrivacyPresenter> provider;

  public PrivacyPolicyActivityInjector(Provider<PrivacyContract.PrivacyPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(Provider<PrivacyContract.PrivacyPresenter> provider) { 
      return new PrivacyPolicyActivityInjector(provider);
  }

  /**
   * Each call asks the Provider again, so presenter sharing between activities depends on the
   * Provider's scope.
   */
  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    injectProvider(instance, provider.get());
  }

  public static void injectProvider(PrivacyPolicyActivity instance, PrivacyContract.PrivacyPresenter provider) {
    instance.presenter = provider;
  }
}
