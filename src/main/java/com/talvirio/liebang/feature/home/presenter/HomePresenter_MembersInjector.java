package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.feature.home.contract.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository field of an existing HomePresenter. injectMembers takes one provider value
 * per call, so sharing depends on the provider's scope.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeContract.HomeModel> repositoryProvider;

  public HomePresenter_MembersInjector(Provider<HomeContract.HomeModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<HomeContract.HomeModel> repositoryProvider) {
    return new HomePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(HomePresenter instance,
      HomeContract.HomeModel repository) {
    instance.repository = repository;
  }
}
