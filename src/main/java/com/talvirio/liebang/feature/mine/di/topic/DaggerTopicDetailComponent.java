/*
 * Implements TopicDetailComponent by giving each TopicPresenter a new TopicRepository as its
 * model, through TopicPresenterInjector. Setting a module on the builder is optional. build() and
 * create() fall back to a fresh TopicModule, which the component keeps and reuses for every inject
 * call.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.presenter.TopicPresenter;
import com.talvirio.liebang.feature.mine.presenter.TopicPresenterInjector;

@SuppressWarnings("unchecked")
public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  private TopicModule topicModule;

  private DaggerTopicDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static TopicDetailComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.topicModule = builder.topicModule;
  }

  @Override
  public void inject(TopicPresenter topicPresenter) {
    injectTopicDetail(topicPresenter);
  }

  private TopicPresenter injectTopicDetail(TopicPresenter topicPresenter) {
    // Each call runs TopicModule.provideTopic again, so two injections receive two separate
    // repositories.
    TopicPresenterInjector.injectModel(
        topicPresenter, TopicProvidesFactory.proxyProvideTopic(topicModule));
    return topicPresenter;
  }

  public static final class Builder {
    private TopicModule topicModule;

    private Builder() {}

    public TopicDetailComponent build() {
      // TopicModule has a no-argument constructor, so leaving it unset is allowed and a default
      // instance is made here; create() depends on this.
      if (topicModule == null) {
        this.topicModule = new TopicModule();
      }
      return new DaggerTopicDetailComponent(this);
    }

    public Builder topicModule(TopicModule topicModule) {
      this.topicModule = Preconditions.checkNotNull(topicModule);
      return this;
    }
  }
}
