/*
 * Dagger members injector for HomePresenterImpl: injectMembers takes a HomeModel from the provider
 * and passes it to the static injectRepository, which writes it into the presenter's repository
 * field.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.feature.home.contract.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterImpl_MembersInjector implements MembersInjector<HomePresenterImpl> {
  private final Provider<HomeContract.HomeModel> repositoryProvider;

  public HomePresenterImpl_MembersInjector(Provider<HomeContract.HomeModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HomePresenterImpl> create(
      Provider<HomeContract.HomeModel> repositoryProvider) {
    return new HomePresenterImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HomePresenterImpl instance) {
    // The provider is asked again on each injection, so its scope decides whether presenters share
    // a model.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(HomePresenterImpl instance,
      HomeContract.HomeModel repository) {
    // A direct field write, so repository must stay non-private and reachable from this package.
    instance.repository = repository;
  }
}
