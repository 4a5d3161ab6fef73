/*
 * Repository for pending issues. loadIssues fetches the treated-message summary, and four methods
 * send pass or refuse decisions for friend and staff requests. Each goes through UserService with
 * RxSchedulers.applySchedulers() applied. The constructor injects the service through
 * PendingIssuesDepsComponentImpl using ServiceHolder, so the field is ready once construction
 * ends.
 */
package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.feature.news.contract.IssuesContract;
import com.talvirio.liebang.feature.news.di.issues.PendingIssuesDepsComponentImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IssuesModel implements IssuesContract.Repository {
    @Inject
    UserService service;

    @Inject
    public IssuesModel(){
        // ServiceHolder.getService() must be available at construction. IssuesModel_Factory sets
        // the field again afterwards.
        PendingIssuesDepsComponentImpl.builder()
                .dependencies(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<IssuesBo> loadIssues() {
        return service.getTreatedMessage().compose(RxSchedulers.<IssuesBo>applySchedulers());
    }

    @Override
    public Observable<String> refuseFriendApplication(IssuesBo bo) {
        return service.refuseFriend(bo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> passFriendApplication(IssuesBo bo) {
        return service.passFriend(bo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> passStaffApplication(IssuesBo bo) {
        return service.agreeEnterpriseApplication(bo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> refuseStaffApplication(IssuesBo bo) {
        return service.refundEnterpriseApplication(bo).compose(RxSchedulers.<String>applySchedulers());
    }
}
