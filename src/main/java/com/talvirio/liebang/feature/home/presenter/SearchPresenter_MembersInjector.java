/*
 * Assigns SearchPresenter's repository from a Provider of UserSearchModel. injectMembers draws one
 * model from the provider per call and forwards it to the static injectRepository, which writes
 * the package-private field. Calling injectRepository directly bypasses the provider when a model
 * already exists.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.feature.home.contract.UserSearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector
    implements MembersInjector<SearchPresenter> {
  private final Provider<UserSearchContract.UserSearchModel> repositoryProvider;

  public SearchPresenter_MembersInjector(
      Provider<UserSearchContract.UserSearchModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<UserSearchContract.UserSearchModel> repositoryProvider) {
    return new SearchPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SearchPresenter instance,
      UserSearchContract.UserSearchModel repository) {
    instance.repository = repository;
  }
}
