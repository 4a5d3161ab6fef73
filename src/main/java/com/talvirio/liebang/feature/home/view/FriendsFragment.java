/*
 * Shows user search results in two lists: a paged list of matched users filled by the injected
 * presenter, and a list of recommended people. A search starts when an RxBus EventEntity with what
 * equal to 2 arrives; its medias value becomes the keyword, paging resets to page 1 and the
 * presenter's searchUsers is called. The presenter answers through the UserSearchView callbacks:
 * showUsers, appendUsers, showUsersEmpty, showError and showMessage drive the first list, while
 * showRecommended and showEmpty drive the second. pageNo is shared state: searches reset it,
 * updateList advances it after every delivered page, and loadNextPage sends it with the keyword
 * for the next page.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.UserSearchContract;
import com.talvirio.liebang.feature.home.friends.FriendsComponentImpl;
import com.talvirio.liebang.feature.home.friends.FriendsPresenterModule;
import com.talvirio.liebang.feature.home.view.adapter.FriendsAdapter;
import com.talvirio.liebang.feature.home.view.adapter.PeopleAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.feature.people.view.PeopleActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FriendsFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, UserSearchContract.UserSearchView {

    /**
     * Both RecyclerViews are assigned by FriendsFragment_ViewBinding from the inflated layout, so
     * they are null before binding and after unbind.
     */
    @BindView(R.id.rv_search)
    RecyclerView mRvFriends;
    @BindView(R.id.rv_search2)
    RecyclerView mRvPeople;
    /**
     * Filled by the FriendsComponentImpl injection in initViews; it must be set before
     * onSearchEvent, onRefresh or a load-more request reaches it.
     */
    @Inject
    UserSearchContract.UserSearchPresenter presenter;
    FriendsAdapter friendsAdapter;
    PeopleAdapter peopleAdapter;
    private String searchKeyword;
    private RecyclerEmptyHelper friendsStateLayout;
    private RecyclerEmptyHelper peopleStateLayout;
    /**
     * Number of the next page to request; it starts at 1 and onSearchEvent and onRefresh reset it
     * to 1. pageSize is both the page length sent to the presenter and the threshold updateList
     * uses to decide whether more pages exist.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    Unbinder unbinder3;
    /**
     * Holds the last first page passed to showUsers; appended pages are not added to it.
     */
    List<SearchFriendBo.UserFriendBean> friendList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        // Builds the component with a module that receives this fragment as the view, then injects
        // the presenter field.
        FriendsComponentImpl.builder()
                .friendsPresenterModule(new FriendsPresenterModule(this))
                .build()
                .injectFriends(this);

    }

    @Override
    protected void setListeners() {
        initFragment();
        super.setListeners();
        // The check keeps a repeated setListeners call from registering the same subscriber twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(EventEntity event) {
        // Only events with what equal to 2 start a search, and any other value is ignored here.
        // Resetting pageNo to 1 before the call means showUsers leaves it at 2 for the first
        // load-more.
        if (event.what == 2) {
            searchKeyword = event.medias;
            pageNo = 1;
            presenter.searchUsers(searchKeyword, pageNo, pageSize);
        }

    }

    @Override
    protected void initData() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in setListeners, so no search event reaches the fragment
        // after it is destroyed.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    private void initFragment() {
        // The helper wraps the list so it can supply the empty and error views used by
        // showUsersEmpty and showError.
        friendsStateLayout = new RecyclerEmptyHelper(mRvFriends);
        mRvFriends.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFriends.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        friendsAdapter = new FriendsAdapter(false, getActivity());
        friendsAdapter.bindToRecyclerView(mRvFriends);
        // Scrolling to the end of the friends list calls onLoadMoreRequested, which asks for page
        // pageNo; the people list gets no load-more listener.
        friendsAdapter.setOnLoadMoreListener(this, mRvFriends);
        friendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the avatar opens that user's profile as a visitor view, and a tap on
                // the position icon opens ImageActivity with the AuthCategory.ZHIYE index and the
                // user's id.
                switch (view.getId()) {
                    case R.id.iv_friend_head:
                        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                        intent.putExtra("is_view_my", false);
                        // The adapter reports positions relative to its data, not counting the
                        // header view, so get(position) picks the clicked user.
                        intent.putExtra("visitorUid", friendsAdapter.getData().get(position).getUserUid());
                        startActivity(intent);
                        break;

                    case R.id.iv_user_position:
                        Intent intent2 = new Intent(getActivity(), ImageActivity.class);
                        intent2.putExtra("type", AuthCategory.ZHIYE.getIndex());
                        intent2.putExtra("userid", friendsAdapter.getData().get(position).getUserUid());
                        startActivity(intent2);
                        break;
                    case R.id.iv_user_certification:

                        break;
                }
            }
        });
        // The view built here is attached with addHeaderView, so it shows above the results;
        // tapping it opens FriendsListActivity.
        View friendsFooter = createFooterView(1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FriendsListActivity.class));
            }
        });
        friendsAdapter.addHeaderView(friendsFooter);

        peopleStateLayout = new RecyclerEmptyHelper(mRvPeople);
        mRvPeople.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPeople.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        peopleAdapter = new PeopleAdapter(true);
        peopleAdapter.bindToRecyclerView(mRvPeople);
        // The adapter reports its own requests through this callback: the disposable goes to the
        // fragment's addDisposable, and onStart, onSuccess and onError each only call hideLoading.
        peopleAdapter.setListener(new Callbacks.ResultCallback() {
            @Override
            public void onSubscribe(Disposable disposable) {
                FriendsFragment.this.addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object entity) {
                FriendsFragment.this.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                FriendsFragment.this.hideLoading();
            }

            @Override
            public void onStart() {
                FriendsFragment.this.hideLoading();

            }
        });
        // Header for the people list; tapping it opens PeopleActivity.
        View peopleFooter = createFooterView(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PeopleActivity.class));
            }
        });
        // A tap anywhere on a people row opens that user's profile in visitor mode, the same
        // screen the avatar tap below opens.
        peopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", peopleAdapter.getData().get(position).getUserUid());
                startActivity(intent);
            }
        });
        peopleAdapter.addHeaderView(peopleFooter);
        peopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_friend_head:
                        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                        intent.putExtra("is_view_my", false);
                        intent.putExtra("visitorUid", peopleAdapter.getData().get(position).getUserUid());
                        startActivity(intent);
                        break;
                    case R.id.iv_user_position:
                        Intent intent2 = new Intent(getActivity(), ImageActivity.class);
                        intent2.putExtra("type", AuthCategory.ZHIYE.getIndex());
                        intent2.putExtra("userid", peopleAdapter.getData().get(position).getUserUid());
                        startActivity(intent2);
                        break;
                    case R.id.iv_user_certification:
                        break;
                }
            }
        });
    }

    //头部设置
    private View createFooterView(final int footerType, View.OnClickListener onClickListener) {
        // footerType selects which RecyclerView's parent supplies the layout params: 1 for the
        // friends list, 2 for the people list. Inflating with attachToRoot false leaves the
        // attaching to the adapter's addHeaderView.
        View footer = null;
        if (footerType == 1) {
            footer = getLayoutInflater().inflate(R.layout.item_friends_footer, (ViewGroup) mRvFriends.getParent(), false);
            ((TextView) footer.findViewById(R.id.tv_friends_footer)).setText("");
        } else if (footerType == 2) {
            footer = getLayoutInflater().inflate(R.layout.item_friends_footer, (ViewGroup) mRvPeople.getParent(), false);
            ((TextView) footer.findViewById(R.id.tv_friends_footer)).setText("");
        }

        footer.setOnClickListener(onClickListener);
        return footer;
    }

    /**
     * 好友列表
     *
     * @param list
     */
    @Override
    public void showUsers(List<SearchFriendBo.UserFriendBean> list) {
        // A new first page replaces the whole list through updateList(true, ...), and then
        // load-more is switched on for the friends adapter.
        this.friendList = list;
        updateList(true, friendList);
        friendsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showError(String message) {
        // Setting the error view and then clearing the data with setNewData(null) leaves the
        // adapter with no rows, so the error view is what shows.
        friendsAdapter.setEmptyView(friendsStateLayout.getErrorView(message));
        friendsAdapter.setNewData(null);
    }

    @Override
    public void appendUsers(List<SearchFriendBo.UserFriendBean> list) {
        updateList(false, list);
    }

    @Override
    public void showMessage(String message) {
        // A message from the presenter marks the pending load-more as failed, so the adapter shows
        // its failed load-more view instead of staying in loading.
        friendsAdapter.loadMoreFail();

    }

    @Override
    public void showUsersEmpty() {
        // Same pattern as showError, but with the helper's empty view.
        friendsAdapter.setEmptyView(friendsStateLayout.getEmptyView(""));
        friendsAdapter.setNewData(null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the user scrolls to the end of the friends list.
        loadNextPage();
    }

    /**
     * type true means a new first page and false an appended page. With pageSize 10, a search sets
     * pageNo to 1, a first page of 10 items is shown and pageNo becomes 2, so load-more asks for
     * page 2. If that page returns 4 items they are appended, pageNo becomes 3, and because 4 is
     * less than 10 load-more ends. A null list counts as size 0.
     */
    private void updateList(boolean type, List list) {
        // pageNo advances even when the page is empty, so it always points one past the last page
        // delivered.
        pageNo++;
        final int size = null == list ? 0 : list.size();
        if (type) {
            friendsAdapter.setNewData(list);
        } else {
            if (size > 0) {
                friendsAdapter.addData(list);
            }
        }
        // A page shorter than pageSize means there is no more data. Passing type as the gone flag
        // hides the end view when the first page is already short, and shows it after an appended
        // page.
        if (size < pageSize) {
            friendsAdapter.loadMoreEnd(type);
        } else {
            friendsAdapter.loadMoreComplete();
        }
    }

    private void loadNextPage() {
        // Reuses the keyword from the last search event; pageNo has already been advanced past the
        // last page shown.
        presenter.loadMoreUsers(searchKeyword, pageNo, pageSize);
    }

    @Override
    public void showRecommended(List<SearchFriendBo.UserFriendBean> list) {
        // Recommended people are shown as one list with no paging, and each call replaces the
        // rows.
        peopleAdapter.setNewData(list);
    }

    @Override
    public void showEmpty() {
        // Clearing the data after setting the empty view makes the people list show that view.
        peopleAdapter.setEmptyView(peopleStateLayout.getEmptyView(""));
        peopleAdapter.setNewData(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh repeats the current keyword search from page 1, the same as a new search
        // event.
        pageNo = 1;
        presenter.searchUsers(searchKeyword, pageNo, pageSize);
    }

}
