/*
 * Builds a pager of four list fragments under a toolbar and pairs each fragment with a tab title
 * by index. The first two fragments are created with type 3 and the last two with type 4. Within
 * each type the list alternates between QuestionListFragment and TopicListFragment.
 */
package com.talvirio.liebang.feature.order.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

import java.util.ArrayList;

/**
 * 我的订单：我的提问、我的预约，以及作为行家收到的提问和预约
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tl_4)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mVp;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /** 3 为学员订单，4 为行家订单 */
    private final String[] tabTitles = new String[]{"我的提问", "我的预约", "向我提问", "预约我的"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "我的订单", true, true);
    }

    @Override
    protected void initViews() {
        fragments.add(QuestionListFragment.newInstance(3));
        fragments.add(TopicListFragment.newInstance(3));
        fragments.add(QuestionListFragment.newInstance(4));
        fragments.add(TopicListFragment.newInstance(4));
        // tabTitles and fragments are matched by position, so adding a tab means adding to both in
        // the same order.
        mTabLayout.setViewPager(mVp, tabTitles, this, fragments);
    }
}
