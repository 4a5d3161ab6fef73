/*
 * Creates EnterpriseCommentRepository instances for the dependency graph. get() calls the
 * no-argument constructor, which injects service itself, and then overwrites service with the
 * provider's value.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseCommentRepositoryFactory implements Factory<EnterpriseCommentRepository> {
  private final Provider<EnterpriseApi> serviceProvider;

  public EnterpriseCommentRepositoryFactory(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EnterpriseCommentRepository get() {
    EnterpriseCommentRepository instance = new EnterpriseCommentRepository();
    // The order matters here: assigning after construction means the provider's EnterpriseApi
    // replaces the one from the constructor's component.
    EnterpriseCommentRepositoryMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static EnterpriseCommentRepositoryFactory create(Provider<EnterpriseApi> serviceProvider) {
    return new EnterpriseCommentRepositoryFactory(serviceProvider);
  }

  /** Proxies {@link EnterpriseCommentRepository#EnterpriseCommentRepository()}. */
  public static EnterpriseCommentRepository newEnterpriseCommentRepository() {
    // Returns an instance whose service comes only from the constructor's own injection, since no
    // provider is involved.
    return new EnterpriseCommentRepository();
  }
}
