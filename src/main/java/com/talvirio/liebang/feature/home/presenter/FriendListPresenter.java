/*
 * Drives a friends screen by fetching data from an injected FriendModel and handing the results to
 * the FriendView. Each public load method builds a request and passes the returned stream through
 * the view's bindToLifecycle transformer. It then subscribes an anonymous Observer that maps
 * RxJava callbacks onto view calls: onSubscribe passes the Disposable to showLoading, an item goes
 * to a show method, and an error passes its message on. The repository is filled by the component
 * inside the constructor. loadMoreFriends differs from the others: it shows no loading indicator
 * and ignores completion.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.baiiu.filter.ClassifyBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerPayComponent;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FriendListPresenter implements FriendContract.FriendPresenter {
    /**
     * Package-private rather than private so the members injector in the same package can assign
     * it directly; it stays null until the constructor's inject call returns.
     */
    @Inject
    FriendContract.FriendModel repository;
    private FriendContract.FriendView view;

    public FriendListPresenter(FriendContract.FriendView view) {
        this.view = view;
        // Injection runs after view is set; every load method dereferences repository, so none of
        // them can run before this call has filled it.
        DaggerPayComponent.create().inject(this);
    }

    @Override
    public void loadFriendsPage(String classifyId, int pageNow, int pageSize) {
        // The classify id, page number and page size travel together as one ClassifyBo, for
        // example classify "a", page 1, size 20 for the first twenty entries.
        repository.queryFriendsByClassify(new ClassifyBo(classifyId, pageNow, pageSize))
                .compose(view.<List<SearchFriendBo.UserFriendBean>>bindToLifecycle())
                .subscribe(new Observer<List<SearchFriendBo.UserFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull List<SearchFriendBo.UserFriendBean> list) {
                        handleFriends(list);
                    }

                    private void handleFriends(List<SearchFriendBo.UserFriendBean> list) {
                        // A null list and an empty list both lead to showEmpty; one or more
                        // friends go to showFriends. Loading is hidden later, in onComplete or
                        // onError, not here.
                        if (list != null && list.size() > 0) {
                            view.showFriends(list);
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onComplete never follows onError, so the loading indicator has to be
                        // hidden here as well.
                        view.hideLoading();
                        // Throwable.getMessage can be null for exceptions built without a message,
                        // and that null is passed to showToast as is.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMoreFriends() {
        // Takes no paging arguments and requests the hot classify list. It shows no loading
        // indicator, and only errors and the list itself reach the view.
        repository.queryHotClassifies()
                .compose(view.<List<ClassifyBo>>bindToLifecycle())
                .subscribe(new Observer<List<ClassifyBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ClassifyBo> list) {
                        handleHotClassifies(list);

                    }

                    private void handleHotClassifies(List<ClassifyBo> list) {
                        // The list is not checked, so a null or empty result is passed to
                        // showClassifies unchanged.
                        view.showClassifies(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadAnswerLabels(String userUid) {
        // userUid is sent to queryAnswerLabels as the user uid of a PeopleBo.
        PeopleBo bo = new PeopleBo();
        bo.setUserUid(userUid);
        repository.queryAnswerLabels(bo)
                .compose(view.<String>bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        handleLabels(s);
                    }

                    private void handleLabels(String s) {
                        // Loading is hidden when the item arrives and again in onComplete, so
                        // hideLoading runs twice on a successful request.
                        view.hideLoading();
                        // The labels returned on success go to showAnswerLabels. Failures go to
                        // showMessage instead.
                        view.showAnswerLabels(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadClassifies() {
        // Fetches the full classify list with a loading indicator; loadMoreFriends sends the hot
        // list to the same showClassifies.
        repository.queryClassifies()
                .compose(view.<List<ClassifyBo>>bindToLifecycle())
                .subscribe(new Observer<List<ClassifyBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull List<ClassifyBo> list) {
                        handleClassifies(list);
                    }

                    private void handleClassifies(List<ClassifyBo> list) {
                        // Unlike handleFriends there is no empty check; an empty list still goes
                        // to showClassifies.
                        view.hideLoading();
                        view.showClassifies(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
