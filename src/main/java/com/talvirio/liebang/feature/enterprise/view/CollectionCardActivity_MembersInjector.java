/*
 * Sets CollectionCardActivity's presenter field to a CardContract.CardListView taken from a
 * Provider, following Dagger's MembersInjector contract.
 */
package com.talvirio.liebang.feature.enterprise.view;

import com.talvirio.liebang.feature.enterprise.contract.CardContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @类名: CollectionCardActivity_MembersInjector
 */

public final class CollectionCardActivity_MembersInjector implements MembersInjector<CollectionCardActivity> {
  private final Provider<CardContract.CardListView> provider;

  public CollectionCardActivity_MembersInjector(Provider<CardContract.CardListView> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CollectionCardActivity> create(Provider<CardContract.CardListView> provider) {
    return new CollectionCardActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CollectionCardActivity instance) {
    // Calls provider.get() on every injection, so whether activities share one presenter depends
    // on the Provider given to create or the constructor.
    injectPresenter(instance, provider.get());
  }

  /**
   * Assigns the field directly, so presenter in the activity must stay non-private.
   */
  public static void injectPresenter(CollectionCardActivity instance, CardContract.CardListView presenter) {
    instance.presenter = presenter;
  }
}
