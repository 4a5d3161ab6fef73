/*
 * Sets RelationshipPresenter's relationshipModel field from a Provider, as Dagger's
 * MembersInjector for that class.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.feature.news.contract.RelationshipContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipPresenter_MembersInjector implements MembersInjector<RelationshipPresenter> {
  /**
   * Read once on each injectMembers call. Whether the same repository is returned each time is
   * decided by the provider.
   */
  private final Provider<RelationshipContract.Repository> relationshipModelProvider;

  public RelationshipPresenter_MembersInjector(
      Provider<RelationshipContract.Repository> relationshipModelProvider) {
    this.relationshipModelProvider = relationshipModelProvider;
  }

  public static MembersInjector<RelationshipPresenter> create(
      Provider<RelationshipContract.Repository> relationshipModelProvider) {
    return new RelationshipPresenter_MembersInjector(relationshipModelProvider);
  }

  @Override
  public void injectMembers(RelationshipPresenter instance) {
    injectRelationshipModel(instance, relationshipModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the package-private
   * field directly, which only compiles because this class is in the presenter's package.
   */
  public static void injectRelationshipModel(
      RelationshipPresenter instance,
      RelationshipContract.Repository relationshipModel) {
    instance.relationshipModel = relationshipModel;
  }
}
