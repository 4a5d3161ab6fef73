package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.PageBo;

import io.a.y;

import java.util.List;

/**
 * MVP contract for the order list. The view renders results, the presenter takes paging input, and
 * the model fetches one page per PageBo.
 */
public interface OrderListContract {

    interface OrderListView extends BaseView {
        void showOrders(List<OrderBo> orderBos);

        void showMoreOrders(List<OrderBo> orderBos);

        void showEmptyState();

        void completeRefresh();

        void showSendResult(String result);

        void showDeleteResult(String result);

        void showError(String errorMessage);
    }

    /**
     * Presenter extends Callback, so besides these calls it also receives the framework's callback
     * events.
     */
    interface Presenter extends Callback {
        void loadOrders(int queryType, int orderState, int page);

        void loadMoreOrders(int queryType, int orderState, int page);

        void sendMessage(String msg);
    }

    /**
     * Each call returns a y rather than a value, so results reach the view asynchronously.
     */
    interface Model {
        y<List<OrderBo>> fetchOrders(PageBo pageBo);

        y<String> sendMessage(MessageBo messageBo);
    }
}
