/*
 * Fetches topic lists for a topic view and turns each result into a view call. A first page is
 * either shown or reported as empty, and a later page is appended. The constructor stores the view
 * and then has the Dagger component fill the injected model, so every query method relies on that
 * injection having completed. There are two request bodies: TopicListBo feeds queryTopicList in
 * searchTopics and loadMoreSearchTopics, and SearchBo feeds querySearchTopics in loadTopics and
 * loadMoreTopics. Subscriptions are handed to the view through addDisposable or tied to it with
 * bindToLifecycle, so the view owns their cancellation.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.TopicBo;
import com.talvirio.liebang.entity.bo.TopicListBo;
import com.talvirio.liebang.feature.home.contract.TopicContract;
import com.talvirio.liebang.feature.home.topic.di.DaggerTopicPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TopicListPresenterImpl  implements TopicContract.TopicPresenter {

    /**
     * Package-private rather than private so the members injector can assign it. It stays null
     * until the constructor's injection call has run.
     */
    @Inject
    TopicContract.TopicModel model;

    private TopicContract.TopicView view;

    public TopicListPresenterImpl(TopicContract.TopicView topicView) {
        this.view = topicView;
        DaggerTopicPresenterComponent
                .create()
                .injectTopicPresenter(this);
    }

    @Override
    public void searchTopics(String topicIds, String userUid, String title, String dateTime, int page, int rows) {
        TopicListBo body = new TopicListBo(topicIds, userUid, title, dateTime, page, rows);
        // No scheduler is set on this chain, so the emitting and observing threads depend on what
        // queryTopicList returns. The lifecycle transformer comes from the view.
        model.queryTopicList(body)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<TopicBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<TopicBo> topicBos) {
                        handleTopics(topicBos);
                    }


                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleTopics(List<TopicBo> topics){
                        // A null or empty list, for example [] for a page with no hits, goes to
                        // showEmpty. One or more topics go to showTopics as a whole.
                        if(null != topics && topics.size() > 0){
                            view.showTopics(topics);
                        }else{
                            view.showEmpty();
                        }
                    }
                });

    }

    @Override
    public void start() {
    }

    @Override
    public void loadTopics(String keyword, int page, int rows) {
        SearchBo body = new SearchBo(keyword, page, rows);
        // Unlike searchTopics, this chain sets its own threads: the request runs on the io
        // scheduler and callbacks arrive on the Android main thread. It is not bound to the view
        // lifecycle and is only registered through addDisposable.
        model.querySearchTopics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TopicBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<TopicBo> topics) {
                        handleTopics(topics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on both terminal paths, error and completion, so the
                        // indicator clears whichever way the stream ends.
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                    void handleTopics(List<TopicBo> topics){
                        if(null != topics && topics.size() > 0){
                            view.showTopics(topics);
                        }else{
                            view.showEmpty();
                        }
                        // handleTopics also hides loading after each list, so a single-list
                        // response hides it twice: once here and again in onComplete.
                        view.hideLoading();
                    }
                });


    }

    @Override
    public void loadMoreSearchTopics(String topicIds, String userUid, String title, String dateTime, int page, int rows) {
        // Uses the same body and source as searchTopics, but the result is appended instead of
        // being shown as a fresh list.
        TopicListBo body = new TopicListBo(topicIds, userUid, title, dateTime, page, rows);
        model.queryTopicList(body)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<TopicBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<TopicBo> topicBos) {
                        handleMoreTopics(topicBos);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Errors on a later page are reported through showMessage, whereas
                        // searchTopics uses showError.
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Every result, including null or empty, is passed straight to appendTopics.
                    // There is no empty-state branch for later pages.
                    void handleMoreTopics(List<TopicBo> topics){view.appendTopics(topics);}
                });
    }

    @Override
    public void loadMoreTopics(String keyword, int page, int rows) {
        SearchBo body = new SearchBo(keyword, page, rows);
        // Paging companion of loadTopics using the SearchBo source. It relies on bindToLifecycle
        // for teardown and does not register its disposable with the view.
        model.querySearchTopics(body)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<TopicBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TopicBo> topics) {
                        handleMoreTopics(topics);
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                    void handleMoreTopics(List<TopicBo> topics){
                        view.appendTopics(topics);
                    }
                });
    }
}
