/*
 * Writes the package-private repository field of EnterpriseCommentPresenter. injectMembers takes
 * it from its provider, and the static injectRepository takes a given CommentRepository.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import com.talvirio.liebang.feature.enterprise.contract.CommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseCommentPresenterMembersInjector implements MembersInjector<EnterpriseCommentPresenter> {
  private final Provider<CommentContract.CommentRepository> repositoryProvider;

  public EnterpriseCommentPresenterMembersInjector(Provider<CommentContract.CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EnterpriseCommentPresenter instance) {
    // Asks the provider for a repository on every injection instead of caching one in this class.
    instance.repository = this.repositoryProvider.get();
  }

  public static MembersInjector<EnterpriseCommentPresenter> create(
          Provider<CommentContract.CommentRepository> repositoryProvider) {
    return new EnterpriseCommentPresenterMembersInjector(repositoryProvider);
  }

  public static void injectRepository(
          EnterpriseCommentPresenter instance,
          CommentContract.CommentRepository repository) {
    // Static form that takes a ready repository, with no provider involved.
    instance.repository = repository;
  }
}
