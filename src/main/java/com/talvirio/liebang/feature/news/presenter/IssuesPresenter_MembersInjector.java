/*
 * Sets IssuesPresenter's issuesModel field from a Provider, as Dagger's MembersInjector for that
 * class.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.feature.news.contract.IssuesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuesPresenter_MembersInjector implements MembersInjector<IssuesPresenter> {
  /**
   * Queried on each injectMembers call. Reuse of the repository depends on how the provider is
   * bound.
   */
  private final Provider<IssuesContract.Repository> issuesModelProvider;

  public IssuesPresenter_MembersInjector(Provider<IssuesContract.Repository> issuesModelProvider) {
    this.issuesModelProvider = issuesModelProvider;
  }

  public static MembersInjector<IssuesPresenter> create(
      Provider<IssuesContract.Repository> issuesModelProvider) {
    return new IssuesPresenter_MembersInjector(issuesModelProvider);
  }

  @Override
  public void injectMembers(IssuesPresenter instance) {
    injectIssuesModel(instance, issuesModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the package-private
   * field directly, which works because both classes are in the same package.
   */
  public static void injectIssuesModel(
      IssuesPresenter instance, IssuesContract.Repository issuesModel) {
    instance.issuesModel = issuesModel;
  }
}
