/*
 * Loads the home screen from the injected presenter and shows it in one RecyclerView inside a
 * pull-to-refresh layout whose load-more is turned off. loadData, a pull-to-refresh and a click
 * delivered to onClick all call presenter.loadHome. The presenter answers with showHome or
 * showError, and both end the refresh indicator. Each showHome builds a new HomeAdapter from the
 * returned HomeBo and a fixed four-item row list, replacing the previous adapter. The search and
 * edit buttons first check the session and send logged-out users to LoginActivity.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.HomeDialog;
import com.talvirio.liebang.entity.bo.HomeBo;
import com.talvirio.liebang.feature.home.contract.HomeContract;
import com.talvirio.liebang.feature.home.homescreen.HomeComponentImpl;
import com.talvirio.liebang.feature.home.homescreen.HomePresenterModule;
import com.talvirio.liebang.feature.home.view.adapter.HomeAdapter;
import com.talvirio.liebang.feature.home.view.adapter.HomeMultiItem;
import com.talvirio.liebang.feature.login.view.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页列表展示
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener,OnRefreshListener, HomeContract.HomeView {
    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @Inject
    HomeContract.HomePresenter presenter;
    private HomeAdapter homeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        HomeComponentImpl.builder()
                .presenterModule(new HomePresenterModule(this))
                .build()
                .injectHome(this);

    }

    @Override
    protected void setListeners() {
        // Only the layout manager is set here; the adapter is set later in setupAdapter once data
        // arrives.
        mRvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSmartRefesh.setEnableLoadMore(false);

    }

    @Override
    protected void loadData() {
        presenter.loadHome();
    }

    @Override
    protected void initData() {
        // Registering here makes a pull on the refresh layout call onRefresh, which reloads the
        // home data.
        mSmartRefesh.setOnRefreshListener(this);

    }

    /**
     * A fresh adapter replaces the old one on every load, so a refresh rebuilds all rows instead
     * of updating them in place.
     */
    private void setupAdapter(HomeBo homeBo) {
        homeAdapter = new HomeAdapter(initFragment(),homeBo,getActivity());
        mRvHome.setAdapter(homeAdapter);

    }
    @Override
    public void showHome(HomeBo homeBo) {
        // Stopping the refresh animation before building the adapter covers both the first load
        // and a pull-to-refresh.
        mSmartRefesh.finishRefresh();
        setupAdapter(homeBo);
    }

    @Override
    public void showError(String message) {
        mSmartRefesh.finishRefresh();
        ToastUtils.showShort(message);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
       loadData();
    }

    @Override
    public void onClick(View v) {
        loadData();
    }


    /**
     * Supplies the row list for HomeAdapter: four HomeMultiItem entries whose first arguments are
     * 1 to 4. The list is the same on every load, and the loaded data comes in through HomeBo.
     */
    private List<HomeMultiItem> initFragment() {
        List<HomeMultiItem> users = new ArrayList<>();
        users.add(new HomeMultiItem(1, 1));
        users.add(new HomeMultiItem(2, 1, ""));
        users.add(new HomeMultiItem(3, 1));
        users.add(new HomeMultiItem(4, 1));
        return users;
    }

    @OnClick({R.id.btn_home_search, R.id.btn_home_edit})
    public void onViewClicked(View view) {
        // Either button sends a logged-out user to LoginActivity without running its own action.
        if(!AppSession.getInstance().isLoggedIn()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.btn_home_search:
                    startActivity(new Intent(FrameworkConfig.getApplication(), SearchActivity.class));
                    break;
                case R.id.btn_home_edit:
                    new HomeDialog(getActivity()).show();
                    break;
            }
        }
    }
}
