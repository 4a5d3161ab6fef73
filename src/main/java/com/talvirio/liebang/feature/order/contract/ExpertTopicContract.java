package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;

import io.a.y;

/**
 * MVP contract for a topic order's detail, follow, collect and comment actions.
 */
public interface ExpertTopicContract {
    /**
     * Despite its name, OrderInfoService is the view side: it extends BaseView and only receives
     * results, success signals or errors.
     */
    interface OrderInfoService extends BaseView {

        void showTopicOrderInfo(TopicOrderInfoBo topicOrderInfoBo);

        void showFollowResult(String result);

        void onFollowSuccess();

        void showCollectResult(String result);

        void onDeleteSuccess();

        void onSubmitSuccess();

        void showCancelResult(String result);

        void showLikeResult(String result);

        void showDeleteResult(String result);

        void showError(String errorMessage);
    }

    interface Presenter extends Callback {
        void loadTopicOrderInfo(String topicId, int type);

        void publishTopic(ExpertTopicBo expertTopicBo);

        void followExpert(String expertId);

        void collectTopic(String topicId);

        void cancelCollect(String topicId);

        void deleteComment(String commentId);

        void likeComment(String commentId);

        /**
         * Here feedback is a String and star a float, which differs from the Integer feedback in
         * QuestionContract.
         */
        void submitRating(String ratingId, String comment, float star,String feedback);

        void cancelFollow(String id);
    }

    /**
     * Comment operations take a CommentBo, while the presenter receives bare comment ids, so it
     * must build the CommentBo itself.
     */
    interface ExpertTopicRepository{
        y<TopicOrderInfoBo> fetchTopicOrderInfo(String topicId, int type);

        y<String> publishTopic(ExpertTopicBo expertTopicBo);

        y<String> updateTopic(ExpertTopicBo expertTopicBo);

        y<String> followExpert(String expertId);

        y<String> cancelFollow(String expertId);

        y<String> collectTopic(String topicId);

        y<String> cancelCollect(String topicId);

        y<String> replyComment(CommentBo commentBo);

        y<String> deleteComment(CommentBo commentBo);

        y<String> likeComment(CommentBo commentBo);
    }

}
