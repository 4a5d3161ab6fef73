/*
 * Contract for a paged visitor list. The presenter's loadVisitors and loadMoreVisitors take a page
 * and page size. The Repository answers a PageBo with an Observable list of VisitorBo, which the
 * view either shows afresh, appends, or replaces with an empty layout.
 */
package com.talvirio.liebang.feature.news.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.VisitorBo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 访客列表
 */
public interface VisitorContract {
    interface View2 extends BaseView {
        /**
         * 错误
         */
        void showError(String msg);

        /**
         * 显示提示信息
         */
        void showMessage(String msg);

        /**
         * 展示访问列表
         */
        void showVisitors(List<VisitorBo> data);

        /**
         * 展示空布局
         */
        void showEmptyView();

        /**
         * 追加访问列表
         */
        void appendVisitors(List<VisitorBo> data);
    }

    /**
     * One paged fetch is the only data call; the same method serves both first load and load-more.
     */
    interface Repository {
        /**
         * 访问列表
         */
        Observable<List<VisitorBo>> fetchVisitors(PageBo page);
    }

    /**
     * Both methods take the same arguments; only which view method receives the result tells them
     * apart.
     */
    interface Presenter extends Callback {

        /**
         * 刷新
         */
        void loadVisitors(int page, int pageSize);

        /**
         * 加载更多
         */
        void loadMoreVisitors(int page, int pageSize);
    }
}
