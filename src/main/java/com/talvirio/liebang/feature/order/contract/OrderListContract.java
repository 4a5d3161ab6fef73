/*
 * Declares the paged order-list MVP pieces: a view with separate callbacks for a first page,
 * appended pages, the empty state and errors; a presenter driven by page index, size and status;
 * and a model that returns RxJava Observables.
 */
package com.talvirio.liebang.feature.order.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.PageBo;

import io.reactivex.Observable;

import java.util.List;

public interface OrderListContract {

    interface OrderListView extends BaseView {
        void showOrders(List<OrderBo> orderBos);

        void showMoreOrders(List<OrderBo> orderBos);

        void showEmpty();

        void onMessageSent();

        void showError(String errorMessage);

        /**
         * A separate failure path for loading more, apart from showError.
         */
        void loadMoreFailed(String errorMessage);
    }

    interface Presenter extends Callback {
        void loadOrders(int pageIndex, int pageSize, int status);

        void loadMoreOrders(int pageIndex, int pageSize, int status);

        /**
         * The order arrives here as a bare String id, while Model.removeOrder needs a MessageBo.
         */
        void deleteOrder(String orderId);
    }

    /**
     * Each call returns an Observable rather than a value, so results reach the view asynchronously.
     */
    interface Model {
        /**
         * Takes the paging arguments bundled in a PageBo rather than as three ints.
         */
        Observable<List<OrderBo>> listOrders(PageBo pageBo);

        Observable<String> removeOrder(MessageBo messageBo);
    }
}
