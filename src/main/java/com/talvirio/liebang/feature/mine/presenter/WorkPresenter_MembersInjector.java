/*
 * Injects the model dependency into a WorkPresenter. injectMembers asks the provider for a model
 * on each call and assigns it directly to the presenter's package-private field, which is why this
 * class sits in the same package.
 */
package com.talvirio.liebang.feature.mine.presenter;

import com.talvirio.liebang.feature.mine.contract.WorkContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPresenter_MembersInjector implements MembersInjector<WorkPresenter> {
  private final Provider<WorkContract.Model> modelProvider;

  public WorkPresenter_MembersInjector(
      Provider<WorkContract.Model> modelProvider
      ) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WorkPresenter> create(
      Provider<WorkContract.Model> modelProvider) {
    return new WorkPresenter_MembersInjector(
        modelProvider);
  }

  @Override
  public void injectMembers(WorkPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(WorkPresenter instance, WorkContract.Model model) {
    instance.model = model;
  }
}
