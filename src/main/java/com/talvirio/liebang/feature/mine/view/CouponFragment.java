/*
 * Shows a paged coupon list for one int type in a RecyclerView, with pull-to-refresh and
 * adapter-driven load-more. A presenter injected by Dagger is asked for the first page through
 * loadCoupons and for later pages through loadUsableCoupons. It answers through showCoupons,
 * appendCoupons, showMessage, showEmptyView or showError. The page counter is shared by these
 * paths: loadFirstPage resets it to 1, and showData advances it once for each page delivered. An
 * EventBus Integer event equal to the type reloads page one, and tapping a child view of an item
 * opens a question list or the enterprise card screen.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.Unbinder;

import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCardActivity;
import com.talvirio.liebang.feature.home.view.QuestionListActivity;
import com.talvirio.liebang.feature.mine.contract.CouponContract;
import com.talvirio.liebang.feature.mine.coupon.CouponProviderModule;
import com.talvirio.liebang.feature.mine.coupon.DaggerCouponInjector;
import com.talvirio.liebang.feature.mine.view.adapter.CouponAdpter;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class CouponFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , OnRefreshListener
        , CouponContract.View2 {

    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    /**
     * Created in setupAdapter; onItemChildClick reads the clicked coupon from its data by
     * position.
     */
    private CouponAdpter adapter;

    @Inject
    CouponContract.Presenter presenter;

    /**
     * Set by newInstance and restored from the arguments in onCreate. The adapter, both presenter
     * calls and the refresh-event match all use it.
     */
    private int type = 0;
    private RecyclerEmptyHelper stateView;

    /**
     * Next page number to request. After a refresh delivers page 1 it is 2, so the following
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * A result shorter than this ends load-more; 10 or more items keep it open.
     */
    private int pageSize = 10;
    /**
     * Read from the host activity's "ask_lables" extra in loadData and passed unchanged to both
     * presenter calls.
     */
    private String askLabels;
    private boolean isLoading;
    private int total = 0;
    private boolean hasMore = false;

    /**
     * Holds the last list handed to showCoupons.
     */
    List<CouponBo> coupons;

    Unbinder unbinder;

    /**
     * The type is stored both on the field and in the arguments, so onCreate can restore it when
     * the system recreates the fragment from its arguments alone.
     */
    public static CouponFragment newInstance(int type) {
        CouponFragment fragment = new CouponFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initViews() {
        // Builds the component with a module that holds this fragment, and the component fills the
        // presenter field; no presenter call works before this runs.
        DaggerCouponInjector.builder()
                .couponProviderModule(new CouponProviderModule(this))
                .build()
                .injectCouponFragment(this);
    }

    @Override
    protected void setListeners() {
        setupAdapter(type);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Passing the current field as the default keeps the value when the key is absent.
            type = getArguments().getInt("type", type);
        }
        // Paired with the unregister in onDestroy, so the subscription lives as long as the
        // fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // 刷新页面事件操作
    @Subscribe
    public void onRefreshEvent(Integer refrshType) {
        // The Integer event is unboxed and compared with this fragment's type, so only the
        // matching tab reloads.
        if (this.type == refrshType) {
            loadFirstPage();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void loadData() {
        // Only type 0 loads as soon as data is requested. Other types stay empty until a matching
        // refresh event or a pull-to-refresh.
        askLabels = getActivity().getIntent().getStringExtra("ask_lables");
        if (type == 0) {
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        // Resetting first means showData's increment leaves page at 2 after the first page
        // arrives.
        page = 1;
        presenter.loadCoupons(type, page, pageSize, askLabels, null);
    }

    @Override
    protected void initData() {

    }

    private void setupAdapter(int type) {
        adapter = new CouponAdpter(type);
        stateView = new RecyclerEmptyHelper(mRvCoupon);
        mRvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(mRvCoupon);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The refresh layout's own load-more is switched off; paging goes through the adapter's
        // load-more listener set below.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 分类 ID 为 "1" 时先取分类列表，再跳转到第一个分类
        if (this.adapter.getData().get(position).getClassifyId().equals("1")){
            initFragment();
        }else{

            // 优惠券类型为 3 或 4 时跳转到企业名片页面
            if (this.adapter.getData().get(position).getCouponType()
                    == 3
                    || this.adapter.getData().get(position).getCouponType()
                    == 4) {
                this.startActivity(new Intent(getActivity(), EnterpriseCardActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), QuestionListActivity.class);
                intent.putExtra("type_id", this.adapter.getData().get(position)
                        .getClassifyId());
                intent.putExtra("type_name", this.adapter.getData().get(position).getClassify());
                startActivity(intent);
            }
        }
    }

    public void initFragment() {

        // The subscription is tracked with addDisposable, and the untyped result is cast to a list
        // of ClassifyBo.
        FrameworkConfig.getDataRepository().create(ConsultationApi.class).listAllClassify()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object listResult) {
                        onClassifyLoaded((List<ClassifyBo>) listResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                    public void onClassifyLoaded(List<ClassifyBo> banners) {
                        // An empty list opens nothing.
                        if (banners.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), QuestionListActivity.class);
                        intent.putExtra("type_id", banners.get(0).getId());
                        intent.putExtra("type_name", banners.get(0).getClassify());
                        startActivity(intent);
                    }

                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    private void refresh() {
        // Load-more stays off while page one is reloaded, so the two requests don't race over the
        // page counter. showCoupons switches it back on.
        adapter.setEnableLoadMore(false);
        loadFirstPage();
    }

    private void loadNextPage() {
        // Uses page as showData last advanced it, so this is the page after the last one shown.
        presenter.loadUsableCoupons(type, page, pageSize, askLabels, null);
    }

    /**
     * A null result counts as size 0. For example, with pageSize 10, a refresh with 10 items
     * replaces the data, calls loadMoreComplete and leaves page at 2. A following append of 4
     * items adds them, calls loadMoreEnd(false) and leaves page at 3. On a refresh, the
     * end-of-list footer is hidden.
     */
    private void showData(boolean isRefresh, List result) {
        page++;
        int size = result == null ? 0 : result.size();
        if (isRefresh) {
            adapter.setNewData(result);
        } else if (size > 0) {
            adapter.addData(result);
        }

        if (size < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showCoupons(List<CouponBo> data) {
        // Stops the pull-to-refresh indicator before the new data replaces the list.
        mSmartRefesh.finishRefresh();
        coupons = data;
        showData(true, coupons);
        // Re-enables the load-more that refresh switched off.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMessage(String msg) {
        // The view field is null once the binding is cleared, so a late callback skips the refresh
        // layout.
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // Setting null data after the empty view clears the list, so the view with the message is
        // what shows.
        adapter.setEmptyView(stateView.getEmptyView(msg));
        adapter.setNewData(null);
    }

    @Override
    public void appendCoupons(List<CouponBo> data) {
        showData(false, data);
    }

    @Override
    public void showError(String err) {
        // Only marks load-more as failed. The page stays the same, so a retry requests the same
        // page again.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmptyView() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        adapter.setEmptyView(stateView.getEmptyView());
        adapter.setNewData(null);
    }
}
