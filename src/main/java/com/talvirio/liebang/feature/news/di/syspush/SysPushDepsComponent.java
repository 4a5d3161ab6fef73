/*
 * Dagger component depending on AppComponent, under ComponentScope, used to inject a MessageModel
 * from what AppComponent exposes.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.news.model.MessageModel;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface SysPushDepsComponent {
  void inject(MessageModel messageModel);
}
