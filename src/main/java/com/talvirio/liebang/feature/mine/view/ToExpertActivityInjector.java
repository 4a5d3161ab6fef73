/*
 * Injects a ResumeContract.Presenter into a ToExpertActivity. The stored provider is read on each
 * injectMembers call, and the static injectPresenter places the value on the activity.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToExpertActivityInjector implements MembersInjector<ToExpertActivity> {
  private final Provider<ResumeContract.Presenter> provider;

  public ToExpertActivityInjector(Provider<ResumeContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ToExpertActivity> create(Provider<ResumeContract.Presenter> provider) {
    return new ToExpertActivityInjector(provider);
  }

  @Override
  public void injectMembers(ToExpertActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * The destination is the expertPresenter field rather than a field named presenter, and the two
   * must stay in step.
   */
  public static void injectPresenter(ToExpertActivity instance, ResumeContract.Presenter presenter) {
    instance.expertPresenter = presenter;
  }
}
