/*
 * Shows the signed-in user's recommended friends in a pull-to-refresh list, along with their
 * friend count, and sends signed-out users to the login screen. setListeners must run first,
 * because it builds the empty-view helper and the adapter that every later load and click uses.
 * When logged in, onStart and loadData each start two independent requests. The friend list
 * request fills the count and replaces the local friend table. The recommendation request fills
 * the list, and pull-to-refresh reloads only this one. Row and child clicks open a profile or a
 * position image screen for the row's user id.
 */
package com.talvirio.liebang.feature.people.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.rongcloud.contactcard.Friend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.view.adapter.FriendsAdapter;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.talvirio.liebang.common.rongim.db.FriendDbHelper;

import java.util.ArrayList;
import java.util.List;

public class PeopleFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener {
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.view_people)
    LinearLayout mViewPeople;
    @BindView(R.id.tv_show_count)
    TextView mTvShowCount;
    Unbinder unbinder6;
    /**
     * Built over the recycler in initRecyclerView; it supplies the empty view and the error view
     * when a load returns nothing or fails.
     */
    private RecyclerEmptyHelper emptyViewHelper;
    FriendsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_people;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setListeners() {
        initRecyclerView();
        // Only pull-down refresh is offered; the list is never paged, because each load replaces
        // the whole data set.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start while logged in, so returning to the fragment reloads both the count
        // and the recommendations.
        if (AppSession.getInstance().isLoggedIn()) {
            loadPeopleCount();
            initFragment();
        }
    }

    @Override
    protected void loadData() {
        // Signed-out users go to login instead, and nothing is fetched until a later start or load
        // finds a session.
        if (!AppSession.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            loadPeopleCount();
            initFragment();
        }
    }

    @Override
    protected void initData() {

    }

    private void initFragment() {
        FrameworkConfig.getDataRepository().create(ConsultationApi.class).getRecommendedFriends()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<List<SearchFriendBo.UserFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the loading indicator tied to this subscription; onComplete or
                        // onError hides it.
                        showLoading(d);
                    }

                    @Override
                    public void onNext(List<SearchFriendBo.UserFriendBean> dataBeans) {
                        // Bindings null this field when they are released, so a response that
                        // arrives after the view is gone must not touch the refresh layout.
                        if (mSmartRefesh!=null)
                        mSmartRefesh.finishRefresh();
                        // A null or empty result clears the rows and shows the no-recommendation
                        // message as the empty view.
                        if (dataBeans != null && dataBeans.size() > 0) {
                            adapter.setNewData(dataBeans);
                        }else {
                            adapter.setEmptyView(emptyViewHelper.getEmptyView("暂无推荐好友"));
                            adapter.setNewData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mSmartRefesh!=null)
                        mSmartRefesh.finishRefresh();
                        hideLoading();
                        // The failure message becomes the empty view and the old rows are dropped,
                        // so stale recommendations do not stay under an error.
                        adapter.setEmptyView(emptyViewHelper.getErrorView(e.getMessage()));
                        adapter.setNewData(null);
                    }

                    @Override
                    public void onComplete() {
                        if (mSmartRefesh!=null)
                        mSmartRefesh.finishRefresh();
                        hideLoading();
                    }
                });
    }

    private void initRecyclerView() {
        // The helper must exist before any load finishes, because both result branches ask it for
        // an empty or error view.
        emptyViewHelper = new RecyclerEmptyHelper(mRvPeople);
        mRvPeople.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPeople.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        // The adapter is only created here, so any load or click handled before setListeners would
        // find the field null.
        adapter = new FriendsAdapter(true, getActivity());
        adapter.bindToRecyclerView(mRvPeople);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Maps the adapter's own request events onto the fragment's loading indicator: subscribing
        // shows it, and start, success and error hide it.
        adapter.setRequestListener(new Callbacks.ResultCallback() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(d);
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();
            }

            @Override
            public void onError(Throwable error) {
                hideLoading();
            }
        });
    }

    /**
     * Turns user head URLs into small avatar images in the people container. The container is
     * cleared first so repeated calls do not stack images.
     */
    private void showAvatars(List<SearchFriendBo.UserFriendBean> userFriendBeans) {
        List<String> u = new ArrayList<>();
        List<String> u2 = new ArrayList<>();

        if ((userFriendBeans == null) || userFriendBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < userFriendBeans.size(); i++) {
            u.add(userFriendBeans.get(i).getUserHead());
        }
        if (u != null && u.size() > 3) {
            u2 = u.subList(0, 3);
        }
        if (mViewPeople != null) {
            mViewPeople.removeAllViews();
        }
        try {
            for (int i = 0; i < u2.size(); i++) {
                ImageView avatar = new ImageView(getActivity());
                // Each avatar is a fixed 64 by 64 pixel view with a 15 pixel left gap, added in
                // list order.
                LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(64, 64);
                ps.setMargins(15, 0, 0, 0);
                avatar.setLayoutParams(ps);
                FrameworkConfig.getServiceRegistry().loadImage(u2.get(i), avatar);
                mViewPeople.addView(avatar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.btn_people_to_friends, R.id.btn_people_to_people})
    public void onViewClicked(View view) {
        // Both buttons need a session; without one the user goes to login and no list screen
        // opens.
        if (!AppSession.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_people_to_friends:
                startActivity(new Intent(getActivity(), FriendsListActivity.class));
                break;
            case R.id.btn_people_to_people:
                startActivity(new Intent(getActivity(), PeopleActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra("is_view_my", false);
        // Reads the row from the adapter field, not the callback parameter; position indexes that
        // adapter's data list directly.
        intent.putExtra("visitorUid", this.adapter.getData().get(position).getUserUid());
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads only the recommendations; the friend count keeps its last loaded
        // value.
        initFragment();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_user_position:
                Intent intent2 = new Intent(getActivity(), ImageActivity.class);
                // The position icon opens the image screen for the occupation category of that
                // row's user.
                intent2.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent2.putExtra("userid", this.adapter.getData().get(position).getUserUid());

                startActivity(intent2);

                break;
            // Tapping the head opens the same visitor profile as a row click.
            case R.id.iv_friend_head:
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", this.adapter.getData().get(position).getUserUid());
                startActivity(intent);
                break;
        }
    }

    private void loadPeopleCount(){
        FrameworkConfig.getDataRepository().create(UserService.class).getUserFriends(new PeopleBo())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<List<Friend>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Friend> list) {
                        // The count is the number of friends returned, shown as text; a null list
                        // leaves the previous count.
                        if (list!=null && mTvShowCount!=null){
                            mTvShowCount.setText(list.size()+"");
                        }
                        // 自己的好友存入本地 FRIEND 表 (会话列表据此显示认证与职位)
                        if (list != null && getActivity() != null) {
                            // Deleting before saving makes the local table mirror the server list
                            // exactly instead of merging into it. A null list or a detached
                            // fragment leaves the table as it was.
                            FriendDbHelper.deleteAll(getActivity());
                            FriendDbHelper.saveAll(getActivity(), list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
