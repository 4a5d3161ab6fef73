/*
 * Component implementation that fills a WorkRepository's service field with the user service
 * exposed by an AppComponent. The Builder must be given an AppComponent before build(), which
 * otherwise throws IllegalStateException. The component is kept, and each injectProfile call asks
 * it for the service again, so every repository injected gets whatever userService() returns at
 * that moment.
 */
package com.talvirio.liebang.feature.mine.di.work;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.repository.WorkRepository;
import com.talvirio.liebang.feature.mine.repository.WorkRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class AuthInjector implements ProfileInjector {
  private AppComponent component;

  private AuthInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.component = builder.component;
  }

  @Override
  public void injectProfile(WorkRepository target) {
    injectProfileChecked(target);
  }

  /**
   * A null from component.userService() fails the check instead of being stored in the repository.
   */
  private WorkRepository injectProfileChecked(WorkRepository workRepository) {
    WorkRepositoryMembersInjector.injectService(
        workRepository,
        Preconditions.checkNotNull(
            component.userService(), "Cannot return null from a non-@Nullable component method"));
    return workRepository;
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {}

    public ProfileInjector build() {
      // Example: builder().build() with no component(...) call reaches here and throws, and the
      // message names AppComponent.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AuthInjector(this);
    }

    public Builder component(AppComponent component) {
      // Null is rejected here, so build() sees a null component only when this setter was never
      // called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
