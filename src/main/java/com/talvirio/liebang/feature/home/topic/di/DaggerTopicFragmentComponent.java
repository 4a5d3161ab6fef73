/*
 * Implements TopicFragmentComponent by giving each TopicFragment or Topic2Fragment a newly built
 * presenter from TopicFragmentModule. The Builder has to receive a module before build(), because
 * that module holds the view the presenter is created with. Each inject call asks the module
 * again, so two fragments injected from one component get separate presenters bound to the same
 * view.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.view.Topic2Fragment;
import com.talvirio.liebang.feature.home.view.Topic2FragmentMembersInjector;
import com.talvirio.liebang.feature.home.view.TopicFragment;
import com.talvirio.liebang.feature.home.view.TopicFragmentMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTopicFragmentComponent implements TopicFragmentComponent {
  private TopicFragmentModule topicFragmentModule;

  private DaggerTopicFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.topicFragmentModule = builder.topicFragmentModule;
  }

  @Override
  public void injectTopicFragment(TopicFragment topicFragment) {
    injectAndReturnTopicFragment(topicFragment);
  }

  @Override
  public void injectTopic2Fragment(Topic2Fragment topic2Fragment) {
    injectAndReturnTopic2Fragment(topic2Fragment);
  }

  /**
   * provideTopicRepositoryProxy calls the module each time and throws NullPointerException if it
   * returns null, so no presenter is shared between injections.
   */
  private TopicFragment injectAndReturnTopicFragment(TopicFragment instance) {
    TopicFragmentMembersInjector.injectField(instance, TopicFragmentModuleFactory.provideTopicRepositoryProxy(this.topicFragmentModule));
    return instance;
  }

  private Topic2Fragment injectAndReturnTopic2Fragment(Topic2Fragment instance) {
    Topic2FragmentMembersInjector.injectField(instance, TopicFragmentModuleFactory.provideTopicRepositoryProxy(this.topicFragmentModule));
    return instance;
  }


  public static final class Builder {
    private TopicFragmentModule topicFragmentModule;

    private Builder() {
    }


    public TopicFragmentComponent build() {
      // No default can be made because TopicFragmentModule has no no-argument constructor, so an
      // unset module fails here rather than at injection.
      if (topicFragmentModule == null) {
        throw new IllegalStateException(TopicFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicFragmentComponent(this);
    }

    public Builder topicFragmentModule(TopicFragmentModule module) {
      this.topicFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
