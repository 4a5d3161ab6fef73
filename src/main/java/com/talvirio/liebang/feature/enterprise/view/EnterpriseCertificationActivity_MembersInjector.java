/*
 * Sets EnterpriseCertificationActivity's presenter field to an OrganizationContract.Presenter
 * taken from a Provider, following Dagger's MembersInjector contract.
 */
package com.talvirio.liebang.feature.enterprise.view;

import com.talvirio.liebang.feature.mine.contract.OrganizationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @类名: EnterpriseCertificationActivity_MembersInjector
 */

public final class EnterpriseCertificationActivity_MembersInjector implements MembersInjector<EnterpriseCertificationActivity> {
  private final Provider<OrganizationContract.Presenter> provider;

  public EnterpriseCertificationActivity_MembersInjector(Provider<OrganizationContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EnterpriseCertificationActivity> create(Provider<OrganizationContract.Presenter> provider) {
    return new EnterpriseCertificationActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EnterpriseCertificationActivity instance) {
    // Calls provider.get() on every injection, so whether activities share one presenter depends
    // on the Provider given to create or the constructor.
    injectPresenter(instance, provider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance. It assigns directly, so
   * presenter must stay non-private.
   */
  public static void injectPresenter(EnterpriseCertificationActivity instance, OrganizationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
