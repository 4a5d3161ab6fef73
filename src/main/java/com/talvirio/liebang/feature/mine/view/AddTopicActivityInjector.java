/*
 * Sets an AddTopicActivity's presenter field to an AddTopicContract.Presenter taken from a Dagger
 * provider. create wraps the provider, and injectMembers pulls one value from it and passes that
 * value to injectPresenter, which does the assignment.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTopicActivityInjector implements MembersInjector<AddTopicActivity> {
  private final Provider<AddTopicContract.Presenter> provider;

  public AddTopicActivityInjector(Provider<AddTopicContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddTopicActivity> create(Provider<AddTopicContract.Presenter> provider) {
    return new AddTopicActivityInjector(provider);
  }

  @Override
  public void injectMembers(AddTopicActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Static, so it can set the field on an existing activity without a provider. The direct write
   * compiles only while the field is non-private and the class stays in this package.
   */
  public static void injectPresenter(AddTopicActivity instance, AddTopicContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
