package com.talvirio.liebang.feature.home.remote;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.UserSearchContract;
import com.talvirio.liebang.feature.home.di.search.DaggerDetailComponent;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.a.y;

import java.util.List;

import javax.inject.Inject;

/**
 * User search backed by ConsultationApi. The constructor builds a DaggerDetailComponent and
 * injects itself through injectExpert.
 */
public class SearchRemoteSource implements UserSearchContract.UserSearchModel {

    @Inject
    ConsultationApi apiService;

    @Inject
    public SearchRemoteSource() {
        DaggerDetailComponent.builder()
                .setAppComponent(ServiceHolder.getService())
                .build()
                .injectExpert(this);
    }

    /**
     * Both queries dereference apiService and pass the API result through
     * RxSchedulers.applySchedulers(). The SearchBo is sent unchanged.
     */
    @Override
    public y<SearchFriendBo> querySearch(SearchBo bo) {
        return apiService.searchFriends(bo)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public y<List<SearchFriendBo.UserFriendBean>> queryUsers(SearchBo bo) {
        return apiService.searchUsers(bo)
                .a(RxSchedulers.applySchedulers());
    }
}
