/*
 * Declares the roles of the comment screen. A repository turns an EnterpriseCommentBo query into
 * an Observable list of comments. A list-side interface is filled by CommentListPresenterModule
 * with an EnterpriseCommentPresenter. A detail view is given to that presenter's constructor. The
 * page methods carry the organization id as a String.
 */
package com.talvirio.liebang.feature.enterprise.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;

import io.reactivex.Observable;

import java.util.List;

public interface CommentContract {
    interface CommentRepository{
    Observable<List<EnterpriseCommentBo>> loadComments(EnterpriseCommentBo bo);
}
    interface CommentListView extends Callback{
        void showPage(int pageNo, int pageIndex, String organizationId);

        void showEmptyPage(int pageNo, int pageIndex, String organizationId);
    }
    interface CommentDetailView extends BaseView{
        void showComments(List<EnterpriseCommentBo> comments);

        void showError(String msg);

        void showMoreComments(List<EnterpriseCommentBo> comments);

        void showName(String organizationName);

        void showNoData();
    }
}
