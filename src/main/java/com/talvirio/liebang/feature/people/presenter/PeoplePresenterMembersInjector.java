/*
 * Sets the package-visible repository field of a PeoplePresenter. It does this either through
 * injectMembers, which asks the stored Provider on each call, or directly through the static
 * setRepository, which DaggerPresenterComponent calls with a repository obtained from
 * RepositoryFactory.
 */
package com.talvirio.liebang.feature.people.presenter;

import com.talvirio.liebang.feature.people.contract.PeopleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeoplePresenterMembersInjector implements MembersInjector<PeoplePresenter> {
  private final Provider<PeopleContract.Repository> repositoryProvider;

  public PeoplePresenterMembersInjector(Provider<PeopleContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PeoplePresenter> create(Provider<PeopleContract.Repository> repositoryProvider) {
    return new PeoplePresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PeoplePresenter instance) {
    setRepository(instance, repositoryProvider.get());
  }

  public static void setRepository(PeoplePresenter instance, PeopleContract.Repository repository) {
    instance.repository = repository;
  }
}
