/*
 * Sets the service field of EnterpriseCommentRepository. The field is package-private, so this
 * class in the same package can write it directly.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseCommentRepositoryMembersInjector implements MembersInjector<EnterpriseCommentRepository> {
  private final Provider<EnterpriseApi> serviceProvider;

  public EnterpriseCommentRepositoryMembersInjector(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(EnterpriseCommentRepository instance) {
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<EnterpriseCommentRepository> create(
      Provider<EnterpriseApi> serviceProvider) {
    return new EnterpriseCommentRepositoryMembersInjector(serviceProvider);
  }

  public static void injectService(
      EnterpriseCommentRepository instance, EnterpriseApi service) {
    // Static form used by EnterpriseCommentRepositoryFactory.get(). It takes a ready EnterpriseApi
    // instead of a provider.
    instance.service = service;
  }
}
