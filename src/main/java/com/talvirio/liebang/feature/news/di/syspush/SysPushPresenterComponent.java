package com.talvirio.liebang.feature.news.di.syspush;

import com.talvirio.liebang.feature.news.presenter.MessagePresenter;

/**
 * Uses SysPushRepositoryModule, which its builder creates itself when none is given.
 */
@a.d_2(a = SysPushRepositoryModule.class)
public interface SysPushPresenterComponent {
  void inject(MessagePresenter messagePresenter);
}
