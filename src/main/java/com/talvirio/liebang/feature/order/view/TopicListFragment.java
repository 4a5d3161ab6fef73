/*
 * Shows one kind of topic order as a paged, pull-to-refresh list and lets the user open, inspect
 * or delete rows. initViews injects the presenter with this fragment as its view, setListeners
 * builds the list, and each onStart reloads page one. The presenter answers through showTopics,
 * appendTopics, showEmpty, showError, loadMoreFailed or onMessageSent. pageIndex changes only in
 * updateList and the reloads, so it always names the next page to request. A long press on a
 * deletable row stores its position and opens a confirm dialog; after the presenter reports the
 * deletion, that row is removed.
 */
package com.talvirio.liebang.feature.order.view;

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
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DarkDialogStyle;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.entity.bo.TopicOrderBo;
import com.talvirio.liebang.entity.enums.AppointmentEmptyHint;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.order.contract.TopicOrderContract;
import com.talvirio.liebang.feature.order.di2.TopicComponentImpl;
import com.talvirio.liebang.feature.order.di2.TopicServiceModule;
import com.talvirio.liebang.feature.order.view.adapter.TopicAdapter;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 话题列表界面
 */

public class TopicListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, TopicOrderContract.View2 {
    @Inject
    TopicOrderContract.Presenter presenter;
    @BindView(R.id.rv_question)
    RecyclerView mRvTopic;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;

    private RecyclerEmptyHelper statusView;
    private TopicAdapter adapter;
    /**
     * The list kind passed to newInstance. The code treats 4 as the expert list, allows deletion
     * of every row for 3, and allows it for some states of 4.
     */
    private int orderType = 0;// 订单的状态
    /**
     * The next page to request; every reload resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * A result shorter than this marks the last page.
     */
    private int pageSize = 10;
    /** 列表数据 */
    List<TopicOrderBo> topics;
    /** 记录删除条目的位置 */
    private int removePosition = 0;
    
    public static TopicListFragment newInstance(int type) {
        TopicListFragment mQuestionListFragment = new TopicListFragment();
        mQuestionListFragment.orderType = type;
        return mQuestionListFragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_question;
    }
    
    @Override
    protected void initViews() {
        // Builds the component with a module that holds this fragment as the view. presenter stays
        // null until this runs, and onStart depends on it.
        TopicComponentImpl.builder().setModule(new TopicServiceModule(this)).build().inject(this);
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
        super.onStart ();
        pageIndex = 1; // 每次请求的时候重置
        // Every return to the fragment reloads the first page and replaces whatever was shown.
        presenter.loadOrders (pageIndex, pageSize, orderType);
        // 注册事件总线
        RxBus.getDefault ().register (this);
        RxBus.getDefault ().post(new EventEntity(1111));
    }

    
    /**
     * 初始化recyclerView
     */
    public void setupRecyclerView() {
        // The refresh layout's own load-more stays off because the adapter's footer drives paging;
        // the layout only supplies pull-to-refresh.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        // 初始化状态展示
        statusView = new RecyclerEmptyHelper(mRvTopic);
        statusView.setExpert(orderType == 4);

        mRvTopic.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTopic.addItemDecoration(new RecyclerDividerDecoration(LinearLayoutManager.VERTICAL).setDividerHeight(2));
        adapter = new TopicAdapter(orderType);
        adapter.bindToRecyclerView(mRvTopic);
        adapter.setOnLoadMoreListener(this, mRvTopic);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }
    
    /**
     * 展示话题列表
     */
    @Override
    public void showTopics(List<TopicOrderBo> topicList) {
        // Stops the refresh spinner, replaces the rows through updateList and turns back on the
        // footer that refreshData switched off.
        mSmartRefesh.finishRefresh();
        topics = topicList;
        updateList (true, topics);
        adapter.setEnableLoadMore (true);
    }
    
    @Override
    public void showError(String error) {
        if (mSmartRefesh != null) mSmartRefesh.finishRefresh();
        // Clearing the data makes the adapter show the error view in place of the rows.
        adapter.setNewData(null);
        adapter.setEmptyView(statusView.getErrorView(error));
        adapter.setEnableLoadMore ( true );
        mSmartRefesh.finishRefresh();
    }
    
    @Override
    public void appendTopics(List<TopicOrderBo> topic) {
        updateList (false, topic);
    }
    
    @Override
    public void loadMoreFailed(String unused) {
        // pageIndex is not advanced here, so the next load-more request asks for the same page
        // again.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        if ( mSmartRefesh != null ) mSmartRefesh.finishRefresh();
        adapter.setNewData(null);
        adapter.setEmptyView( statusView.getEmptyView ( AppointmentEmptyHint.getName(orderType) ));
    }

    @Override
    public void onMessageSent() {
        // Uses the position stored by onItemLongClick, since this callback carries no position.
        adapter.remove(removePosition);
    }

    @Override
    public void showMessage(String message) {
        showMessage((CharSequence) message);
    }
    
    /**
     * 条目点击监听事件，点击后跳到订单详情界面
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int position) {
        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
        // Reads the row from topics, the list last given to showTopics, and tells the detail
        // screen whether this is the expert list.
        intent.putExtra("id", topics.get(position).getId());
        intent.putExtra("is_expert", orderType == 4);
        startActivity(intent);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        // loadMoreData sends pageIndex as updateList has already advanced it. After the first
        // refresh moves it from 1 to 2, the first footer request asks for page 2.
        loadMoreData ();
    }
    
    /**
     * RecyclerView刷新数据
     */
    private void refreshData() {
        // Footer loading is off during a refresh so that a load-more request cannot interleave
        // with the reload of page 1.
        adapter.setEnableLoadMore(false);
        pageIndex = 1;
        // 请求数据
        presenter.loadOrders(pageIndex, pageSize, orderType);
    }
    
    /**
     * 列表上拉加载更多界面
     */
    private void loadMoreData() {
        // 请求数据
        presenter.loadMoreOrders (pageIndex, pageSize, orderType);
    }
    
    /**
     * 更新列表数据
     */
    private void updateList(boolean isRefresh, List list) {
        // Counts every answered page, including an empty or short one, before the rows are
        // updated.
        pageIndex++;
        int size = list == null ? 0 : list.size();
        // 刷新操作
        if(isRefresh){
            // A refresh replaces the rows even when the list is null or empty, while an append
            // adds rows only when there are some.
            adapter.setNewData (list);
        }else if ( size > 0 ) {
            adapter.addData(list);
        }
        if ( size < pageSize ) {
            // Example with pageSize 10. A refresh returning 4 rows calls loadMoreEnd(true), which
            // hides the footer, while an append returning 4 rows shows the end-of-list footer. A
            // page of 10 rows calls loadMoreComplete, so the footer can ask for the next page.
            adapter.loadMoreEnd (isRefresh);
        } else {
            adapter.loadMoreComplete ();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
        // 解绑
        RxBus.getDefault ().unregister (this);
    }
    
    /**
     * 点击控件的事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_user_topic:// 点击话题头像
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                // Opens the profile of the topic's author in visitor mode, with is_view_my set to
                // false.
                intent.putExtra("visitorUid", topics.get(position).getTopicFormMap().getUserAccountFormMap().getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_user_certification:
                break;
            case R.id.iv_user_position:
                Intent intent2 = new Intent(getActivity(), ImageActivity.class);
                // Opens the author's images for the ZHIYE category by passing its index and the
                // user id.
                intent2.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent2.putExtra("userid", topics.get(position).getTopicFormMap().getUserAccountFormMap().getUserUid());
                startActivity(intent2);
                break;
        }
    }
    
    /**
     * 长按条目时，根据列表类型和订单状态判断是否可以删除
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        int type = orderType;// 订单类型
        // Reads the row from the adapter's data, which also holds the appended pages.
        TopicOrderBo orderInfo = (TopicOrderBo) adapter.getData().get(position);
        int status = orderInfo.getOrderStates();// 订单状态
        if (type == 3) {
            // Any row of list kind 3 can be deleted; the position is saved for onMessageSent.
            removePosition = position;
            showDeleteDialog(position);
            return true;
        }
        // 专家端订单状态为3,5,6,7,8时可以删除
        if (type == 4 && (status == 3 || status == 5 || status == 6 || status == 7 || status == 8)) {
            removePosition = position;
            showDeleteDialog(position);
            return true;
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
    
    /**
     * 删除订单的确认框
     */
    private void showDeleteDialog(int position) {
        DialogHeader header = new DialogHeader();
        DarkDialogStyle style = new DarkDialogStyle();
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        // The dialog is shown before its actions are set, with the header and dark style passed as
        // its show and dismiss animations.
        dialog.setMessage("是否删除此订单?").showAnim(header).dismissAnim(style).show();
        DialogAction[] actions = new DialogAction[]{
                new DialogAction() {
                    @Override
                    public void onClick() {
                        // The first action only closes the dialog.
                        dialog.dismiss();
                    }
                },
                new DialogAction() {
                    // The id is read from the adapter when this button is pressed; the row itself
                    // is removed later in onMessageSent.
                    @Override
                    public void onClick() {
                        // 执行删除方法
                        presenter.deleteOrder(((TopicOrderBo) adapter.getData().get(position)).getId());
                        dialog.dismiss();
                    }
                }
        };
        dialog.setActions(actions);
    }

}
