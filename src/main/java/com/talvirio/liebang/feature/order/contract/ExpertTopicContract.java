package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;

import io.reactivex.Observable;

/**
 * MVP contract for a topic order's detail and the actions that move it between states.
 */
public interface ExpertTopicContract {
    /**
     * Despite its name, OrderInfoService is the view side: it extends BaseView and only receives
     * results, success signals or errors.
     */
    interface OrderInfoService extends BaseView {

        void showOrderInfo(TopicOrderInfoBo topicOrderInfoBo);

        void onIgnoreSuccess(String result);

        void onConfirmSuccess(String result);

        void onConfirmSuccessNotice(String result);

        void onCancelSuccess(String result);

        void showNoCommentState(String result);

        void onStudentConfirmed();

        void onConfirmResult();

        void onRemindConfirm();

        void showMessage(String errorMessage);
    }

    interface Presenter extends Callback {
        void loadOrderInfo(String orderId, int type);

        void cancelOrder(String orderId);

        void ignoreOrder(String orderId);

        /**
         * Here star is a float, which differs from the Integer chargeState in QuestionContract.
         */
        void submitComment(String phone, String content, float star, String orderId);

        void confirmMeeting(ExpertTopicBo expertTopicBo);

        void remindConfirm(String orderId);

        void confirmOrder(String orderId);

        void finishService(String orderId);

        void confirmFinish(String orderId);
    }

    /**
     * Comment operations take a CommentBo, while the presenter receives bare ids, so it must build
     * the CommentBo itself.
     */
    interface ExpertTopicRepository{
        Observable<TopicOrderInfoBo> getTopicOrderDetail(String orderNumber, int type);

        Observable<String> cancelOrder(CommentBo commentBo);

        Observable<String> ignoreTopic(String orderNumber);

        Observable<String> appointTopicOrder(ExpertTopicBo expertTopicBo);

        Observable<String> appointUserTopicOrder(String userOrderNumber);

        Observable<String> confirmUserTopicOrder(String orderNumber);

        Observable<String> confirmExpertUserTopicOrder(String orderNumber);

        Observable<String> remindExpert(ExpertTopicBo expertTopicBo);

        Observable<String> submitOrderComment(CommentBo commentBo);
    }

}
