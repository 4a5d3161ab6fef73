/*
 * Builds the FragmentMembersInjector that sets a WorkPresenter's model. Each injectFragment call
 * asks the ProfileModule for a model through ProfileProvider's static method, so every presenter
 * injected gets its own new WorkRepository. ProfileModule has a no-argument constructor, so
 * create() and a bare build() work without any module being set.
 */
package com.talvirio.liebang.feature.mine.di.work;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.presenter.WorkPresenter;
import com.talvirio.liebang.feature.mine.presenter.WorkPresenter_MembersInjector;

public final class FragmentInjector implements FragmentMembersInjector {
  private ProfileModule profileModule;

  private FragmentInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), which always falls back to a new ProfileModule.
   */
  public static FragmentMembersInjector create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.profileModule = builder.profileModule;
  }

  @Override
  public void injectFragment(WorkPresenter target) {
    injectFragmentChecked(target);
  }

  private WorkPresenter injectFragmentChecked(WorkPresenter fragmentPresenter) {
    // A null model fails the not-null check before WorkPresenter_MembersInjector can store it.
    WorkPresenter_MembersInjector.injectModel(
        fragmentPresenter, ProfileProvider.provideProfileStatic(profileModule));
    return fragmentPresenter;
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private Builder() {}

    public FragmentMembersInjector build() {
      // Example: create() reaches here with profileModule still null and substitutes a fresh
      // ProfileModule, so this build never throws.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      return new FragmentInjector(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }
  }
}
