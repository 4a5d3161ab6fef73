/*
 * Shows a pull-to-refresh, paged list of one enterprise's staff, with an add bar for entering a
 * staff number and a per-row child view that sends a delete request. The intent extras "id",
 * "is_view" and "type" are read once into fields, and every presenter request reuses them. Refresh
 * asks the presenter for page 1 and load-more asks for the current pageNumber. The presenter
 * answers through the StaffDetailView callbacks, and list results all pass through bindData. A
 * delete records the tapped row in selectedPosition before calling the presenter, so showEmpty
 * knows which row to drop.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;
import com.talvirio.liebang.feature.enterprise.contract.StaffContract;
import com.talvirio.liebang.feature.enterprise.staff.inject.StaffDataModule;
import com.talvirio.liebang.feature.enterprise.staff.inject.StaffManageComponentImpl;
import com.talvirio.liebang.feature.enterprise.view.adapter.StaffAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

//所有员工

public class EnterpriseStaffManageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, StaffContract.StaffDetailView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_staff)
    RecyclerView mRvStaff;
    @BindView(R.id.edt_staff_number)
    EditText mEdtStaffNumber;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.view_add)
    RelativeLayout mViewAdd;
    @Inject
    StaffContract.StaffListView presenter;
    /**
     * Holds only the latest refreshed page; load-more results go straight into the adapter and are
     * not added here.
     */
    private List<StaffBo> staffList;
    private StaffAdapter staffAdapter;
    private boolean isViewMode = false;
    /**
     * Next page to request: initViews resets it to 1, and bindData adds 1 after each page arrives.
     * For example, refresh requests page 1, its result makes it 2, and the next load-more requests
     * page 2.
     */
    private int pageNumber = 1;
    /**
     * Also the threshold bindData uses to decide whether another page may exist.
     */
    private int pageSize = 10;
    private String enterpriseId;
    /**
     * Stays null until setListeners stores the "type" extra.
     */
    private Integer staffType = null;
    private RecyclerEmptyHelper placeholderView;
    /**
     * -1 means no row has been chosen for deletion; onItemChildClick sets it.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_staff_manage;
    }

    @Override
    protected void initViews() {
        // Resetting to 1 makes this the refresh entry point; refreshData calls it, and it uses the
        // enterpriseId and staffType read in setListeners.
        pageNumber = 1;
        presenter.showPage(pageNumber, pageSize, enterpriseId, staffType);
    }


    @Override
    protected void initData() {
        StaffManageComponentImpl.builder().setDataModule(new StaffDataModule(this)).build().inject(this);
    }


    @Override
    protected void setListeners() {
        enterpriseId = getIntent().getStringExtra("id");
        isViewMode = getIntent().getBooleanExtra("is_view", false);
        // getIntExtra returns 0 when the extra is absent, so staffType is never null after this
        // line.
        staffType = getIntent().getIntExtra("type", 0);
        // The add bar is only shown in view mode.
        mViewAdd.setVisibility(isViewMode ? View.VISIBLE : View.GONE);
        initRecyclerView(isViewMode);
        setupToolbar(mToolbar, isViewMode ? "我的企业员工管理" : "所有员工", true, true);
    }


    @OnClick(R.id.btn_add_staff)
    public void onViewClicked() {
        // The typed staff number is cleared again in onStaffAdded.
        presenter.showSearchResult(enterpriseId, mEdtStaffNumber.getText().toString());
    }


    private void initRecyclerView(boolean isViewMode) {
        // The layout's own load-more is turned off because paging runs through the adapter's
        // load-more listener set below.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        placeholderView = new RecyclerEmptyHelper(mRvStaff);
        mRvStaff.setLayoutManager(new LinearLayoutManager(this));
        mRvStaff.addItemDecoration((new SpacingItemDecoration(1).setSpacing(2)));
        staffAdapter = new StaffAdapter(isViewMode);
        staffAdapter.bindToRecyclerView(mRvStaff);
        staffAdapter.setOnLoadMoreListener(this, mRvStaff);
        staffAdapter.setOnItemClickListener(this);
        staffAdapter.setOnItemChildClickListener(this);
        // Subscriptions started by the adapter are handed to the activity through addDisposable,
        // and every other outcome only hides the loading indicator.
        staffAdapter.setListener(new Callbacks.ResultCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped staff member's profile by their user uid, with is_view_my false.
        Intent intent = new Intent(EnterpriseStaffManageActivity.this, UserInfoActivity.class);
        intent.putExtra("is_view_my", false);
        intent.putExtra("visitorUid", staffAdapter.getData().get(position).getUserUid());
        startActivity(intent);
    }


    @Override
    public void showStaff(List<StaffBo> staffs) {
        // Re-enables the load-more that refreshData turned off while page 1 was loading.
        mSmartRefesh.finishRefresh();
        staffList = staffs;
        bindData(true, staffList);
        staffAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showName(String message) {
        mSmartRefesh.finishRefresh();
        // Clears the list and shows an error placeholder carrying the message; load-more is
        // switched back on as in showStaff.
        staffAdapter.setNewData(null);
        staffAdapter.setEmptyView(placeholderView.getErrorView(message));
        staffAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreStaff(List<StaffBo> staffs) {
        bindData(false, staffs);
    }

    @Override
    public void showError(String message) {
        // bindData is not called, so pageNumber is unchanged and a retried load-more requests the
        // same page.
        staffAdapter.loadMoreFail();
    }

    @Override
    public void showNoStaff() {
        // Unlike showStaff and showName, this leaves load-more disabled.
        mSmartRefesh.finishRefresh();
        staffAdapter.setNewData(null);
        staffAdapter.setEmptyView(placeholderView.getEmptyView());
    }

    @Override
    public void onStaffAdded() {
        // autoRefresh triggers onRefresh, which reloads page 1 so the new member appears.
        mSmartRefesh.autoRefresh();
        mEdtStaffNumber.setText("");
    }

    @Override
    public void showEmpty() {
        // Removes the row last chosen in onItemChildClick; nothing happens if no row was chosen.
        if (selectedPosition != -1) {
            staffAdapter.remove(selectedPosition);
        }
    }

    @Override
    public void showTitle(String message) {
        // The cast selects the CharSequence overload of showMessage.
        showMessage((CharSequence) message);
    }

    private void refreshData() {
        // Turned off so that no load-more runs while page 1 reloads.
        staffAdapter.setEnableLoadMore(false);
        initViews();
    }

    private void loadMoreData() {
        // bindData has already moved pageNumber past the last page loaded, so this asks for the
        // following page.
        presenter.showEmptyPage(pageNumber, pageSize, enterpriseId, staffType);
    }

    private void bindData(boolean isRefresh, List list) {
        // The counter advances even for an empty page.
        pageNumber++;
        // A null list counts as zero items.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            staffAdapter.setNewData(list);
        } else {
            if (size > 0) {
                staffAdapter.addData(list);
            }
        }
        // Fewer than pageSize items means this was the last page. For example, 7 items on a
        // refresh call loadMoreEnd(true), while 10 items call loadMoreComplete, so the next
        // load-more can fire.
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            staffAdapter.loadMoreEnd(isRefresh);
        } else {
            staffAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreData();
    }

    //删除员工
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is stored before the request so that showEmpty can remove this row. The
        // presenter receives the staff record's id.
        selectedPosition = position;
        presenter.showError(staffAdapter.getData().get(position).getId());
    }
}
