/*
 * Dagger component on TopicModule whose single method fills a TopicOrderListPresenter's injected
 * model.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.Component;

import com.talvirio.liebang.feature.order.detail.TopicOrderListPresenter;

@Component(modules = TopicModule.class)
public interface GoodsDetailComponent {
  void inject(TopicOrderListPresenter presenter);
}
