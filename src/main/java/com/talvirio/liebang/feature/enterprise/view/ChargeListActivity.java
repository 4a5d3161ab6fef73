/*
 * Lists recharge options fetched from the enterprise API and sends a tapped option either to
 * payment or to certification. setListeners reads the intent extras and builds the list, adapter
 * and empty-view helper, and initViews starts the fetch, which fills the adapter or, on failure,
 * shows an empty view with the error message. The fetch callbacks use the adapter and helper built
 * in setListeners, so those must exist before results arrive. The is_xufei extra decides the tap
 * path: when true, a payment object is built for EnterprisePayActivity; when false, the tapped
 * option goes to EnterpriseCertificationActivity.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseRechargeBo;
import com.talvirio.liebang.feature.enterprise.view.adapter.RechargeAdapter;
import com.talvirio.liebang.framework.api.EnterpriseApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

public class ChargeListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_charge_list)
    RecyclerView mRvChargeList;
    private RechargeAdapter rechargeAdapter;
    private RecyclerEmptyHelper stateLayout;
    /**
     * Set from the is_xufei extra; true selects the payment path in onItemClick.
     */
    private boolean isRenewal = false;
    private String enterpriseId;
    /**
     * Read from the order_type extra with a default of 0 and forwarded unchanged to the payment
     * screen.
     */
    private int orderType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // Extras are read here, before initViews starts the fetch and before any tap can happen.
        isRenewal = getIntent().getBooleanExtra("is_xufei", false);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        orderType = getIntent().getIntExtra("order_type", 0);
        setupToolbar(mToolbar, "建立企业AI智能名片", true, true);
        mRvChargeList.setLayoutManager(new LinearLayoutManager(this));
        mRvChargeList.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        initRecycler();
    }

    @Override
    protected void initViews() {
        //读取充值数据
        FrameworkConfig.getDataRepository().create(EnterpriseApi.class).getPayAmount()
                .compose(RxSchedulers.applySchedulers()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(d);
            }

            @Override
            public void onNext(Object value) {
                bindRecharges((List) value);
            }

            public void bindRecharges(List<EnterpriseRechargeBo> value) {
                // setNewData replaces the whole list with the fetched options.
                rechargeAdapter.setNewData(value);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the adapter shows the helper's empty view with the error message, and
                // loading is then hidden.
                rechargeAdapter.setEmptyView(stateLayout.getEmptyView(e.getMessage()));
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void initRecycler() {
        // The helper wraps the same RecyclerView, so its empty view can be handed to the adapter
        // on error.
        stateLayout = new RecyclerEmptyHelper(mRvChargeList);
        mRvChargeList.setLayoutManager(new LinearLayoutManager(this));
        rechargeAdapter = new RechargeAdapter();
        // The adapter is bound to the list before the footer is added; the footer is inflated
        // against the list's parent with attach set to false, so it gets matching layout params
        // without being added to the parent.
        rechargeAdapter.bindToRecyclerView(mRvChargeList);
        rechargeAdapter.setOnItemClickListener(this);
        View footer = getLayoutInflater().inflate(R.layout.item_footer_recharge,
                (ViewGroup) mRvChargeList.getParent(), false);
        rechargeAdapter.addFooterView(footer);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isRenewal) {
            //企业续费
            EnterprisePayBo payBo = new EnterprisePayBo();
            // position indexes the adapter data directly, and the raw list item is cast to
            // EnterpriseRechargeBo.
            EnterpriseRechargeBo rechargeBo = (EnterpriseRechargeBo) rechargeAdapter.getData().get(position);
            // The level string is parsed as an int; for example "6" is refused with a message and
            // "5" goes on to payment, while a non-numeric level throws NumberFormatException.
            if (Integer.parseInt(rechargeBo.getLevel()) > 5) {
                showMessage("500人以上企业名片续费请拨打客服电话");
                return;
            }
            payBo.setEnterpriseId(enterpriseId);
            payBo.setLevel(rechargeBo.getLevel());
            payBo.setPayPrice(rechargeBo.getCost());
            Intent intent = new Intent(this, EnterprisePayActivity.class);
            intent.putExtra("pay", payBo);
            intent.putExtra("is_xufei", isRenewal);
            intent.putExtra("order_type", orderType);
            startActivity(intent);
            // This screen is finished after payment starts, so going back from payment skips the
            // option list.
            finish();
        } else {
            //用户点击跳转企业认证
            Intent intent = new Intent(this, EnterpriseCertificationActivity.class);
            // The whole option is sent as a Serializable under the level key; the cast fails at
            // run time if the item is not Serializable. This path leaves the list open.
            intent.putExtra("level", (Serializable) rechargeAdapter.getData().get(position));
            startActivity(intent);
        }

    }
}
