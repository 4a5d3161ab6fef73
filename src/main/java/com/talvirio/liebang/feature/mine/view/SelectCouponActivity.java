/*
 * Lets the user pick a coupon for a reward question and returns the chosen one to the caller. The
 * prize, the allowed coupon type, the labels and a show flag arrive as intent extras. The injected
 * coupon presenter loads page 1 in initViews and later pages through the adapter's load-more, and
 * answers through the View2 callbacks. onLoadMoreRequested and those callbacks share the paging
 * state (page, loadedCount, loadMoreFailed), and pull-to-refresh starts again at page 1 by
 * rerunning initViews. A coupon that fits the prize goes back to the caller with RESULT_OK under
 * the "three" extra.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.feature.mine.contract.CouponContract;
import com.talvirio.liebang.feature.mine.coupon.CouponProviderModule;
import com.talvirio.liebang.feature.mine.coupon.DaggerCouponInjector;
import com.talvirio.liebang.feature.mine.view.adapter.SelectCouponAdpter;

import java.util.List;

import javax.inject.Inject;

public class SelectCouponActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,OnRefreshListener,
        CouponContract.View2{
    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Inject
     */
    @Inject
    CouponContract.Presenter couponPresenter;
    /**
     * Adapter
     */
    private SelectCouponAdpter couponAdapter;
    /**
     * Data
     */
    List<CouponBo> coupons;
    private RecyclerEmptyHelper stateView;
    /**
     * State
     */
    private int couponState = 0;
    /**
     * Page
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Size of the last page received. showCoupons sets it to pageSize so the first load-more can
     * go ahead, and appendCoupons sets it to the size of the appended list.
     */
    private int loadedCount = 0;
    private boolean noMoreData = false;
    /**
     * Set by showError when a load-more fails.
     */
    private boolean loadMoreFailed;
    private Integer couponType=null; //可用优惠券类型
    private String askLabels; //悬赏标签


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void initData() {
        DaggerCouponInjector.builder()
                .couponProviderModule(new CouponProviderModule(this))
                .build()
                .injectSelectCoupon(this);
    }
    /**
     * Prize of the question the coupon is for, read in setListeners; it is 0 when the extra is
     * missing.
     */
    private double askPrize;
    @Override
    protected void initViews() {
        couponState = 0;
        // Resetting the page means a refresh through this method always starts again from page 1.
        page = 1;
        // A missing "coupon_type" extra gives 0, which is sent to the presenter as null.
        couponType=getIntent().getIntExtra("coupon_type",0);
        askLabels=getIntent().getStringExtra("ask_lables");
        showFlag=getIntent().getBooleanExtra("isShow",true);
        couponPresenter.loadCoupons(couponState, page, pageSize,askLabels, couponType==0?null:couponType);
    }

    @Override
    protected void loadData() {

    }
    private boolean showFlag;



    @Override
    protected void setListeners() {
        // Read before setupAdapter, because the adapter is built with the prize.
        askPrize=getIntent().getDoubleExtra("ask_prize",0);
        setupToolbar(mToolbar, "选择优惠券", true, true);
        setupAdapter(couponState,askPrize);
    }

    private void setupAdapter(int couponState,double askPrize) {
        couponAdapter = new SelectCouponAdpter(couponState,askPrize);
        stateView = new RecyclerEmptyHelper(mRvCoupon);
        mRvCoupon.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter.bindToRecyclerView(mRvCoupon);
        couponAdapter.setOnItemClickListener(this);
        couponAdapter.setOnItemChildClickListener(this);
        // The refresh layout handles only pull-to-refresh; paging goes through the adapter's own
        // load-more.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        couponAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //优惠券
        if(coupons.get(position).getCouponType()== 1){
            if(askPrize>coupons.get(position).getFullMoney()){
                showToast("免单金额超出 ");
            }else {
                Intent intent = new Intent();
                intent.putExtra("three",coupons.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }

        }else {
            // Any other coupon needs the prize to reach its threshold. Prize 100 against threshold
            // 80 gives 20, so the coupon is returned; prize 50 gives -30, and a toast shows the
            // threshold instead.
            double price=askPrize- coupons.get(position).getFullMoney();
            if(price>=0){
                Intent intent = new Intent();
                intent.putExtra("three",coupons.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }else {
                showToast("满"+coupons.get(position).getFullMoney()+"元才可以使用 ");
            }
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reads the intent extras again and reloads page 1 with state 0.
        initViews();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, a first page of 6 coupons ends paging with the footer hidden.
        if(couponAdapter.getData().size()<pageSize){ //如果不满一页时，不能点击加载
            couponAdapter.loadMoreEnd(true);
            return;
        }
        // For example, if page 2 returns 4 coupons, loadedCount becomes 4 and the next request
        // ends paging instead of asking for page 3. noMoreData is passed as the gone flag.
        if(loadedCount< pageSize){
            couponAdapter.loadMoreEnd(noMoreData);
            return;
        }
        // page is bumped before the request. After a failure the retry asks for the same page
        // again, until showCoupons or appendCoupons clears loadMoreFailed.
        if(!loadMoreFailed){
            page++;
        }
        couponPresenter.loadUsableCoupons(couponState, page,pageSize,askLabels,couponType==0?null:couponType);
    }

    @Override
    public void showCoupons(List<CouponBo> couponList) {
        // Stops the pull-to-refresh spinner, whether or not a refresh started this load.
        mSmartRefesh.finishRefresh();
        coupons = couponList;
        couponAdapter.setNewData(couponList);
        if(couponAdapter.getData().size()<pageSize){ //如果不满一页时，不能点击加载
            couponAdapter.loadMoreEnd();
        }
        loadMoreFailed = false;
        // Treats the first page as full so that the next load-more is allowed through.
        loadedCount = pageSize;
        couponAdapter.setEnableLoadMore(true);
    }

    /**
     * 接口返回错误时调用
     */
    @Override
    public void showMessage(String message) {
        if(mSmartRefesh!=null){
            // Null-checked before finishing the spinner; after that, a failed first load or
            // refresh replaces the list with an error view that shows the message.
            mSmartRefesh.finishRefresh();
        }
        couponAdapter.setEmptyView(stateView.getErrorView(message));
        couponAdapter.setNewData(null);
    }

    @Override
    public void appendCoupons(List<CouponBo> list) {
        loadMoreFailed = false;
        couponAdapter.addData(list);
        // The next onLoadMoreRequested compares this count against pageSize.
        loadedCount = list.size();
        couponAdapter.loadMoreComplete();
    }

    @Override
    public void showError(String message) {
        // The footer then offers a retry, and onLoadMoreRequested asks for the same page again.
        loadMoreFailed = true;
        couponAdapter.loadMoreFail();
    }

    @Override
    public void showEmptyView() {
        if(mSmartRefesh!=null){
            mSmartRefesh.finishRefresh();
        }
        couponAdapter.setEmptyView(stateView.getEmptyView());
        couponAdapter.setNewData(null);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that setupAdapter and the callbacks use.
        ButterKnife.bind(this);
    }
}
