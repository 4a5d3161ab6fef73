/*
 * Searches enterprise cards by keyword and shows the results as a paged list with load-more. A
 * search from the button or the keyboard's search action resets page to 1, keeps the keyword and
 * asks the presenter for the first page. showCards and showMoreCards both go through applyPage,
 * which advances page and decides whether more pages may follow. Reaching the list's end calls
 * onLoadMoreRequested, which asks for the next page using the kept keyword. Tapping a card opens
 * its detail screen, and tapping a child view opens staff management.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.card.inject.CardComponentImpl;
import com.talvirio.liebang.feature.enterprise.card.inject.CardDataModule;
import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;
import com.talvirio.liebang.feature.enterprise.view.adapter.AiCardAdapter;

import java.util.List;

import javax.inject.Inject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ShareCardActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, EnterpriseContract.EnterpriseDetailView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_ai_card)
    RecyclerView mRvAiCard;
    @BindView(R.id.edt_people)
    EditText mEdtPeople;
    @BindView(R.id.btn_search_card)
    TextView mBtnSearchCard;

    private AiCardAdapter adapter;
    private RecyclerEmptyHelper stateView;

    private boolean isSearching = false;

    // 当前分页所用的关键字
    private String keyword;

    // 搜索分页
    private int page = 1;
    /**
     * A response shorter than this is treated as the last page.
     */
    private int pageSize = 10;

    @Inject
    EnterpriseContract.EnterpriseListView presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_card;
    }

    @Override
    protected void initData() {
        // presenter stays null until this injection runs, so the search handlers depend on it
        // having happened.
        CardComponentImpl.builder()
                .setDataModule(new CardDataModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "推广企业AI智能名片", true, true);
        setupRecycler();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
        mEdtPeople.setOnEditorActionListener(this);
    }

    @Override
    public void showCards(List<AiCardBo> cards) {
        // Load-more is switched back on for every new first page.
        applyPage(true, cards);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showEmpty() {
        // A search with no results: the helper's empty view is installed and the list is cleared.
        adapter.setEmptyView(stateView.getEmptyView());
        adapter.setNewData(null);
    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showName(String error) {

        // Shows the error message as the list's empty view and drops any earlier results.
        adapter.setEmptyView(stateView.getErrorView(error));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreCards(List<AiCardBo> cards) {
        applyPage(false, cards);
    }

    @Override
    public void showError(String error) {
        // page is advanced only in applyPage, so after a failure the adapter's retry asks for the
        // same page again.
        adapter.loadMoreFail();
    }


    private void setupRecycler() {
        adapter = new AiCardAdapter(false, false);// 设置适配器
        stateView = new RecyclerEmptyHelper(mRvAiCard);
        mRvAiCard.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRvAiCard);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, EnterpriseInfoActivity.class);
        intent.putExtra("id", this.adapter.getData().get(position).getId());
        // isSelf carries the card's getSelf flag to the detail screen.
        intent.putExtra("isSelf", this.adapter.getData().get(position).getSelf());
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initViews();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        startActivity(new Intent(this, EnterpriseCertificationActivity.class));
        return false;
    }


    @OnClick(R.id.btn_search_card)
    public void onViewClicked() {
        if (TextUtils.isEmpty(mEdtPeople.getText().toString())) {
            showMessage("请输入关键字 ");
            return;
        }
        // Each new search restarts from page 1 and stores the keyword that later pages reuse.
        page = 1;
        keyword = mEdtPeople.getText().toString();
        presenter.showPage(page, pageSize, keyword);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, EnterpriseStaffManageActivity.class);
        intent.putExtra("is_view", false);
        // type is 0 when getSelf is true and 1 otherwise. is_view is always false here.
        intent.putExtra("type", this.adapter.getData().get(position).getSelf() ? 0 : 1);
        intent.putExtra("id", this.adapter.getData().get(position).getId());
        startActivity(intent);
    }


    private void requestNextPage() {
        // The keyword is kept from the search that started paging, not reread from the field.
        presenter.showEmptyPage(page, pageSize, keyword);
    }

    /**
     * Advances page on every applied response. Example with pageSize 10: a search sets page to 1.
     * A first page of 10 cards makes page 2 and calls loadMoreComplete, so scrolling requests page
     * 2. If that returns 4 cards, they are appended, page becomes 3 and loadMoreEnd(false) marks
     * the end. A null list counts as 0 cards.
     */
    private void applyPage(boolean isFirstPage, List orders) {
        ++page;
        int size = orders == null ? 0 : orders.size();
        if (isFirstPage) {
            // The first page replaces the list, even when it is null or empty.
            adapter.setNewData(orders);
        } else {
            if (size > 0) {
                adapter.addData(orders);
            }
        }
        // loadMoreEnd gets true only for the first page, so the load-more footer is hidden when a
        // single short page is all there is.
        if (size < pageSize) {
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestNextPage();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. It runs the same steps as the search
        // button and returns true to consume the action. Other actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(mEdtPeople.getText().toString())) {
                showMessage("请输入搜索内容 ");
                return true;
            }
            page = 1;
            keyword = mEdtPeople.getText().toString();
            presenter.showPage(page, pageSize, keyword);
            return true;
        }
        return false;
    }
}
