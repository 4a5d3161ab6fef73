package com.talvirio.liebang.feature.order.data;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;
import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;
import com.talvirio.liebang.feature.order.injection.detail.TopicOrderComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.a.y;

import javax.inject.Inject;

/**
 * Topic order model. Every method forwards to the ConsultationApi call of the same name and
 * applies RxSchedulers.ioToMain().
 */
public class ExpertTopicRepositoryImpl implements ExpertTopicContract.ExpertTopicRepository {
  @Inject ConsultationApi api;

  /**
   * The component builder rejects a null AppComponent, so this throws NullPointerException when
   * ServiceHolder.getService() returns null. Every instance builds its own component.
   */
  @Inject public ExpertTopicRepositoryImpl() {
    // Injects the API field through the application component
    TopicOrderComponentImpl.builder().applicationComponent(ServiceHolder.getService()).build().inject(this);
  }

  @Override
  public y<TopicOrderInfoBo> getTopicOrderDetail(String orderNumber, int type) {
    return api.getTopicOrderDetail(orderNumber, type).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> cancelOrder(CommentBo data) {
    return api.cancelOrder(data).a(RxSchedulers.ioToMain());
  }

  @Override public y<String> ignoreTopic(String orderNumber) {
    return api.ignoreTopic(orderNumber).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> appointTopicOrder(ExpertTopicBo data) {
    return api.appointTopicOrder(data).a(RxSchedulers.ioToMain());
  }

  /**
   * Takes only the user's order number, whereas appointTopicOrder takes a whole ExpertTopicBo.
   */
  @Override
  public y<String> appointUserTopicOrder(String userOrderNumber) {
    return api.appointUserTopicOrder(userOrderNumber).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> evaluateOrder(CommentBo data) {
    return api.evaluateOrder(data).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> confirmUserTopicOrder(String orderNumber) {
    return api.confirmUserTopicOrder(orderNumber).a(RxSchedulers.ioToMain());
  }

  /**
   * Takes the same kind of order number as confirmUserTopicOrder but calls a separate API method.
   */
  @Override
  public y<String> confirmExpertUserTopicOrder(String orderNumber) {
    return api.confirmExpertUserTopicOrder(orderNumber).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> remindExpert(ExpertTopicBo data) {
    return api.remindExpert(data).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> submitOrderComment(CommentBo comment) {
    return api.submitOrderComment(comment).a(RxSchedulers.ioToMain());
  }
}
