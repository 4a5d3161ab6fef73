/*
 * Lists the user's enterprise AI cards and routes taps to other screens according to three intent
 * flags: is_edit, is_select and is_show. presenter.showTotal loads the list. It is called from
 * onStart and from pull-to-refresh, with 0 in edit mode and 1 otherwise, and the presenter answers
 * through showCards, showEmpty or showName. Row taps open a staff list in select mode, a
 * status-specific screen in edit mode, or the enterprise info screen otherwise. Child buttons open
 * the staff list or EnterpriseCardActivity in every mode. There is no paging: load-more is
 * switched off and showMoreCards does nothing.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;
import com.talvirio.liebang.feature.enterprise.card.inject.CardComponentImpl;
import com.talvirio.liebang.feature.enterprise.card.inject.CardDataModule;
import com.talvirio.liebang.feature.enterprise.view.adapter.AiCardAdapter;

import java.util.List;

import javax.inject.Inject;

//我的企业ai名片，修改ai名片
public class MyAICardListActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, OnRefreshListener, EnterpriseContract.EnterpriseDetailView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_ai_card)
    RecyclerView mRvAiCard;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @Inject
    EnterpriseContract.EnterpriseListView presenter;
    private AiCardAdapter aiCardAdapter;
    private boolean isEditMode = false;
    /**
     * The three flags are read from the intent in setListeners; isShowMode is only passed to the
     * adapter.
     */
    private boolean isSelectMode = false;
    private RecyclerEmptyHelper placeholderView;
    private boolean isShowMode=false;;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the list reloads after returning from
        // any screen opened here.
        presenter.showTotal(isEditMode ? 0 : 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_aicard_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        CardComponentImpl.builder().setDataModule(new CardDataModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        // All three flags default to false. If both is_edit and is_select are set, the edit title
        // wins, but onItemClick checks select mode first.
        isEditMode = getIntent().getBooleanExtra("is_edit", false);
        isSelectMode = getIntent().getBooleanExtra("is_select", false);
        isShowMode=getIntent().getBooleanExtra("is_show",false);

        setupToolbar(mToolbar, isEditMode ? "编辑企业AI智能名片" : (isSelectMode ? "我的企业员工管理" : "我的企业AI智能名片"), true, true);
        mToolbar.setOnMenuItemClickListener(this);
        initAdapter(isEditMode,isShowMode);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves menu clicks unconsumed.
        return false;
    }

    @Override
    public void showCards(List<AiCardBo> cards) {
        mSmartRefesh.finishRefresh();
        // Replaces the whole list; with no paging, each load returns every card.
        aiCardAdapter.setNewData(cards);
    }

    @Override
    public void showEmpty() {
        mSmartRefesh.finishRefresh();
        aiCardAdapter.setNewData(null);
        // Shows the empty placeholder after clearing the list and ending the refresh animation.
        aiCardAdapter.setEmptyView(placeholderView.getEmptyView());
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void showTitle(String message) {
    }


    @Override
    public void showName(String message) {
        mSmartRefesh.finishRefresh();
        aiCardAdapter.setNewData(null);
        // Shows an error placeholder carrying the message in place of the list.
        aiCardAdapter.setEmptyView(placeholderView.getErrorView(message));
    }

    @Override
    public void showMoreCards(List<AiCardBo> cards) {

    }


    @Override
    public void showError(String message) {

    }

    private void initAdapter(boolean isEdit,boolean isShow) {
        mSmartRefesh.setEnableLoadMore(false);
        aiCardAdapter = new AiCardAdapter(isEdit,isShow);
        // showEmpty and showName use placeholderView, so it must exist before either is called.
        placeholderView = new RecyclerEmptyHelper(mRvAiCard);
        mRvAiCard.setLayoutManager(new LinearLayoutManager(this));
        aiCardAdapter.bindToRecyclerView(mRvAiCard);
        aiCardAdapter.setOnItemClickListener(this);
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        aiCardAdapter.setOnItemChildClickListener(this);
        aiCardAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stays null for any child id not listed, so nothing is started.
        Intent intent = null;
        switch (view.getId()) {
            // Both views open the staff list for this card's id with is_view false, which hides
            // the add bar, and type 0.
            case R.id.btn_ai_card_look:
            case R.id.lv_ai_card_friends:
                intent = new Intent(this, EnterpriseStaffManageActivity.class);
                intent.putExtra("is_view", false);
                intent.putExtra("type", 0);
                intent.putExtra("id", aiCardAdapter.getData().get(position).getId());
                break;
            // Both buttons open EnterpriseCardActivity with is_xufei true and the card's level and
            // id; they differ only in order_type, 1 here and 0 below.
            case R.id.btn_ai_card_xufei:
                intent = new Intent(this, EnterpriseCardActivity.class);
                intent.putExtra("is_xufei", true);
                intent.putExtra("level", aiCardAdapter.getData().get(position).getLevel());
                intent.putExtra("id", aiCardAdapter.getData().get(position).getId());
                intent.putExtra("order_type", 1);
                break;
            case R.id.btn_show_xufei:
                intent = new Intent(this, EnterpriseCardActivity.class);
                intent.putExtra("is_xufei", true);
                intent.putExtra("id", aiCardAdapter.getData().get(position).getId());
                intent.putExtra("level", aiCardAdapter.getData().get(position).getLevel());
                intent.putExtra("order_type", 0);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Select mode is checked before edit mode, so it takes precedence.
        if (isSelectMode) {
            Intent intent = new Intent(MyAICardListActivity.this, EnterpriseStaffManageActivity.class);
            // isSelectMode is true here, so the staff screen opens in view mode with its add bar
            // shown.
            intent.putExtra("is_view", isSelectMode);
            intent.putExtra("id", aiCardAdapter.getData().get(position).getId());
            startActivity(intent);
        } else {
            if (isEditMode) {
                // The card's status picks the screen. For example, status 1 opens
                // CertificationSuccessActivity with the formatted updateTime, the id and isSelf
                // true; a status outside 0 to 3 starts nothing.
                switch (aiCardAdapter.getData().get(position).getStatus()) {
                    case 0:
                        // Status 0 passes only type 4 and the formatted date, with no card id.
                        Intent intentSub = new Intent(this, CommitSuccessActivity.class);
                        intentSub.putExtra("type",4);
                        intentSub.putExtra("date", DateUtils2.formatDate(aiCardAdapter.getData().get(position).getUpdateTime()));
                        startActivity(intentSub);
                        break;
                    case 1:
                        Intent intentSuccess = new Intent(this, CertificationSuccessActivity.class);
                        intentSuccess.putExtra("date", DateUtils2.formatDate(aiCardAdapter.getData().get(position).getUpdateTime()));
                        intentSuccess.putExtra("id", aiCardAdapter.getData().get(position).getId());
                        intentSuccess.putExtra("isSelf", true);
                        startActivity(intentSuccess);
                        break;
                    case 2:
                        Intent intentFail = new Intent(this, CertificationFailActivity.class);
                        intentFail.putExtra("id", aiCardAdapter.getData().get(position).getId());
                        startActivity(intentFail);
                        break;
                    case 3:
                        Intent intentCertificationedit = new Intent(this, EnterpriseCertificationActivity.class);
                        intentCertificationedit.putExtra("id", aiCardAdapter.getData().get(position).getId());
                        startActivity(intentCertificationedit);
                        break;
                }

            } else {
                // Outside select and edit mode, a tap opens the card's enterprise info with isSelf
                // true.
                Intent intentLook = new Intent(this, EnterpriseInfoActivity.class);
                intentLook.putExtra("id", aiCardAdapter.getData().get(position).getId());
                intentLook.putExtra("isSelf", true);
                startActivity(intentLook);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Uses the same argument as onStart, so a pull-to-refresh reloads the same list.
        presenter.showTotal(isEditMode ? 0 : 1);
    }
}
