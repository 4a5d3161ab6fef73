/*
 * Writes MessageModel.service in one of two ways: injectMembers takes it from the held provider,
 * and the static injectService, which MessageModel_Factory calls, takes a value passed in.
 */
package com.talvirio.liebang.feature.news.model;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModel_MembersInjector implements MembersInjector<MessageModel> {
  private final Provider<UserService> serviceProvider;

  public MessageModel_MembersInjector(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MessageModel> create(Provider<UserService> serviceProvider) {
    return new MessageModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MessageModel instance) {
    injectService(instance);
  }

  public void injectService(MessageModel  instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Direct field write with no null check. A null service is stored as is and fails only later,
   * when a repository method uses it.
   */
  public static void injectService(MessageModel instance, UserService service) {
    instance.service = service;
  }
}
