/*
 * Gives a PrivacyRepo its user service from the app-wide AppComponent, which the builder must
 * receive before build(). The component keeps only that AppComponent and calls into it from
 * injectSettingPresenter. It mirrors DaggerProfileComponent but targets the privacy repository.
 */
package com.talvirio.liebang.feature.setting.preferences;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.model.PrivacyRepo;
import com.talvirio.liebang.feature.setting.model.PrivacyRepoMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Non-null for the component's lifetime, because setAppComponent rejects null and build()
   * rejects a missing value.
   */
  private AppComponent appComponent;

  private DaggerSettingsComponent(SettingsComponentBuilder builder) {
    initialize(builder);
  }

  public static SettingsComponentBuilder builder() {
    return new SettingsComponentBuilder();
  }

  private void initialize(final SettingsComponentBuilder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PrivacyRepo settingPresenter) {
    injectSettingPresenter(settingPresenter);
  }

  /**
   * userService() is read on every injection. A null result throws NullPointerException with the message
   * below instead of being stored.
   */
  private PrivacyRepo injectSettingPresenter(PrivacyRepo instance) {
    PrivacyRepoMembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            appComponent.userService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class SettingsComponentBuilder {
    private AppComponent appComponent;

    private SettingsComponentBuilder() {}

    public SettingsComponent build() {
      // Failing here with IllegalStateException keeps an unset AppComponent from turning into a
      // NullPointerException during the first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public SettingsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
