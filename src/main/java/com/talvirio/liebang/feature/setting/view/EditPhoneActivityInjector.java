/*
 * Injects the RegisterPresenter dependency into EditPhoneActivity's presenter field. injectMembers
 * fetches one presenter from the stored Provider and passes it to the static injectProvider.
 * injectProvider only assigns the field and can also be called with a ready presenter.
 */
package com.talvirio.liebang.feature.setting.view;

import com.talvirio.liebang.feature.setting.contract.RegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhoneActivityInjector implements MembersInjector<EditPhoneActivity> {
  private final Provider<RegisterContract.RegisterPresenter> provider;

  public EditPhoneActivityInjector(Provider<RegisterContract.RegisterPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EditPhoneActivity> create(Provider<RegisterContract.RegisterPresenter> provider) { 
      return new EditPhoneActivityInjector(provider);
  }

  /**
   * The Provider is asked again on every call, so injecting twice may replace the presenter with
   * another instance.
   */
  @Override
  public void injectMembers(EditPhoneActivity instance) {
    injectProvider(instance, provider.get());
  }

  public static void injectProvider(EditPhoneActivity instance, RegisterContract.RegisterPresenter provider) {
    instance.presenter = provider;
  }
}
