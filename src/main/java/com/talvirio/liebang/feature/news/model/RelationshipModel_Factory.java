/*
 * Creates a RelationshipModel, then sets its ConsultationApi field from the provider, replacing
 * the value stored by the constructor's own injection.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipModel_Factory implements Factory<RelationshipModel> {
  private final Provider<ConsultationApi> serviceProvider;

  public RelationshipModel_Factory(Provider<ConsultationApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RelationshipModel get() {
    RelationshipModel instance = newRelationshipModel();
    // This write can only come after construction. Because of that order, the provider's instance
    // is the one the model keeps.
    RelationshipModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static RelationshipModel_Factory create(Provider<ConsultationApi> serviceProvider) {
    return new RelationshipModel_Factory(serviceProvider);
  }

  public static RelationshipModel newRelationshipModel() {
    return new RelationshipModel();
  }
}
