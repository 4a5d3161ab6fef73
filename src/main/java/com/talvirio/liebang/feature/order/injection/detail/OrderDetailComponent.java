/*
 * Declares a component built on OrderDetailModule whose single method fills the injected model
 * member of a TopicOrderPresenter.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import dagger.Component;

import com.talvirio.liebang.feature.order.detail.TopicOrderPresenter;

@Component(modules = OrderDetailModule.class)
public interface OrderDetailComponent {

  void inject(TopicOrderPresenter orderDetail);

}
