/*
 * Sets EnterpriseInfoActivity's presenter field to an OrganizationContract.Presenter taken from a
 * Provider, following Dagger's MembersInjector contract.
 */
package com.talvirio.liebang.feature.enterprise.view;

import com.talvirio.liebang.feature.mine.contract.OrganizationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @类名: EnterpriseInfoActivity_MembersInjector
 */

public final class EnterpriseInfoActivity_MembersInjector implements MembersInjector<EnterpriseInfoActivity> {
  private final Provider<OrganizationContract.Presenter> provider;

  public EnterpriseInfoActivity_MembersInjector(Provider<OrganizationContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EnterpriseInfoActivity> create(Provider<OrganizationContract.Presenter> provider) {
    return new EnterpriseInfoActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EnterpriseInfoActivity instance) {
    // Calls provider.get() on every injection, so whether activities share one presenter depends
    // on the Provider given to create or the constructor.
    injectPresenter(instance, provider.get());
  }

  /**
   * Assigns the field directly, so presenter in the activity must stay non-private.
   */
  public static void injectPresenter(EnterpriseInfoActivity instance, OrganizationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
