/*
 * Implements ConversationMembersInjector by keeping the ConversationDetailModule passed to its
 * Builder. For each activity injected, it builds a new RelationshipPresenter through the module
 * and passes it to ConversationActivityMembersInjector.injectPresenter. The module must be set
 * before build, because it carries the View2 the presenter is built with and there is no default.
 */
package com.talvirio.liebang.feature.news.conversation;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.view.ConversationActivity;
import com.talvirio.liebang.feature.news.view.ConversationActivityMembersInjector;

public final class ConversationMembersInjectorImpl implements ConversationMembersInjector {
  private ConversationDetailModule module;

  private ConversationMembersInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectConversationActivity(ConversationActivity conversationActivity) {
    injectConversationMembers(conversationActivity);
  }

  /**
   * Injecting the same activity twice creates two presenters, since nothing is cached between
   * calls.
   */
  private ConversationActivity injectConversationMembers(ConversationActivity instance) {
    ConversationActivityMembersInjector.injectPresenter(
        instance, ConversationDetailModule_ProvideConversationDetailFactory.provideConversationDetailStatic(module));
    return instance;
  }

  public static final class Builder {
    private ConversationDetailModule module;

    private Builder() {}

    public ConversationMembersInjector build() {
      // Throws an IllegalStateException naming ConversationDetailModule when setModule was
      // skipped.
      if (module == null) {
        throw new IllegalStateException(ConversationDetailModule.class.getCanonicalName() + " must be set");
      }
      return new ConversationMembersInjectorImpl(this);
    }

    public Builder setModule(ConversationDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
