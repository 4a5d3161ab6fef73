package com.talvirio.liebang.feature.news.di.syspush;

import com.talvirio.liebang.feature.news.view.SysPushFragment;

/**
 * SysPushPresenterModule must be supplied because it holds the View.
 */
@a.d_2(a = SysPushPresenterModule.class)
public interface SysPushComponent {
  void inject(SysPushFragment sysPushFragment);
}
