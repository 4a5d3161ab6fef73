/*
 * Dagger member injector for OrganizationPresenter. On each injectMembers call it asks the
 * provider for a model once and assigns it to the presenter's package-private model field. The
 * static injectModel performs the same assignment with a model the caller supplies.
 */
package com.talvirio.liebang.feature.mine.presenter;

import com.talvirio.liebang.feature.mine.contract.OrganizationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationPresenterInjector implements MembersInjector<OrganizationPresenter> {
  private final Provider<OrganizationContract.Model> modelProvider;

  public OrganizationPresenterInjector(Provider<OrganizationContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OrganizationPresenter> create(Provider<OrganizationContract.Model> modelProvider) {
    return new OrganizationPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(OrganizationPresenter instance) {
    // Provider.get runs at every injection, so the provider's own scope decides whether presenters
    // share one model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(OrganizationPresenter instance, OrganizationContract.Model model) {
    instance.model = model;
  }
}
