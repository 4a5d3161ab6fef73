/*
 * Shows topic search results in a paged list driven by search keywords posted on the RxBus.
 * setListeners registers the fragment on the bus and builds the list. An event whose what is 0
 * stores the keyword, resets the page to 1 and asks the injected presenter for the first page. The
 * presenter answers through showTopics, appendTopics, showEmpty, showError or showMessage, and
 * renderList keeps the adapter and the page counter in step. Taps on a row or on its user icons
 * open topic detail, profile or certification screens for that row's author.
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
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.EventEntity;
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

/**
 *  搜索
 */
public class TopicFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, TopicContract.TopicView {

    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    private TopicAdapter adapter;
    private RecyclerEmptyHelper stateView;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 on each new search, and
     * renderList advances it after every delivered page, full or not.
     */
    private int pageNum = 1;
    /**
     * Sent to the presenter as the page size, and also the threshold renderList uses to decide
     * whether more pages may follow.
     */
    private int pageSize = 10;
    /**
     * Last keyword from a search event. loadMore reuses it so that later pages stay on the same
     * search.
     */
    private String searchKeyword;
    @Inject
    TopicContract.TopicPresenter presenter;
    /**
     * Host activity cast in onAttach and told on each resume that the fragment is visible.
     */
    QuestionFragment.VisibilityCallback host;

    /**
     * Last list delivered by showTopics. Click handlers read the adapter's data, not this field.
     */
    List<TopicBo> topics;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    /**
     * Builds the Dagger component with a module wrapping this fragment and injects presenter.
     * Search events call presenter, so injection has to be done before one arrives.
     */
    @Override
    protected void initViews() {
        // 依赖注入
        DaggerTopicFragmentComponent.builder()
                .topicFragmentModule(new TopicFragmentModule(this))
                .build().injectTopicFragment(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The guard keeps a repeated setListeners call from registering the fragment on the bus
        // twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        initFragment();
    }

    @Override
    protected void loadData() {

    }

    public void initFragment() {
        // The helper wraps the same RecyclerView, and showEmpty and showError take their
        // placeholder views from it.
        stateView = new RecyclerEmptyHelper(mRvSearch);

        mRvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearch.addItemDecoration(new SpacingItemDecoration(RecyclerView.VERTICAL).setSpacing(2));

        adapter = new TopicAdapter();
        adapter.bindToRecyclerView(mRvSearch);
        adapter.setOnLoadMoreListener(this, mRvSearch);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Only events whose what is 0 start a search; any other value is ignored here. For example, an
     * event carrying keyword k sets searchKeyword to k and pageNum to 1, then requests page 1 with
     * size 10.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(EventEntity bean) {
        if (bean.what == 0) {
            searchKeyword = bean.medias;
            pageNum = 1;
            presenter.loadTopics(searchKeyword, pageNum, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setListeners so the bus stops delivering events once the
        // fragment is destroyed.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement VisibilityCallback, or this cast throws
        // ClassCastException on attach.
        host = (QuestionFragment.VisibilityCallback) getActivity();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports visibility on every resume, including when the user returns from the screens the
        // click handlers open.
        host.onVisibilityChanged(true);
    }


    @Override
    public void showTopics(List<TopicBo> topicList) {
        topics = topicList;
        renderList(true, topics);
        adapter.setEnableLoadMore(true);
    }

    private void loadMore() {
        presenter.loadMoreTopics(searchKeyword, pageNum, pageSize);
    }

    /**
     * Advances pageNum for every result, so the next loadMore asks for the following page; a null
     * list counts as size 0. With pageSize 10: a first page of 7 items replaces the data and,
     * since 7 < 10, ends loading with the end footer hidden. A later page of 10 is appended and
     * marks loading complete, so another page can be requested. A later empty page adds nothing
     * and ends loading with the end footer shown.
     */
    private void renderList(boolean refresh, List loadList) {
        pageNum++;
        int size = loadList == null ? 0 : loadList.size();
        if (refresh) {
            adapter.setNewData(loadList);
        } else {
            if (size > 0)
                adapter.addData(loadList);
        }
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Clearing the data makes the adapter show the error view set just before.
     */
    @Override
    public void showError(String msg) {
        adapter.setEmptyView(stateView.getErrorView(msg));
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void appendTopics(List<TopicBo> topics) {
        renderList(false, topics);
    }

    /**
     * Marks the pending page load as failed; the message text itself is not displayed.
     */
    @Override
    public void showMessage(String msg) {
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        adapter.setEmptyView(stateView.getEmptyView("暂无搜索到匹配的话题"));
        adapter.setNewData(null);
    }

    /**
     * Reads the row from this.adapter, the fragment's field, not from the callback parameter. The
     * topic id and the author's uid travel as the topic and user_id extras that TopicInfoActivity
     * reads back.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TopicInfoActivity.class);
        intent.putExtra("topic", this.adapter.getData().get(position).getId());
        intent.putExtra("user_id", this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    /**
     * Each icon leads to one screen for the row author's uid: certification images in the basic
     * category, the author's profile viewed as a visitor, or certification images in the
     * occupation category. Any other child id does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_user_certification: // 基本信息
                Intent certificationIntent = new Intent(getActivity(), ImageActivity.class);
                certificationIntent.putExtra("type", AuthCategory.BASIC.getIndex());
                certificationIntent.putExtra("userid", TopicFragment.this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(certificationIntent);
                break;
            case R.id.iv_user_topic: // 个人中心
                Intent userInfoIntent = new Intent(getActivity(), UserInfoActivity.class);
                userInfoIntent.putExtra("is_view_my", false);
                userInfoIntent.putExtra("visitorUid", TopicFragment.this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(userInfoIntent);
                break;
            case R.id.iv_user_position: // 职业
                Intent positionIntent = new Intent(getActivity(), ImageActivity.class);
                positionIntent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                positionIntent.putExtra("userid", TopicFragment.this.adapter.getData().get(position).getUserAccountFormMap().getUserUid());
                startActivity(positionIntent);
                break;
        }
    }

}
