/*
 * Shows question search results as a paged list. A search event on RxBus carries a keyword and
 * asks the injected presenter for page one. The presenter answers through showQuestions,
 * appendQuestions, showEmpty, showError or showMessage. The page counter advances after each
 * delivered page, and scrolling to the end asks for the next page with the same keyword. Taps on a
 * row open its detail, and taps on a poster's avatar or badges open that user's profile or
 * certificate images, while the host activity must implement VisibilityCallback and is told the
 * fragment is visible on each resume.
 */
package com.talvirio.liebang.feature.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.contract.QuestionContract;
import com.talvirio.liebang.feature.home.ask.di.AskComponentImpl;
import com.talvirio.liebang.feature.home.ask.di.AskRepositoryModule;
import com.talvirio.liebang.feature.home.view.adapter.QuestionListAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * @描述 问答列表页面
 */
public class QuestionFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, QuestionContract.QuestionView {

    /**
     * Injected by AskComponentImpl in initViews; its results come back through the QuestionView
     * methods below.
     */
    @Inject
    QuestionContract.QuestionPresenter presenter;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    /**
     * Next page to request; reset to 1 by a new search and advanced once per delivered page in
     * appendOrReplace.
     */
    private int page = 1;
    /**
     * Sent with every request and also used as the threshold for deciding that no further pages
     * exist.
     */
    private int pageSize = 10;
    private QuestionListAdapter adapter;
    VisibilityCallback host;
    /**
     * Supplies the empty and error views, built around mRvSearch in initFragment.
     */
    private RecyclerEmptyHelper stateView;
    List<QuestionBo> questions;
    /**
     * Last search keyword, reused for every load-more request; null until the first search event
     * arrives.
     */
    private String keyword;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement VisibilityCallback; any other activity makes this cast
        // throw ClassCastException.
        host = (VisibilityCallback) getActivity();
    }

    /**
     * Implemented by the host activity to learn when this list becomes visible.
     */
    public interface VisibilityCallback {
        void onVisibilityChanged(boolean visible);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        host.onVisibilityChanged(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }


    @Override
    protected void initViews() {
        AskComponentImpl.builder()
                        .askRepositoryModule(new AskRepositoryModule(this))
                        .build()
                        .inject(this);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The guard stops a repeated call from registering twice with RxBus; registration lasts
        // until onDestroy.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        initFragment();
    }

    /**
     * Builds the list, adapter and listeners; every presenter callback uses the adapter, so this
     * must run before any results arrive.
     */
    public void initFragment() {
        stateView = new RecyclerEmptyHelper(mRvSearch);
        mRvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearch.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
        adapter = new QuestionListAdapter();
        adapter.bindToRecyclerView(mRvSearch);
        // Load-more calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, mRvSearch);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Runs on the main thread; only events whose what is 1 start a search, and the medias field
     * carries the keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(EventEntity eventEntity) {
        if (eventEntity.what == 1) {
            keyword = eventEntity.medias;
            // A new search restarts paging so the first result page replaces the list instead of
            // being appended.
            page = 1;
            presenter.loadQuestions(keyword, page, pageSize);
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
    protected void loadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showQuestions(List<QuestionBo> questions) {
        // Replaces the adapter contents with the first page; appendOrReplace then moves page from
        // 1 to 2.
        this.questions = questions;
        appendOrReplace(true, this.questions);
        // Re-enables load-more, as showError also does, so paging can resume after a new search.
        adapter.setEnableLoadMore(true);
    }


    /**
     * Requests the page the counter points at; the presenter answers through appendQuestions or
     * showMessage.
     */
    private void loadNextPage() {
        presenter.loadMoreQuestions(keyword, page, pageSize);
    }

    /**
     * Increments page on every call, even for an empty page, then decides whether more may follow.
     * Example with pageSize 10: a first page of 10 rows replaces the list, moves page to 2 and
     * calls loadMoreComplete. A later page of 4 rows is appended and ends load-more. A null list
     * counts as 0 rows, so load-more ends with nothing added.
     */
    private void appendOrReplace(boolean replace, List entities) {
        page++;
        int size = entities == null ? 0 : entities.size();
        if (replace) {
            adapter.setNewData(entities);
        } else {
            if (size > 0) {
                adapter.addData(entities);
            }
        }
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(replace);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void showError(String errorMsg) {
        // The data is cleared after the error view is set, so the error view takes the list's
        // place.
        adapter.setEmptyView(stateView.getErrorView(errorMsg));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void appendQuestions(List<QuestionBo> questions) {
        appendOrReplace(false, questions);
    }


    @Override
    public void showMessage(String message) {
        // Any message from the presenter is treated as a failed page load; the text itself is not
        // displayed.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        // Clearing the data after setting the empty view makes the adapter show the no-match text
        // in place of the list.
        adapter.setEmptyView(stateView.getEmptyView("暂无搜索到匹配的问答"));
        adapter.setNewData(null);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), AskDetailActivity.class);
        // Uses the field adapter, not the parameter of the same name; the row's id is sent as
        // answer_id.
        intent.putExtra("answer_id", QuestionFragment.this.adapter.getData().get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each handled view passes the poster's user uid; the two badges differ only in the
        // AuthCategory index sent as type, and clicks on other child views are ignored.
        switch (view.getId()) {
            case R.id.iv_user_certification:
                //认证信息
                Intent intent3 = new Intent(getActivity(), ImageActivity.class);
                intent3.putExtra("type", AuthCategory.BASIC.getIndex());
                intent3.putExtra("userid", QuestionFragment.this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intent3);

                break;
            case R.id.iv_user_position:
                //工作认证
                Intent intent2 = new Intent(getActivity(), ImageActivity.class);
                intent2.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent2.putExtra("userid", QuestionFragment.this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intent2);

                break;
            case R.id.iv_user_question_head:
                //用户详情页面
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                // With is_view_my false, the profile opens as a visitor's view of the poster.
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", QuestionFragment.this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intent);
                break;
        }
    }
}
