/*
 * Loads enterprise comments by passing the request object to EnterpriseApi.listComments and
 * applying RxSchedulers.applySchedulers to the result. The constructor injects service through a
 * comment-list component built from ServiceHolder.getService(), so the repository can be used
 * right after construction.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.feature.enterprise.contract.CommentContract;
import com.talvirio.liebang.feature.enterprise.di.commentlist.DaggerCommentListSubcomponent;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class EnterpriseCommentRepository implements CommentContract.CommentRepository {

    @Inject
    EnterpriseApi service;

    @Inject
    public EnterpriseCommentRepository() {
        //通过Dagger组件注入service
        DaggerCommentListSubcomponent.builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<List<EnterpriseCommentBo>> loadComments(EnterpriseCommentBo comments) {
        // The same object carries the page number, page size and condition built by the presenter,
        // and it is sent as is.
        return service
                .listComments(comments)
                .compose(RxSchedulers.applySchedulers());
    }
}
