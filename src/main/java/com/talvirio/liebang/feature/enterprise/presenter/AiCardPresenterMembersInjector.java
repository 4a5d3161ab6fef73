/*
 * Sets the package-private repository field of AiCardPresenter. injectMembers takes it from a held
 * provider, and the static injectRepository takes it as an argument.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiCardPresenterMembersInjector implements MembersInjector<AiCardPresenter> {
  private final Provider<EnterpriseContract.EnterpriseRepository> repositoryProvider;

  public AiCardPresenterMembersInjector(Provider<EnterpriseContract.EnterpriseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(AiCardPresenter instance) {
    // Each injection calls the provider again, so two presenters share a repository only if the
    // provider returns the same one.
    instance.repository = this.repositoryProvider.get();
  }

  public static MembersInjector<AiCardPresenter> create(
      Provider<EnterpriseContract.EnterpriseRepository> repositoryProvider) {
    return new AiCardPresenterMembersInjector(repositoryProvider);
  }

  public static void injectRepository(
      AiCardPresenter instance, EnterpriseContract.EnterpriseRepository repository) {
    instance.repository = repository;
  }
}
