/*
 * Loads pages of enterprise comments for a comment view. Both show methods skip the call when
 * condition is null or empty. Otherwise they build an EnterpriseCommentBo from page number, size
 * and condition and send it through the injected CommentRepository, bound to the view's lifecycle.
 * Both show loading on subscribe and hide it on next, error and complete. showPage sends a null or
 * empty list to showNoData, whereas showEmptyPage passes the list to showMoreComments without
 * checking it.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import android.text.TextUtils;

import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.feature.enterprise.contract.CommentContract;
import com.talvirio.liebang.feature.enterprise.di.commentlist.DaggerCommentDetailChildComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class EnterpriseCommentPresenter implements CommentContract.CommentListView {

    @Inject
    CommentContract.CommentRepository repository;
    private CommentContract.CommentDetailView view;

    public EnterpriseCommentPresenter(CommentContract.CommentDetailView view) {
        this.view = view;

        // Injects repository after view is set, and both show methods rely on both fields.
        DaggerCommentDetailChildComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void showPage(int currentPageNumber, int pageSize, String condition) {

        // For an empty condition no request is made and the view is not called, so it gets no
        // loading or empty state either.
        if (TextUtils.isEmpty(condition)){
            return;
        }

        // For example, page 2, size 20 and condition "x" sends new EnterpriseCommentBo(2, 20,
        // "x").
        repository
                .loadComments(new EnterpriseCommentBo(currentPageNumber, pageSize, condition))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<EnterpriseCommentBo>>() {

                    @Override
                    public void onNext(List<EnterpriseCommentBo> enterpriseCommentBos) {
                        view.hideLoading();

                        // A null or empty list goes to showNoData instead of showComments.
                        if (enterpriseCommentBos != null && enterpriseCommentBos.size() > 0) {
                            view.showComments(enterpriseCommentBos);
                        } else {
                            view.showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.hideLoading();
                        view.showName(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }
                });

    }

    @Override
    public void showEmptyPage(int currentPageNumber, int pageSize, String condition) {

        // Same guard as showPage: nothing is sent when condition is empty.
        if (TextUtils.isEmpty(condition)){
            return;
        }

        repository
                .loadComments(new EnterpriseCommentBo(currentPageNumber, pageSize, condition))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<EnterpriseCommentBo>>() {

                    @Override
                    public void onNext(List<EnterpriseCommentBo> enterpriseCommentBos) {

                        // The list is not checked here, so a null or empty page reaches
                        // showMoreComments as is.
                        view.hideLoading();

                        view.showMoreComments(enterpriseCommentBos);
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.hideLoading();
                        // Failures go to showError here, while showPage reports them through
                        // showName.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }
                });
    }

}
