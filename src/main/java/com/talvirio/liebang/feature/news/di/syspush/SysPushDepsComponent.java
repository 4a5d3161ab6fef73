package com.talvirio.liebang.feature.news.di.syspush;

import com.ixrefen.framework.base.scope.ComponentScope;
import com.talvirio.liebang.feature.news.model.MessageModel;
import com.talvirio.liebang.framework.di.component.AppComponent;

/**
 * Depends on AppComponent for the apiService it injects into MessageModel.
 */
@a.d_2(b = AppComponent.class)
@ComponentScope
public interface SysPushDepsComponent {
  void inject(MessageModel messageModel);
}
