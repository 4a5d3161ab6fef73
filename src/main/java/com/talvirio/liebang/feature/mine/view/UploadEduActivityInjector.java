/*
 * Sets an UploadEduActivity's presenter field from a provider of ResumeContract.Presenter. create
 * and the constructor only keep the provider; injectMembers fetches the value and injectPresenter
 * assigns it.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadEduActivityInjector implements MembersInjector<UploadEduActivity> {
  private final Provider<ResumeContract.Presenter> provider;

  public UploadEduActivityInjector(Provider<ResumeContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<UploadEduActivity> create(Provider<ResumeContract.Presenter> provider) {
    return new UploadEduActivityInjector(provider);
  }

  @Override
  public void injectMembers(UploadEduActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(UploadEduActivity instance, ResumeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
