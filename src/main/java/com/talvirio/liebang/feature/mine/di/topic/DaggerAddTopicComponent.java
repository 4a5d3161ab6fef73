/*
 * Implements AddTopicComponent. A Builder must be given a TopicInfoModule before build(). Each
 * inject call then asks that module for a new presenter and hands it to AddTopicActivityInjector
 * for the activity. The module is the component's only state: it is copied from the builder at
 * construction and used by every later inject call.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.view.AddTopicActivity;
import com.talvirio.liebang.feature.mine.view.AddTopicActivityInjector;

@SuppressWarnings("unchecked")
public final class DaggerAddTopicComponent implements AddTopicComponent {
  private TopicInfoModule topicInfoModule;

  private DaggerAddTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.topicInfoModule = builder.topicInfoModule;
  }

  @Override
  public void inject(AddTopicActivity activity) {
    injectAddTopicActivity(activity);
  }

  private AddTopicActivity injectAddTopicActivity(AddTopicActivity addTopicActivity) {
    AddTopicActivityInjector.injectPresenter(
        addTopicActivity, TopicInfoProvidesFactory.proxyProvideTopicInfo(topicInfoModule));
    return addTopicActivity;
  }

  public static final class Builder {
    private TopicInfoModule topicInfoModule;

    private Builder() {}

    public AddTopicComponent build() {
      // TopicInfoModule can only be built with a view argument, so no default is made here, unlike
      // TopicModule. Calling build() without topicInfoModule(...) throws IllegalStateException.
      if (topicInfoModule == null) {
        throw new IllegalStateException(TopicInfoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddTopicComponent(this);
    }

    public Builder topicInfoModule(TopicInfoModule topicInfoModule) {
      // Null is rejected when it is set, so the check in build() only fires when this setter was
      // never called.
      this.topicInfoModule = Preconditions.checkNotNull(topicInfoModule);
      return this;
    }
  }
}
