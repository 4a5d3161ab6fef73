/*
 * Dagger component built from SysPushPresenterModule that injects the presenter into
 * SysPushFragment.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import com.talvirio.liebang.feature.news.view.SysPushFragment;
import dagger.Component;

@Component(modules = SysPushPresenterModule.class)
public interface SysPushComponent {
  void inject(SysPushFragment sysPushFragment);
}
