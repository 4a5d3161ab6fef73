/*
 * Shows a paged, pull-to-refresh list of system push messages; tapping a row opens a screen chosen
 * from the message's order type and push type. initViews injects the presenter, which loadData
 * needs. setListeners wires the refresh layout and adapter, and initData registers with RxBus,
 * which onDestroy undoes. The presenter's view callbacks feed the adapter through appendData, and
 * each call advances the page counter that loadMore sends back. A long press asks for confirmation
 * before calling the presenter's markRead with the row's id and position.
 */
package com.talvirio.liebang.feature.news.view;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.luck.picture.lib.rxbus2.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.view.CertificationFailActivity;
import com.talvirio.liebang.feature.mine.view.CertificationSuccessActivity;
import com.talvirio.liebang.feature.mine.view.CouponActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.news.contract.MessageContract;
import com.talvirio.liebang.feature.news.di.syspush.SysPushComponentImpl;
import com.talvirio.liebang.feature.news.di.syspush.SysPushPresenterModule;
import com.talvirio.liebang.feature.news.view.adapter.SysMsgAdapter;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.feature.wallet.view.WalletActivity;

import java.util.List;

import javax.inject.Inject;

public class SysPushFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnItemSwipeListener,
        OnRefreshListener, MessageContract.View2 {

    /**
     * Filled by SysPushFragment_ViewBinding and cleared again when it unbinds.
     */
    @BindView(R.id.rv_sys)
    RecyclerView mRvSys;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;


    /**
     * Set in initViews by the component; null until then.
     */
    @Inject
    MessageContract.Presenter presenter;
    private SysMsgAdapter adapter;
    private RecyclerEmptyHelper statusView;
    /**
     * Holds only the list passed to the last showMessages call; onItemClick reads the push type,
     * order type and content from it by row position.
     */
    List<MessageBo> messages;
    /**
     * Next page to request: loadData resets it to 1 and appendData adds one per result, so after
     * the first page arrives, loadMore asks for page 2.
     */
    private int page = 1;
    /**
     * A result shorter than this tells the adapter there is nothing more to load.
     */
    private int pageSize = 10;

    private ItemDragAndSwipeCallback dragCallback;
    private ItemTouchHelper touchHelper;
    Paint paint = null;
    String[] swipeLabels = new String[]{"从消息列表中移除"};


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sys_push;
    }

    @Override
    protected void initViews() {
        // The module wraps this fragment as the contract's view, so presenter callbacks reach the
        // methods below.
        SysPushComponentImpl.builder().presenterModule(new SysPushPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        initFragment();
    }

    @Override
    protected void loadData() {
        // Logged-out users are sent to login, and the spinner and load-more are reset so the list
        // does not stay waiting. The null checks let this run before the views or adapter exist.
        if (AppSession.getInstance().isLoggedIn()) {
            // Starting again from page 1 makes the answer replace the list through showMessages
            // rather than append to it.
            page = 1;
            presenter.loadMessages(page, pageSize);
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
        // The check keeps a repeated initData from registering twice; onDestroy unregisters.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    private void initFragment() {
        // The refresh layout's own load-more is switched off because paging runs through the
        // adapter's load-more listener.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        // Builds the empty and error views that showNoMessages and showToast put into the adapter.
        statusView = new RecyclerEmptyHelper(mRvSys);
        mRvSys.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSys.addItemDecoration(new RecyclerDividerDecoration(RecyclerView.VERTICAL).setDividerHeight(2));
        adapter = new SysMsgAdapter();
        adapter.bindToRecyclerView(mRvSys);
        adapter.setOnLoadMoreListener(SysPushFragment.this,mRvSys);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    public void showMessages(List<MessageBo> msgs) {
        // Replaces the list with a first page and re-enables load-more, which refreshAndReload
        // switched off.
        mSmartRefesh.finishRefresh();
        messages=msgs;
        appendData(true, messages);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showToast(String msg) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // On failure, the list is emptied and the error view shows the message, with load-more
        // turned back on.
        adapter.setEmptyView(statusView.getErrorView(msg));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void appendMessages(List<MessageBo> messages) {
        appendData(false, messages);
    }

    @Override
    public void showEmptyMessage(String msg) {
        // The message text is not used; only the adapter's load-more is marked failed so the
        // footer can be retried.
        adapter.loadMoreFail();
    }

    @Override
    public void showNoMessages() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // An empty first page shows the empty view instead of an error.
        adapter.setEmptyView(statusView.getEmptyView());
        adapter.setNewData(null);
    }

    @Override
    public void showUnreadCount(int position) {
        // Despite the name, this removes the adapter row at the given position.
        this.adapter.remove(position);

    }

    @Override
    public void showError(String string) {
        // Passes the text to the base fragment's showMessage.
        showMessage(string);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        refreshAndReload();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }


    private void refreshAndReload() {
        // Clears every JPush notification, disables load-more so a page request cannot overlap the
        // refresh, reloads page 1, then posts an EventEntity with code 777 on RxBus for other
        // subscribers.
        JPushInterface.clearAllNotifications(getActivity());
        adapter.setEnableLoadMore(false);
        loadData();
        EventEntity entity = new EventEntity(777, "");
        RxBus.getDefault().post(entity);
    }

    private void loadMore() {
        // Asks for the current page, the one after the last page appendData counted.
        presenter.refreshMessages(page, pageSize);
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
    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        // The target is chosen in two steps: order type 2 or 0 picks an order screen, then a
        // matching push type below replaces it. is_expert is true only when the message type is 4.
        // If neither step matches, intent stays null and nothing opens.
        if (messages.get(position)==null) return;
        Intent intent = null;
        int type = messages.get(position).getPushType();
        int orderClass = messages.get(position).getOrderType();
        if (orderClass == 2) {
            intent = new Intent(getActivity(), OrderInfoActivity.class);
            intent.putExtra("id", messages.get(position).getOrderId());
            intent.putExtra("is_expert",messages.get(position).getType()==4);
        } else if (orderClass == 0) {
            intent = new Intent(getActivity(), AskInfoActivity.class);
            intent.putExtra("order_id", messages.get(position).getOrderId());
            intent.putExtra("is_expert",messages.get(position).getType()==4);
        }
        // push types without a case keep the order screen chosen above
        switch (type) {
            // Push types 15 to 20 come in success/failure pairs for the BASIC, JAOYU and ZHIYE
            // categories. Failure screens also get the message content as "reason".
            case 15: {
                intent = new Intent(getActivity(), CertificationSuccessActivity.class);
                intent.putExtra("type", AuthCategory.BASIC.getIndex());
                break;
            }
            case 16: {
                intent = new Intent(getActivity(), CertificationFailActivity.class);
                intent.putExtra("type",AuthCategory.BASIC.getIndex());
                // this.adapter is the fragment's field; the parameter named adapter hides it here.
                intent.putExtra("reason", this.adapter.getData().get(position).getContent());
                break;
            }
            case 17: {
                intent = new Intent(getActivity(), CertificationSuccessActivity.class);
                intent.putExtra("type",AuthCategory.JAOYU.getIndex());
                break;
            }
            case 18: {
                intent = new Intent(getActivity(), CertificationFailActivity.class);
                intent.putExtra("reason", this.adapter.getData().get(position).getContent());
               intent.putExtra("type",AuthCategory.JAOYU.getIndex());

                break;
            }
            case 19: {
                intent = new Intent(getActivity(), CertificationSuccessActivity.class);
                intent.putExtra("type",AuthCategory.ZHIYE.getIndex());
                break;
            }
            case 20: {
                intent = new Intent(getActivity(), CertificationFailActivity.class);
                intent.putExtra("reason", this.adapter.getData().get(position).getContent());
                intent.putExtra("type",AuthCategory.ZHIYE.getIndex());
                break;
            }
            case 21:
                case  22:
                intent = new Intent(getActivity(), WalletActivity.class);
                break;
            case 23:
                // Written with its full package name because the imported
                // CertificationSuccessActivity has the same simple name.
                intent = new Intent(getActivity(), com.talvirio.liebang.feature.enterprise.view.CertificationSuccessActivity.class);
                intent.putExtra("id", this.adapter.getData().get(position).getEnterpriseId());
                break;
            case 24: {
                // Only this failure case also passes the enterprise id, under the JIGOU category.
                intent = new Intent(getActivity(), CertificationFailActivity.class);
                intent.putExtra("id", this.adapter.getItem(position).getEnterpriseId());
                intent.putExtra("reason", this.adapter.getData().get(position).getContent());
                intent.putExtra("type", AuthCategory.JIGOU.getIndex());

                break;
            }
            case 25:
            case 26:
                intent = new Intent(getActivity(), CouponActivity.class);
                break;
            case 27:
                intent = new Intent(getActivity(), EnterpriseInfoActivity.class);
                intent.putExtra("id", this.adapter.getData().get(position).getEnterpriseId());
                // Types 27 and 28 open the same enterprise screen and differ only in the isSelf
                // flag.
                intent.putExtra("isSelf", true);
                break;
            case 28:
                intent = new Intent(getActivity(), EnterpriseInfoActivity.class);
                intent.putExtra("id", this.adapter.getData().get(position).getEnterpriseId());
                intent.putExtra("isSelf", false);
                break;
            case 30:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("is_view_my", true);
                break;
            case 50:
            case 51:
            case 52:
            case 53:
                intent = new Intent(getActivity(), WalletActivity.class);
                break;
            case 70:
            case 72:
                intent = new Intent(getActivity(), PendingIssuesActivity.class);
                break;
            case 71:
                intent = new Intent(getActivity(), FriendsListActivity.class);
                break;
            case 81:
                intent = new Intent(getActivity(), EnterpriseInfoActivity.class);
                intent.putExtra("id", this.adapter.getData().get(position).getEnterpriseId());
                break;
            case 82:
            case 99:
                // Shows the message content as plain text under a fixed title.
                intent = new Intent(getActivity(), MsgTextActivity.class);
                intent.putExtra("text", messages.get(position).getContent());
                intent.putExtra("title", "系统消息");
                break;
        }

        // intent is still null when no order type or push type matched.
        if (intent != null) {
            startActivity(intent);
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
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    /**
     * Set on each long press, but the dialog receives the position directly.
     */
    private int longClickPosition = -1;
    @Override
    public void onItemSwipeMoving(Canvas canvas, final RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        // Fills the canvas under a row being swiped with the highlight colour.
        canvas.drawColor(ContextCompat.getColor(getActivity(), R.color.primary_highlight));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        longClickPosition = position;
        showDeleteDialog(longClickPosition);

        // Returning true marks the long press as handled.
        return true;
    }

    public void showDeleteDialog(final int position) {
        // The dialog is shown before its actions are set.
        final ConfirmDialog dialog=new ConfirmDialog(getActivity());
        dialog.setMessage("是否删除此条消息?")
               .show();
        // The first action only closes the dialog. The second asks the presenter to mark the
        // message read, passing its id and the position captured when the dialog opened, then
        // closes it.
        dialog.setActions(new DialogAction[]{new DialogAction() {
            @Override
            public void onClick() {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new DialogAction() {
            @Override
            public void onClick() {
                // adapter here is the fragment's field, and position refers to the row as it stood
                // when the dialog opened.
                presenter.markRead(adapter.getData().get(position).getId(),position);
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }});

    }
}
