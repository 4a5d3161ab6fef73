/*
 * Implements FriendsComponent by keeping the FriendsPresenterModule handed to its Builder. For
 * each inject call, it creates a presenter through FriendsPresenterFactory.providePresenterOf and
 * writes it into the target's field. The fragment and activity paths use the same module, so every
 * presenter wraps the same view, but each call gets its own presenter instance. build throws
 * IllegalStateException when no module was given, and unlike ModelComponentImpl there is no create
 * method.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.view.FriendsFragment;
import com.talvirio.liebang.feature.home.view.FriendsFragmentMembersInjector;
import com.talvirio.liebang.feature.home.view.SearchExpertActivity;
import com.talvirio.liebang.feature.home.view.SearchExpertActivityMembersInjector;

import dagger.internal.Preconditions;

public final class FriendsComponentImpl implements FriendsComponent {
  /**
   * Module bound to a view; every presenter this component hands out is built from it.
   */
  private FriendsPresenterModule module;

  private FriendsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectFriends(FriendsFragment fragment) {
    injectFriendsMembers(fragment);
  }

  @Override
  public void injectSearch(SearchExpertActivity activity) {
    injectSearchMembers(activity);
  }

  private FriendsFragment injectFriendsMembers(FriendsFragment instance) {
    // Each call builds a new SearchPresenter, so injecting the same fragment twice replaces its
    // presenter with a different object.
    FriendsFragmentMembersInjector.injectField(
        instance, FriendsPresenterFactory.providePresenterOf(module));
    return instance;
  }

  private SearchExpertActivity injectSearchMembers(SearchExpertActivity instance) {
    SearchExpertActivityMembersInjector.injectField(
        instance, FriendsPresenterFactory.providePresenterOf(module));
    return instance;
  }

  public static final class Builder {
    private FriendsPresenterModule module;

    private Builder() {}

    public FriendsComponent build() {
      // The module's constructor needs a UserSearchView, so build cannot make a default one and
      // the module has to be passed in.
      if (module == null) {
        throw new IllegalStateException(FriendsPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new FriendsComponentImpl(this);
    }

    public Builder friendsPresenterModule(FriendsPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
