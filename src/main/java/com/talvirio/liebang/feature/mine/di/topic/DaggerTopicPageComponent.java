/*
 * Implements TopicPageComponent, which depends on AppComponent rather than on modules. Each inject
 * takes the user service from the stored AppComponent and hands it to
 * TopicRepositoryMembersInjector for the repository. The builder requires an AppComponent before
 * build(), and that reference is the component's only state.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.repository.TopicRepository;
import com.talvirio.liebang.feature.mine.repository.TopicRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTopicPageComponent implements TopicPageComponent {
  private AppComponent appComponent;

  private DaggerTopicPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TopicRepository topicRepository) {
    injectTopicPage(topicRepository);
  }

  /**
   * userService() is called on each inject rather than held here, so repositories receive the value
   * AppComponent returns at that time.
   */
  private TopicRepository injectTopicPage(TopicRepository topicRepository) {
    // If userService() returns null, checkNotNull throws a NullPointerException with the given
    // message, and nothing is injected.
    TopicRepositoryMembersInjector.injectService(
        topicRepository,
        Preconditions.checkNotNull(
            appComponent.userService(),
            "Cannot return null from a non-@Nullable component method"));
    return topicRepository;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public TopicPageComponent build() {
      // There is no default for a dependency component, so leaving out appComponent(...) fails
      // here with IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicPageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
