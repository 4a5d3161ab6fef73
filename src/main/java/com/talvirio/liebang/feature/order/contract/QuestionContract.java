package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.AnswerBo;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.OrderQuestionInfofBo;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;

import io.a.y;

/**
 * MVP contract for a question order's detail, answers, comments and ratings.
 */
public interface QuestionContract {
    /**
     * Despite its name, OrderNetwork is the view side: it extends BaseView and only receives
     * results or errors.
     */
    interface OrderNetwork extends BaseView {
        void showOrderInfo(OrderQuestionInfofBo orderQuestionInfofBos);

        void showQuestionDetail(QuestionDetailBo questionDetailBos);

        void showDeleteResult(String result);

        void showSubmitResult(String result);

        void showCommentResult(String result);

        void showRatingResult(String result);

        void showError(String errorMessage);
    }

    interface OrderPresenter extends Callback {
        void loadOrderInfo(String questionId, int type);

        void loadUserCenter(String pageSize);

        void submitAnswer(String content,String questionId,int type);

        void updateRating(String id,float rating);

        void deleteComment(String commentId);

        /**
         * feedback is a boxed Integer and may be null, unlike the primitive score.
         */
        void submitScore(Integer feedback,String answerId,float score);
    }

    /**
     * Comment calls take a CommentBo and answers an AnswerBo, so the presenter's plain ids must be
     * wrapped first.
     */
    interface Model {

        y<OrderQuestionInfofBo> fetchOrderInfo(String orderId, int type);

        y<UserCenterBo> fetchUserCenter(String id);

        y<QuestionDetailBo> fetchQuestionDetail(CommentBo commentBo);

        y<String> deleteComment(CommentBo commentBo);

        y<String> submitComment(CommentBo commentBo);

        y<String> submitAnswer(AnswerBo answerBo);
    }
}
