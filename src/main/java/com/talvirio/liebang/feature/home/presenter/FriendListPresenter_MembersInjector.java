/*
 * Supplies FriendListPresenter's repository field from a Provider of FriendModel. injectMembers
 * asks the provider for one instance per call and passes it to the static injectRepository, which
 * writes the package-private field directly. The static method can also be used on its own when a
 * repository is already at hand.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListPresenter_MembersInjector
    implements MembersInjector<FriendListPresenter> {
  private final Provider<FriendContract.FriendModel> repositoryProvider;

  public FriendListPresenter_MembersInjector(
      Provider<FriendContract.FriendModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FriendListPresenter> create(
      Provider<FriendContract.FriendModel> repositoryProvider) {
    return new FriendListPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FriendListPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FriendListPresenter instance,
      FriendContract.FriendModel repository) {
    instance.repository = repository;
  }
}
