/*
 * Repository for friend and staff applications. Each method forwards its argument to the matching
 * UserService call and applies RxSchedulers.applySchedulers() to the returned Observable. The
 * constructor injects the model through IssueDetailInjectorImpl, pulling the service from
 * ServiceHolder. This sets the field before any fetch or decision call.
 */
package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.news.contract.ApplyContract;
import com.talvirio.liebang.feature.news.pendingissues.IssueDetailInjectorImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ApplicationModel implements ApplyContract.Repository {

    @Inject
    UserService service;

    @Inject
    public ApplicationModel(){
        // ServiceHolder must hold a service before construction. When the model is built through
        // ApplicationModel_Factory, the field is set a second time from its provider after this
        // runs.
        IssueDetailInjectorImpl.newBuilder()
                .setComponent(ServiceHolder.getService())
                .build().injectIssueDetail(this);
    }


    @Override
    public Observable<List<IssuesBo.ApplicationFriendBean>> fetchFriendApplications(PageBo bo) {
        return service.getTreatedFriendMessages(bo).compose(RxSchedulers.<List<IssuesBo.ApplicationFriendBean>>applySchedulers());
    }

    @Override
    public Observable<List<IssuesBo.ApplicationStaffBean>> fetchStaffApplications(PageBo bo) {
        return service.getTreatedMessageDetail(bo).compose(RxSchedulers.<List<IssuesBo.ApplicationStaffBean>>applySchedulers());
    }

    @Override
    public Observable<String> agreeFriendApplication(IssuesBo bo) {
        return service.passFriend(bo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> refuseFriendApplication(IssuesBo bo) {
        // Friend decisions use passFriend and refuseFriend, while staff decisions use the
        // enterprise calls. All four emit the service's String result.
        return service.refuseFriend(bo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> agreeStaffApplication(IssuesBo bo) {
        return service.agreeEnterpriseApplication(bo).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> refuseStaffApplication(IssuesBo bo) {
        return service.refundEnterpriseApplication(bo).compose(RxSchedulers.<String>applySchedulers());
    }

}
