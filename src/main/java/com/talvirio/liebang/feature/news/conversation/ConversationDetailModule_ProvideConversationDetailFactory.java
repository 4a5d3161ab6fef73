/*
 * Wraps ConversationDetailModule so the presenter binding can be fetched in two ways: through a
 * Factory instance (create, then get) or through the static provideConversationDetailStatic, which
 * ConversationMembersInjectorImpl uses. Both paths call the module's provider each time, so each
 * call yields a fresh RelationshipPresenter. A null result throws a NullPointerException with the
 * message shown.
 */
package com.talvirio.liebang.feature.news.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.RelationshipContract;

/**
 * Factory for the binding of {@link ConversationDetailModule#provideConversationDetail()}.
 */
public final class ConversationDetailModule_ProvideConversationDetailFactory implements Factory<RelationshipContract.Presenter> {
  private final ConversationDetailModule module;

  @Override
  public RelationshipContract.Presenter get() {
    return provideConversationDetail();
  }

  public ConversationDetailModule_ProvideConversationDetailFactory(ConversationDetailModule module) {
    this.module = module;
  }

  public RelationshipContract.Presenter provideConversationDetail() {
    return Preconditions
        .checkNotNull(
            module.provideConversationDetail(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationDetailModule_ProvideConversationDetailFactory create(ConversationDetailModule module) {
    return new ConversationDetailModule_ProvideConversationDetailFactory(module);
  }

  /**
   * Needs no factory instance, so a caller holding only the module can get a presenter directly.
   */
  public static RelationshipContract.Presenter provideConversationDetailStatic(ConversationDetailModule module) {
    return Preconditions
        .checkNotNull(
            module.provideConversationDetail(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
