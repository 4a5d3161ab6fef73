/*
 * Declares the paged topic-order MVP pieces, which mirror the order-list contract for TopicOrderBo
 * items. The view also has a general showMessage callback.
 */
package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;

import io.reactivex.Observable;

import java.util.List;

public interface TopicOrderContract {

    /**
     * The view side, with showTopics for the first page and appendTopics for later pages.
     */
    interface View2 extends BaseView {
        void showTopics(List<TopicOrderBo> topicOrderBos);

        void appendTopics(List<TopicOrderBo> topicOrderBos);

        void showEmpty();

        void onMessageSent();

        void showError(String errorMessage);

        void loadMoreFailed(String errorMessage);

        /**
         * A plain message channel, kept apart from the error callbacks.
         */
        void showMessage(String message);
    }

    /**
     * The page arguments are forwarded to the model inside a PageBo.
     */
    interface Presenter extends Callback {
        void loadOrders(int pageIndex, int pageSize, int status);

        void loadMoreOrders(int pageIndex, int pageSize, int status);

        void deleteOrder(String orderId);
    }

    interface Model {
        Observable<List<TopicOrderBo>> listTopicOrders(PageBo pageBo);

        /**
         * Deletion takes a MessageBo, while Presenter.deleteOrder receives only a String id.
         */
        Observable<String> removeTopicOrder(MessageBo messageBo);
    }
}
