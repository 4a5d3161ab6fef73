/*
 * Shows a filterable, pull-to-refresh, paged list of topics. The starting category ids and name
 * come from the host activity's intent. A drop-down menu with category, service-type and sort
 * columns writes the user's choice into the shared FilterSelection singleton, and onFilterDone
 * copies it into typeId, typeId2, classifyId and sortId before reloading. Each full load (on
 * start, on refresh or after a filter change) resets pageIndex to 1 and calls
 * presenter.searchTopics, while the adapter's load-more hook calls loadMoreSearchTopics with the
 * same filters. The presenter answers through the TopicView callbacks, and tapping a row or its
 * icons opens topic details, certification images or the author's profile.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.filter.FilterViewFactory;
import com.talvirio.liebang.common.widget.filter.entity.FilterSelection;
import com.talvirio.liebang.entity.bo.TopicBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.contract.TopicContract;
import com.talvirio.liebang.feature.home.topic.di.DaggerTopicFragmentComponent;
import com.talvirio.liebang.feature.home.topic.di.TopicFragmentModule;
import com.talvirio.liebang.feature.home.view.adapter.TopicAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import java.util.List;

import javax.inject.Inject;

public class Topic2Fragment extends BaseFragment implements OnFilterDoneListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, TopicContract.TopicView {

    @BindView(R.id.dropDownMenu)
    DropDownMenu      mDropDownMenu;
    @BindView(R.id.mFilterContentView)
    RecyclerView      mMFilterContentView;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    TopicAdapter adapter;

    private RecyclerEmptyHelper emptyViewHelper;
    private int initialCount = 0;
    private boolean hasMoreData = false;
    private int pageSize = 10;
    /**
     * Next page to request: 1 after any full reload, then advanced by appendData after each page
     * arrives.
     */
    private int pageIndex = 1;
    private boolean isRefreshing;
    /**
     * Choosing a category in the menu sets one of typeId and typeId2 and clears the other, but the
     * values taken from the intent can arrive together.
     */
    private String typeId;//分类
    private String typeId2;//分类
    private String classifyId;//服务
    private String sortId;//排序
    private List<TopicBo> topics;

    /**
     * Used only to title the first menu column.
     */
    private String typeName = null;//选择的typename

    @Inject
    TopicContract.TopicPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic2;
    }

    @Override
    protected void setListeners() {
        // initFragment must run before setupDropDownMenu and before onStart, because both the
        // filter callback and loadTopics use the adapter it creates.
        initFragment();
        // The intent values become the initial filters, so the first load already applies the
        // category passed in.
        this.typeId = getActivity().getIntent().getStringExtra("type_id");
        this.typeId2 = getActivity().getIntent().getStringExtra("type_id2");
        this.typeName = getActivity().getIntent().getStringExtra("type_name");
        setupDropDownMenu();
    }

    @Override
    protected void initViews() {
        // The presenter is injected here and stays null until initViews has run; loadTopics in
        // onStart depends on it.
        DaggerTopicFragmentComponent.builder()
                .topicFragmentModule(new TopicFragmentModule(this))
                .build()
                .injectTopic2Fragment(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Page 1 is reloaded each time the fragment starts, so coming back from another screen
        // refreshes the list.
        loadTopics();
    }

    @Override
    protected void initData() {

    }

    private void initFragment() {
        // The refresh layout handles only pull-to-refresh; paging is left to the adapter's
        // load-more.
        mSmartRefesh.setEnableLoadMore(false);
        emptyViewHelper = new RecyclerEmptyHelper(mMFilterContentView);
        mMFilterContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMFilterContentView.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
        mSmartRefesh.setOnRefreshListener(this);
        adapter = new TopicAdapter();
        adapter.bindToRecyclerView(mMFilterContentView);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void setupDropDownMenu() {
        // When the intent gave no type name, the first column gets its default title.
        String[] titles = {TextUtils.isEmpty(typeName) ? "全部分类" : typeName, "服务类型", "智能排序"};
        // typeId and typeId2 let the filter view start on the category from the intent, and this
        // fragment receives onFilterDone.
        mDropDownMenu.setMenuAdapter(new FilterViewFactory(getActivity(), titles, typeId, typeId2,this, true));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the shared selection so a later screen using FilterSelection does not inherit
        // these choices; the fragment's own filter fields keep their values.
        FilterSelection.getInstance().reset();
    }

    @Override
    public void onFilterDone(int position, String selectedTypeId, String selectedTypeId2) {
        // The indicator of the column used shows the selected item's classify label, or an empty
        // string when no item is selected.
        mDropDownMenu.setPositionIndicatorText(FilterSelection.getInstance().selectionType,
                FilterSelection.getInstance().selectedItem == null ? "": FilterSelection.getInstance().selectedItem.getClassify());
        mDropDownMenu.close();

        // selectionType tells which column was used: 0 is category, 1 is service type and 2 is
        // sort. Any other value changes no filter, but the list still reloads.
        switch (FilterSelection.getInstance().selectionType) {
            case 0:
                 //优先选择二级分类
                 if (FilterSelection.getInstance().doubleListRight != null &&
                        !TextUtils.isEmpty(FilterSelection.getInstance().doubleListRight.getId())) {
                     // Example: a right-hand item with a non-empty id makes typeId2 that id and
                     // typeId null, so the search filters by the sub-category alone.
                     typeId2 = FilterSelection.getInstance().doubleListRight.getId();
                     typeId = null;
                 } else if (FilterSelection.getInstance().doubleListLeft != null) {
                     // Otherwise the left-hand category is used, and its label also replaces
                     // column 0's indicator; if neither side is set, both ids keep their old
                     // values.
                     typeId = FilterSelection.getInstance().doubleListLeft.getId();
                     mDropDownMenu.setPositionIndicatorText(0,
                             FilterSelection.getInstance().doubleListLeft.getClassify());
                     typeId2 = null;
                 }
                 break;
            case 1:
                // A null selection leaves the previous classifyId in force; the sort case below
                // works the same way.
                if (FilterSelection.getInstance().singleServicePosition != null) {
                    classifyId = FilterSelection.getInstance().singleServicePosition.getId();
                }
                break;
            case 2:
                if (FilterSelection.getInstance().singleSortPosition != null) {
                    sortId = FilterSelection.getInstance().singleSortPosition.getId();
                }
                break;
        }
        // Any menu choice restarts from page 1 with all four current filters.
        loadTopics();
    }


    @Override
    public void showTopics(List<TopicBo> list) {
        // finishRefresh stops the pull-to-refresh spinner whether or not this load came from a
        // pull.
        mSmartRefesh.finishRefresh();
        topics = list;
        appendData(true, topics);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showError(String message) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // Clearing the data leaves the error view as the only thing shown.
        adapter.setEmptyView(emptyViewHelper.getErrorView(message));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void appendTopics(List<TopicBo> list) {
        appendData(false, list);
    }

    @Override
    public void showMessage(String message) {
        // The message is not shown; the adapter's footer is only put into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // The default empty view is used, with no custom text.
        adapter.setEmptyView(emptyViewHelper.getEmptyView());
        adapter.setNewData(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadTopics();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreTopics();
    }

    private void loadTopics(){
        // Load-more is switched off while page 1 is fetched, so scrolling cannot request a later
        // page in the meantime; showTopics and showError switch it back on.
        adapter.setEnableLoadMore(false);
        pageIndex = 1;
        presenter.searchTopics(typeId, classifyId, typeId2, sortId,pageSize, pageIndex);
    }

    private void loadMoreTopics(){
        // Uses the current pageIndex, which appendData has already moved past the last page shown.
        presenter.loadMoreSearchTopics(typeId, classifyId, typeId2, sortId, pageSize, pageIndex);
    }


    private void appendData(boolean clean, List data){
        // Example with pageSize 10: loadTopics asks for page 1, and a 10-topic reply sets
        // pageIndex to 2 and completes the load. Load-more then asks for page 2, and a 3-topic
        // reply sets pageIndex to 3 and ends loading, since 3 < 10. A null list counts as length
        // 0.
        pageIndex++;
        int len = (data == null) ? 0 : data.size();
        if (clean) {
            adapter.setNewData(data);
        } else {
            if (len > 0) {
                adapter.addData(data);
            }
        }
        if (len < pageSize) {
            // clean is forwarded so the adapter can treat a short first page differently from a
            // short appended page when ending the list.
            adapter.loadMoreEnd(clean);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TopicInfoActivity.class);
        // The row is read from this fragment's adapter by position; the author uid comes from
        // getUserAccountFormMap, which must be non-null for the tapped topic.
        intent.putExtra("topic", this.adapter.getData().get(position).getId());
        intent.putExtra("user_id", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // The certification and position icons open ImageActivity for the row author with the
        // AuthCategory BASIC or ZHIYE index. The topic icon opens that author's profile with
        // is_view_my set to false. Other child ids do nothing.
        switch (view.getId()) {
            case R.id.iv_user_certification:
                intent = new Intent(getActivity(), ImageActivity.class);
                intent.putExtra("type", AuthCategory.BASIC.getIndex());
                intent.putExtra("userid", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_user_position:
                intent = new Intent(getActivity(), ImageActivity.class);
                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent.putExtra("userid", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_user_topic:
                Intent intent1 = new Intent(getActivity(), UserInfoActivity.class);
                intent1.putExtra("is_view_my", false);
                intent1.putExtra("visitorUid", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(intent1);
                break;
        }
    }
}
