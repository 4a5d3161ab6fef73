/*
 * Supplies an AllCertificationActivity with a ResumeContract.Presenter through Dagger member
 * injection. The provider is fixed at construction, and each injectMembers call reads it once and
 * hands the result to injectPresenter, which stores it in the presenter field.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCertificationActivityInjector implements MembersInjector<AllCertificationActivity> {
  private final Provider<ResumeContract.Presenter> provider;

  public AllCertificationActivityInjector(Provider<ResumeContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AllCertificationActivity> create(Provider<ResumeContract.Presenter> provider) {
    return new AllCertificationActivityInjector(provider);
  }

  /**
   * No null check is made, so whatever the provider returns, null included, ends up in the field.
   */
  @Override
  public void injectMembers(AllCertificationActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(AllCertificationActivity instance,
      ResumeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
