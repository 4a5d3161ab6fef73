/*
 * Wraps PresenterModule.providePresenter so that a null result throws NullPointerException instead
 * of being returned. get() uses the module given at construction. proxyProvidePresenter takes the
 * module as an argument and is the form DaggerPeopleActivityComponent calls. Both return a new
 * presenter per call.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.contract.PeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<PeopleContract.Presenter> {
  private final PresenterModule presenterModule;

  public PresenterFactory(PresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  @Override
  public PeopleContract.Presenter get() {
    return Preconditions.checkNotNull(presenterModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterFactory create(PresenterModule presenterModule) {
    return new PresenterFactory(presenterModule);
  }

  public static PeopleContract.Presenter proxyProvidePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
