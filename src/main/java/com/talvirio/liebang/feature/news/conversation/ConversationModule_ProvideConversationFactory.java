/*
 * Exposes ConversationModule's repository binding in two ways: as a Factory object, made with
 * create and read with get, and as the static provideConversationStatic used by
 * ConversationGroupInjectorImpl. Each path calls the module anew, so repositories are never shared
 * between calls. A null from the module raises a NullPointerException rather than being returned.
 */
package com.talvirio.liebang.feature.news.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.RelationshipContract;

/**
 * Factory for the binding of {@link ConversationModule#provideConversation()}.
 */
public final class ConversationModule_ProvideConversationFactory implements Factory<RelationshipContract.Repository> {
  private final ConversationModule module;

  @Override
  public RelationshipContract.Repository get() {
    return provideConversation();
  }

  public ConversationModule_ProvideConversationFactory(ConversationModule module) {
    this.module = module;
  }

  public RelationshipContract.Repository provideConversation() {
    return Preconditions
        .checkNotNull(
            module.provideConversation(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationModule_ProvideConversationFactory create(ConversationModule module) {
    return new ConversationModule_ProvideConversationFactory(module);
  }

  /**
   * Applies the same null check as the instance method but takes the module directly, so no
   * factory object is needed.
   */
  public static RelationshipContract.Repository provideConversationStatic(ConversationModule module) {
    return Preconditions
        .checkNotNull(
            module.provideConversation(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
