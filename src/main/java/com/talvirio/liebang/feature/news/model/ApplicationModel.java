package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.news.contract.ApplyContract;
import com.talvirio.liebang.feature.news.pendingissues.IssueDetailInjectorImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.a.y;

import java.util.List;

import javax.inject.Inject;

public class ApplicationModel implements ApplyContract.Repository {

    @Inject
    UserService service;

    /**
     * Injection runs inside the constructor through IssueDetailInjectorImpl, so ServiceHolder must
     * be set up before any ApplicationModel exists.
     */
    @Inject
    public ApplicationModel(){
        IssueDetailInjectorImpl.newBuilder()
                .initialize(ServiceHolder.getService())
                .build().injectIssueDetail(this);
    }


    @Override
    public y<List<IssuesBo.ApplicationFriendBean>> fetchFriendApplications(PageBo bo) {
        return service.getTreatedFriendMessages(bo).a(RxSchedulers.<List<IssuesBo.ApplicationFriendBean>>mainThread());
    }

    @Override
    public y<List<IssuesBo.ApplicationStaffBean>> fetchStaffApplications(PageBo bo) {
        return service.getTreatedMessageDetail(bo).a(RxSchedulers.<List<IssuesBo.ApplicationStaffBean>>mainThread());
    }

    /**
     * Each decision method makes a single service call with the IssuesBo as given.
     */
    @Override
    public y<String> agreeFriendApplication(IssuesBo bo) {
        return service.refuseFriend(bo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> refuseFriendApplication(IssuesBo bo) {
        return service.passFriend(bo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> agreeStaffApplication(IssuesBo bo) {
        return service.agreeEnterpriseApplication(bo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> refuseStaffApplication(IssuesBo bo) {
        return service.refundEnterpriseApplication(bo).a(RxSchedulers.<String>mainThread());
    }

}
