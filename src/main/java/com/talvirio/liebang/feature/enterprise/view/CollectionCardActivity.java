/*
 * Shows the user's collected cards in a paged, pull-to-refresh list and lets the user select cards
 * and remove them from the collection. The injected presenter fetches pages and answers through
 * showCards, showMoreCards, showNoData, showName or showError. handleCardResult advances pageNum
 * and tells the adapter whether more pages remain. An edit toggle shows per-card checkboxes and a
 * select-all box, and the chosen AiCardBo items gather in selectedCards. When showEmpty reports a
 * successful removal, edit mode closes and autoRefresh reloads from page one.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.contract.CardContract;
import com.talvirio.liebang.feature.enterprise.di.collectioncard.CollectionCardPresenterModule;
import com.talvirio.liebang.feature.enterprise.di.collectioncard.DaggerCollectionCardComponent;
import com.talvirio.liebang.feature.enterprise.view.adapter.AiCardAdapter;
import com.talvirio.liebang.framework.StaticData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectionCardActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener,
    CardContract.CardDetailView {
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

  private AiCardAdapter adapter;
  private RecyclerEmptyHelper emptyViewHelper;

  /**
   * editMode drives three things at once: the button label, whether the edit bar is visible and
   * whether the adapter draws checkboxes. onViewClicked and showEmpty both update all three.
   */
  private boolean editMode = false;
  /**
   * Holds the AiCardBo items whose checkboxes are checked. The per-card listener fills it, and it
   * is emptied by select-all changes and after a successful removal.
   */
  private ArrayList<AiCardBo> selectedCards = new ArrayList<>();
  @Inject CardContract.CardListView presenter;
  List<AiCardBo> cardList = new ArrayList<>();

  /**
   * Next page to request. It is reset to 1 before each first-page load and raised by
   * handleCardResult after each page arrives.
   */
  private int pageNum = 1;
  private int pageSize = 10;

  @Override protected int getLayoutId() {
    return R.layout.activity_collection_card;
  }

  /**
   * Builds the Dagger component with this activity as the view, which fills the presenter field
   * that onStart and the refresh handlers rely on.
   */
  @Override protected void initData() {
    DaggerCollectionCardComponent.builder().
        presenterModule(new CollectionCardPresenterModule(this)).build().inject(this);
  }

  @Override protected void setListeners() {
    initCardList();
  }

  @Override protected void initViews() {

  }

  @Override protected void loadData() {
    mCbxCardCoolection.setOnCheckedChangeListener(this);
  }

  private void initCardList() {
    mSmartRefesh.setOnRefreshListener(this);
    adapter = new AiCardAdapter(false, false);

    emptyViewHelper=new RecyclerEmptyHelper(mRvAiCard);
    mRvAiCard.setLayoutManager(new LinearLayoutManager(this));
    adapter.bindToRecyclerView(mRvAiCard);
    adapter.setOnItemClickListener(this);
    adapter.setOnLoadMoreListener(this);
    // Each card checkbox carries its AiCardBo as the view tag, and this listener reads it to keep
    // selectedCards in step with the boxes.
    adapter.setOnCardCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AiCardBo item = (AiCardBo) buttonView.getTag();
        if(isChecked){
          selectedCards.add(item);
        }else if(selectedCards.contains(item)){
          selectedCards.remove(item);
        }
      }
    });
  }

  /**
   * Runs each time the activity becomes visible, so coming back from EnterpriseInfoActivity
   * reloads the list from page 1.
   */
  @Override protected void onStart() {
    super.onStart();
    pageNum =1;
    presenter.showPage(pageNum,pageSize);
  }

  /**
   * The adapter parameter hides the field, so this.adapter is used to look up the tapped card's
   * id.
   */
  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(this , EnterpriseInfoActivity.class);
    intent.putExtra("id" , this.adapter.getData().get(position).getId());
    intent.putExtra("isSelf" , false);
    startActivity(intent);
  }

  @OnClick(R.id.btn_check_edit)
  public void onViewClicked() {
    if(editMode){
      editMode = false;
    }else{
      editMode = true;
    }
    mBtnCheckEdit.setText(editMode ?"完成":"编辑");
    mViewEdit.setVisibility(editMode ? View.VISIBLE :View.GONE);
    adapter.setShowCheckbox(editMode);
  }

  /**
   * Handles the select-all box: it relabels the box, checks or unchecks every card in the adapter,
   * then empties selectedCards.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    buttonView.setText(isChecked ? "取消全选" :"全选");
    adapter.setAllChecked(isChecked);
    selectedCards.clear();
    if(!isChecked){
      selectedCards.clear();
    }
  }

  @OnClick(R.id.btn_card_delete)
  public void onViewDeleteClicked() {
    // At least one card must be selected. The ids are joined by StaticData and handed to
    // presenter.showError in a single call.
    if(selectedCards!=null && !selectedCards.isEmpty()){
      String moreIds = StaticData.joinCollectionIds(selectedCards);
      presenter.showError(moreIds);
    }else {
      showMessage("请选择删除对象 ");
    }
  }

  /**
   * Re-enables load-more, which reloadFirstPage switched off so that no next-page request could
   * start while page one was loading.
   */
  @Override public void showCards(List<AiCardBo> data) {
    mSmartRefesh.finishRefresh();
    this.cardList = data;
    handleCardResult(true, this.cardList);
    adapter.setEnableLoadMore(true);
  }

  /**
   * Handles a failed first-page load: shows the error view with the message and empties the list.
   */
  @Override public void showName(String info) {
    mSmartRefesh.finishRefresh();
    adapter.setEmptyView(emptyViewHelper.getErrorView(info));
    adapter.setNewData(null);
    adapter.setEnableLoadMore(true);
  }

  @Override public void showNoData() {
    mSmartRefesh.finishRefresh();
    adapter.setEmptyView(emptyViewHelper.getEmptyView());
    adapter.setNewData(null);
  }

  @Override public void showMoreCards(List<AiCardBo> data) {
    handleCardResult(false, data);
  }

  /**
   * Only the load-more footer reacts; the adapter marks the page load as failed so the user can
   * retry it.
   */
  @Override public void showError(String error) {
    adapter.loadMoreFail();
  }

  @Override public void onCardsCollected() {

  }

  /**
   * Resets the selection and leaves edit mode the same way onViewClicked does. autoRefresh then
   * fires onRefresh, and through it reloadFirstPage.
   */
  @Override public void showEmpty() {
    selectedCards.clear();
    showMessage("取消收藏成功 ");
    editMode = false;
    mBtnCheckEdit.setText(editMode ?"完成":"编辑");
    mViewEdit.setVisibility(editMode ? View.VISIBLE :View.GONE);
    adapter.setShowCheckbox(editMode);
    mSmartRefesh.autoRefresh();
  }

  @Override public void showTitle(String info) {
    showMessage(info);
  }

  private void reloadFirstPage() {
    adapter.setEnableLoadMore(false);
    pageNum = 1;
    presenter.showPage(pageNum,pageSize);
  }

  /**
   * Requests the page stored in pageNum, which handleCardResult has already moved past the last
   * page received.
   */
  private void loadNextPage(){
    presenter.showEmptyPage(pageNum , pageSize);
  }

  /**
   * pageNum grows on every call, even for an empty page. Example with pageSize 10: page 1 returns
   * 7 cards, so the list is replaced, pageNum becomes 2, and loadMoreEnd(true) ends loading
   * without an end footer. A full page of 10 calls loadMoreComplete instead.
   */
  private void handleCardResult(boolean isRefresh,List data){
    pageNum++;
    final int size = data == null ? 0 : data.size();
    if (isRefresh) {
      adapter.setNewData(data);
    } else {
      if (size > 0) {
        adapter.addData(data);
      }
    }
    if (size < pageSize) {
      //第一页如果不够一页就不显示没有更多数据布局
      adapter.loadMoreEnd(isRefresh);
    } else {
      adapter.loadMoreComplete();
    }
  }

  @Override public void onLoadMoreRequested() {
    loadNextPage();
  }

  @OnClick(R.id.btn_back)
  public void onViewBACKClicked() {
    super.onBackPressed();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    reloadFirstPage();
  }
}
