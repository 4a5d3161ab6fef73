/*
 * Contract for a message list screen with an unread count. The presenter loads or refreshes pages
 * by number and size, and marks single messages read. The Repository fetches a page of MessageBo
 * through a PageBo, and sends a MessageBo, yielding a String. There are two empty-state outlets:
 * showEmptyMessage takes text and showNoMessages takes none.
 */
package com.talvirio.liebang.feature.news.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息中心
 *
 */
public interface MessageContract {
    interface View2 extends BaseView {
        /**
         * 显示未读取信息
         */
        void showUnreadCount(int unReadMessageCnt);

        /**显示Toast消息*/
        void showToast(String msg);
        /**
         * 显示消息
         */
        void showMessages(List<MessageBo> data);

        /**
         * 页面展示无数据
         *
         */
        void showEmptyMessage(String msg);

        /**
         * 没有消息
         */
        void showNoMessages();

        /**
         * 加载更多
         */
        void appendMessages(List<MessageBo> data);

        /**
         * 异常
         */
        void showError(String msg);
    }

    /**
     * Both calls return RxJava Observables; fetching is paged through a PageBo, not the
     * Presenter's separate ints.
     */
    interface Repository {
        Observable<String> sendMessage(MessageBo msg);

        Observable<List<MessageBo>> fetchMessages(PageBo page);
    }

    /**
     * loadMessages and refreshMessages take the same page and size. markRead identifies a message
     * by a String objectId together with an int messageId.
     */
    interface Presenter extends Callback {
        /**
         * 加载消息
         *
         * @param page 页码
         * @param size 大小
         */
        void loadMessages(int page, int size);

        /**
         * 刷新
         *
         * @param page 页码
         * @param size 大小
         */
        void refreshMessages(int page, int size);
        /**
         * 标记消息已读
         */
        void markRead(String objectId, int messageId);
    }
}
