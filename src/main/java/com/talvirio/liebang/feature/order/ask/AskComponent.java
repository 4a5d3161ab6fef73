/*
 * Declares a Dagger component built on ServiceModule whose injectInfo and injectDetail fill the
 * injected member of the two ask activities.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.Component;

import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;

@Component(modules = ServiceModule.class)
public interface AskComponent {
  void injectInfo(AskInfoActivity activity);
  void injectDetail(AskDetailActivity activity);
}
