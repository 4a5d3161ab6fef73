/*
 * Shows the enterprise cards claimed by a user in a pull-to-refresh list, choosing the list from
 * the user_id and type extras, and lets the owner delete several cards at once. The injected
 * presenter loads the list through showItems and answers through the view callbacks. showCards
 * fills the adapter, and showEmpty and showName replace the list with the empty or error view. The
 * edit button turns per-card checkboxes on and off. Those checkboxes and the select-all box
 * maintain selectedCards, and the delete button joins it into one id string for the presenter.
 * Item and child clicks open detail, staff or renewal screens for the card at the clicked
 * position.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.card.inject.CardComponentImpl;
import com.talvirio.liebang.feature.enterprise.card.inject.CardDataModule;
import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;
import com.talvirio.liebang.feature.enterprise.view.adapter.AiCardAdapter;
import com.talvirio.liebang.framework.StaticData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @类名: MyClaimActivity
 */
public class MyClaimActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, OnRefreshListener, EnterpriseContract.EnterpriseDetailView {

    @BindView(R.id.rv_ai_card)
    RecyclerView mRvAiCard;
    @BindView(R.id.cbx_card_coolection)
    CheckBox mCbxCardCoolection;
    @BindView(R.id.btn_card_delete)
    TextView mBtnCardDelete;
    @BindView(R.id.view_edit)
    LinearLayout mViewEdit;
    @BindView(R.id.btn_check_edit)
    TextView mBtnCheckEdit;
    @BindView(R.id.tv_claim_title)
    TextView mTvClaimTitle;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;

    /**
     * Read from the is_edit extra and then overwritten from type. It only chooses the title and
     * whether the edit button is shown.
     */
    private boolean isEdit = false;
    /**
     * Passed on unchanged as the is_view extra when staff management is opened.
     */
    private boolean isSelect = false;

    private AiCardAdapter adapter;
    private RecyclerEmptyHelper stateView;

    @Inject
    EnterpriseContract.EnterpriseListView presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_card;
    }

    @Override
    protected void initData() {
        // Fills presenter through the card component. Until this runs, presenter is null and any
        // call on it throws NullPointerException.
        CardComponentImpl.builder()
                .setDataModule(new CardDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        isSelect = getIntent().getBooleanExtra("is_select", false);
        userId = getIntent().getStringExtra("user_id");
        type = getIntent().getIntExtra("type", 0);

        // When type is 0, the first title appears and the edit button shows. Any other value picks
        // the second title and hides the button, whatever is_edit held.
        isEdit = type == 0;
        mTvClaimTitle.setText(isEdit ? "我认领的企业名片" : "他认领的企业名片");
        mBtnCheckEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // The adapter must exist before any presenter callback, because showCards, showEmpty and
        // showName use it without a null check.
        setupAdapter(false, false);
    }

    @Override
    protected void initViews() {
        // Requests the list for the userId and type read in setListeners. onRefresh() calls this again to
        // reload.
        presenter.showItems(userId, type);
    }

    /**
     * Edit mode as toggled by the edit button, separate from isEdit. While true, the card
     * checkboxes and the delete bar are visible.
     */
    private boolean isEditing = false;
    private String userId = null;
    /**
     * Boxed, so it is null until setListeners reads the extra. getIntExtra falls back to 0, so a
     * missing extra is treated as the viewer's own list.
     */
    private Integer type = null;

    @Override
    public void showCards(List<AiCardBo> cards) {
        // finishRefresh stops the refresh spinner, whether the load began with a pull or with
        // autoRefresh.
        mSmartRefesh.finishRefresh();
        adapter.setNewData(cards);
    }

    @Override
    public void showMoreCards(List<AiCardBo> cards) {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Cards whose checkbox is ticked, in tick order. The per-card listener in setupAdapter fills
     * it, and it is cleared after a delete and on every select-all change.
     */
    private ArrayList<AiCardBo> selectedCards = new ArrayList<>();

    @Override
    public void showEmpty() {
        mSmartRefesh.finishRefresh();
        // Clearing the data leaves the list empty so that the empty view set next is what appears.
        adapter.setNewData(null);
        adapter.setEmptyView(stateView.getEmptyView());
    }

    @Override
    public void onDeleteSuccess() {
        // Leaves edit mode exactly as the edit button would. autoRefresh then triggers onRefresh,
        // which reloads the list through initViews.
        selectedCards.clear();
        isEditing = false;
        mBtnCheckEdit.setText(isEditing ? "完成" : "编辑");
        mViewEdit.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        adapter.setShowCheckbox(isEditing);
        mSmartRefesh.autoRefresh();

    }

    @Override
    public void showTitle(String title) {
        showToast(title);
    }

    @Override
    public void showName(String error) {
        // Treats the call as a failed load: the list is emptied and the helper's error view,
        // carrying the message, takes its place.
        mSmartRefesh.finishRefresh();
        adapter.setNewData(null);
        adapter.setEmptyView(stateView.getErrorView(error));

    }


    @Override
    protected void loadData() {
        // Registers the select-all box. Its handler is onCheckedChanged below, not the per-card
        // listener set in setupAdapter.
        mCbxCardCoolection.setOnCheckedChangeListener(MyClaimActivity.this);
    }

    @OnClick(R.id.btn_check_edit)
    public void onViewClicked() {
        // Flips edit mode. The lines after it sync the button label, the delete bar's visibility
        // and the card checkboxes to the new state.
        if (isEditing) {
            isEditing = false;
        } else {
            isEditing = true;
        }
        mBtnCheckEdit.setText(isEditing ? "完成" : "编辑");
        mViewEdit.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        adapter.setShowCheckbox(isEditing);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all checks or unchecks every card in the adapter. selectedCards is emptied in
        // both cases here and grows again only through the per-card checkbox listener.
        buttonView.setText(isChecked ? "取消全选" : "全选");
        adapter.setAllChecked(isChecked);
        selectedCards.clear();
        if (!isChecked) {
            selectedCards.clear();
        }
    }

    @OnClick(R.id.btn_card_delete)
    public void onViewDeleteClicked() {
        // An empty selection stops here with a prompt, so the presenter never receives an empty id
        // string.
        if (selectedCards == null || selectedCards.isEmpty()) {
            showMessage("请选择删除对象 ");
            return;
        }
        // StaticData.joinAiCardIds builds one string from all selected cards, and that string is
        // handed to the presenter's showMessage.
        String id = StaticData.joinAiCardIds(selectedCards);
        presenter.showMessage(id);
    }

    @OnClick(R.id.btn_back)
    public void onViewBackClicked() {
        finish();
    }

    private void setupAdapter(boolean isAdmin, boolean isLogined) {
        mSmartRefesh.setEnableLoadMore(false);
        adapter = new AiCardAdapter(isAdmin, isLogined);// 设置适配器
        stateView = new RecyclerEmptyHelper(mRvAiCard);
        mRvAiCard.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRvAiCard);
        adapter.setOnItemClickListener(this);

        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);

        adapter.setOnItemLongClickListener(this);

        adapter.setOnCardCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter must tag each checkbox with its AiCardBo. Any other tag makes this
                // cast throw ClassCastException.
                AiCardBo item = (AiCardBo) buttonView.getTag();
                if (isChecked) {
                    selectedCards.add(item);
                } else {
                    // remove matches by equals, so an unticked card is dropped only if an equal
                    // entry was added earlier.
                    if (selectedCards.contains(item)) {
                        selectedCards.remove(item);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initViews();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Opens EnterpriseCardActivity for any menu item. Returning false leaves the event
        // unconsumed.
        startActivity(new Intent(this, EnterpriseCardActivity.class));
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, EnterpriseInfoActivity.class);
        // position indexes the data of the adapter field, not of the same-named parameter.
        intent.putExtra("id", this.adapter.getData().get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = null;
        // The friends and look buttons open staff management with is_view taken from isSelect. The
        // two renewal buttons open EnterpriseCardActivity with is_xufei, level and id, and differ
        // only in order_type, 1 or 0.
        switch (view.getId()) {
            case R.id.lv_ai_card_friends:
            case R.id.btn_ai_card_look:
                intent = new Intent(this, EnterpriseStaffManageActivity.class);
                intent.putExtra("is_view", isSelect);
                intent.putExtra("type", type);
                intent.putExtra("id", this.adapter.getData().get(position).getId());
                break;
            case R.id.btn_ai_card_xufei:
                intent = new Intent(this, EnterpriseCardActivity.class);
                intent.putExtra("is_xufei", true);
                intent.putExtra("level", this.adapter.getData().get(position).getLevel());
                intent.putExtra("id", this.adapter.getData().get(position).getId());
                intent.putExtra("order_type", 1);
                break;
            case R.id.btn_show_xufei:
                intent = new Intent(this, EnterpriseCardActivity.class);
                intent.putExtra("is_xufei", true);
                intent.putExtra("id", this.adapter.getData().get(position).getId());
                intent.putExtra("level", this.adapter.getData().get(position).getLevel());
                intent.putExtra("order_type", 0);
                break;

        }
        // A click on any other child view leaves intent null, so nothing is launched.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
