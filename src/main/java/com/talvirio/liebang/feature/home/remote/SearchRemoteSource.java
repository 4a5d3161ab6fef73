/*
 * Runs friend and user searches against ConsultationApi, composing RxSchedulers.applySchedulers()
 * onto each result. querySearch returns the whole SearchFriendBo from searchFriends. queryUsers
 * returns only a list of UserFriendBean entries from searchUsers, so callers that need just the
 * users can skip the wrapper.
 */
package com.talvirio.liebang.feature.home.remote;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.UserSearchContract;
import com.talvirio.liebang.feature.home.friends.DetailComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * User search backed by ConsultationApi. The constructor builds a DetailComponentImpl and
 * injects itself through injectExpert.
 */
public class SearchRemoteSource implements UserSearchContract.UserSearchModel {

    /**
     * Filled by the constructor's injectExpert call, and filled again by SearchRemoteSourceFactory
     * when the object is built through it.
     */
    @Inject
    ConsultationApi apiService;

    @Inject
    public SearchRemoteSource() {
        DetailComponentImpl.builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .injectExpert(this);
    }

    @Override
    public Observable<SearchFriendBo> querySearch(SearchBo bo) {
        return apiService.searchFriends(bo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<SearchFriendBo.UserFriendBean>> queryUsers(SearchBo bo) {
        // Takes the same SearchBo type as querySearch; only the endpoint and the result shape
        // differ.
        return apiService.searchUsers(bo)
                .compose(RxSchedulers.applySchedulers());
    }
}
