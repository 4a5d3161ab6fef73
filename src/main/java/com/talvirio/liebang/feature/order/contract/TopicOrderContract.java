package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;

import io.a.y;

import java.util.List;

/**
 * Same shape as OrderListContract, but its items are TopicOrderBo and the model fetches topic
 * orders per PageBo.
 */
public interface TopicOrderContract {

    interface TopicOrderView extends BaseView {
        void showTopicOrders(List<TopicOrderBo> topicOrderBos);

        void showMoreTopicOrders(List<TopicOrderBo> topicOrderBos);

        void showEmptyState();

        void completeRefresh();

        void showSendResult(String result);

        void showDeleteResult(String result);

        void showError(String errorMessage);
    }

    /**
     * The page argument is forwarded to the model inside a PageBo.
     */
    interface Presenter extends Callback {
        void loadTopicOrders(int queryType, int orderState, int page);

        void loadMoreTopicOrders(int queryType, int orderState, int page);

        void sendMessage(String msg);
    }

    interface Model {
        y<List<TopicOrderBo>> fetchTopicOrders(PageBo pageBo);

        y<String> sendMessage(MessageBo messageBo);
    }
}
