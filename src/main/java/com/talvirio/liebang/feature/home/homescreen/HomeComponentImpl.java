/*
 * Implements HomeComponent by keeping the HomePresenterModule given to its Builder. On each
 * injectHome call, it builds a HomePresenter through HomePresenterFactory.providePresenterOf and
 * writes it into the fragment's field. build throws IllegalStateException when no module was set.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.view.HomeFragment;
import com.talvirio.liebang.feature.home.view.HomeFragmentMembersInjector;

import dagger.internal.Preconditions;

public final class HomeComponentImpl implements HomeComponent {
  private HomePresenterModule module;

  private HomeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectHome(HomeFragment fragment) {
    injectHomeMembers(fragment);
  }

  private HomeFragment injectHomeMembers(HomeFragment instance) {
    // Each call yields a new HomePresenterImpl wrapping the module's view, so a second injection
    // replaces the fragment's presenter.
    HomeFragmentMembersInjector.injectField(
        instance, HomePresenterFactory.providePresenterOf(module));
    return instance;
  }

  public static final class Builder {
    private HomePresenterModule module;

    private Builder() {}

    public HomeComponent build() {
      // The module needs a HomeView in its constructor, so no default can be made and the caller
      // must supply it through presenterModule.
      if (module == null) {
        throw new IllegalStateException(HomePresenterModule.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }

    public Builder presenterModule(HomePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
