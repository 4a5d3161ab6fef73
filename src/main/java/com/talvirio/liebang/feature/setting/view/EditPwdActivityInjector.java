/*
 * Injects the RegisterPresenter dependency into EditPwdActivity's presenter field. The Provider
 * given to create is kept. injectMembers reads it once per call and passes the result to the
 * static injectProvider, which does the assignment.
 */
package com.talvirio.liebang.feature.setting.view;

import com.talvirio.liebang.feature.setting.contract.RegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPwdActivityInjector implements MembersInjector<EditPwdActivity> {
  private final Provider<RegisterContract.RegisterPresenter> provider;

  public EditPwdActivityInjector(Provider<RegisterContract.RegisterPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EditPwdActivity> create(Provider<RegisterContract.RegisterPresenter> provider) { 
      return new EditPwdActivityInjector(provider);
  }

  /**
   * No null check is made here, so a Provider returning null leaves the presenter field null.
   */
  @Override
  public void injectMembers(EditPwdActivity instance) {
    injectProvider(instance, provider.get());
  }

  public static void injectProvider(EditPwdActivity instance, RegisterContract.RegisterPresenter provider) {
    instance.presenter = provider;
  }
}
