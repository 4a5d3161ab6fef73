package com.talvirio.liebang.feature.news.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.msg.RongConversationAdapter;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.feature.news.view.adapter.FragmentListPagerAdapter;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.functions.Consumer;
import io.rong.imkit.fragment.ConversationListFragment;

import java.util.ArrayList;

/**
 * 消息：系统消息、访客和私信(会话列表)三页，顶部显示待处理事项数量，点击进入待处理事项
 */
public class MsgFragment extends BaseFragment {

    @BindView(R.id.tv_un_read)
    TextView mTvUnRead;
    @BindView(R.id.btn_msg_count)
    LinearLayout mBtnMsgCount;

    private final String[] tabTitles = new String[]{"系统消息", "访客", "私信"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initViews() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SysPushFragment());
        fragments.add(new VisitorsFragment());
        ConversationListFragment conversations = new ConversationListFragment();
        conversations.setAdapter(new RongConversationAdapter(getActivity()));
        fragments.add(conversations);
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        ViewPager viewPager = (ViewPager) getView().findViewById(R.id.vp);
        viewPager.setAdapter(pagerAdapter);
        ((SlidingTabLayout) getView().findViewById(R.id.tl_4)).setViewPager(viewPager, tabTitles);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUnreadCount();
    }

    @Override
    protected void initData() {
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    /**
     * 待处理的好友和认领申请数量
     */
    private void loadUnreadCount() {
        if (!AppSession.getInstance().isLoggedIn()) {
            return;
        }
        addDisposable(FrameworkConfig.getDataRepository().create(UserService.class)
                .getTreatedMessageCount()
                .compose(RxSchedulers.<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String count) {
                        if (mTvUnRead != null) {
                            mTvUnRead.setText(count);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }));
    }

    /**
     * 系统消息(777)或访客(555)刷新后重新读取数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEntity event) {
        if (event.what == 777 || event.what == 555) {
            loadUnreadCount();
        }
    }

    public void onViewClicked() {
        startActivity(new Intent(getActivity(), PendingIssuesActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }
}
