/*
 * Sets an EditWorkActivity's presenter field to a WorkContract.Presenter drawn from a provider.
 * create and the constructor only store the provider; injectMembers fetches the value and
 * injectPresenter writes it.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.WorkContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWorkActivityInjector implements MembersInjector<EditWorkActivity> {
  private final Provider<WorkContract.Presenter> provider;

  public EditWorkActivityInjector(Provider<WorkContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EditWorkActivity> create(Provider<WorkContract.Presenter> provider) {
    return new EditWorkActivityInjector(provider);
  }

  @Override
  public void injectMembers(EditWorkActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * The field is written directly, so it must stay visible to this package.
   */
  public static void injectPresenter(EditWorkActivity instance, WorkContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
