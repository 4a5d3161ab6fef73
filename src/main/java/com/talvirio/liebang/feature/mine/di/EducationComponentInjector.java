/*
 * Fills a CertifyRepository's api service from the AppComponent passed to the Builder. build()
 * refuses to run until appComponent() has supplied a component. injectTarget then hands
 * userService() to the repository through its members injector.
 */
package com.talvirio.liebang.feature.mine.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.repository.CertifyRepository;
import com.talvirio.liebang.feature.mine.repository.CertifyRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class EducationComponentInjector implements EducationComponent {
  private AppComponent component;

  private EducationComponentInjector(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.component = builder.component;
  }

  @Override
  public void injectTarget(CertifyRepository target) {
    injectMembers(target);
  }

  private CertifyRepository injectMembers(CertifyRepository instance) {
    // userService() is read on every injection and never cached, so a null from AppComponent throws
    // NullPointerException here.
    CertifyRepositoryMembersInjector.injectApiService(instance,
        Preconditions.checkNotNull(component.userService(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {
    }

    public EducationComponent build() {
      // A missing AppComponent fails here with IllegalStateException, rather than later with a
      // NullPointerException inside injectTarget.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EducationComponentInjector(this);
    }

    public Builder appComponent(AppComponent component) {
      // A null argument is rejected at once by checkNotNull, so the null check in build() only
      // catches a setter that was never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
