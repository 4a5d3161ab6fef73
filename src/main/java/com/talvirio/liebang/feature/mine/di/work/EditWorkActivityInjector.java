/*
 * Builds the ActivityInjector that gives an EditWorkActivity its presenter. The Builder requires
 * an ApiModule, and each injectActivity call asks that module, through ApiProvider's static
 * method, for a new WorkPresenter around its view. That presenter is then handed to the view
 * package's member injector.
 */
package com.talvirio.liebang.feature.mine.di.work;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.view.EditWorkActivity;

public final class EditWorkActivityInjector implements ActivityInjector {
  private ApiModule apiModule;

  private EditWorkActivityInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.apiModule = builder.apiModule;
  }

  @Override
  public void injectActivity(EditWorkActivity target) {
    injectWork(target);
  }

  private EditWorkActivity injectWork(EditWorkActivity editWorkActivity) {
    // The fully qualified name is needed because this class has the same simple name as the member
    // injector in the view package.
    com.talvirio.liebang.feature.mine.view.EditWorkActivityInjector.injectPresenter(
        editWorkActivity, ApiProvider.provideApiServiceStatic(apiModule));
    return editWorkActivity;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    public ActivityInjector build() {
      // No default module is created here, unlike FragmentInjector, because ApiModule has no
      // no-argument constructor.
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      return new EditWorkActivityInjector(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
