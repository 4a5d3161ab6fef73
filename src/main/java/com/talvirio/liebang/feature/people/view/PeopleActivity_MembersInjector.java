/*
 * Sets the presenter field of a PeopleActivity by assigning it directly, which is why that field
 * cannot be private. injectMembers draws one presenter from the provider given at construction and
 * passes it to the static injectFriendPresenter.
 */
package com.talvirio.liebang.feature.people.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.people.contract.PeopleContract;

import javax.inject.Provider;

public final class PeopleActivity_MembersInjector implements MembersInjector<PeopleActivity> {
  private final Provider<PeopleContract.Presenter> presenterProvider;

  public PeopleActivity_MembersInjector(Provider<PeopleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeopleActivity> create(Provider<PeopleContract.Presenter> presenterProvider) {
    return new PeopleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeopleActivity instance) {
    injectFriendPresenter(instance, presenterProvider.get());
  }

  public static void injectFriendPresenter(PeopleActivity instance, PeopleContract.Presenter friendPresenter) {
    instance.friendPresenter = friendPresenter;
  }
}
