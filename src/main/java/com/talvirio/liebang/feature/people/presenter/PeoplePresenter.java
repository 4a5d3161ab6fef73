/*
 * Turns user input on the people screen into repository calls and reports the results to the view.
 * The constructor stores the view and then fills repository through DaggerPresenterComponent, so
 * both are ready before search or addPeople runs. Each request stops early on empty input and is
 * passed through the view's bindToLifecycle transformer. It then drives the view's loading state:
 * showLoading with the Disposable on subscribe, and hideLoading after an item, an error or
 * completion.
 */
package com.talvirio.liebang.feature.people.presenter;

import android.text.TextUtils;

import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.entity.bo.FriendBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.feature.people.contract.PeopleContract;
import com.talvirio.liebang.feature.people.di.DaggerPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PeoplePresenter implements PeopleContract.Presenter {

    @Inject
    PeopleContract.Repository repository;

    private PeopleContract.View2 view;

    public PeoplePresenter(PeopleContract.View2 view) {
        this.view = view;
        DaggerPresenterComponent.create().inject(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword is sent with the fixed values 1 and 10, and every search sends these same
        // values.
        SearchBo bo = new SearchBo(keyword, 1, 10);

        repository.searchFriends(bo)
                .compose(view.<FriendBo>bindToLifecycle()).subscribe(new Observer<FriendBo>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                view.showLoading(disposable);
            }

            @Override
            public void onNext(FriendBo friendBo) {
                handleFriends(friendBo);
            }

            private void handleFriends(FriendBo friendBo) {
                // Example: a reply listing three friends goes to showFriends, while a null reply
                // or an empty list goes to showEmpty, and hideLoading follows either way.
                if (friendBo != null && friendBo.getFriend().size() > 0) {
                    view.showFriends(friendBo);
                } else {
                    view.showEmpty();
                }
                view.hideLoading();

            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
                view.hideLoading();
            }

            // On a normal finish, hideLoading runs both in handleFriends and here.
            @Override
            public void onComplete() {

                view.hideLoading();

            }
        });
    }

    @Override
    public void addPeople(String id) {
        // A null or empty id shows a short toast and sends no request.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort("\u5bf9\u65b9ID\u6709\u8bef ");
            return;
        }
        PeopleBo bo = new PeopleBo();
        bo.setApplicationUserUid(id);
        repository.addPeople(bo)
                .compose(view.<String>bindToLifecycle()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.showLoading(disposable);

            }

            @Override
            public void onNext(String s) {
                handleAdded(s);
            }

            // The returned string is ignored, so any emitted value counts as success.
            private void handleAdded(String s) {
                view.hideLoading();
                view.showAddSuccess();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                view.hideLoading();

            }
        });
    }
}
