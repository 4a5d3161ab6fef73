/*
 * Dagger component on TopicServiceModule whose single method fills a TopicListFragment's
 * presenter.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.Component;

import com.talvirio.liebang.feature.order.view.TopicListFragment;

@Component(modules = TopicServiceModule.class)
public interface TopicComponent {
  void inject(TopicListFragment fragment);
}
