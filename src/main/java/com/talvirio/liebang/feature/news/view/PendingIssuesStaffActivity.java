/*
 * Lists pending enterprise-claim applications for one issue type, with the same paging, refresh
 * and item actions as the friend-request screen. Here the presenter's staff methods are called
 * instead. pageIndex holds the paging position, reset to 1 by initViews and advanced by
 * refreshList. The friend callbacks are empty. After an application is ignored or passed the list
 * refreshes from page 1, and no message is sent to the applicant.
 */
package com.talvirio.liebang.feature.news.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.news.contract.ApplyContract;
import com.talvirio.liebang.feature.news.pendingissues.IssueDetailModule;
import com.talvirio.liebang.feature.news.pendingissues.PendingIssuesMembersInjectorImpl;
import com.talvirio.liebang.feature.news.view.adapter.PendingStaffIssuesAdapter;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 企业认领申请
 */
public class PendingIssuesStaffActivity extends BaseActivity implements ApplyContract.View2, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Set back to 1 on each full load, and increased by one for every page delivered, even an
     * empty one.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer rows than this ends paging.
     */
    private int pageSize = 10;
    /**
     * Taken from the "type" extra, defaulting to 0, and sent with every load.
     */
    private int issueType = 0;
    @Inject
    ApplyContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_msg)
    RecyclerView mRvMsg;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    private RecyclerEmptyHelper emptyViewHelper;
    private PendingStaffIssuesAdapter adapter;

    @Override
    @Inject
    protected int getLayoutId() {
        return R.layout.activity_pending_issues_more;
    }

    @Override
    protected void initData() {
        // Provides presenter, which the loads and item actions depend on.
        PendingIssuesMembersInjectorImpl.newBuilder()
                .setModule(new IssueDetailModule(this))
                .build().injectStaffActivity(this);
    }

    @Override
    protected void setListeners() {
        this.initRefreshList();
        issueType = getIntent().getIntExtra("type",0);
        setupToolbar(mToolbar,"企业认领申请",true,true);
    }

    @Override
    protected void initViews() {
        pageIndex = 1;
        presenter.loadApplications(pageIndex, pageSize,issueType);
    }
    private void initRefreshList() {
        // Only the adapter's footer pages, and the layout handles pull-down refresh alone.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        emptyViewHelper = new RecyclerEmptyHelper(mRvMsg);
        mRvMsg.setLayoutManager(
                new LinearLayoutManager(this));
        mRvMsg.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
        adapter = new PendingStaffIssuesAdapter();
        adapter.bindToRecyclerView(mRvMsg);
        adapter.setNewData(null);
        adapter.setOnLoadMoreListener(this, mRvMsg);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showFriendApplications(List<IssuesBo.ApplicationFriendBean> dotList) {

    }

    @Override
    public void showStaffApplications(List<IssuesBo.ApplicationStaffBean> dotList) {
        // Ends the spinner, replaces the rows, and turns the footer back on after onRefresh
        // disabled it.
        mSmartRefesh.finishRefresh();
        refreshList(true,dotList);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMessage(String message) {
        mSmartRefesh.finishRefresh();
        // A failed full load clears the rows and shows the error text in their place.
        adapter.setEmptyView(emptyViewHelper.getErrorView(message));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void appendFriendApplications(List<IssuesBo.ApplicationFriendBean> dotList) {

    }

    @Override
    public void appendStaffApplications(List<IssuesBo.ApplicationStaffBean> dotList) {
        refreshList(false,dotList);
    }

    /**
     * With pageSize 10: 10 staff rows on the first load set pageIndex to 2 and keep the footer
     * active. A later append of 3 rows sets it to 3 and shows the end footer through
     * loadMoreEnd(false). A short first load calls loadMoreEnd(true) and hides the footer.
     */
    private void refreshList(boolean isSucceed, List list) {
        pageIndex++;
        int size = (list == null ? 0 : list.size());
        if (isSucceed) {
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(isSucceed);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String message) {
        // The footer alone shows the failure, and the same page is requested on retry.
        adapter.loadMoreFail();
    }

    @Override
    public void clearList() {
        mSmartRefesh.finishRefresh();
        adapter.setEmptyView(emptyViewHelper.getEmptyView());
        adapter.setNewData(null);
    }

    @Override
    public void onFriendApplicationRefused() {

    }

    @Override
    public void onFriendApplicationAgreed() {

    }
    @Override
    public void onStaffApplicationRefused() {
        showTip("忽略成功 ");
        // autoRefresh goes through onRefresh, so the handled application disappears after page 1
        // is reloaded.
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void onStaffApplicationAgreed() {
        showTip("通过申请成功 ");
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showToast(String message) {
        showTip(message);
    }

    /**
     * 当前列表中的申请条数，注入时列表尚未建立则为0
     */
    int pendingCount() {
        // Returns 0 before initRefreshList has built the adapter.
        return adapter == null ? 0 : adapter.getData().size();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMoreApplications(pageIndex, pageSize,issueType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops load-more from appending while the list is being replaced.
        adapter.setEnableLoadMore(false);
        this.initViews();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // position indexes this.adapter's data, because the parameter named adapter hides the
        // field.
        switch (view.getId()) {
            case R.id.iv_user_certification:
                intent = new Intent(PendingIssuesStaffActivity.this, ImageActivity.class);
                intent.putExtra("type", AuthCategory.BASIC.getIndex());
                intent.putExtra("userid", this.adapter.getData().get(position).getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_user_position:
                intent = new Intent(PendingIssuesStaffActivity.this, ImageActivity.class);
                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent.putExtra("userid", this.adapter.getData().get(position).getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_friend_head:
                intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", this.adapter.getData().get(position).getUserUid());
                startActivity(intent);
                break;
            case R.id.btn_refused_add:
                // Uses the application id. The result arrives in onStaffApplicationRefused.
                presenter.ignoreStaffApplication(this.adapter.getData().get(position).getId());
                break;
            case R.id.btn_pass_add:
                // The result arrives in onStaffApplicationAgreed, which only shows a tip and
                // refreshes.
                presenter.passStaffApplication(this.adapter.getData().get(position).getId());
                break;
            default:
                break;
        }
    }
}
