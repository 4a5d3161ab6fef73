package com.talvirio.liebang.feature.order.data;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.AnswerBo;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.OrderQuestionInfofBo;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.feature.order.ask.OrderComponentImpl;
import com.talvirio.liebang.feature.order.contract.QuestionContract;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.a.y;

import javax.inject.Inject;

/**
 * Question order model. Each method forwards to the ConsultationApi call of the same or similar
 * name and applies RxSchedulers.ioToMain().
 */
public class OrderQuestionRepositoryImpl implements QuestionContract.Model {
  @Inject ConsultationApi api;

  @Inject public OrderQuestionRepositoryImpl() {
    // Injects the API field through the application component
    OrderComponentImpl.builder().appComponent(ServiceHolder.getService()).build().inject(this);
  }

  /**
   * orderNumber and type are passed on unchanged and are not validated here.
   */
  @Override
  public y<OrderQuestionInfofBo> getQuestionOrderDetail(String orderNumber, int type) {
    return api.getQuestionOrderDetail(orderNumber, type).a(RxSchedulers.ioToMain());
  }

  /**
   * This call returns UserCenterBo, unlike the String results of the other actions here.
   */
  @Override
  public y<UserCenterBo> ignoreQuestion(String orderNumber) {
    return api.ignoreQuestion(orderNumber).a(RxSchedulers.ioToMain());
  }

  @Override public y<String> answerQuestion(AnswerBo data) {
    return api.answerQuestion(data).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> evaluateOrder(CommentBo data) {
    return api.evaluateOrder(data).a(RxSchedulers.ioToMain());
  }

  /**
   * The detail read takes a CommentBo, as evaluateOrder and evaluateQuestionDetail do.
   */
  @Override
  public y<QuestionDetailBo> getQuestionDetail(CommentBo data) {
    return api.getQuestionDetail(data).a(RxSchedulers.ioToMain());
  }

  @Override
  public y<String> evaluateQuestionDetail(CommentBo data) {
    return api.evaluateQuestionDetail(data).a(RxSchedulers.ioToMain());
  }
}
