/*
 * Sets IssuesListPresenter's repository field from a Provider, as Dagger's MembersInjector for
 * that class.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.feature.news.contract.ApplyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuesListPresenter_MembersInjector implements MembersInjector<IssuesListPresenter> {
  /**
   * Queried once on each injectMembers call. Whether it returns a shared repository or a new one
   * depends on the provider.
   */
  private final Provider<ApplyContract.Repository> issuesListModelProvider;

  public IssuesListPresenter_MembersInjector(
      Provider<ApplyContract.Repository> issuesListModelProvider) {
    this.issuesListModelProvider = issuesListModelProvider;
  }

  public static MembersInjector<IssuesListPresenter> create(
      Provider<ApplyContract.Repository> issuesListModelProvider) {
    return new IssuesListPresenter_MembersInjector(issuesListModelProvider);
  }

  @Override
  public void injectMembers(IssuesListPresenter instance) {
    injectIssuesListModel(instance, issuesListModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the package-private
   * field directly, which only works because this class is in the same package.
   */
  public static void injectIssuesListModel(
      IssuesListPresenter instance, ApplyContract.Repository issuesListModel) {
    instance.issuesListModel = issuesListModel;
  }
}
