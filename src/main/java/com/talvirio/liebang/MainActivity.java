/*
 * Hosts five tab pages in one container and switches between them by showing one fragment and
 * hiding the rest, so each page keeps its state while another is on screen. initData builds the
 * pages and swaps in any that the FragmentManager restored under the tag "main_tab_" plus the
 * index. initViews then fills the tab bar from a string array and selects the first page. Every
 * switch, from a tap or from initViews, goes through onTabSelect, which also keeps the tab bar's
 * current tab in step.
 */
package com.talvirio.liebang;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.common.widget.TabEntity;
import com.talvirio.liebang.feature.enterprise.view.AICardFragment;
import com.talvirio.liebang.feature.home.view.HomeFragment;
import com.talvirio.liebang.feature.mine.view.MineFragment;
import com.talvirio.liebang.feature.news.view.MsgFragment;
import com.talvirio.liebang.feature.people.view.PeopleFragment;

import java.util.ArrayList;

/**
 * 主界面：首页、人脉、AI名片、消息、我的 五个标签
 */
public class MainActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * Index i holds the page for tab position i, and the same index forms that fragment's tag.
     */
    private final Fragment[] fragments = new Fragment[5];

    private CommonTabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        fragments[0] = new HomeFragment();
        fragments[1] = new PeopleFragment();
        fragments[2] = new AICardFragment();
        fragments[3] = new MsgFragment();
        fragments[4] = new MineFragment();
        // After the activity is recreated, the FragmentManager brings back the pages it had added.
        // Reusing those instead of the fresh ones keeps a second copy of a page from being added
        // on top of the restored one.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
    }

    @Override
    protected void initViews() {
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title, R.drawable.tab_selected, R.drawable.tab_unselected));
        }
        tabLayout = (CommonTabLayout) findViewById(R.id.main_tabs);
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(this);
        // initData must have filled every slot first, because onTabSelect reads each fragment in
        // the array.
        onTabSelect(0);
    }

    @Override
    public void onTabSelect(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                // A page is added only the first time it is chosen, and it gets the tag that
                // initData looks for on recreation.
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.main_content, fragments[i], "main_tab_" + i);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // Runs at once, so isAdded is already true on the next switch, and it does not throw if
        // the activity's state has already been saved.
        transaction.commitNowAllowingStateLoss();
        // Moves the tab bar highlight when the switch did not come from a tap, as with the first
        // call from initViews.
        tabLayout.setCurrentTab(position);
    }

    /**
     * Tapping the tab that is already current does nothing.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
