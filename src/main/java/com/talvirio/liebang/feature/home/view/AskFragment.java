/*
 * Shows a paged list of questions filtered by a two-tab drop-down menu (category, then sort),
 * loading pages through an injected QuestionPresenter. Pull-to-refresh and every filter change
 * call requestFirstPage; the adapter's load-more calls requestNextPage, and the presenter answers
 * through the QuestionView callbacks. The current filter lives in the shared FilterSelection
 * singleton and in typeId, subTypeId and sortId, which every request reads. updateList advances
 * pageIndex only when data arrives, so a failed page is asked for again with the same index.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.filter.FilterViewFactory;
import com.talvirio.liebang.common.widget.filter.entity.FilterSelection;
import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.ask.di.AskComponentImpl;
import com.talvirio.liebang.feature.home.ask.di.AskRepositoryModule;
import com.talvirio.liebang.feature.home.contract.QuestionContract.QuestionPresenter;
import com.talvirio.liebang.feature.home.contract.QuestionContract.QuestionView;
import com.talvirio.liebang.feature.home.view.adapter.QuestionListAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import java.util.List;

import javax.inject.Inject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AskFragment extends BaseFragment implements OnFilterDoneListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, QuestionView {
    Unbinder unbinder2;

    private RecyclerEmptyHelper emptyView;
    /**
     * Starts from the intent; after a category pick in onFilterDone exactly one of typeId and
     * subTypeId is left set.
     */
    private String typeId;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.mFilterContentView)
    RecyclerView mMFilterContentView;

    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;

    @Inject
    QuestionPresenter presenter;
    private String typeName = null;
    /**
     * Also the last-page test: a response with fewer than this many items ends load-more.
     */
    private int pageSize = 10; //请求量
    /**
     * Next page to request: requestFirstPage resets it to 1 and updateList adds 1 per received
     * page, so after the first page it is 2.
     */
    private int pageIndex = 1;
    private String subTypeId = null;
    /**
     * Stays null until a sort option is picked, and category changes do not clear it.
     */
    private String sortId = null;


    List<QuestionBo> questions;
    QuestionListAdapter adapter;
    private boolean loading;
    private int menuIndex = 0;
    private boolean loaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic2;
    }


    @Override
    protected void initViews() {
        //初始化一些逻辑
        AskComponentImpl.builder().askRepositoryModule(new AskRepositoryModule(this)).build().inject(this);
    }

    @Override
    protected void loadData() {
        //进入自动加载
        mSmartRefesh.autoRefresh();

    }

    @Override
    protected void setListeners() {
        // Creates the adapter and the refresh listener first, since onFilterDone and the presenter
        // callbacks all use the adapter.
        initFragment();
        // A missing extra gives null here; initDropDownMenu then shows the default category title.
        typeId = getActivity().getIntent().getStringExtra("type_id");
        subTypeId = getActivity().getIntent().getStringExtra("type_id2");
        typeName = getActivity().getIntent().getStringExtra("type_name");

        initDropDownMenu();
    }

    @Override
    protected void initData() {

    }


    private void initFragment() {
        emptyView = new RecyclerEmptyHelper(mMFilterContentView);
        mSmartRefesh.setOnRefreshListener(this);
        // Paging does not come from the refresh layout; the adapter's own load-more below drives
        // it instead.
        mSmartRefesh.setEnableLoadMore(false);
        mMFilterContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMFilterContentView.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        adapter = new QuestionListAdapter();
        adapter.bindToRecyclerView(mMFilterContentView);
        // Calls onLoadMoreRequested when the list is scrolled to its end, while load-more is
        // enabled.
        adapter.setOnLoadMoreListener(this, mMFilterContentView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }


    private void initDropDownMenu() {
        String[] titles = new String[2];
        titles[0] = TextUtils.isEmpty(typeName) ? "全部分类" : typeName;
        titles[1] = "智能排序";
        // Passes this fragment as the OnFilterDoneListener, so every choice in the menu comes back
        // through onFilterDone.
        mDropDownMenu.setMenuAdapter(new FilterViewFactory(getActivity(), titles, typeId, subTypeId, this, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // FilterSelection is a process-wide instance, so without this reset the next AskFragment
        // would start with this one's choices.
        FilterSelection.getInstance().reset();
    }

    /**
     * 筛选发生改变时选中的回调
     */
    @Override
    public void onFilterDone(int firstPosition, String firstValue, String secondValue) {
        mDropDownMenu.setPositionIndicatorText(FilterSelection.getInstance().selectionType, FilterSelection.getInstance().selectedItem == null ? "" : FilterSelection.getInstance().selectedItem.getClassify());
        mDropDownMenu.close();
        // selectionType follows the title order in initDropDownMenu: 0 is the category tab, 1 the
        // sort tab; any other value changes no filter but still reloads.
        switch (FilterSelection.getInstance().selectionType) {
            case 0:
                // A sub-category id wins and clears typeId; if the right side has no id, the left
                // category's id is used and subTypeId is cleared.
                if (FilterSelection.getInstance().doubleListRight != null && !TextUtils.isEmpty(FilterSelection.getInstance().doubleListRight.getId())) { //该字段没有就查type的id
                    subTypeId = FilterSelection.getInstance().doubleListRight.getId();
                    typeId = null;
                } else if (FilterSelection.getInstance().doubleListLeft != null) {
                    typeId = FilterSelection.getInstance().doubleListLeft.getId();
                    // Replaces the indicator text set above with the left category's name, because
                    // no sub-category was chosen.
                    mDropDownMenu.setPositionIndicatorText(0, FilterSelection.getInstance().doubleListLeft.getClassify());
                    subTypeId = null;
                }
                break;
            case 1:
                if (FilterSelection.getInstance().singleSortPosition != null) {
                    sortId = FilterSelection.getInstance().singleSortPosition.getId();
                }
                break;
        }
        // Every filter callback restarts from page 1, even when the selection is unchanged.
        requestFirstPage();
    }

    @Override
    public void showQuestions(List<QuestionBo> data) {
        mSmartRefesh.finishRefresh();
        questions = data;
        updateList(true, questions);
        // Turns back on the load-more that requestFirstPage switched off while the first page
        // loaded.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showError(String message) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // An error replaces the list with the error view and clears the data, and load-more is
        // turned back on.
        adapter.setEmptyView(emptyView.getErrorView(message));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);

    }

    @Override
    public void appendQuestions(List<QuestionBo> data) {
        updateList(false, data);
    }

    @Override
    public void showMessage(String message) {
        // Used here only for load-more failures: the message is ignored, and since updateList is
        // not called, pageIndex stays put and a retry asks for the same page.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        adapter.setEmptyView(emptyView.getEmptyView());
        // Unlike showQuestions, this leaves load-more disabled, so an empty result ends paging.
        adapter.setNewData(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestFirstPage();
    }

    @Override
    public void onLoadMoreRequested() {
        requestNextPage();
    }

    private void requestFirstPage() {
        pageIndex = 1;
        // Keeps the adapter from asking for the next page while the first page is being loaded.
        adapter.setEnableLoadMore(false);
        // Empty ids are sent as null, so the presenter never receives an empty string.
        presenter.searchQuestionsByTopic(TextUtils.isEmpty(typeId) ? null : typeId, TextUtils.isEmpty(subTypeId) ? null : subTypeId, sortId, pageSize, pageIndex);
    }

    /**
     * 加载更多数据
     */
    private void requestNextPage() {
        // pageIndex is not advanced here; only a successful response through updateList moves it
        // forward.
        presenter.loadMoreTopicQuestions(TextUtils.isEmpty(typeId) ? null : typeId, TextUtils.isEmpty(subTypeId) ? null : subTypeId, sortId, pageSize, pageIndex);
    }

    private void updateList(boolean first, List liverooms) {
        // With pageSize 10: a first page of 10 sets pageIndex to 2 and calls loadMoreComplete; a
        // next page of 4 sets it to 3 and calls loadMoreEnd(false), which shows the end footer.
        pageIndex++;
        int counts = liverooms == null ? 0 : liverooms.size();
        if (first) {
            adapter.setNewData(liverooms);
        } else {
            if (counts > 0) adapter.addData(liverooms);
        }
        if (counts < pageSize) {
            // Passing first hides the end footer when the first page is already short, so a small
            // list shows no "no more" marker.
            adapter.loadMoreEnd(first);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), AskDetailActivity.class);
        // Reads from this fragment's adapter rather than the parameter and sends the question's id
        // under the key "answer_id".
        intent.putExtra("answer_id", this.adapter.getData().get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ids not listed here fall through the switch, so a tap on them does nothing.
        switch (view.getId()) {
            case R.id.iv_user_position: //职业
                Intent intentp = new Intent(getActivity(), ImageActivity.class);
                intentp.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intentp.putExtra("userid", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intentp);
                break;
            case R.id.iv_user_certification: //认证
                Intent intentb = new Intent(getActivity(), ImageActivity.class);
                intentb.putExtra("type", AuthCategory.BASIC.getIndex());
                intentb.putExtra("userid", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intentb);
                break;
            case R.id.iv_user_question_head: //头像
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intent);
                break;
        }
    }

}
