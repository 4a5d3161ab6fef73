/*
 * Implements PeopleActivityComponent. A Builder collects a required PresenterModule, and inject
 * gives the activity a presenter made by that module. The module is kept for the component's life.
 * Each inject call asks it for a presenter through PresenterFactory, and since providePresenter
 * constructs a new PeoplePresenter each time, every injection gets its own instance.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.view.PeopleActivity;
import com.talvirio.liebang.feature.people.view.PeopleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPeopleActivityComponent implements PeopleActivityComponent {
  private PresenterModule presenterModule;

  private DaggerPeopleActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    this.presenterModule = builder.presenterModule;
  }

  @Override
  public void inject(PeopleActivity activity) {
    injectPeopleActivity(activity);
  }

  private PeopleActivity injectPeopleActivity(PeopleActivity instance) {
    PeopleActivity_MembersInjector.injectFriendPresenter(instance, PresenterFactory.proxyProvidePresenter(presenterModule));
    return instance;
  }

  public static final class Builder {
    private PresenterModule presenterModule;

    private Builder() {}

    public PeopleActivityComponent build() {
      // build fails with IllegalStateException unless presenterModule was set, since the module
      // cannot be made without the view its constructor takes.
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeopleActivityComponent(this);
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
