/*
 * Gives an AccountRepo its user service, taken from the app-wide AppComponent that the builder
 * must receive before build(). No create() shortcut exists because there is no default
 * AppComponent to fall back on, and the stored component is consulted later by injectProfileView.
 */
package com.talvirio.liebang.feature.setting.account;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.model.AccountRepo;
import com.talvirio.liebang.feature.setting.model.AccountRepoMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * Never null once the component exists, because setAppComponent rejects null and build() rejects
   * an unset value.
   */
  private AppComponent appComponent;

  private DaggerProfileComponent(ProfileComponentBuilder builder) {
    initialize(builder);
  }

  public static ProfileComponentBuilder builder() {
    return new ProfileComponentBuilder();
  }

  private void initialize(final ProfileComponentBuilder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AccountRepo accountRepo) {
    injectProfileView(accountRepo);
  }

  /**
   * userService() is read on every injection. A null result throws NullPointerException with the message
   * below rather than leaving the field null.
   */
  private AccountRepo injectProfileView(AccountRepo instance) {
    AccountRepoMembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            appComponent.userService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class ProfileComponentBuilder {
    private AppComponent appComponent;

    private ProfileComponentBuilder() {}

    public ProfileComponent build() {
      // Checked at build time, so a missing dependency surfaces here as IllegalStateException
      // instead of as a NullPointerException during the first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public ProfileComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
