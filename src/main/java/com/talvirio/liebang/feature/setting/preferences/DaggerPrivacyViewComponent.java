/*
 * Lets a PrivacyPresenter be injected without any setup: the builder substitutes a new
 * PrivacyModule when none is given, and create() is the shortcut for that path. Each inject call
 * asks PrivacyModelFactory for a model and hands it to PrivacyPresenterMembersInjector.
 */
package com.talvirio.liebang.feature.setting.preferences;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.presenter.PrivacyPresenter;
import com.talvirio.liebang.feature.setting.presenter.PrivacyPresenterMembersInjector;

/**
 * Gives PrivacyPresenter its repository, creating a new PrivacyRepo on each injection.
 */
public final class DaggerPrivacyViewComponent implements PrivacyViewComponent {
  /**
   * Never null after build(), because setModule rejects null and build() fills in a default.
   */
  private PrivacyModule module;

  private DaggerPrivacyViewComponent(PrivacyViewComponentBuilder builder) {
    initialize(builder);
  }

  public static PrivacyViewComponentBuilder builder() {
    return new PrivacyViewComponentBuilder();
  }

  public static PrivacyViewComponent create() {
    return builder().build();
  }

  private void initialize(final PrivacyViewComponentBuilder builder) {

    this.module = builder.module;
  }

  @Override
  public void inject(PrivacyPresenter presenter) {
    injectPrivacyView(presenter);
  }

  private PrivacyPresenter injectPrivacyView(PrivacyPresenter instance) {
    // A null model from the module throws NullPointerException inside providePrivacyModel, so the
    // presenter never receives null.
    PrivacyPresenterMembersInjector.injectRepository(instance, PrivacyModelFactory.providePrivacyModel(module));
    return instance;
  }

  public static final class PrivacyViewComponentBuilder {
    private PrivacyModule module;

    private PrivacyViewComponentBuilder() {}

    public PrivacyViewComponent build() {
      if (module == null) {
        this.module = new PrivacyModule();
      }
      return new DaggerPrivacyViewComponent(this);
    }

    public PrivacyViewComponentBuilder setModule(PrivacyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
