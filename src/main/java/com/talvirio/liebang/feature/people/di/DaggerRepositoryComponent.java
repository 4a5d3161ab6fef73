/*
 * Implements RepositoryComponent, which sets a PeopleRepository's api field from the userService
 * method of an AppComponent supplied through the Builder. The AppComponent is required. build
 * throws IllegalStateException if it was never set, and passing null to the setter fails at once
 * in checkNotNull.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.data.PeopleRepository;
import com.talvirio.liebang.feature.people.data.PeopleRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Kept for the component's life and queried again on every inject.
   */
  private AppComponent appComponent;

  private DaggerRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PeopleRepository repository) {
    injectPeopleRepository(repository);
  }

  private PeopleRepository injectPeopleRepository(PeopleRepository instance) {
    // Each call asks the AppComponent afresh. A null result throws NullPointerException with the
    // given message instead of leaving api null.
    PeopleRepositoryMembersInjector.setApi(instance,
        Preconditions.checkNotNull(appComponent.userService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public RepositoryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepositoryComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
