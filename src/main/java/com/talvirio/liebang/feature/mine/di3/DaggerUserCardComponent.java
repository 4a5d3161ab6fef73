/*
 * Implements UserCardComponent by setting a new UserCenterRepository as the model of each
 * UserCenterPresenter, through UserCenterPresenterInjector. If the builder is not given a module
 * via mineModule(...), build() and create() make a default UserCardModule. Every later inject
 * reuses that module.
 */
package com.talvirio.liebang.feature.mine.di3;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.presenter.UserCenterPresenter;
import com.talvirio.liebang.feature.mine.presenter.UserCenterPresenterInjector;

@SuppressWarnings("unchecked")
public final class DaggerUserCardComponent implements UserCardComponent {
  private UserCardModule mineModule;

  private DaggerUserCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static UserCardComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.mineModule = builder.mineModule;
  }

  @Override
  public void inject(UserCenterPresenter userCenterPresenter) {
    injectUserCard(userCenterPresenter);
  }

  private UserCenterPresenter injectUserCard(UserCenterPresenter userCenterPresenter) {
    // proxyProvideUserCard calls the module each time, so two presenters never share one
    // repository object.
    UserCenterPresenterInjector.injectModel(
        userCenterPresenter, UserCardProvidesFactory.proxyProvideUserCard(mineModule));
    return userCenterPresenter;
  }

  public static final class Builder {
    private UserCardModule mineModule;

    private Builder() {}

    public UserCardComponent build() {
      // UserCardModule needs no arguments, so a missing module is replaced with a new one instead
      // of failing.
      if (mineModule == null) {
        this.mineModule = new UserCardModule();
      }
      return new DaggerUserCardComponent(this);
    }

    public Builder mineModule(UserCardModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }
  }
}
