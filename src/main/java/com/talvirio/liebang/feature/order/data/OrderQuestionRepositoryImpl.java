/*
 * Serves the question order screens by turning each QuestionContract.Model call into one
 * ConsultationApi request, with the shared scheduler transformer composed onto the result. The api
 * field, its only state, is set by the constructor through OrderComponentImpl from the application
 * component in ServiceHolder. It is written again when OrderQuestionRepositoryImpl_Factory.get()
 * creates the object.
 */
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

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Question order model. Each method forwards to the ConsultationApi call of the same or similar
 * name and applies RxSchedulers.applySchedulers().
 */
public class OrderQuestionRepositoryImpl implements QuestionContract.Model {
  /**
   * Package-private so OrderQuestionRepositoryImpl_MembersInjector can assign it; every method
   * below dereferences it.
   */
  @Inject ConsultationApi api;

  /**
   * ServiceHolder must hold the application component before this runs, since the component build
   * happens inside the constructor.
   */
  @Inject public OrderQuestionRepositoryImpl() {
    // Injects the API field through the application component
    OrderComponentImpl.builder().setAppComponent(ServiceHolder.getService()).build().inject(this);
  }

  @Override
  public Observable<OrderQuestionInfofBo> getQuestionOrderDetail(String orderNumber, int type) {
    return api.getQuestionOrderDetail(orderNumber, type).compose(RxSchedulers.applySchedulers());
  }

  /**
   * Unlike the other write calls in this class, this one emits a UserCenterBo rather than a
   * String.
   */
  @Override
  public Observable<UserCenterBo> ignoreQuestion(String orderNumber) {
    return api.ignoreQuestion(orderNumber).compose(RxSchedulers.applySchedulers());
  }

  @Override public Observable<String> answerQuestion(AnswerBo data) {
    return api.answerQuestion(data).compose(RxSchedulers.applySchedulers());
  }

  /**
   * The one method here whose API call has a different name: the CommentBo goes to
   * submitOrderComment, the same API method that ExpertTopicRepositoryImpl.submitOrderComment
   * calls.
   */
  @Override
  public Observable<String> evaluateOrder(CommentBo data) {
    return api.submitOrderComment(data).compose(RxSchedulers.applySchedulers());
  }

  @Override
  public Observable<QuestionDetailBo> getQuestionDetail(CommentBo data) {
    // A read that takes a CommentBo as its argument; evaluateQuestionDetail below sends the same
    // type, and neither reads any of its fields here.
    return api.getQuestionDetail(data).compose(RxSchedulers.applySchedulers());
  }

  @Override
  public Observable<String> evaluateQuestionDetail(CommentBo data) {
    return api.evaluateQuestionDetail(data).compose(RxSchedulers.applySchedulers());
  }
}
