/*
 * Dagger component built from SysPushRepositoryModule that injects a MessageContract.Repository
 * into a MessagePresenter.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import com.talvirio.liebang.feature.news.presenter.MessagePresenter;
import dagger.Component;

@Component(modules = SysPushRepositoryModule.class)
public interface SysPushPresenterComponent {
  void inject(MessagePresenter messagePresenter);
}
