/*
 * Constructs a MessageModel, whose constructor already injects itself, then sets its service field
 * again from the provider.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<UserService> serviceProvider;

  public MessageModel_Factory(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageModel get() {
    MessageModel instance = newMessageModel();
    // This runs after construction, so the provider's service replaces the one set through
    // SysPushDepsComponentImpl.
    MessageModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static MessageModel_Factory create(Provider<UserService> serviceProvider) {
    return new MessageModel_Factory(serviceProvider);
  }

  public static MessageModel newMessageModel() {
    return new MessageModel();
  }
}
