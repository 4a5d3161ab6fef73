package com.talvirio.liebang.feature.home.remote;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeComponent;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.a.y;

import java.util.List;

import javax.inject.Inject;

/**
 * Friend and classify queries backed by ConsultationApi. Each instance builds its own
 * DaggerHomeComponent in the constructor and injects itself with it.
 */
public class HomeFilterRemoteSource implements FriendContract.FriendModel {

    @Inject
    ConsultationApi apiService;

    @Inject
    public HomeFilterRemoteSource() {
        DaggerHomeComponent.builder()
                .setAppComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    /**
     * Every query dereferences apiService, so it throws NullPointerException if injection left the
     * field null. Each returns the API result passed through RxSchedulers.applySchedulers().
     */
    @Override
    public y<List<ClassifyBo>> queryClassifies() {

        return apiService
                .listAllClassify()
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public y<List<SearchFriendBo.UserFriendBean>> queryFriendsByClassify(ClassifyBo classifyBo) {
        return apiService
                .listExpertsByType(classifyBo)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public y<String> addFriend(PeopleBo people) {
        return apiService
                .addFriend(people)
                .a(RxSchedulers.applySchedulers());
    }

    /**
     * Reads from apiService.listExperts(). No classify or filter argument is sent.
     */
    @Override
    public y<List<ClassifyBo>> queryHotClassifies() {
        return apiService
                .listExperts()
                .a(RxSchedulers.applySchedulers());
    }
}
