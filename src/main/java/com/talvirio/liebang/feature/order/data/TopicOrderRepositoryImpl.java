/*
 * Backs the topic order list. listTopicOrders pages through the user topics call, and
 * removeTopicOrder deletes one order, each with the shared scheduler transformer composed on. The
 * api field is set by the constructor through TopicCoreComponentImpl using ServiceHolder's
 * application component. It is set again by TopicOrderRepositoryImpl_Factory.get().
 */
package com.talvirio.liebang.feature.order.data;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;
import com.talvirio.liebang.feature.order.contract.TopicOrderContract;
import com.talvirio.liebang.feature.order.di2.TopicCoreComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TopicOrderRepositoryImpl implements TopicOrderContract.Model {
  /**
   * Package-private so TopicOrderRepositoryImpl_MembersInjector can assign it; both methods
   * dereference it.
   */
  @Inject ConsultationApi api;

  @Inject public TopicOrderRepositoryImpl() {
    // Injects the API field through the application component
    TopicCoreComponentImpl.builder().setAppComponent(ServiceHolder.getService()).build().inject(this);
  }

  @Override
  public Observable<List<TopicOrderBo>> listTopicOrders(PageBo data) {
    // Lists through listUserTopics and applies RxSchedulers.applySchedulers() to the result.
    return api.listUserTopics(data).compose(RxSchedulers.applySchedulers());
  }
  /**
   * Topic orders are removed through removeUserOrder, the same API method that
   * OrderRepositoryImpl.removeOrder calls, with the MessageBo passed unchanged.
   */
  @Override
  public Observable<String> removeTopicOrder(MessageBo messageBo) {
    return api.removeUserOrder(messageBo).compose(RxSchedulers.applySchedulers());
  }

}
