package com.talvirio.liebang.feature.setting.preferences;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.view.PrivacyPolicyActivity;
import com.talvirio.liebang.feature.setting.view.PrivacyPolicyActivityInjector;
import com.talvirio.liebang.feature.setting.view.SettingActivity;
import com.talvirio.liebang.feature.setting.view.SettingActivityInjector;

/**
 * Injector for the privacy policy and settings screens. Each inject builds its own
 * PrivacyPresenter around the single view held by the module, so the two screens never share a
 * presenter.
 */
public final class DaggerPrivacyComponent implements PrivacyComponent {
  private PrivacyPresenterModule module;

  private DaggerPrivacyComponent(PrivacyComponentBuilder builder) {
    initialize(builder);
  }

  public static PrivacyComponentBuilder builder() {
    return new PrivacyComponentBuilder();
  }

  private void initialize(final PrivacyComponentBuilder builder) {

    this.module = builder.module;
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    PrivacyPolicyActivityInjector.injectProvider(instance, PrivacyPresenterFactory.providePresenter(module));
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivityInjector.injectProvider(instance, PrivacyPresenterFactory.providePresenter(module));
    return instance;
  }

  public static final class PrivacyComponentBuilder {
    private PrivacyPresenterModule module;

    private PrivacyComponentBuilder() {}

    /**
     * There is no default module because PrivacyPresenterModule needs a view. Build throws
     * IllegalStateException if privacyPresenterModule was never called.
     */
    public PrivacyComponent build() {
      if (module == null) {
        throw new IllegalStateException(PrivacyPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivacyComponent(this);
    }

    /**
     * A null module is rejected at once with NullPointerException.
     */
    public PrivacyComponentBuilder privacyPresenterModule(PrivacyPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
