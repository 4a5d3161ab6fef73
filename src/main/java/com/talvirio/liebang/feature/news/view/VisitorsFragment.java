/*
 * Shows a paged, pull-to-refresh list of visitors and opens a visitor's profile from a row tap or
 * a head tap. initViews injects the presenter that loadData needs, setListeners builds the
 * adapter, and initData registers with RxBus until onDestroy. Presenter callbacks fill the adapter
 * through appendData, which advances the page counter that loadMore sends back.
 */
package com.talvirio.liebang.feature.news.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.rxbus2.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.Callbacks.ResultCallback;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.entity.bo.VisitorBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.news.contract.VisitorContract;
import com.talvirio.liebang.feature.news.di.ModelModule;
import com.talvirio.liebang.feature.news.di.VisitorsComponentImpl;
import com.talvirio.liebang.feature.news.view.adapter.VistorAdapter;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class VisitorsFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener, VisitorContract.View2 {

    @BindView(R.id.rv_people)
    RecyclerView mRvVisitor;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;


    @Inject
    VisitorContract.Presenter presenter;
    private VistorAdapter adapter;
    private RecyclerEmptyHelper statusView;
    /**
     * Holds only the list from the last showVisitors call; row and child clicks read the visitor
     * uid from it by position.
     */
    List<VisitorBo> visitors;
    /**
     * loadData resets it to 1 and appendData adds one per result, so loadMore requests the page
     * after the last one shown.
     */
    private int page = 1;
    private int pageSize = 10;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitors;
    }

    @Override
    protected void initViews() {
        // The module wraps this fragment as the contract's view so presenter callbacks land here.
        VisitorsComponentImpl.builder().modelModule(new ModelModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        initFragment();

    }

    @Override
    protected void loadData() {

        // Logged-out users go to login, and the spinner and load-more are reset. The null checks
        // allow this before the views or adapter exist.
        if (AppSession.getInstance().isLoggedIn()) {
            page = 1;
            presenter.loadVisitors(page, pageSize);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            if (mSmartRefesh != null) {
                mSmartRefesh.finishRefresh();
            }
            if (adapter != null) {
                adapter.setEnableLoadMore(true);
            }
        }
    }

    @Override
    protected void initData() {
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }


    }


    private void initFragment() {
        // Paging runs through the adapter's load-more, not the refresh layout's.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        statusView = new RecyclerEmptyHelper(mRvVisitor);
        mRvVisitor.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvVisitor.addItemDecoration(new RecyclerDividerDecoration(RecyclerView.VERTICAL).setDividerHeight(2));
        adapter = new VistorAdapter();
        adapter.bindToRecyclerView(mRvVisitor);
        // The list starts with no data until the first page arrives.
        adapter.setNewData(null);
        adapter.setOnLoadMoreListener(VisitorsFragment.this,mRvVisitor);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Shows a loading indicator, tied to the disposable, when the adapter's visitor request
        // subscribes. It is hidden on success, on error and also on onStart.
        adapter.setVisitorListener(new ResultCallback() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }


    @Override
    public void showVisitors(List<VisitorBo> visitors) {
        // Replaces the list with a first page and re-enables load-more, which refreshAndReload
        // switched off.
        mSmartRefesh.finishRefresh();
        this.visitors = visitors;
        appendData(true, this.visitors);
        adapter.setEnableLoadMore(true);

    }

    /**
     * Overrides the base showMessage to put the text into an error view and clear the list.
     * Load-more is turned back on.
     */
    @Override
    public void showMessage(String message) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        adapter.setEmptyView(statusView.getErrorView(message));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
    }

    @Override
    public void appendVisitors(List<VisitorBo> messages) {
        appendData(false, messages);
    }

    /**
     * The error text is ignored; only load-more is marked failed.
     */
    @Override
    public void showError(String error) {
        adapter.loadMoreFail();
    }


    @Override
    public void showEmptyView() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        adapter.setEmptyView(statusView.getEmptyView());
        adapter.setNewData(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshAndReload();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens another user's profile, keyed by the visitor uid at that position.
        Intent intent =new Intent(getActivity(),UserInfoActivity.class);
        intent.putExtra("is_view_my", false);
        intent.putExtra("visitorUid",visitors.get(position).getUserUid());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }


    private void refreshAndReload() {
        // Disables load-more during the reload and then posts an EventEntity with code 555 on
        // RxBus.
        adapter.setEnableLoadMore(false);
        loadData();
        EventEntity entity = new EventEntity(555, "");
        RxBus.getDefault().post(entity);
    }

    private void loadMore() {
        presenter.loadMoreVisitors(page,pageSize);
    }


    @SuppressWarnings("unchecked")
    private void appendData(boolean cleanOldResult, List list) {
        page++;
        int size = list == null ? 0 : list.size();
        if (cleanOldResult) {
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(cleanOldResult);
        } else {
            adapter.loadMoreComplete();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Tapping the certification icon does nothing.
            case R.id.iv_user_certification:

                break;
            case R.id.iv_user_position: {

                // Shows the visitor's image for the ZHIYE category.
                Intent intent = new Intent(getActivity(), ImageActivity.class);
                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent.putExtra("userid",visitors.get(position).getUserUid());
                startActivity(intent);
                break;
            }
            case R.id.iv_visitor_head: {
                // Same profile screen as a row tap.
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid",visitors.get(position).getUserUid());
                startActivity(intent);
                break;
            }
        }
    }
}
