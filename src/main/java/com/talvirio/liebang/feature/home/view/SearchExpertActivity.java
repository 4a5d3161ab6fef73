/*
 * Lets the user search for an expert by keyword, pick one from a paged list and return that choice
 * to the caller. A keyboard search resets paging and asks the injected presenter for the first
 * page. The presenter answers through the UserSearchView callbacks, and appendData feeds each page
 * into the adapter and advances pageIndex. Scrolling to the end requests the next page with the
 * same keyword, and tapping a row sends that user back as the result and closes the screen.
 * setupRecyclerView must run before any presenter callback, because every callback uses the
 * adapter.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.UserSearchContract;
import com.talvirio.liebang.feature.home.friends.FriendsComponentImpl;
import com.talvirio.liebang.feature.home.friends.FriendsPresenterModule;
import com.talvirio.liebang.feature.home.view.adapter.ChoiceExpertAdpter;

import java.util.List;

import javax.inject.Inject;

public class SearchExpertActivity extends BaseActivity implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, UserSearchContract.UserSearchView {
    @BindView(R.id.rv_expert)
    RecyclerView mRvExpert;
    @BindView(R.id.btn_back)
    ImageView    mBtnBack;
    @BindView(R.id.edt_expert)
    EditText     mEdtExpert;

    ChoiceExpertAdpter adapter = null;
    List<SearchFriendBo.UserFriendBean> expertList;
    private RecyclerEmptyHelper emptyViewHelper;

    private String keyword;
    /**
     * Number of the next page to request; a new search resets it to 1 and every page shown
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Also the full-page threshold: a page with fewer items than this ends loading more.
     */
    private int pageSize = 10;

    @Inject
    UserSearchContract.UserSearchPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_expert;
    }

    @Override
    protected void initInjector() {
        // The presenter module receives this activity as the view the presenter reports to.
        FriendsComponentImpl.builder()
                .friendsPresenterModule(new FriendsPresenterModule(this))
                .build()
                .injectSearch(this);
    }

    @Override
    protected void initViews() {
        setupRecyclerView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        mEdtExpert.setOnEditorActionListener(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection is toggled on this activity's adapter field; the parameter of the same name is
        // not used for the lookup.
        this.adapter.toggleSelect(position);
        Intent intent = new Intent();
        intent.putExtra("three", this.adapter.getData().get(position));
        // The caller reads result code 2 and the extra key three to get the chosen UserFriendBean.
        setResult(2, intent);
        finish();
    }

    @Override
    public void showUsers(List<SearchFriendBo.UserFriendBean> users) {
        // A first page replaces the list, and load-more is then switched back on for the new
        // results.
        expertList = users;
        appendData(true, expertList);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showError(String message) {
        // Clearing the data leaves the error view showing in place of any earlier results.
        adapter.setEmptyView(emptyViewHelper.getErrorView(message));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void appendUsers(List<SearchFriendBo.UserFriendBean> list) {
        appendData(false, list);
    }

    @Override
    public void showMessage(String message) {
        // The message is not shown; the adapter's footer is only put into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void showUsersEmpty() {
        adapter.setEmptyView(emptyViewHelper.getEmptyView("暂无搜索到匹配的行家"));
        adapter.setNewData(null);
    }

    @Override
    public void showRecommended(List<SearchFriendBo.UserFriendBean> list) {

    }

    @Override
    public void showEmpty() {

    }

    private void requestNextPage() {
        // Follow-up pages go through searchNewest with the stored keyword and the current
        // pageIndex, while onEditorAction requests the first page through searchNearby.
        presenter.searchNewest(keyword, pageIndex, pageSize);
    }


    private void appendData(boolean clean, List data){
        // Incremented before the list changes, for every page including empty ones. Example with
        // pageSize 10: a search asks for page 1, and a 10-item reply sets pageIndex to 2 and
        // completes the load; a 4-item second page then sets it to 3 and ends loading, since 4 <
        // 10.
        pageIndex++;
        int len = (data == null) ? 0 : data.size();
        if (clean) {
            adapter.setNewData(data);
        } else {
            if (len > 0) {
                adapter.addData(data);
            }
        }
        if (len < pageSize) {
            // clean is passed on so the adapter can treat a short first page differently from a
            // short appended page when ending the list.
            adapter.loadMoreEnd(clean);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void setupRecyclerView() {
        emptyViewHelper = new RecyclerEmptyHelper(mRvExpert);
        mRvExpert.setLayoutManager(new LinearLayoutManager(this));
        mRvExpert.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
        adapter = new ChoiceExpertAdpter();
        // Binding the adapter to the RecyclerView lets it attach the empty and error views that
        // the callbacks set.
        adapter.bindToRecyclerView(mRvExpert);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, mRvExpert);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEdtExpert.getText().toString();
            // An empty keyword is refused with a toast, and returning true consumes the action
            // without sending a request.
            if (android.text.TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索内容 ");
                return true;
            }
            pageIndex = 1;
            presenter.searchNearby(keyword, pageIndex, pageSize);
        }
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        requestNextPage();
    }
}
