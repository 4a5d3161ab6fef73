/*
 * Shows the user's coupons in three tabs: unused, used and expired. Each page is a CouponFragment
 * built from its tab index and held in the fragments list, which the inner adapter serves by
 * position. Every page change is posted to the default EventBus as the page index. A toolbar menu
 * item opens CouponInstructionsActivity, and a new intent sends the pager back to the first tab.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/**
 * 我的优惠券
 *
 */
public class CouponActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tl_4)
    SlidingTabLayout mTl4;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * The array order fixes the index passed to CouponFragment.newInstance: 0 is unused, 1 is
     * used, 2 is expired.
     */
    private final String[] tabTitles = new String[]{"未使用", "已使用", "已过期"};
    /**
     * Filled once in setListeners, and the adapter reads from it by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

        mToolbar.inflateMenu(R.menu.menu_coupon);
        setupToolbar(mToolbar, "我的优惠券", true, true);
        mToolbar.setOnMenuItemClickListener(this);
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(CouponFragment.newInstance(i));
        }
        CouponPagerAdapter couponPagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit of 2 keeps every page alive from any position, e.g. from page
        // 0 both 1 and 2 are retained.
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(couponPagerAdapter);
        // Attached after the adapter is set, because the tab layout follows the pager and labels
        // its pages with tabTitles.
        mTl4.setViewPager(mVp, tabTitles);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 广播当前选中的页码
                EventBus.getDefault().post(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reopening this activity with a new intent always returns to the unused tab.
        mVp.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_coupon) {
            startActivity(new Intent(this,CouponInstructionsActivity.class));
        }
        // Returns false even when the item is handled.
        return false;
    }

    /**
     * @describe Fragment页面适配器
     */
    class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The list is created with the field, so the count is 3 once setListeners has run.
            return fragments == null ? 0 : fragments.size();
        }
    }

}
