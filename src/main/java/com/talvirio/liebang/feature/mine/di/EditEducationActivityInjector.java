/*
 * Injects an EditEducationActivity with a presenter made by an EducationSectionModule. The Builder
 * must be given that module before build(), which rejects a missing one. Each injectActivity call
 * asks the module for a new presenter through the proxy, so two injections give two presenters
 * that share the module's one view.
 */
package com.talvirio.liebang.feature.mine.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.view.EditEducationActivity;

public final class EditEducationActivityInjector implements EditEducationActivitySubcomponent {
  private EducationSectionModule module;

  private EditEducationActivityInjector(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectActivity(EditEducationActivity activity) {
    injectMembers(activity);
  }

  private EditEducationActivity injectMembers(EditEducationActivity instance) {
    // The presenter is made at injection time, not when the injector is built, so an activity
    // injected twice gets a fresh presenter each time.
    com.talvirio.liebang.feature.mine.view.EditEducationActivityInjector.injectPresenter(instance,
        EducationSectionModuleProvideFactory.proxyProvideSection(module));
    return instance;
  }

  public static final class Builder {
    private EducationSectionModule module;

    private Builder() {
    }

    public EditEducationActivitySubcomponent build() {
      // No default module is made here, because EducationSectionModule's only constructor needs a
      // view argument.
      if (module == null) {
        throw new IllegalStateException(EducationSectionModule.class.getCanonicalName() + " must be set");
      }
      return new EditEducationActivityInjector(this);
    }

    public Builder educationSectionModule(EducationSectionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
