/*
 * Declares the roles of the card-collection screen. A repository returns RxJava Observables of an
 * organization name, an organization id and a page of AiCardBo cards. A list-side Callback
 * interface is filled by CollectionCardPresenterModule with an OrganizationPresenter. A detail
 * view is handed to that presenter's constructor.
 */
package com.talvirio.liebang.feature.enterprise.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;

import io.reactivex.Observable;

import java.util.List;

public interface CardContract {
    interface CardRepository{
        Observable<String> loadOrganizationName(OrganizationBo bo);
        Observable<List<AiCardBo>> loadCards(PageBo bo);
        Observable<String> loadOrganizationId(OrganizationBo organizationBo);
    }
    /**
     * CollectionCardPresenterModule returns an OrganizationPresenter typed as this interface.
     */
    interface CardListView extends Callback{
        void showPage(int pageNo, int pageIndex);

        void showError(String msg);

        void showEmptyPage(int pageNo, int pageIndex);

        void showMessage(String msg);
    }
    interface CardDetailView extends BaseView{
        void showCards(List<AiCardBo> cards);

        void showError(String msg);

        void showMoreCards(List<AiCardBo> cards);

        void showName(String organizationName);

        void showTitle(String organizationTitle);

        void showNoData();

        void onCardsCollected();

        void showEmpty();
    }
}
