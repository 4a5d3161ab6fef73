/*
 * Screen that lists pending friend requests and enterprise staff claim requests, each row with
 * ignore and accept buttons, above a list of recommended experts. The presenter reports results
 * through the View2 callbacks below, which fill the adapters created in setListeners, so the
 * adapters must exist before initViews asks for the first load. Pull to refresh reloads both
 * application lists through the presenter and reloads the experts directly. Every successful
 * accept or ignore calls autoRefresh, which runs that same reload. Every presenter callback except
 * showFailure ends the refresh spinner.
 */
package com.talvirio.liebang.feature.news.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.view.adapter.FriendsAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.news.contract.IssuesContract;
import com.talvirio.liebang.feature.news.di.issues.PendingIssuesActivityComponent;
import com.talvirio.liebang.feature.news.di.issues.PendingIssuesPresenterModule;
import com.talvirio.liebang.feature.news.view.adapter.PendingIssuesAdapter;
import com.talvirio.liebang.feature.news.view.adapter.PendingStaffIssuesAdapter;
import com.talvirio.liebang.feature.people.view.PeopleActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 待处理事项：未处理的好友申请和企业认领申请，各自的"更多"进入完整列表；下方是行家推荐
 */
public class PendingIssuesActivity extends BaseActivity implements IssuesContract.View2, OnRefreshListener {

    /**
     * Set by the component built in initData and null before then; every presenter call below
     * depends on initData having run.
     */
    @Inject
    IssuesContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_unread_msg)
    RecyclerView mRvUnreadMsg;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.rv_hytj)
    RecyclerView mRvHytj;
    @BindView(R.id.rv_unread_enterprise)
    RecyclerView mRvUnreadEnterprise;
    @BindView(R.id.view_title_friends)
    RelativeLayout mViewTitleFriends;
    @BindView(R.id.view_title_staff)
    RelativeLayout mViewTitleStaff;

    /**
     * The two application adapters hold the rows that the presenter sends. Click positions index
     * straight into their getData().
     */
    private PendingIssuesAdapter friendsAdapter;
    private PendingStaffIssuesAdapter staffAdapter;
    private FriendsAdapter expertsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_issues;
    }

    @Override
    protected void initData() {
        // The module receives this activity, which is how the presenter reaches the View2
        // callbacks.
        PendingIssuesActivityComponent.builder().presenterModule(new PendingIssuesPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "待处理事项", true, true);
        // Load more is off because every callback replaces a whole list with setNewData; pull to
        // refresh is the only way to reload.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);

        mRvUnreadMsg.setLayoutManager(new LinearLayoutManager(this));
        friendsAdapter = new PendingIssuesAdapter();
        friendsAdapter.bindToRecyclerView(mRvUnreadMsg);
        // Child clicks are routed by view id: the two buttons send the application id to the
        // presenter, and any other child sends the applicant's uid to openUser, which ignores ids
        // it has no case for.
        friendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IssuesBo.ApplicationFriendBean bo = friendsAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_refused_add:
                        presenter.refuseFriendApplication(bo.getId());
                        break;
                    case R.id.btn_pass_add:
                        presenter.passFriendApplication(bo.getId());
                        break;
                    default:
                        openUser(view.getId(), bo.getUserUid());
                        break;
                }
            }
        });

        mRvUnreadEnterprise.setLayoutManager(new LinearLayoutManager(this));
        staffAdapter = new PendingStaffIssuesAdapter();
        staffAdapter.bindToRecyclerView(mRvUnreadEnterprise);
        // Same routing as the friend list, but the buttons call the staff claim versions of accept
        // and ignore.
        staffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IssuesBo.ApplicationStaffBean bo = staffAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_refused_add:
                        presenter.refuseStaffApplication(bo.getId());
                        break;
                    case R.id.btn_pass_add:
                        presenter.passStaffApplication(bo.getId());
                        break;
                    default:
                        openUser(view.getId(), bo.getUserUid());
                        break;
                }
            }
        });

        mRvHytj.setLayoutManager(new LinearLayoutManager(this));
        expertsAdapter = new FriendsAdapter(false, this);
        expertsAdapter.bindToRecyclerView(mRvHytj);
        // A tap on the row itself is treated as a tap on the avatar, so it always opens that
        // user's profile.
        expertsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openUser(R.id.iv_friend_head, expertsAdapter.getData().get(position).getUserUid());
            }
        });
        // Child views pass their own id, so a certification icon opens its image screen and the
        // avatar opens the profile.
        expertsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openUser(view.getId(), expertsAdapter.getData().get(position).getUserUid());
            }
        });
    }

    /**
     * 行家推荐，与人脉页同一推荐列表；不占用加载框，以免与申请列表的请求互相取消
     */
    private void loadExperts() {
        // This request goes straight to the API instead of through the presenter, so it never
        // calls a View2 method and never ends the refresh spinner.
        FrameworkConfig.getDataRepository().create(ConsultationApi.class).getRecommendedFriends()
                .compose(RxSchedulers.<List<SearchFriendBo.UserFriendBean>>applySchedulers())
                .subscribe(new Observer<List<SearchFriendBo.UserFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<SearchFriendBo.UserFriendBean> experts) {
                        // The returned list replaces the old recommendations in full.
                        expertsAdapter.setNewData(experts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure clears the list instead of keeping older results, so the
                        // section shows nothing rather than stale experts.
                        expertsAdapter.setNewData(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initViews() {
        // The first load starts both requests together, and the expert list can arrive before or
        // after the application lists.
        presenter.refresh();
        loadExperts();
    }

    /**
     * 头像进主页，认证图标进对应的认证图片
     */
    private void openUser(int viewId, String userUid) {
        // Only three view ids lead anywhere: a certification icon opens the image screen, and the
        // avatar opens the profile with is_view_my=false and the target uid as visitorUid.
        Intent intent;
        switch (viewId) {
            case R.id.iv_user_certification:
                intent = new Intent(this, ImageActivity.class);
                // The type extra comes from AuthCategory: BASIC gives 1 here and ZHIYE gives 2
                // below, each sent with the user id under userid.
                intent.putExtra("type", AuthCategory.BASIC.getIndex());
                intent.putExtra("userid", userUid);
                startActivity(intent);
                break;
            case R.id.iv_user_position:
                intent = new Intent(this, ImageActivity.class);
                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent.putExtra("userid", userUid);
                startActivity(intent);
                break;
            case R.id.iv_friend_head:
                intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", userUid);
                startActivity(intent);
                break;
            // Any other id does nothing, so a new clickable child view needs its own case here
            // before it can react.
            default:
                break;
        }
    }

    /**
     * Routes the three "more" buttons. Friend requests open their full list with type 0, staff
     * claims open theirs with type 1, and the recommendation "more" opens the people screen with
     * no extras.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_more_friend:
                intent = new Intent(this, PendingIssuesFriendsActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.btn_more_enterprise:
                intent = new Intent(this, PendingIssuesStaffActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.btn_more_tj:
                startActivity(new Intent(this, PeopleActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both reloads start together. The spinner stops at the first presenter callback that
        // calls finishRefresh, not when the expert list returns.
        presenter.refresh();
        loadExperts();
    }

    @Override
    public void showFriendApplications(List<IssuesBo.ApplicationFriendBean> data) {
        // A non-empty friend list brings back its header, which clearList may have hidden.
        mSmartRefesh.finishRefresh();
        mViewTitleFriends.setVisibility(View.VISIBLE);
        friendsAdapter.setNewData(data);
    }

    @Override
    public void clearList() {
        mSmartRefesh.finishRefresh();
        // An empty result hides the header together with the rows, so the whole friend section
        // disappears.
        mViewTitleFriends.setVisibility(View.GONE);
        friendsAdapter.setNewData(null);
    }

    @Override
    public void showStaffApplications(List<IssuesBo.ApplicationStaffBean> data) {
        mSmartRefesh.finishRefresh();
        mViewTitleStaff.setVisibility(View.VISIBLE);
        staffAdapter.setNewData(data);
    }

    @Override
    public void showStaffEmpty() {
        mSmartRefesh.finishRefresh();
        // Same as clearList for the staff section: the header is hidden and the adapter is
        // emptied.
        mViewTitleStaff.setVisibility(View.GONE);
        staffAdapter.setNewData(null);
    }

    @Override
    public void showMessage(String msg) {
        // Ends the refresh before the tip is shown, so a failed list load does not leave the
        // spinner running.
        mSmartRefesh.finishRefresh();
        showTip(msg);
    }

    @Override
    public void showFailure(String msg) {
        // Unlike showMessage, this does not call finishRefresh, so a refresh in progress keeps
        // spinning until a list callback arrives.
        showTip(msg);
    }

    /** 好友申请已忽略 */
    @Override
    public void onFriendApplicationRefused() {
        showTip("忽略成功 ");
        // autoRefresh starts a refresh through the registered listener, which calls onRefresh and
        // reloads both application lists and the experts so that they reflect the action just
        // taken.
        mSmartRefesh.autoRefresh();
    }

    /** 好友申请已通过 */
    @Override
    public void onFriendApplicationPassed() {
        showTip("通过请求成功 ");
        // Same reload as after an ignore, so the accepted request's list is fetched again from the
        // presenter.
        mSmartRefesh.autoRefresh();
    }

    /** 认领申请已通过 */
    @Override
    public void onStaffApplicationPassed() {
        showTip("通过申请成功 ");
        mSmartRefesh.autoRefresh();
    }

    /** 认领申请已忽略 */
    @Override
    public void onStaffApplicationRefused() {
        showTip("忽略成功 ");
        mSmartRefesh.autoRefresh();
    }
}
