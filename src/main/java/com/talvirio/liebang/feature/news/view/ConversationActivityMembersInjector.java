/*
 * Supplies a ConversationActivity with its relationship presenter from a Dagger provider. create
 * wraps the provider, and injectMembers takes one presenter from it and hands it to the static
 * injectPresenter. That method writes the field directly, so the field cannot be private.
 */
package com.talvirio.liebang.feature.news.view;

import com.talvirio.liebang.feature.news.contract.RelationshipContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConversationActivityMembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<RelationshipContract.Presenter> presenterProvider;

  public ConversationActivityMembersInjector(Provider<RelationshipContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(Provider<RelationshipContract.Presenter> presenterProvider) {
    return new ConversationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConversationActivity instance, RelationshipContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
