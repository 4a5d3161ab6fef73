/*
 * Lists pending friend requests for one issue type and lets the user view an applicant's profile
 * or certificates, ignore a request or pass it. Paging state lives in pageIndex. initViews and
 * pull-to-refresh reload page 1, the adapter's load-more footer asks for pageIndex, and each page
 * handed to refreshList moves it forward. The presenter answers through the ApplyContract.View2
 * callbacks, and the staff callbacks do nothing here. After a request is ignored or passed, the
 * list refreshes itself. A pass also sends a fixed text greeting through RongIM.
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
import com.talvirio.liebang.feature.news.view.adapter.PendingIssuesAdapter;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import javax.inject.Inject;

/**
 * 待处理好友申请
 */
public class PendingIssuesFriendsActivity extends BaseActivity implements ApplyContract.View2, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * The next page to request. It is reset to 1 on every full load and goes up once for each
     * delivered page, whether that page is full, short or empty.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Comes from the "type" extra and defaults to 0 when the extra is absent. Every presenter load
     * passes it unchanged.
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
    private PendingIssuesAdapter adapter;
    /**
     * Applicant whose request was last passed. onFriendApplicationAgreed sends the greeting to this uid.
     */
    private String pendingUserUid;
    @Override
    @Inject
    protected int getLayoutId() {
        return R.layout.activity_pending_issues_more;
    }

    @Override
    protected void initData() {
        // Fills presenter. initViews, onLoadMoreRequested and the item click handlers all call it.
        PendingIssuesMembersInjectorImpl.newBuilder()
                .setModule(new IssueDetailModule(this))
                .build().injectFriendsActivity(this);
    }

    @Override
    protected void setListeners() {
        this.initRefreshList();
        issueType = getIntent().getIntExtra("type",0);
        setupToolbar(mToolbar,"待处理好友申请",true,true);
    }

    @Override
    protected void initViews() {
        // Restarting at page 1 discards earlier load-more progress. The result replaces the list
        // through showFriendApplications.
        pageIndex = 1;
        presenter.loadApplications(pageIndex, pageSize,issueType);
    }
    private void initRefreshList() {
        // The layout's own load-more is off. Paging comes from the adapter's footer, and the
        // layout only supplies pull-down refresh.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        emptyViewHelper = new RecyclerEmptyHelper(mRvMsg);
        mRvMsg.setLayoutManager(
                new LinearLayoutManager(this));
        mRvMsg.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
        adapter = new PendingIssuesAdapter();
        adapter.bindToRecyclerView(mRvMsg);
        adapter.setNewData(null);
        adapter.setOnLoadMoreListener(this, mRvMsg);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showStaffApplications(List<IssuesBo.ApplicationStaffBean> dotList) {

    }

    @Override
    public void showFriendApplications(List<IssuesBo.ApplicationFriendBean> dotList) {
        // Stops the refresh spinner and replaces the rows. It then turns the footer back on,
        // because onRefresh turned it off.
        mSmartRefesh.finishRefresh();
        refreshList(true,dotList);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMessage(String message) {
        mSmartRefesh.finishRefresh();
        // On a failed full load, the rows are cleared and the error text is shown in their place.
        // Load-more is turned back on for the same reason as in showFriendApplications.
        adapter.setEmptyView(emptyViewHelper.getErrorView(message));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void appendFriendApplications(List<IssuesBo.ApplicationFriendBean> dotList) {
        refreshList(false,dotList);
    }

    @Override
    public void appendStaffApplications(List<IssuesBo.ApplicationStaffBean> dotList) {

    }

    /**
     * With pageSize 10: a first load of 10 rows moves pageIndex from 1 to 2, and loadMoreComplete
     * lets the footer fetch page 2. If page 2 then returns 4 rows, they are appended, pageIndex
     * becomes 3, and loadMoreEnd(false) shows the end footer. A first load of only 4 rows calls
     * loadMoreEnd(true), which hides the footer instead. An empty append adds no rows but still
     * ends paging.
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
        // Only the footer reports the failure, and the message is not shown. pageIndex is
        // unchanged, so a retry asks for the same page.
        adapter.loadMoreFail();
    }

    @Override
    public void clearList() {
        mSmartRefesh.finishRefresh();
        // An empty result shows the plain empty view, not the error view that showMessage uses.
        adapter.setEmptyView(emptyViewHelper.getEmptyView());
        adapter.setNewData(null);
    }

    @Override
    public void onFriendApplicationRefused() {
        showTip("忽略成功 ");
        // autoRefresh triggers onRefresh, which reloads page 1 so that the handled request leaves
        // the list.
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void onFriendApplicationAgreed() {
        showTip("通过请求成功 ");
        mSmartRefesh.autoRefresh();
        // The greeting goes as a private conversation message to pendingUserUid, the applicant
        // from the most recent pass click. The send callbacks are empty, so a failed send is never
        // reported.
        TextMessage myTextMessage = TextMessage.obtain("我已通过了好友请求，以后多多交流");
        RongIM.getInstance().sendMessage(Message.obtain(pendingUserUid, Conversation.ConversationType.PRIVATE, myTextMessage), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void showToast(String message) {
        showTip(message);
    }

    /**
     * 当前列表中的申请条数，注入时列表尚未建立则为0
     */
    int pendingCount() {
        // Returns 0 until initRefreshList has created the adapter.
        return adapter == null ? 0 : adapter.getData().size();
    }

    @Override
    public void onStaffApplicationRefused() {

    }

    @Override
    public void onStaffApplicationAgreed() {

    }

    @Override
    public void onLoadMoreRequested() {
        // The previous refreshList already advanced pageIndex, so this asks for the page after the
        // last one delivered.
        presenter.loadMoreApplications(pageIndex, pageSize,issueType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turning the footer off during a refresh stops a load-more from appending to a list that
        // is about to be replaced.
        adapter.setEnableLoadMore(false);
        this.initViews();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // position indexes this.adapter's data. The adapter parameter hides the field, which is
        // why each case writes this.adapter.
        switch (view.getId()) {
            case R.id.iv_user_certification:
                intent = new Intent(PendingIssuesFriendsActivity.this, ImageActivity.class);
                // ImageActivity receives the certification category in "type" and the applicant in
                // "userid". The next case differs only in its category.
                intent.putExtra("type", AuthCategory.BASIC.getIndex());
                intent.putExtra("userid", this.adapter.getData().get(position).getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_user_position:
                intent = new Intent(PendingIssuesFriendsActivity.this, ImageActivity.class);
                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent.putExtra("userid", this.adapter.getData().get(position).getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_friend_head:
                intent = new Intent(this, UserInfoActivity.class);
                // Opens the applicant's profile as a visitor rather than as the user's own page.
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", this.adapter.getData().get(position).getUserUid());
                startActivity(intent);
                break;
            case R.id.btn_refused_add:
                // Sends the application id, not the user uid. The outcome comes back through
                // onFriendApplicationRefused.
                presenter.ignoreFriendApplication(this.adapter.getData().get(position).getId());
                break;
            case R.id.btn_pass_add:
                presenter.passFriendApplication(this.adapter.getData().get(position).getId());
                // Stored for the greeting sent in onFriendApplicationAgreed.
                pendingUserUid = this.adapter.getData().get(position).getUserUid();
                break;
            default:
                break;
        }
    }
}
