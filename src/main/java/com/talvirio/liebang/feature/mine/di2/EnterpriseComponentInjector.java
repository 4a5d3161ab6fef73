/*
 * Fills an OrganizationRepository's service from the AppComponent given to the Builder. build()
 * throws until setComponent() has supplied a component. injectTarget then passes
 * organizationService() to the repository's members injector.
 */
package com.talvirio.liebang.feature.mine.di2;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.repository.OrganizationRepository;
import com.talvirio.liebang.feature.mine.repository.OrganizationRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class EnterpriseComponentInjector implements EnterpriseComponent {
  private AppComponent component;

  private EnterpriseComponentInjector(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.component = builder.component;
  }

  @Override
  public void injectTarget(OrganizationRepository target) {
    injectMembers(target);
  }

  private OrganizationRepository injectMembers(OrganizationRepository instance) {
    // organizationService() is fetched on each injection and must not return null; a null result
    // ends in a NullPointerException from checkNotNull.
    OrganizationRepositoryMembersInjector.injectService(instance,
        Preconditions.checkNotNull(component.organizationService(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {
    }

    public EnterpriseComponent build() {
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EnterpriseComponentInjector(this);
    }

    /**
     * Rejects null right away, so build()'s check only catches a setter that was never called.
     */
    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
