/*
 * Puts a UserCenterContract.Presenter into a CertificationSuccessActivity's presenter field. The
 * injector keeps a provider, calls get on it for every injectMembers call, and delegates the
 * assignment to the static injectPresenter.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationSuccessActivityInjector implements MembersInjector<CertificationSuccessActivity> {
  private final Provider<UserCenterContract.Presenter> provider;

  public CertificationSuccessActivityInjector(Provider<UserCenterContract.Presenter> provider) {
    this.provider = provider;
  }

  /**
   * Does the same as the public constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CertificationSuccessActivity> create(
      Provider<UserCenterContract.Presenter> provider) {
    return new CertificationSuccessActivityInjector(provider);
  }

  @Override
  public void injectMembers(CertificationSuccessActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(CertificationSuccessActivity instance,
      UserCenterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
