/*
 * Shows all reviews for one enterprise, whose id comes from the "id" extra, in a pull-to-refresh
 * list that loads more pages as the user scrolls. The injected presenter receives the page number,
 * page size and enterprise id, and answers through showComments, showMoreComments, showNoData,
 * showName or showError. handleCommentResult advances pageNum and tells the adapter whether more
 * pages exist. A refresh reuses initViews to start again at page one.
 */
package com.talvirio.liebang.feature.enterprise.view;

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
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.feature.enterprise.contract.CommentContract;
import com.talvirio.liebang.feature.enterprise.di.commentlist.CommentListPresenterModule;
import com.talvirio.liebang.feature.enterprise.di.commentlist.DaggerCommentListComponent;
import com.talvirio.liebang.feature.enterprise.view.adapter.EnterpriseCommentAdapter;

import java.util.List;

import javax.inject.Inject;

public class CommentListActivity extends BaseActivity implements
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener,
    CommentContract.CommentDetailView {
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.rv_comment)
  RecyclerView mRvComment;
  @BindView(R.id.smartRefesh)
  SmartRefreshLayout mSmartRefesh;

  private EnterpriseCommentAdapter adapter;
  private RecyclerEmptyHelper emptyViewHelper;

  @Inject CommentContract.CommentListView presenter;
  private int pageNum = 1;
  private int pageSize = 10;

  private String enterpriseId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_comment_list;
  }

  @Override
  protected void initData() {
    // Injects the presenter with this activity as its view; every list request goes through it.
    DaggerCommentListComponent.builder().
        presenterModule(new CommentListPresenterModule(this)).
        build().inject(this);
  }

  @Override
  protected void setListeners() {
    setupToolbar(mToolbar, "全部点评", true, true);
    enterpriseId = getIntent().getStringExtra("id");
    initCommentList();
  }

  /**
   * Also serves as the first-page loader, since refreshList calls it too. It relies on
   * enterpriseId having been read in setListeners.
   */
  @Override
  protected void initViews() {
    pageNum = 1;
    presenter.showPage(pageNum, pageSize , enterpriseId);
  }

  private void initCommentList() {
    // The refresh layout's own load-more is turned off; next pages come from the adapter's
    // load-more listener bound to mRvComment.
    mSmartRefesh.setEnableLoadMore(false);
    mSmartRefesh.setOnRefreshListener(this);
    emptyViewHelper = new RecyclerEmptyHelper(mRvComment);
    mRvComment.setLayoutManager(new LinearLayoutManager(this));
    mRvComment.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
    adapter = new EnterpriseCommentAdapter();
    adapter.bindToRecyclerView(mRvComment);
    adapter.setOnLoadMoreListener(this, mRvComment);
    adapter.setOnItemClickListener(this);
  }

  /**
   * Stops the spinner, replaces the data and re-enables load-more, which refreshList turned off
   * during the reload.
   */
  @Override
  public void showComments(List<EnterpriseCommentBo> data) {
    mSmartRefesh.finishRefresh();
    handleCommentResult(true, data);
    adapter.setEnableLoadMore(true);
  }

  /**
   * Handles an error on a first-page load: shows the message in the error view and empties the
   * list.
   */
  @Override
  public void showName(String info) {
    mSmartRefesh.finishRefresh();
    adapter.setEmptyView(emptyViewHelper.getErrorView(info));
    adapter.setNewData(null);
    adapter.setEnableLoadMore(true);
  }

  @Override
  public void showMoreComments(List<EnterpriseCommentBo> data) {
    handleCommentResult(false, data);
  }

  /**
   * Only next-page failures reach this method; the adapter shows its retry state in the footer.
   */
  @Override
  public void showError(String error) {
    adapter.loadMoreFail();
  }

  @Override
  public void showNoData() {
    mSmartRefesh.finishRefresh();
    adapter.setEmptyView(emptyViewHelper.getEmptyView());
    adapter.setNewData(null);
  }

  private void refreshList() {
    adapter.setEnableLoadMore(false);
    initViews();
  }

  /**
   * Uses pageNum as handleCommentResult left it, one past the last page received.
   */
  private void loadNextPage() {
    presenter.showEmptyPage(pageNum, pageSize , enterpriseId);
  }

  /**
   * pageNum rises on every call, empty pages included. Example with pageSize 10: page 1 brings 3
   * reviews, so they replace the list, pageNum becomes 2, and loadMoreEnd(true) hides the end
   * footer. Ten reviews would call loadMoreComplete instead, so scrolling asks for page 2.
   */
  private void handleCommentResult(boolean isRefresh, List data) {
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

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshList();
  }

  @Override
  public void onLoadMoreRequested() {
    loadNextPage();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }
}
