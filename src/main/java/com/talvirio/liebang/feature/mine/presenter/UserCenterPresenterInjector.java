/*
 * Dagger member injector for UserCenterPresenter. injectMembers fetches one model from the
 * provider per call and stores it in the presenter's package-private model field. The static
 * injectModel performs the same assignment with a model the caller supplies.
 */
package com.talvirio.liebang.feature.mine.presenter;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterPresenterInjector implements MembersInjector<UserCenterPresenter> {
  private final Provider<UserCenterContract.Model> modelProvider;

  public UserCenterPresenterInjector(Provider<UserCenterContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserCenterPresenter> create(Provider<UserCenterContract.Model> modelProvider) {
    return new UserCenterPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserCenterPresenter instance) {
    // The provider is consulted on every injection, so its scope decides whether presenters share
    // a model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(UserCenterPresenter instance, UserCenterContract.Model model) {
    instance.model = model;
  }
}
