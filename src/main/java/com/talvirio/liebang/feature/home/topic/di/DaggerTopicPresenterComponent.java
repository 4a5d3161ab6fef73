/*
 * Injects TopicListPresenterImpl's model with a TopicModel from TopicRemoteModule. create() and an
 * unconfigured builder both fall back to a default module. Every injection calls provideTopicApi,
 * which constructs a new TopicRemoteSource, so each presenter gets its own remote source and each
 * source runs its own DaggerTopicRemoteComponent build.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.presenter.TopicListPresenterImpl;
import com.talvirio.liebang.feature.home.presenter.TopicListPresenterImpl_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTopicPresenterComponent implements TopicPresenterComponent {
  private TopicRemoteModule topicRemoteModule;

  private DaggerTopicPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which supplies the default module.
   */
  public static TopicPresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.topicRemoteModule = builder.topicRemoteModule;
  }

  @Override
  public void injectTopicPresenter(TopicListPresenterImpl topicPresenter) {
    injectAndReturnTopicPresenter(topicPresenter);
  }

  private TopicListPresenterImpl injectAndReturnTopicPresenter(TopicListPresenterImpl instance) {
    // Constructing the TopicRemoteSource here needs ServiceHolder.getService() to be non-null. Its
    // constructor passes that value to setAppComponent, which rejects null with
    // NullPointerException.
    TopicListPresenterImpl_MembersInjector.injectModel(instance, TopicRemoteModuleFactory.provideTopicApiProxy(this.topicRemoteModule));
    return instance;
  }

  public static final class Builder {
    private TopicRemoteModule topicRemoteModule;

    private Builder() {
    }

    public TopicPresenterComponent build() {
      // The module needs no arguments, so a default one is created when none was set
      if (topicRemoteModule == null) {
        this.topicRemoteModule = new TopicRemoteModule();
      }
      return new DaggerTopicPresenterComponent(this);
    }

    public Builder setTopicRemoteModule(TopicRemoteModule topicRemoteModule) {
      this.topicRemoteModule = Preconditions.checkNotNull(topicRemoteModule);
      return this;
    }

  }
}
