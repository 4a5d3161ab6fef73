/*
 * Hosts a three-tab search screen: a ViewPager holding topic, question and friends fragments under
 * a sliding tab strip, with one search box above. The page listener keeps currentPosition on the
 * selected tab. A search action posts an EventEntity carrying that position and the typed keyword
 * on the RxBus default bus, where bus subscribers can act on it for the matching tab. The activity
 * registers itself on the bus in initData and unregisters in onDestroy.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.rxbus2.RxBus;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.EventEntity;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements QuestionFragment.VisibilityCallback {
    @BindView(R.id.tl_4)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager       mVp;
    @BindView(R.id.edt_search_text)
    PowerfulEditText mEdtSearchText;

    /**
     * The order here must match titles, because the tab layout pairs fragments and titles by
     * index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"话题", "问答", "好友/人脉"};
    private CharSequence keyword;
    /**
     * Starts at 0 because the pager opens on the first page, and onPageSelected is not called for
     * that initial page.
     */
    private int currentPosition = 0;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        fragments.add(new TopicFragment());
        fragments.add(new QuestionFragment());
        fragments.add(new FriendsFragment());
        // A limit of 3 covers every page here, so the pager keeps all three fragments alive rather
        // than destroying pages that go off screen.
        mVp.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mVp, titles, this, fragments);
        // Reads the first tab's title view from child 0 of the tab layout; if it is not found, the
        // bolding is simply skipped.
        TextView textView = (TextView) mTabLayout.getChildAt(0).findViewById(R.id.tv_tab_title);
        if (textView != null) {
            textView.getPaint().setFakeBoldText(true);
        }
        mTabLayout.setTextBold(1);

        mEdtSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. An empty keyword shows a toast and returns true,
                // which consumes the action without posting anything.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    keyword = mEdtSearchText.getText().toString();
                    if (android.text.TextUtils.isEmpty(keyword)) {
                        showToast("请输入搜索内容 ");
                        return true;
                    }
                    // For example, searching with the question tab selected posts position 1 with
                    // the keyword; returning false leaves the editor's default action handling in
                    // place.
                    RxBus.getDefault().post(new EventEntity(currentPosition, keyword.toString()));
                    return false;
                }
                return false;
            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
        // The isRegistered check stops a repeated initData from registering the activity twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }
}
