/*
 * Loads paged visitor lists into the view, either as a first page that shows the list or an empty
 * view, or as further pages that are appended. Both methods send a PageBo holding page number and
 * size through the repository, compose it with the view's lifecycle transformer, and subscribe
 * without a loading indicator. The constructor runs DetailComponentImpl so that visitorModel is
 * set before either call.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.VisitorBo;
import com.talvirio.liebang.feature.news.contract.VisitorContract;
import com.talvirio.liebang.feature.news.di.DetailComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class VisitorPresenter implements VisitorContract.Presenter {

    /**
     * Package-private for VisitorPresenter_MembersInjector, and null until the constructor's
     * inject call.
     */
    @Inject
    VisitorContract.Repository visitorModel;
    private VisitorContract.View2 view;

    public VisitorPresenter(VisitorContract.View2 view){
        this.view=view;
        DetailComponentImpl.create().inject(this);
    }
    @Override
    public void start() {

    }

    /**
     * A null or empty result shows the empty view instead of the list. Errors go to showMessage
     * and change nothing else.
     */
    @Override
    public void loadVisitors(int pageNow, int pageSize) {
        visitorModel.fetchVisitors(new PageBo(pageNow,pageSize))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<VisitorBo>>() {
                    @Override
                    public void onNext(List<VisitorBo> list) {
                        handleVisitors(list);
                    }

                    // No loading indicator is used here, so the Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    private void handleVisitors(List<VisitorBo> list){
                        if(list!=null && list.size()>0) {
                            view.showVisitors(list);
                        }else{
                            view.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                       view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                }

                );

    }

    /**
     * Appends the page without a null or empty check. Errors go to showError instead of
     * showMessage, so the two loads report failures through different view methods.
     */
    @Override
    public void loadMoreVisitors(int pageNow, int pageSize) {
        visitorModel.fetchVisitors(new PageBo(pageNow,pageSize))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<VisitorBo>>() {
                               @Override
                               public void onNext(List<VisitorBo> list) {
                                   handleVisitors(list);
                               }

                               @Override
                               public void onSubscribe(Disposable disposable) {

                               }

                               private void handleVisitors(List<VisitorBo> list){
                                       view.appendVisitors(list);

                               }

                               @Override
                               public void onError(Throwable e) {
                                   view.showError(e.getMessage());
                               }

                               @Override
                               public void onComplete() {

                               }

                           }

                );

    }
}
