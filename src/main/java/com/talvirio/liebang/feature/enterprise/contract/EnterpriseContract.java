/*
 * Declares the roles of the enterprise screen. A repository returns RxJava Observables of an
 * organization name and of AiCardBo lists, loaded by page, by organization id, or by keyword
 * within an organization. A list-side Callback interface handles items, pages, messages and a page
 * total. A detail view handles cards, names, the empty state and the result of a delete.
 */
package com.talvirio.liebang.feature.enterprise.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;

import io.reactivex.Observable;

import java.util.List;

public interface EnterpriseContract {

    /**
     * 数据仓库
     */
    interface EnterpriseRepository {

        Observable<String> loadOrganizationName(OrganizationBo bo);

        Observable<List<AiCardBo>> loadPage(PageBo bo);

        Observable<List<AiCardBo>> loadCards(Integer organizationId);

        /**
         * Keyword search takes the organization id as an Integer, while the list-side page methods
         * pass it as a String.
         */
        Observable<List<AiCardBo>> loadCardsByKeyword(String keyword, Integer organizationId);
    }

    /**
     * 视图处理抽象接口
     */
    interface EnterpriseListView extends Callback {

        void showItems(String organizationName, Integer organizationId);

        void showPage(int pageNo, int pageIndex, String organizationId);

        void showEmptyPage(int pageNo, int pageIndex, String organizationId);

        void showMessage(String msg);

        void showTotal(Integer totalPages);

    }

    interface EnterpriseDetailView extends BaseView {

        void showCards(List<AiCardBo> cards);

        void showError(String msg);

        void showMoreCards(List<AiCardBo> cards);

        void showName(String organizationName);

        void showTitle(String organizationTitle);

        void showEmpty();

        void onDeleteSuccess();
    }
}
