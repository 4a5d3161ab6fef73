/*
 * Shows the wallet balance, a pull-to-refresh list of balance records with paging, and buttons
 * that open the recharge and withdraw screens. pageIndex is the page to request next: onStart and
 * pull-to-refresh reset it to 1 and request a fresh page, load-more requests pageIndex, and
 * appendData advances it after each result. Fresh pages end in showBalances, showEmpty or
 * showMessage, and appended pages end in appendBalances or showError, and each path updates the
 * adapter differently. The toolbar menu opens a text screen with recharge instructions.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.feature.news.view.MsgTextActivity;
import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.injection.WalletActivityComponentImpl;
import com.talvirio.liebang.feature.wallet.injection.WalletModule;
import com.talvirio.liebang.feature.wallet.view.adapter.WalletAdapter;

import java.util.List;

import javax.inject.Inject;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener, WalletContract.WalletView {


    @Inject
    WalletContract.WalletPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;

    /**
     * Starts at the first page, and each page received moves it on by one.
     */
    private int pageIndex = 1;
    /**
     * Also the last-page threshold: a page with fewer than 10 items ends paging.
     */
    private int pageSize = 10;
    private WalletAdapter adapter;
    private RecyclerEmptyHelper emptyView;
    /**
     * Holds only the last fresh page; appended pages are not added to it.
     */
    List<BanlanceBo.ListData> walletList;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_balance_lbb)
    TextView mTvBalanceLbb;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initData() {

        // presenter is null until this runs, and onStart uses it.
        WalletActivityComponentImpl.builder().setWalletModule(new WalletModule(this)).build().injectWallet(this);
    }

    @Override
    protected void setListeners() {
        mToolbar.inflateMenu(R.menu.menu_charge);
        setupToolbar(mToolbar, "我的钱包", true, true);
        initRecyclerView();
    }

    @Override
    protected void initViews() {

        mToolbar.setOnMenuItemClickListener(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // The list reloads from page 1 each time the screen starts, including on return from the
        // recharge or withdraw screen.
        pageIndex = 1;
        presenter.onPageChanged(pageIndex, pageSize);
    }

    @OnClick({R.id.btn_wallet_recharge, R.id.btn_wallet_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //充值
            case R.id.btn_wallet_recharge:
                startActivity(new Intent(this, RechargeActivity.class));

                break;
            //提现
            case R.id.btn_wallet_withdraw:
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
        }
    }

    @Override
    public void showBalanceSummary(double balance, double currency) {
        // Both values are turned into strings and formatted by DecimalCalc.formatScale with scale
        // 2.
        mTvBalance.setText(DecimalCalc.formatScale(String.valueOf(balance),2));
        mTvBalanceLbb.setText(DecimalCalc.formatScale(String.valueOf(currency),2));

    }

    @Override
    public void showPayResult(PayBo payBo) {

    }

    @Override
    public void showPublicResult(PublicBo publicBo) {


    }

    @Override
    public void showBalances(List<BanlanceBo.ListData> balances) {
        mSmartRefesh.finishRefresh();
        walletList = balances;
        appendData(true, walletList);
        // Load-more is turned back on here after refreshData turned it off for the refresh.
        adapter.setEnableLoadMore(true);

    }

    @Override
    public void showMessage(String msg) {

        // Runs when a fresh page fails: the rows are cleared and the error view is shown in place
        // of the list.
        if (mSmartRefesh!=null){
            mSmartRefesh.finishRefresh();
        }
        adapter.setEmptyView(emptyView.getErrorView(msg));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void appendBalances(List<BanlanceBo.ListData> balances) {
        appendData(false, balances);
    }

    @Override
    public void showError(String msg) {
        // A failed next page only marks load-more as failed and keeps the rows. pageIndex does not
        // advance, so the next attempt requests the same page.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        mSmartRefesh.finishRefresh();
        // Shown when the fresh page has no records; the old rows are cleared.
        adapter.setEmptyView(emptyView.getEmptyView("暂无收支明细"));
        adapter.setNewData(null);
    }

    private void initRecyclerView() {
        // SmartRefreshLayout handles only pull-to-refresh; paging is driven by the adapter's
        // load-more.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        emptyView = new RecyclerEmptyHelper(mRvDetails);
        mRvDetails.setLayoutManager(new LinearLayoutManager(this));
        mRvDetails.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
        adapter = new WalletAdapter();
        adapter.bindToRecyclerView(mRvDetails);
        adapter.setOnLoadMoreListener(this, mRvDetails);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreData();
    }

    private void refreshData() {

        adapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
        pageIndex = 1;
        presenter.onPageChanged(pageIndex, pageSize);
    }

    private void loadMoreData() {
        // Uses pageIndex as already advanced by appendData, so after the first page this requests
        // page 2.
        presenter.onItemChanged(pageIndex, pageSize);
    }

    private void appendData(boolean enReset, List list) {
        // pageIndex advances before the count is checked, even for a short or empty page.
        ++pageIndex;
        // A null list counts as zero items.
        int count = list == null ? 0 : list.size();
        if (enReset) {

            adapter.setNewData(list);
        } else if (count > 0) {

            adapter.addData(list);
        }
        // A short page ends paging. With pageSize 10, a page of 7 calls loadMoreEnd, while a page
        // of 10 calls loadMoreComplete so another load can follow.
        if (count < pageSize) {
            adapter.loadMoreEnd(enReset);
        } else {
            adapter.loadMoreComplete();
        }

    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(this, MsgTextActivity.class);
        intent.putExtra("text",getString(R.string.str_charge));
        intent.putExtra("title","充值说明");
        startActivity(intent);
        // Returning false does not mark the menu click as consumed.
        return false;
    }
}
