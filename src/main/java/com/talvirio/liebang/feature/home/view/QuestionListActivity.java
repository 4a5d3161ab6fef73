/*
 * Hosts two tabs in a ViewPager, topics first and questions second, and shows the ask button only
 * while the questions tab is current. The is_topic intent extra, true when absent, picks the
 * starting tab. Tab and page listeners keep the button's visibility in step with the current
 * position.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;

import java.util.ArrayList;

public class QuestionListActivity extends BaseActivity {


    @BindView(R.id.tl_4)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.btn_ask)
    TextView mBtnAsk;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are matched to the fragments list by index, so both must keep the same order.
     */
    private final String[] tabTitles = new String[]{"话题", "问答"};
    private boolean isTopic = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        isTopic = getIntent().getBooleanExtra("is_topic", true);
        // Sets the starting visibility directly, because setCurrentTab below runs before the
        // listeners are attached.
        mBtnAsk.setVisibility(isTopic ? View.GONE : View.VISIBLE);
        initTabs();
    }

    private void initTabs() {
        fragments.add(new Topic2Fragment());
        fragments.add(new AskFragment());
        mTabLayout.setViewPager(mVp, tabTitles, this, fragments);
        // Opens the questions tab, index 1, when is_topic is false, and the topics tab otherwise.
        mTabLayout.setCurrentTab(!isTopic ? 1 : 0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBtnAsk.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselect(int position) {
                mBtnAsk.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Swipes change the page without passing through the tab listener, so page changes also
        // update the button.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBtnAsk.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initViews() {

    }


    /**
     * Only btn_back is handled here; the ask button goes to the no-argument overload below.
     */
    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_ask)
    public void onViewClicked() {
        //去提问
        startActivity(new Intent(QuestionListActivity.this, AskActivity.class));
    }
}
