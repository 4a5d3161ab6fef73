/*
 * Implements ModelComponent by holding a FriendsDataModule. On each injectModel call, it obtains a
 * UserSearchModel through FriendsDataFactory and writes it into the presenter's repository field.
 * The module has a no-argument constructor, so build supplies one when none was set, and create
 * can build the component with no setup.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.presenter.SearchPresenter;
import com.talvirio.liebang.feature.home.presenter.SearchPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class ModelComponentImpl implements ModelComponent {
  private FriendsDataModule dataModule;

  private ModelComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ModelComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.dataModule = builder.dataModule;
  }

  @Override
  public void injectModel(SearchPresenter presenter) {
    injectModelMembers(presenter);
  }

  private SearchPresenter injectModelMembers(SearchPresenter instance) {
    // A fresh SearchRemoteSource per injection, so two presenters injected here never share one
    // repository.
    SearchPresenter_MembersInjector.injectRepository(
        instance, FriendsDataFactory.provideFriendsDataOf(dataModule));
    return instance;
  }

  public static final class Builder {
    private FriendsDataModule dataModule;

    private Builder() {}

    public ModelComponent build() {
      // A module passed through dataModule is kept; a default one is created only when none was
      // supplied.
      if (dataModule == null) {
        this.dataModule = new FriendsDataModule();
      }
      return new ModelComponentImpl(this);
    }

    public Builder dataModule(FriendsDataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
