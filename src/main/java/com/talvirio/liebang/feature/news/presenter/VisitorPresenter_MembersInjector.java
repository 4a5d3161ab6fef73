/*
 * Sets VisitorPresenter's visitorModel field from a Provider, as Dagger's MembersInjector for that
 * class.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.feature.news.contract.VisitorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorPresenter_MembersInjector implements MembersInjector<VisitorPresenter> {
  /**
   * Queried on each injectMembers call. Whether it returns one shared repository depends on the
   * provider.
   */
  private final Provider<VisitorContract.Repository> visitorModelProvider;

  public VisitorPresenter_MembersInjector(
      Provider<VisitorContract.Repository> visitorModelProvider) {
    this.visitorModelProvider = visitorModelProvider;
  }

  public static MembersInjector<VisitorPresenter> create(
      Provider<VisitorContract.Repository> visitorModelProvider) {
    return new VisitorPresenter_MembersInjector(visitorModelProvider);
  }

  @Override
  public void injectMembers(VisitorPresenter instance) {
    injectVisitorModel(instance, visitorModelProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. The direct assignment works
   * only because the field is package-private and both classes are in the same package.
   */
  public static void injectVisitorModel(
      VisitorPresenter instance, VisitorContract.Repository visitorModel) {
    instance.visitorModel = visitorModel;
  }
}
