/*
 * Sets CommentListActivity's presenter field to a CommentContract.CommentListView taken from a
 * Provider, following Dagger's MembersInjector contract.
 */
package com.talvirio.liebang.feature.enterprise.view;

import com.talvirio.liebang.feature.enterprise.contract.CommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @类名: CommentListActivity_MembersInjector
 */

public final class CommentListActivity_MembersInjector implements MembersInjector<CommentListActivity> {
  private final Provider<CommentContract.CommentListView> provider;

  public CommentListActivity_MembersInjector(Provider<CommentContract.CommentListView> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CommentListActivity> create(Provider<CommentContract.CommentListView> provider) {
    return new CommentListActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    // Calls provider.get() on every injection, so whether activities share one presenter depends
    // on the Provider given to create or the constructor.
    injectPresenter(instance, provider.get());
  }

  /**
   * Assigns the field directly, so presenter in the activity must stay non-private.
   */
  public static void injectPresenter(CommentListActivity instance, CommentContract.CommentListView presenter) {
    instance.presenter = presenter;
  }
}
