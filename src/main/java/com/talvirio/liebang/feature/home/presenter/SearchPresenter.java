/*
 * Runs user searches through an injected UserSearchModel and reports the results to the
 * UserSearchView. querySearch returns a SearchFriendBo that holds a user list and a friend list,
 * while queryUsers returns the user list alone. First-page calls show loading and choose between
 * show and empty methods; later-page calls append without a loading indicator. searchUsers differs
 * from the rest: it skips bindToLifecycle, registers its Disposable with addDisposable, shows no
 * loading and logs each Observer event.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.UserSearchContract;
import com.talvirio.liebang.feature.home.friends.ModelComponentImpl;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户搜索P
 */
public class SearchPresenter implements UserSearchContract.UserSearchPresenter {

    /**
     * Package-private so the injector in this package can assign it; it is null until injectModel
     * returns.
     */
    @Inject
    UserSearchContract.UserSearchModel repository;
    private UserSearchContract.UserSearchView view;

    public SearchPresenter(UserSearchContract.UserSearchView view) {
        this.view = view;
        // injectModel fills repository, which every search method dereferences.
        ModelComponentImpl.create().injectModel(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMoreUsers(String keyword, int page, int pageSize) {
        repository.querySearch(new SearchBo(keyword, page, pageSize))
                .compose(view.<SearchFriendBo>bindToLifecycle())
                .subscribe(new Observer<SearchFriendBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SearchFriendBo searchFriendBo) {
                        handleMoreUsers(searchFriendBo);

                    }

                    private void handleMoreUsers(SearchFriendBo searchFriendBo) {
                        view.appendUsers(searchFriendBo.getUserFriend());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showMessage(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void searchNearby(String keyword, int page, int pageSize) {
        repository.queryUsers(new SearchBo(keyword, page, pageSize))
                .compose(view.<List<SearchFriendBo.UserFriendBean>>bindToLifecycle())
                .subscribe(new Observer<List<SearchFriendBo.UserFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull List<SearchFriendBo.UserFriendBean> userFriendBeen) {
                        handleNearby(userFriendBeen);
                    }

                    private void handleNearby(List<SearchFriendBo.UserFriendBean> userFriendBeen) {
                        if (userFriendBeen != null && userFriendBeen.size() > 0) {
                            // 显示用户搜索结果
                            view.showUsers(userFriendBeen);
                        } else {
                            // 显示空白
                            view.showUsersEmpty();
                        }

                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 显示错误提示
                        view.showError(e.getMessage());

                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void searchNewest(String keyword, int page, int pageSize) {
        repository.queryUsers(new SearchBo(keyword, page, pageSize))
                .compose(view.<List<SearchFriendBo.UserFriendBean>>bindToLifecycle())
                .subscribe(new Observer<List<SearchFriendBo.UserFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<SearchFriendBo.UserFriendBean> userFriendBeen) {
                        handleNewest(userFriendBeen);
                    }

                    private void handleNewest(List<SearchFriendBo.UserFriendBean> userFriendBeen) {
                        view.appendUsers(userFriendBeen);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 显示错误提示
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void searchUsers(String keyword, int page, int pageSize) {
        // The subscription is handed to the view's addDisposable, so it ends when the view is
        // destroyed. It shows no loading indicator.
        repository.querySearch(new SearchBo(keyword, page, pageSize))
                .subscribe(new Observer<SearchFriendBo>() {
                    @Override
                    public void onNext(@NonNull SearchFriendBo searchFriendBo) {
                        handleSearchResult(searchFriendBo);
                    }

                    private void handleSearchResult(SearchFriendBo searchFriendBo) {
                        LogUtils.log("onNext");
                        // A null response returns before either list is examined, so neither empty
                        // method is called.
                        if (searchFriendBo == null) {
                            return;
                        }
                        // The user list and the friend list are judged separately. For example, a
                        // response with users but no friends calls showUsers and then showEmpty,
                        // so a show method and an empty method can both fire for one response.
                        if (searchFriendBo.getUserFriend() != null && searchFriendBo.getUserFriend().size() > 0) {
                            // 显示用户搜索结果
                            view.showUsers(searchFriendBo.getUserFriend());
                        } else {
                            // 显示空白
                            view.showUsersEmpty();
                        }

                        if (searchFriendBo.getFriend() != null && searchFriendBo.getFriend().size() > 0) {
                            // 显示推荐
                            view.showRecommended(searchFriendBo.getFriend());
                        } else {
                            view.showEmpty();
                        }
                    }


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.log("onSubscribe");
                        view.addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // No loading indicator was shown for this request, so the error path has
                        // nothing to hide and only logs and shows the message.
                        LogUtils.log("onError");
                        // 显示错误提示
                        view.showError(e.getMessage());


                    }

                    @Override
                    public void onComplete() {
                        LogUtils.log("onComplete");
                    }
                });
    }


}
