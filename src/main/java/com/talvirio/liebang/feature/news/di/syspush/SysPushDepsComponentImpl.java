/*
 * Dagger component implementation that fills a MessageModel's service from an AppComponent. The
 * AppComponent must be set on the Builder before build(). Each inject reads userService() and
 * hands it to MessageModel_MembersInjector.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.model.MessageModel;
import com.talvirio.liebang.feature.news.model.MessageModel_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class SysPushDepsComponentImpl implements SysPushDepsComponent {
  private AppComponent dependencies;

  private SysPushDepsComponentImpl(Builder builder) {
    init(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void init(final Builder builder) {

    this.dependencies = builder.dependencies;
  }

  @Override
  public void inject(MessageModel messageModel) {
    injectView(messageModel);
  }

  private MessageModel injectView(MessageModel instance) {
    // The service is fetched from AppComponent on each inject; a null result aborts with
    // NullPointerException rather than leaving the model unset.
    MessageModel_MembersInjector.injectService(instance, Preconditions.checkNotNull(dependencies.userService(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private AppComponent dependencies;

    private Builder() {}

    public SysPushDepsComponent build() {
      // No AppComponent default exists, so omitting dependencies(...) makes build throw
      // IllegalStateException.
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SysPushDepsComponentImpl(this);
    }

    public Builder dependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
