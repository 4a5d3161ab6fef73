/*
 * Shows one paged list of question orders, for the type given to newInstance, and lets the user
 * open, inspect or delete entries. The injected presenter does the loading. This class only
 * requests pages and reacts to the presenter's callbacks: showOrders for a first page,
 * showMoreOrders for later ones, showEmpty, showError, loadMoreFailed, and onMessageSent after a
 * delete. pageIndex is the next page to request and advances in updateList with every page
 * received. A long press records the item's position in removePosition, and onMessageSent later
 * removes that row from the adapter.
 */
package com.talvirio.liebang.feature.order.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DarkDialogStyle;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.order.contract.OrderListContract;
import com.talvirio.liebang.feature.order.di.OrderComponent;
import com.talvirio.liebang.feature.order.di.QuestionListModule;
import com.talvirio.liebang.feature.order.view.adapter.QuestionAdapter;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答订单列表界面
 */
public class QuestionListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, OrderListContract.OrderListView {

    @Inject
    OrderListContract.Presenter presenter;
    @BindView(R.id.rv_question)
    RecyclerView mRvQuestion;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;

    private RecyclerEmptyHelper statusView;
    private QuestionAdapter adapter;
    /** 订单类型：3 我的提问，4 行家收到的提问 */
    private int orderType = 0;
    private int pageIndex = 1;
    private int pageSize = 10;
    /** 列表数据 */
    List<OrderBo> orders;
    /** 记录删除条目的位置 */
    private int removePosition = 0;

    /**
     * The type is passed on to both the adapter and the presenter; OrderActivity creates lists
     * with 3 or 4.
     */
    public static QuestionListFragment newInstance(int type) {
        QuestionListFragment fragment = new QuestionListFragment();
        fragment.orderType = type;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_question;
    }

    @Override
    protected void initViews() {
        // presenter stays null until this runs, and every load or delete request goes through it.
        OrderComponent.builder().questionListModule(new QuestionListModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        setupRecyclerView();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // 每次回到界面重新请求第一页
        pageIndex = 1;
        presenter.loadOrders(pageIndex, pageSize, orderType);
    }

    /**
     * 初始化recyclerView
     */
    public void setupRecyclerView() {
        // SmartRefreshLayout only handles pull-to-refresh. Paging uses the adapter's own load-more
        // footer, wired up below.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        statusView = new RecyclerEmptyHelper(mRvQuestion);
        statusView.setExpert(orderType == 4);

        mRvQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvQuestion.addItemDecoration(new RecyclerDividerDecoration(LinearLayoutManager.VERTICAL).setDividerHeight(2));
        adapter = new QuestionAdapter(orderType);
        // Attaches the adapter to the list, and the load-more listener is then registered against
        // the same RecyclerView.
        adapter.bindToRecyclerView(mRvQuestion);
        adapter.setOnLoadMoreListener(this, mRvQuestion);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    public void showOrders(List<OrderBo> orderList) {
        // Ends the pull animation, keeps the list for onItemClick, and turns load-more back on
        // after onRefresh switched it off.
        mSmartRefesh.finishRefresh();
        orders = orderList;
        updateList(true, orders);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreOrders(List<OrderBo> orderList) {
        updateList(false, orderList);
    }

    @Override
    public void showEmpty() {
        // The null check lets this run even when the refresh layout is not bound.
        if (mSmartRefesh != null) mSmartRefesh.finishRefresh();
        adapter.setNewData(null);
        adapter.setEmptyView(statusView.getEmptyView());
    }

    @Override
    public void showError(String error) {
        if (mSmartRefesh != null) mSmartRefesh.finishRefresh();
        adapter.setNewData(null);
        adapter.setEmptyView(statusView.getErrorView(error));
        // Unlike showEmpty, this turns load-more back on.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreFailed(String error) {
        // pageIndex did not advance, so a retry from the footer asks for the same page again.
        adapter.loadMoreFail();
    }

    @Override
    public void onMessageSent() {
        // 删除成功，移除长按时记录的条目
        adapter.remove(removePosition);
    }

    /**
     * 点击条目进入问答订单详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), AskInfoActivity.class);
        // position indexes into orders, and is_expert is true only in the type-4 list.
        intent.putExtra("order_id", orders.get(position).getId());
        intent.putExtra("is_expert", orderType == 4);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is off during a refresh, so a later-page request cannot overlap the reload of
        // page 1.
        adapter.setEnableLoadMore(false);
        pageIndex = 1;
        presenter.loadOrders(pageIndex, pageSize, orderType);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for pageIndex, which updateList already moved past the last page received.
        presenter.loadMoreOrders(pageIndex, pageSize, orderType);
    }

    /**
     * Advances pageIndex for every response, even an empty one. With pageSize 10, a first page of
     * 10 items sets pageIndex to 2 and calls loadMoreComplete. A second page of 4 items is
     * appended, sets pageIndex to 3 and calls loadMoreEnd(false), which ends paging with the end
     * footer shown. A first page under 10 calls loadMoreEnd(true), which hides that footer.
     */
    private void updateList(boolean isRefresh, List list) {
        pageIndex++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Items whose question has no user account are ignored, because both click targets need
        // the user's uid.
        if (((OrderBo) adapter.getData().get(position)).getQuestionFormMap().getUserAccountFormMap() == null) return;
        String userUid = ((OrderBo) adapter.getData().get(position)).getQuestionFormMap().getUserAccountFormMap().getUserUid();
        // Only the head image and the position icon are handled, and other child ids do nothing.
        switch (view.getId()) {
            case R.id.iv_order_question_head:
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", userUid);
                startActivity(intent);
                break;
            case R.id.iv_user_position:
                Intent intent2 = new Intent(getActivity(), ImageActivity.class);
                // ImageActivity receives the ZHIYE category index together with this user's uid.
                intent2.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent2.putExtra("userid", userUid);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * 长按条目时，根据列表类型和订单状态判断是否可以删除
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        int status = ((OrderBo) adapter.getData().get(position)).getOrderStates();
        // Own questions can always be deleted, but received ones only in status 3, 5, 6, 7 or 8.
        // For example, a type-4 item in status 4 returns false, so the long press is not consumed
        // and no dialog shows.
        if (orderType == 3 || (orderType == 4 && (status == 3 || status == 5 || status == 6 || status == 7 || status == 8))) {
            removePosition = position;
            showDeleteDialog(position);
            return true;
        }
        return false;
    }

    /**
     * 删除订单的确认框
     */
    private void showDeleteDialog(final int position) {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setMessage("是否删除此订单?").showAnim(new DialogHeader()).dismissAnim(new DarkDialogStyle()).show();
        // The first action only closes the dialog. The second sends the delete for the item's id
        // and closes the dialog, and the row stays until the presenter calls onMessageSent.
        dialog.setActions(new DialogAction[]{
                new DialogAction() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                },
                new DialogAction() {
                    @Override
                    public void onClick() {
                        presenter.deleteOrder(((OrderBo) adapter.getData().get(position)).getId());
                        dialog.dismiss();
                    }
                }
        });
    }
}
