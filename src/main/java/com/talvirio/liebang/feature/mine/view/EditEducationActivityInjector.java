/*
 * Gives an EditEducationActivity its EducationContract.Presenter through Dagger member injection.
 * injectMembers asks the stored provider for a presenter and passes it to injectPresenter, which
 * assigns the activity's presenter field.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.EducationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEducationActivityInjector implements MembersInjector<EditEducationActivity> {
  private final Provider<EducationContract.Presenter> provider;

  public EditEducationActivityInjector(Provider<EducationContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EditEducationActivity> create(Provider<EducationContract.Presenter> provider) {
    return new EditEducationActivityInjector(provider);
  }

  @Override
  public void injectMembers(EditEducationActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Can also be called directly with a presenter obtained some other way, bypassing the provider
   * entirely.
   */
  public static void injectPresenter(EditEducationActivity instance,
      EducationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
