/*
 * Backs the order list screen. listOrders sends a page request to the user questions call, and
 * removeOrder deletes one order. Both go through the orderApi field with the shared scheduler
 * transformer composed on. The field is filled by the constructor through OrderListComponent and
 * again by OrderRepositoryImpl_Factory.get().
 */
package com.talvirio.liebang.feature.order.data;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.order.contract.OrderListContract;
import com.talvirio.liebang.feature.order.di.OrderListComponent;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderRepositoryImpl implements OrderListContract.Model {
  /**
   * Named orderApi rather than api, so OrderRepositoryImpl_MembersInjector.injectApi writes
   * instance.orderApi; keep the two in step if the field is renamed.
   */
  @Inject ConsultationApi orderApi;

  @Inject public OrderRepositoryImpl() {
    // Injects the API field through the application component
    OrderListComponent.builder().appComponent(ServiceHolder.getService()).build().inject(this);
  }

  @Override
  public Observable<List<OrderBo>> listOrders(PageBo data) {
    // Forwards the page to listUserQuestions and applies RxSchedulers.applySchedulers() to the result.
    return orderApi.listUserQuestions(data).compose(RxSchedulers.applySchedulers());
  }
  /**
   * The MessageBo goes to removeUserOrder, the same API method that
   * TopicOrderRepositoryImpl.removeTopicOrder calls.
   */
  @Override
  public Observable<String> removeOrder(MessageBo messageBo) {
    return orderApi.removeUserOrder(messageBo).compose(RxSchedulers.applySchedulers());
  }
}
