/*
 * Dagger members injector for the push-message fragment: injectMembers fetches a presenter from
 * the stored provider and assigns it to the fragment's presenter field via injectPresenter.
 */
package com.talvirio.liebang.feature.news.view;

import com.talvirio.liebang.feature.news.contract.MessageContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SysPushFragmentMembersInjector implements MembersInjector<SysPushFragment> {
  private final Provider<MessageContract.Presenter> presenterProvider;

  public SysPushFragmentMembersInjector(Provider<MessageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SysPushFragment> create(Provider<MessageContract.Presenter> presenterProvider) {
    return new SysPushFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SysPushFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must stay non-private and
   * reachable from this package.
   */
  public static void injectPresenter(SysPushFragment instance, MessageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
