/*
 * Drives the enterprise card screen. Each show method builds a request, calls the injected
 * EnterpriseRepository, binds the Observable to the view's lifecycle through
 * view.bindToLifecycle() and sends the results to the view. The repository is set in the
 * constructor by a page component, so every method can be called as soon as the presenter exists.
 * showTotal, showPage and showMessage turn the view's loading state on and off around the request,
 * while showEmptyPage and showItems leave it alone. showMessage removes enterprises by ids after
 * rejecting an empty id string.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import android.text.TextUtils;

import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;
import com.talvirio.liebang.feature.enterprise.card.inject.PageComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AiCardPresenter implements EnterpriseContract.EnterpriseListView {

    /**
     * Filled by PageComponentImpl in the constructor, and every request goes through it.
     */
    @Inject
    EnterpriseContract.EnterpriseRepository repository;
    private EnterpriseContract.EnterpriseDetailView view;

    public AiCardPresenter(EnterpriseContract.EnterpriseDetailView view) {
        this.view = view;

        // Runs after view is assigned. Injection sets only repository, and the show methods need
        // both fields.
        PageComponentImpl.create().inject(this);
    }

    @Override
    public void start() {

    }

    /**
     * Passes the integer unchanged to loadCards. Loading is shown on subscribe, and the view also
     * receives the Disposable.
     */
    @Override
    public void showTotal(Integer keyword) {
        repository
                .loadCards(keyword)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<AiCardBo>>() {

                    @Override
                    public void onNext(List<AiCardBo> aiCardBos) {
                        // Loading is hidden before the result is shown, and onComplete hides it
                        // again afterwards.
                        view.hideLoading();

                        // A null or empty list goes to showEmpty instead of showCards.
                        if (aiCardBos != null && aiCardBos.size() > 0) {
                            view.showCards(aiCardBos);
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the message goes to showName, and then loading is hidden.
                        view.showName(e.getMessage());
                        view.hideLoading();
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

    /**
     * Builds a PageBo from page number, size and condition. For example, page 1, size 10 and
     * condition "abc" becomes new PageBo(1, 10, "abc"), and a non-empty result goes to showCards.
     */
    @Override
    public void showPage(int currentPageNumber, int pageSize, String condition) {
        repository
                .loadPage(new PageBo(currentPageNumber,pageSize,condition))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<AiCardBo>>() {

                    @Override
                    public void onNext(List<AiCardBo> aiCardBos) {
                        view.hideLoading();

                        if (aiCardBos != null && aiCardBos.size() > 0) {
                            view.showCards(aiCardBos);
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.showName(e.getMessage());
                        view.hideLoading();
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

    /**
     * Sends the same request as showPage. Here the list, even when null or empty, goes straight to
     * showMoreCards and errors go to showError. The view gets neither a loading state nor the
     * Disposable.
     */
    @Override
    public void showEmptyPage(int currentPageNumber, int pageSize,String condition) {
        repository
                .loadPage(new PageBo(currentPageNumber,pageSize,condition))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<AiCardBo>>() {

                    @Override
                    public void onNext(List<AiCardBo> aiCardBos) {

                        view.showMoreCards(aiCardBos);
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    @Override
    public void showItems(String keyword,Integer type) {
        // No loading state is shown or hidden here. A null or empty result goes to showEmpty.
        repository
                .loadCardsByKeyword(keyword,type)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<AiCardBo>>() {

                    @Override
                    public void onNext(List<AiCardBo> aiCardBos) {

                        if (aiCardBos != null && !aiCardBos.isEmpty()) {
                            view.showCards(aiCardBos);
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors go to showName, and no loading call is made on either path.
                        view.showName(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * 移除企业
     */
    @Override
    public void showMessage(String ids) {

        // A null or empty ids string stops here with a prompt through showTitle, and no request is
        // sent.
        if (TextUtils.isEmpty(ids)){
            view.showTitle("请选择要删除的企业");
            return;
        }

        // Only ids is set on the request object before it goes to loadOrganizationName.
        OrganizationBo organizationBo = new OrganizationBo();
        organizationBo.setIds(ids);
        repository
                .loadOrganizationName(organizationBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();

                        // On success the view gets onDeleteSuccess after hideLoading. onComplete then
                        // hides loading once more.
                        view.onDeleteSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure loading is hidden first. The error message then goes to
                        // showTitle, the same channel as the empty-ids prompt.
                        view.hideLoading();
                        view.showTitle(e.getMessage());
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
