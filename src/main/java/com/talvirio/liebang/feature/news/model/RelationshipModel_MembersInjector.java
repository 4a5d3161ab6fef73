/*
 * Fills RelationshipModel.service with a ConsultationApi in one of two ways: injectMembers uses
 * the stored provider, and the static injectService takes a given value.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipModel_MembersInjector implements MembersInjector<RelationshipModel> {
  private final Provider<ConsultationApi> serviceProvider;

  public RelationshipModel_MembersInjector(Provider<ConsultationApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RelationshipModel> create(Provider<ConsultationApi> serviceProvider) {
    return new RelationshipModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RelationshipModel instance) {
    injectService(instance);
  }

  /**
   * Each call asks the provider once. RelationshipModel_Factory uses the static overload below,
   * not this one.
   */
  public void injectService(RelationshipModel  instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectService(RelationshipModel instance, ConsultationApi service) {
    instance.service = service;
  }
}
