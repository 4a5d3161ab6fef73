/*
 * Implements ContentComponent by holding a HomeDataModule. On each injectContent call, it obtains
 * a HomeModel through HomeDataFactory.provideHomeDataOf and writes it into the presenter's
 * repository field. HomeDataModule needs no constructor arguments, so build creates one when none
 * was given, and create builds a working component in a single call.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.presenter.HomePresenterImpl;
import com.talvirio.liebang.feature.home.presenter.HomePresenterImpl_MembersInjector;

import dagger.internal.Preconditions;

public final class ContentComponentImpl implements ContentComponent {
  private HomeDataModule dataModule;

  private ContentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ContentComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.dataModule = builder.dataModule;
  }

  @Override
  public void injectContent(HomePresenterImpl presenter) {
    injectContentMembers(presenter);
  }

  private HomePresenterImpl injectContentMembers(HomePresenterImpl instance) {
    // The module creates a new HomeRemoteSource for every call, so each presenter injected here
    // gets its own repository object.
    HomePresenterImpl_MembersInjector.injectRepository(
        instance, HomeDataFactory.provideHomeDataOf(dataModule));
    return instance;
  }

  public static final class Builder {
    private HomeDataModule dataModule;

    private Builder() {}

    public ContentComponent build() {
      // A module set through dataModule takes precedence; the default is used only when that
      // setter was never called.
      if (dataModule == null) {
        this.dataModule = new HomeDataModule();
      }
      return new ContentComponentImpl(this);
    }

    public Builder dataModule(HomeDataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
