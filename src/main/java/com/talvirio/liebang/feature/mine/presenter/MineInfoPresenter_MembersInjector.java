/*
 * Dagger members injector for MineInfoPresenter. injectMembers takes one ResumeContract.Model from
 * the provider and stores it in the presenter's package-visible service field.
 */
package com.talvirio.liebang.feature.mine.presenter;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfoPresenter_MembersInjector implements MembersInjector<MineInfoPresenter> {
  private final Provider<ResumeContract.Model> serviceProvider;

  public MineInfoPresenter_MembersInjector(Provider<ResumeContract.Model> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the provider, so no Model is fetched until injectMembers is called.
   */
  public static MembersInjector<MineInfoPresenter> create(Provider<ResumeContract.Model> serviceProvider) {
    return new MineInfoPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MineInfoPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(MineInfoPresenter instance, ResumeContract.Model service) {
    instance.service = service;
  }
}
