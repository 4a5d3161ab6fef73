/*
 * Sets EnterprisePayActivity's presenter field to a PayContract.PayPresenter taken from a
 * Provider, following Dagger's MembersInjector contract.
 */
package com.talvirio.liebang.feature.enterprise.view;

import com.talvirio.liebang.feature.home.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @类名: EnterprisePayActivity_MembersInjector
 */

public final class EnterprisePayActivity_MembersInjector implements MembersInjector<EnterprisePayActivity> {
  private final Provider<PayContract.PayPresenter> provider;

  public EnterprisePayActivity_MembersInjector(Provider<PayContract.PayPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EnterprisePayActivity> create(Provider<PayContract.PayPresenter> provider) {
    return new EnterprisePayActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EnterprisePayActivity instance) {
    // Calls provider.get() on every injection, so whether activities share one presenter depends
    // on the Provider given to create or the constructor.
    injectPresenter(instance, provider.get());
  }

  /**
   * Assigns the field directly, so presenter in the activity must stay non-private.
   */
  public static void injectPresenter(EnterprisePayActivity instance, PayContract.PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
