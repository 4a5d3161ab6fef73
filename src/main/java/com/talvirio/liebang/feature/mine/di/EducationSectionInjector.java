/*
 * Injects an EducationPresenter with its model service, taken from an EducationModule. Unlike the
 * activity injectors, build() never fails: a module left unset is replaced with a new
 * EducationModule, so create() equals builder().build().
 */
package com.talvirio.liebang.feature.mine.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.presenter.EducationPresenter;
import com.talvirio.liebang.feature.mine.presenter.EducationPresenter_MembersInjector;

public final class EducationSectionInjector implements EducationSectionSubcomponent {
  private EducationModule module;

  private EducationSectionInjector(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static EducationSectionSubcomponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectTarget(EducationPresenter target) {
    injectMembers(target);
  }

  private EducationPresenter injectMembers(EducationPresenter instance) {
    // Each injection calls provideEducation again, so every presenter injected gets its own new
    // CertifyRepository.
    EducationPresenter_MembersInjector.injectService(instance,
        EducationModuleProvideFactory.proxyProvideEducation(module));
    return instance;
  }

  public static final class Builder {
    private EducationModule module;

    private Builder() {
    }

    public EducationSectionSubcomponent build() {
      if (module == null) {
        this.module = new EducationModule();
      }
      return new EducationSectionInjector(this);
    }

    public Builder setModule(EducationModule module) {
      // Null is rejected here; leaving the module unset instead lets build() make the default one.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
