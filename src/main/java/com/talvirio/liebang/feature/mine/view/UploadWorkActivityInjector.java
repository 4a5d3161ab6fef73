/*
 * Hands an UploadWorkActivity a ResumeContract.Presenter through Dagger member injection.
 * injectMembers draws one presenter from the stored provider and forwards it to the static
 * injectPresenter, which sets the presenter field.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadWorkActivityInjector implements MembersInjector<UploadWorkActivity> {
  private final Provider<ResumeContract.Presenter> provider;

  public UploadWorkActivityInjector(Provider<ResumeContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<UploadWorkActivity> create(Provider<ResumeContract.Presenter> provider) {
    return new UploadWorkActivityInjector(provider);
  }

  @Override
  public void injectMembers(UploadWorkActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Callable directly when the presenter comes from somewhere other than the provider.
   */
  public static void injectPresenter(UploadWorkActivity instance,
      ResumeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
