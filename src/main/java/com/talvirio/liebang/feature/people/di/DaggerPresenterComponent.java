/*
 * Implements PresenterComponent, which fills a PeoplePresenter's repository field from a
 * RepositoryModule. Unlike the activity component, the module is optional: build creates a default
 * RepositoryModule when none was given, so create() works with no setup. Each inject call asks the
 * module for a new repository.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.presenter.PeoplePresenter;
import com.talvirio.liebang.feature.people.presenter.PeoplePresenterMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPresenterComponent implements PresenterComponent {
  private RepositoryModule repositoryModule;

  private DaggerPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(Builder builder) {
    this.repositoryModule = builder.repositoryModule;
  }

  @Override
  public void inject(PeoplePresenter presenter) {
    injectPeoplePresenter(presenter);
  }

  private PeoplePresenter injectPeoplePresenter(PeoplePresenter instance) {
    // Goes through RepositoryFactory, whose check throws NullPointerException if the module
    // returns null.
    PeoplePresenterMembersInjector.setRepository(instance, RepositoryFactory.proxyProvideRepository(repositoryModule));
    return instance;
  }

  public static final class Builder {
    private RepositoryModule repositoryModule;

    private Builder() {}

    public PresenterComponent build() {
      // RepositoryModule has a no-argument constructor, so a default can be built here instead of
      // failing.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerPresenterComponent(this);
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
