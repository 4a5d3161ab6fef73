/*
 * Declares the question-order MVP pieces. The view receives the order info, the question detail,
 * the results of ignoring, answering and commenting, and errors. The presenter acts on a question
 * id, and the model returns Observables that mostly take request objects.
 */
package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.AnswerBo;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.OrderQuestionInfofBo;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;

import io.reactivex.Observable;

public interface QuestionContract {
    interface OrderNetwork extends BaseView {
        /**
         * Receives a single OrderQuestionInfofBo, despite the plural parameter name.
         */
        void showOrderInfo(OrderQuestionInfofBo orderQuestionInfofBos);

        void showQuestionDetail(QuestionDetailBo questionDetailBos);

        void onIgnoreSuccess(String result);

        void onAnswerSuccess(String result);

        void onCommentSuccess(String result);

        void onCommentPosted(String result);

        void showError(String errorMessage);
    }

    interface OrderPresenter extends Callback {
        /**
         * Takes an id and an int type, the same shape as Model.getQuestionOrderDetail.
         */
        void loadOrderInfo(String questionId, int type);

        void ignoreQuestion(String questionId);

        /**
         * Receives the content and type separately, while Model.answerQuestion takes one AnswerBo.
         */
        void answerQuestion(String questionId, String content, int type);

        void confirmComment(String questionId, float score);

        /**
         * Receives only a String id, while Model.getQuestionDetail needs a CommentBo.
         */
        void getQuestionDetail(String questionId);

        /**
         * chargeState is a boxed Integer and may be null, unlike the primitive score.
         */
        void commentAnswer(Integer chargeState, String questionId, float score);
    }

    interface Model {

        Observable<OrderQuestionInfofBo> getQuestionOrderDetail(String orderNumber, int type);

        /**
         * Emits a UserCenterBo, unlike the String results of the other action calls.
         */
        Observable<UserCenterBo> ignoreQuestion(String orderNumber);

        Observable<QuestionDetailBo> getQuestionDetail(CommentBo commentBo);

        /**
         * This and evaluateQuestionDetail both take a CommentBo and emit a String.
         */
        Observable<String> evaluateOrder(CommentBo commentBo);

        Observable<String> evaluateQuestionDetail(CommentBo commentBo);

        Observable<String> answerQuestion(AnswerBo answerBo);
    }
}
