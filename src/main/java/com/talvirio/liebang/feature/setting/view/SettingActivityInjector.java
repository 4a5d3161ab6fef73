/*
 * Injects the PrivacyContract.PrivacyPresenter dependency into SettingActivity's presenter field.
 * The stored Provider is read in injectMembers, and the value goes to the static injectProvider,
 * which performs the assignment and can also be called directly.
 */
package com.talvirio.liebang.feature.setting.view;

import com.talvirio.liebang.feature.setting.contract.PrivacyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  private final Provider<PrivacyContract.PrivacyPresenter> provider;

  public SettingActivityInjector(Provider<PrivacyContract.PrivacyPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SettingActivity> create(Provider<PrivacyContract.PrivacyPresenter> provider) { 
      return new SettingActivityInjector(provider);
  }

  /**
   * The Provider is read on every call, and the value is assigned without any check.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    injectProvider(instance, provider.get());
  }

  public static void injectProvider(SettingActivity instance, PrivacyContract.PrivacyPresenter provider) {
    instance.presenter = provider;
  }
}
