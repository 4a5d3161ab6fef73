/*
 * Serves the home filter's classify, expert and answer-label lookups through the injected
 * ConsultationApi. The constructor builds a DaggerHomeComponent from ServiceHolder.getService()
 * and injects itself, so apiService is set before any query can run. Each query makes one
 * ConsultationApi call, passes on any argument unchanged, and composes
 * RxSchedulers.applySchedulers() onto the returned Observable.
 */
package com.talvirio.liebang.feature.home.remote;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeComponent;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HomeFilterRemoteSource implements FriendContract.FriendModel {

    /**
     * Written first by the constructor's component injection. When the object comes from
     * HomeFilterRemoteSourceFactory, injectApiService writes it again afterwards, and that later
     * write is the one that stays.
     */
    @Inject
    ConsultationApi apiService;

    @Inject
    public HomeFilterRemoteSource() {
        DaggerHomeComponent.builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<List<ClassifyBo>> queryClassifies() {

        return apiService
                .listAllClassify()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<SearchFriendBo.UserFriendBean>> queryFriendsByClassify(ClassifyBo classifyBo) {
        return apiService
                .listExpertsByType(classifyBo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> queryAnswerLabels(PeopleBo people) {
        return apiService
                .getAnswerClassify(people)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<ClassifyBo>> queryHotClassifies() {
        return apiService
                .listExperts()
                .compose(RxSchedulers.applySchedulers());
    }
}
