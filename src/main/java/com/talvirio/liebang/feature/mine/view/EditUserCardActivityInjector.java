/*
 * Assigns a UserCenterContract.Presenter to an EditUserCardActivity's presenter field. The
 * provider held since construction is read on each injectMembers call, and the static
 * injectPresenter carries out the assignment.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserCardActivityInjector implements MembersInjector<EditUserCardActivity> {
  private final Provider<UserCenterContract.Presenter> provider;

  public EditUserCardActivityInjector(Provider<UserCenterContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EditUserCardActivity> create(
      Provider<UserCenterContract.Presenter> provider) {
    return new EditUserCardActivityInjector(provider);
  }

  /**
   * Overwrites any presenter already in the field. No null check is made on the provider's result.
   */
  @Override
  public void injectMembers(EditUserCardActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(EditUserCardActivity instance,
      UserCenterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
