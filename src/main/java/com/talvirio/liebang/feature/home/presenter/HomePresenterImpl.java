/*
 * Presenter that asks the injected home model for one HomeBo and drives the view's loading,
 * content and error states. loadHome relies on the constructor's injection step because it
 * dereferences repository directly. Each loadHome call subscribes a new observer whose stream is
 * bound to the view lifecycle. Subscribing hands the disposable to showLoading. Each item hides
 * loading and shows the home data, and an error hides loading and shows its message.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.entity.bo.HomeBo;
import com.talvirio.liebang.feature.home.contract.HomeContract;
import com.talvirio.liebang.feature.home.homescreen.ContentComponentImpl;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the whole home screen as one HomeBo.
 */
public class HomePresenterImpl implements HomeContract.HomePresenter {
    @Inject
    HomeContract.HomeModel repository;
    private HomeContract.HomeView view;

    public HomePresenterImpl(HomeContract.HomeView view) {
        this.view = view;
        // repository is injected here and is null before this line.
        ContentComponentImpl.create().injectContent(this);
    }

    /**
     * start does nothing, so loading begins only when the view calls loadHome.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadHome() {
        repository.queryHome()
                .compose(view.<HomeBo>bindToLifecycle())
                .subscribe(new Observer<HomeBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the Disposable itself, so the loading UI can cancel
                        // this request.
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull HomeBo homeBo) {
                        handleHome(homeBo);
                    }

                    // hideLoading runs only here and in onError. A completion without an item
                    // leaves the loading state untouched.
                    private void handleHome(HomeBo homeBo) {
                        view.hideLoading();
                        view.showHome(homeBo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        // getMessage() is null for exceptions built without a message, and that
                        // null reaches showError unchanged.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
