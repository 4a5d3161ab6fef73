/*
 * Dagger members injector for EducationPresenter. Each injectMembers call fetches an
 * EducationContract.Model from the provider and assigns it to the presenter's package-visible
 * service field.
 */
package com.talvirio.liebang.feature.mine.presenter;

import com.talvirio.liebang.feature.mine.contract.EducationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationPresenter_MembersInjector implements MembersInjector<EducationPresenter> {
  private final Provider<EducationContract.Model> serviceProvider;

  public EducationPresenter_MembersInjector(Provider<EducationContract.Model> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EducationPresenter> create(
      Provider<EducationContract.Model> serviceProvider) {
    return new EducationPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EducationPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static, so a caller that already has a Model can inject it without going through the provider.
   * The target field must stay non-private for this direct assignment to compile.
   */
  public static void injectService(EducationPresenter instance, EducationContract.Model service) {
    instance.service = service;
  }
}
