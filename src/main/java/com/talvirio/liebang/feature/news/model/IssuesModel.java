package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.feature.news.contract.IssuesContract;
import com.talvirio.liebang.feature.news.di.issues.PendingIssuesDepsComponentImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.a.y;

import javax.inject.Inject;

public class IssuesModel implements IssuesContract.Repository {
    @Inject
    UserService service;

    /**
     * The constructor asks its own component to set service, so ServiceHolder must hold an app
     * component before any IssuesModel is created.
     */
    @Inject
    public IssuesModel(){
        PendingIssuesDepsComponentImpl.builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public y<IssuesBo> loadIssues() {
        return service.getTreatedMessage().a(RxSchedulers.<IssuesBo>mainThread());
    }

    @Override
    public y<String> submitIssue(IssuesBo bo) {
        return service.refuseFriend(bo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> acceptIssue(IssuesBo bo) {
        return service.passFriend(bo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> refuseIssue(IssuesBo bo) {
        return service.refundEnterpriseApplication(bo).a(RxSchedulers.<String>mainThread());
    }

    @Override
    public y<String> deleteIssue(IssuesBo bo) {
        return service.agreeEnterpriseApplication(bo).a(RxSchedulers.<String>mainThread());
    }
}
