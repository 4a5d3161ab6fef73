/*
 * Implements ConversationGroupInjector. Each injection asks the held ConversationModule for a new
 * RelationshipContract.Repository, which is a RelationshipModel, and passes it to
 * RelationshipPresenter_MembersInjector.injectRelationshipModel for the given presenter. No
 * outside input is required, so create() works without any setup.
 */
package com.talvirio.liebang.feature.news.conversation;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.presenter.RelationshipPresenter;
import com.talvirio.liebang.feature.news.presenter.RelationshipPresenter_MembersInjector;

public final class ConversationGroupInjectorImpl implements ConversationGroupInjector {
  private ConversationModule module;

  private ConversationGroupInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Shorthand for newBuilder().build(), which falls back to a default ConversationModule.
   */
  public static ConversationGroupInjector create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.module = builder.module;
    
  }

  @Override
  public void injectConversationGroup(RelationshipPresenter relationshipPresenter) {
    injectConversationGroupMembers(relationshipPresenter);
  }

  private RelationshipPresenter injectConversationGroupMembers(RelationshipPresenter instance) {
    RelationshipPresenter_MembersInjector.injectRelationshipModel(
        instance, ConversationModule_ProvideConversationFactory.provideConversationStatic(module));
    return instance;
  }

  public static final class Builder {
    private ConversationModule module;

    private Builder() {}

    public ConversationGroupInjector build() {
      // A missing module is not an error here, because ConversationModule has a no-argument
      // constructor. setModule only needs to be called to supply a different instance.
      if (module == null) {
        this.module = new ConversationModule();
      }
      return new ConversationGroupInjectorImpl(this);
    }

    public Builder setModule(ConversationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
