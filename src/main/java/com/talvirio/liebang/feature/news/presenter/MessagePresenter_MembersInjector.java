/*
 * Sets MessagePresenter's messageModel field from a Provider, as Dagger's MembersInjector for that
 * class.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.feature.news.contract.MessageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  /**
   * Read once on each injectMembers call. Whether it returns the same repository every time
   * depends on the provider.
   */
  private final Provider<MessageContract.Repository> messageModelProvider;

  public MessagePresenter_MembersInjector(
      Provider<MessageContract.Repository> messageModelProvider) {
    this.messageModelProvider = messageModelProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<MessageContract.Repository> messageModelProvider) {
    return new MessagePresenter_MembersInjector(messageModelProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    injectMessageModel(instance, messageModelProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. The direct write to the
   * package-private field requires this class to be in the presenter's package.
   */
  public static void injectMessageModel(
      MessagePresenter instance, MessageContract.Repository messageModel) {
    instance.messageModel = messageModel;
  }
}
