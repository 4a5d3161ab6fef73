/*
 * Injects a ResumeContract.Presenter into an ExpertCertificationActivity. The provider is kept
 * from construction, and each injectMembers call pulls one presenter from it and hands it to
 * injectPresenter, which sets the activity's presenter field.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertCertificationActivityInjector implements MembersInjector<ExpertCertificationActivity> {
  private final Provider<ResumeContract.Presenter> provider;

  public ExpertCertificationActivityInjector(Provider<ResumeContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ExpertCertificationActivity> create(
      Provider<ResumeContract.Presenter> provider) {
    return new ExpertCertificationActivityInjector(provider);
  }

  /**
   * The provider is consulted anew on every injection rather than once at construction.
   */
  @Override
  public void injectMembers(ExpertCertificationActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(ExpertCertificationActivity instance,
      ResumeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
