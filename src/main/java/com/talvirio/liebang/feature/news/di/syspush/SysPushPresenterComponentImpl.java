/*
 * Dagger component implementation that gives a MessagePresenter its repository. The module takes
 * no arguments, so create() and a bare Builder both work. Each inject obtains a repository from
 * SysPushRepositoryFactory and sets it through MessagePresenter_MembersInjector.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.presenter.MessagePresenter;
import com.talvirio.liebang.feature.news.presenter.MessagePresenter_MembersInjector;

public final class SysPushPresenterComponentImpl implements SysPushPresenterComponent {
  private SysPushRepositoryModule repositoryModule;

  private SysPushPresenterComponentImpl(Builder builder) {
    init(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SysPushPresenterComponent create() {
    return new Builder().build();
  }

  private void init(final Builder builder) {

    this.repositoryModule = builder.repositoryModule;
  }

  @Override
  public void inject(MessagePresenter messagePresenter) {
    injectPresenter(messagePresenter);
  }

  private MessagePresenter injectPresenter(MessagePresenter instance) {
    // Each injection gets a new MessageModel from the module. That model does not pass through
    // SysPushDepsComponent on this path, so its service is not set here.
    MessagePresenter_MembersInjector.injectMessageModel(instance, SysPushRepositoryFactory.provideRepository(repositoryModule));
    return instance;
  }

  public static final class Builder {
    private SysPushRepositoryModule repositoryModule;

    private Builder() {}

    public SysPushPresenterComponent build() {
      // SysPushRepositoryModule has a no-argument constructor, so a missing module is created
      // rather than treated as an error.
      if (repositoryModule == null) {
        this.repositoryModule = new SysPushRepositoryModule();
      }
      return new SysPushPresenterComponentImpl(this);
    }

    public Builder repositoryModule(SysPushRepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
