/*
 * Sets the package-private repository field of OrganizationPresenter. injectMembers takes it from
 * a held provider, and the static injectRepository takes a given CardRepository.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import com.talvirio.liebang.feature.enterprise.contract.CardContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationPresenterMembersInjector implements MembersInjector<OrganizationPresenter> {
  private final Provider<CardContract.CardRepository> repositoryProvider;

  public OrganizationPresenterMembersInjector(Provider<CardContract.CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(OrganizationPresenter instance) {
    // Calls repositoryProvider.get() once for each presenter it injects, and this class caches
    // nothing.
    instance.repository = this.repositoryProvider.get();
  }

  public static MembersInjector<OrganizationPresenter> create(
      Provider<CardContract.CardRepository> repositoryProvider) {
    return new OrganizationPresenterMembersInjector(repositoryProvider);
  }

  public static void injectRepository(
      OrganizationPresenter instance,
      CardContract.CardRepository repository) {
    // Writes the field directly, replacing any repository the presenter's constructor injected.
    instance.repository = repository;
  }
}
