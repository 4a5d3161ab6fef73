/*
 * Implements ProfileComponent for UserCenterRepository. The builder must be given an AppComponent,
 * which the component stores. Each inject pulls userService() from that AppComponent and passes it
 * to UserCenterRepositoryMembersInjector. No modules or cached values are held, so the
 * AppComponent reference is the only shared state.
 */
package com.talvirio.liebang.feature.mine.di3;

import dagger.internal.Preconditions;

import com.talvirio.liebang.framework.api.component.AppComponent;
import com.talvirio.liebang.feature.mine.repository.UserCenterRepository;
import com.talvirio.liebang.feature.mine.repository.UserCenterRepositoryMembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerProfileComponent implements ProfileComponent {
  private AppComponent appComponent;

  private DaggerProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserCenterRepository userCenterRepository) {
    injectProfile(userCenterRepository);
  }

  /**
   * userService() is read again on every inject, so each repository gets whatever AppComponent
   * returns at that moment. The message passed along marks null as an unaccepted result.
   */
  private UserCenterRepository injectProfile(UserCenterRepository userCenterRepository) {
    UserCenterRepositoryMembersInjector.injectService(
        userCenterRepository,
        Preconditions.checkNotNull(
            appComponent.userService(),
            "Cannot return null from a non-@Nullable component method"));
    return userCenterRepository;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ProfileComponent build() {
      // Leaving out appComponent(...) is caught here with an IllegalStateException that names
      // AppComponent, since no default can be built for a dependency.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws at once, so after build() injectProfile always has a non-null
      // appComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
