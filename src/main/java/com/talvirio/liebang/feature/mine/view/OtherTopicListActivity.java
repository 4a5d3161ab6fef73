/*
 * Shows a paged list of questions that the injected question presenter fetches for the "type" and
 * "id" extras of the starting intent. initData injects the presenter, setListeners builds the
 * adapter and toolbar, and initViews sends the first request. The presenter answers through the
 * QuestionView callbacks, and page results go through handleQuestionPage. The shared page counter
 * moves forward only when a result arrives, so each load-more asks for the next page not yet
 * received. Tapping a row opens that question's detail, and tapping a child view opens the asker's
 * profile when the privacy type allows it.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.feature.home.ask.di.AskComponentImpl;
import com.talvirio.liebang.feature.home.ask.di.AskRepositoryModule;
import com.talvirio.liebang.feature.home.contract.QuestionContract;
import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.mine.view.adapter.OtherQuestionAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * desc : 他人问答列表
 */
public class OtherTopicListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, QuestionContract.QuestionView {
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Inject
     */
    @Inject
    QuestionContract.QuestionPresenter questionPresenter;
    /**
     * Adapter
     */
    private OtherQuestionAdapter questionAdapter;
    /**
     * Data
     */
    List<QuestionBo> questions;
    private RecyclerEmptyHelper stateView;
    private String type;
    private String topicId;
    /**
     * 分页
     */
    private int page = 1;
    /**
     * A page with fewer items than this marks the end of the list.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_topic_list;
    }

    @Override
    protected void initData() {
        AskComponentImpl.builder()
                .askRepositoryModule(new AskRepositoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        setupRecyclerView();
        setupToolbar(mToolbar,"问答列表");
    }

    public void setupRecyclerView() {
        stateView = new RecyclerEmptyHelper(mRvSearch);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        questionAdapter = new OtherQuestionAdapter();
        questionAdapter.bindToRecyclerView(mRvSearch);
        questionAdapter.setEmptyView(stateView.getEmptyView());
        // Starts with no data, so the empty view set just above is what appears until the first
        // result.
        questionAdapter.setNewData(null);
        // Load-more requests go to onLoadMoreRequested, which asks for whatever page the counter
        // currently holds.
        questionAdapter.setOnLoadMoreListener(this, mRvSearch);
        questionAdapter.setOnItemClickListener(this);
        questionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initViews() {
        type = getIntent().getStringExtra("type");
        topicId = getIntent().getStringExtra("id");
        // The first request uses page 1. It needs the presenter that initData injects, and it uses
        // the two extras exactly as stored here.
        questionPresenter.searchQuestions(type, topicId,page, pageSize);
    }

    @Override
    protected void loadData() {

    }

    /**
     * 显示问题列表
     */
    @Override
    public void showQuestions(List<QuestionBo> questionList) {
        questions = questionList;
        handleQuestionPage(true, questions);
        questionAdapter.setEnableLoadMore(true);
    }

    /**
     * 请求问答列表
     */
    private void requestQuestions() {
        questionPresenter.searchQuestions(type, topicId,page, pageSize);
    }

    /**
     * 设置问题分页数据
     */
    private void handleQuestionPage(boolean refresh, List datas) {
        // Incremented for every delivered page, the first one included: after the first result the
        // counter is 2, so the next load-more asks for page 2. Failures reported through
        // showMessage never reach this method, so a retry asks for the same page again.
        page++;
        // A null list counts as zero items.
        int size = datas == null ? 0 : datas.size();
        if (refresh) {
            // A refresh replaces the whole list (null clears it), while an append adds only
            // non-empty lists.
            questionAdapter.setNewData(datas);
        } else if (size > 0) {
            questionAdapter.addData(datas);
        }
        // With pageSize 10, a page of 7 ends paging and a page of 10 leaves the footer ready for
        // another request. On a refresh the end footer is hidden (gone flag true); after an append
        // it stays visible.
        if (size < pageSize) {
            questionAdapter.loadMoreEnd(refresh);
        } else {
            questionAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String message) {
        // A failed first load swaps the empty view for an error view that shows the message, and
        // clears the list.
        questionAdapter.setEmptyView(stateView.getErrorView(message));
        questionAdapter.setNewData(null);
        questionAdapter.setEnableLoadMore(true);
    }

    @Override
    public void appendQuestions(List<QuestionBo> list) {
        handleQuestionPage(false, list);
    }

    @Override
    public void showMessage(String message) {
        // Marks the load-more as failed so the footer offers a retry. page is left unchanged, so
        // the retry repeats the same request.
        questionAdapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        questionAdapter.setEmptyView(stateView.getEmptyView());
        questionAdapter.setNewData(null);
    }

    /**
     * 跳转问答详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, AskDetailActivity.class);
        // position indexes the adapter's data, which holds every page loaded so far. The question
        // id is sent under the "answer_id" key.
        intent.putExtra("answer_id", questionAdapter.getData().get(position).getId());
        startActivity(intent);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        requestQuestions();
    }

    /**
     * 用户隐私
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only privacy type 0 opens the asker's profile; for any other value the tap does nothing.
        if (questionAdapter.getData().get(position).getDataPrivacyType() == 0) {
            Intent intent = new Intent(this, UserInfoActivity.class);
            // false marks the profile as someone else's, and the asker's uid identifies whose it
            // is.
            intent.putExtra("is_view_my", false);
            intent.putExtra("visitorUid", questionAdapter.getData().get(position).getUserAccountFormMap().getUserUid());
            startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. Any code that uses mRvSearch or mToolbar depends on this
        // binding having run.
        ButterKnife.bind(this);
    }
}
