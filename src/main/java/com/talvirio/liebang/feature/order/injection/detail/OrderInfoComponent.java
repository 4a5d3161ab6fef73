/*
 * Declares a component built on OrderInfoModule whose single method fills the presenter member of
 * an OrderInfoActivity.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import dagger.Component;

import com.talvirio.liebang.feature.order.view.OrderInfoActivity;

@Component(modules = OrderInfoModule.class)
public interface OrderInfoComponent {

  void inject(OrderInfoActivity questionActivity);

}
