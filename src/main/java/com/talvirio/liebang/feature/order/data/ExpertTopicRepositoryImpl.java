/*
 * Serves the expert topic order screens: each ExpertTopicRepository call becomes one
 * ConsultationApi request, and the shared scheduler transformer is composed onto the returned
 * Observable. The only state is the api field. The constructor fills it through
 * TopicOrderComponentImpl. When ExpertTopicRepositoryImpl_Factory.get() creates the object, the
 * members injector then writes the field again. OrderDetailModule calls the constructor directly,
 * so on that path only the constructor's injection applies. Nothing is cached here.
 */
package com.talvirio.liebang.feature.order.data;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;
import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;
import com.talvirio.liebang.feature.order.injection.detail.TopicOrderComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Topic order model. Every method forwards to the ConsultationApi call of the same name and
 * applies RxSchedulers.applySchedulers().
 */
public class ExpertTopicRepositoryImpl implements ExpertTopicContract.ExpertTopicRepository {
  /**
   * Package-private so the members injector in this package can write it. The constructor sets it
   * before any method can be called, and every method below reads it.
   */
  @Inject ConsultationApi api;

  /**
   * ServiceHolder.getService() must already return an AppComponent here: a null one makes the
   * TopicOrderComponentImpl builder throw a NullPointerException, and no repository is created.
   */
  @Inject public ExpertTopicRepositoryImpl() {
    // Injects the API field through the application component
    TopicOrderComponentImpl.builder().applicationComponent(ServiceHolder.getService()).build().inject(this);
  }

  /**
   * The order number and type are forwarded untouched, with no check, so an empty or null order
   * number goes to the API call as it is.
   */
  @Override
  public Observable<TopicOrderInfoBo> getTopicOrderDetail(String orderNumber, int type) {
    return api.getTopicOrderDetail(orderNumber, type).compose(RxSchedulers.applySchedulers());
  }

  /**
   * The CommentBo is passed through unchanged; no field is read or set here, and
   * submitOrderComment below takes the same type.
   */
  @Override
  public Observable<String> cancelOrder(CommentBo data) {
    return api.cancelOrder(data).compose(RxSchedulers.applySchedulers());
  }

  @Override public Observable<String> ignoreTopic(String orderNumber) {
    return api.ignoreTopic(orderNumber).compose(RxSchedulers.applySchedulers());
  }

  /**
   * The ExpertTopicBo is forwarded without reading any of its fields, and remindExpert takes the
   * same request type.
   */
  @Override
  public Observable<String> appointTopicOrder(ExpertTopicBo data) {
    return api.appointTopicOrder(data).compose(RxSchedulers.applySchedulers());
  }

  @Override
  public Observable<String> appointUserTopicOrder(String userOrderNumber) {
    return api.appointUserTopicOrder(userOrderNumber).compose(RxSchedulers.applySchedulers());
  }

  @Override
  public Observable<String> confirmUserTopicOrder(String orderNumber) {
    return api.confirmUserTopicOrder(orderNumber).compose(RxSchedulers.applySchedulers());
  }

  @Override
  public Observable<String> confirmExpertUserTopicOrder(String orderNumber) {
    return api.confirmExpertUserTopicOrder(orderNumber).compose(RxSchedulers.applySchedulers());
  }

  /**
   * Like the other write calls here, it emits the API's String result on the schedulers chosen by
   * RxSchedulers.applySchedulers().
   */
  @Override
  public Observable<String> remindExpert(ExpertTopicBo data) {
    return api.remindExpert(data).compose(RxSchedulers.applySchedulers());
  }

  @Override
  public Observable<String> submitOrderComment(CommentBo comment) {
    return api.submitOrderComment(comment).compose(RxSchedulers.applySchedulers());
  }
}
