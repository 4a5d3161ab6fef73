/*
 * Lists recommended friends and lets the user open a friend's profile or one of their badge image
 * screens. setListeners builds the list (empty-state helper, adapter, click listeners) and the
 * toolbar. initViews then fetches recommendations through ConsultationApi and fills the adapter,
 * showing an empty or error view when there are no rows. Row taps and child taps both look up the
 * tapped row's user uid by adapter position and start another activity with it. The toolbar menu
 * closes the screen.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.view.adapter.FriendsAdapter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddSuccessActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;


    /**
     * Created in initRecyclerView. loadRecommendFriends and the click handlers read it, so they
     * need that setup to have run first.
     */
    FriendsAdapter adapter;
    /**
     * Supplies the empty and error views that the adapter shows when a load yields no rows or
     * fails.
     */
    private RecyclerEmptyHelper stateHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        initRecyclerView();
        // The menu is inflated before the click listener is attached. Any item click finishes the
        // activity, see onMenuItemClick.
        mToolbar.inflateMenu(R.menu.menu_complete);
        mToolbar.setOnMenuItemClickListener(this);
        setupToolbar(mToolbar, "申请成功 请等待通过", true, true);
    }
    @Override
    protected void initViews() {
    // Depends on adapter and stateHelper, which setListeners creates through initRecyclerView. If
    // this ran before that setup, both would still be null.
    loadRecommendFriends();
    }
    private void initRecyclerView() {
        stateHelper = new RecyclerEmptyHelper(mRvPeople);
        mRvPeople.setLayoutManager(new LinearLayoutManager(this));
        mRvPeople.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        adapter = new FriendsAdapter(true, this);
        adapter.bindToRecyclerView(mRvPeople);
        adapter.setOnItemClickListener(this);
      adapter.setOnItemChildClickListener(this);
        // Requests the adapter starts itself are registered here for disposal with the activity.
        // Every outcome, onStart included, only hides the loading indicator.
        adapter.setRequestListener(new Callbacks.ResultCallback() {
            @Override
            public void onSubscribe(Disposable observable) {
                addDisposable(observable);
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
    private void loadRecommendFriends() {
        // The shared schedulers transformer sets the threads. The subscription is registered with
        // addDisposable so the activity can cancel it.
        FrameworkConfig.getDataRepository()
                .create(ConsultationApi.class)
                .getRecommendedFriends()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<List<SearchFriendBo.UserFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<SearchFriendBo.UserFriendBean> friendBeans) {
                        showRecommendFriends(friendBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // On failure, the error message becomes the empty view and the data is
                        // cleared to null, so the list shows only that error view.
                        adapter.setEmptyView(stateHelper.getErrorView(e.getMessage()));
                        adapter.setNewData(null);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    void showRecommendFriends(List<SearchFriendBo.UserFriendBean> friends){
                        hideLoading();
                        // A null or empty list, such as zero recommendations, swaps in the
                        // empty-state view and clears the data. Otherwise the new list replaces
                        // whatever the adapter held.
                        if(null != friends && friends.size() > 0){
                            adapter.setNewData(friends);
                        }
                        else{
                            adapter.setEmptyView(stateHelper.getEmptyView("暂无推荐好友"));
                            adapter.setNewData(null);
                        }
                    }
                });
        // This later call to the same setter takes over child taps from the activity's empty
        // onItemChildClick that initRecyclerView registered. Each case reads the user uid of the
        // tapped row from adapter.getData() at that position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_friend_head:
                        Intent intent=new Intent(AddSuccessActivity.this,UserInfoActivity.class);
                        intent.putExtra("is_view_my", false);
                        intent.putExtra("visitorUid", AddSuccessActivity.this.adapter.getData().get(position).getUserUid());
                        AddSuccessActivity.this.startActivity(intent);
                        break;
                    case R.id.iv_user_position:
                        // Both badge cases open ImageActivity with a "type" extra and the row's
                        // uid as "userid". Only the AuthCategory index differs.
                        Intent i=new Intent(AddSuccessActivity.this, ImageActivity.class);
                        // The position badge sends AuthCategory.ZHIYE's index together with the
                        // clicked row's user uid; the certification badge below sends BASIC.
                        i.putExtra("type", AuthCategory.ZHIYE.getIndex());
                        i.putExtra("userid", AddSuccessActivity.this.adapter.getData().get(position).getUserUid());
                        startActivity(i);
                        break;
                    case R.id.iv_user_certification:
                        Intent mIntent=new Intent(AddSuccessActivity.this, ImageActivity.class);
                        mIntent.putExtra("type", AuthCategory.BASIC.getIndex());
                        mIntent.putExtra("userid", AddSuccessActivity.this.adapter.getData().get(position).getUserUid());
                        startActivity(mIntent);
                        break;
                }

            }
        });
    }

    /**
     * A tap on the row opens the same profile screen as a tap on the head image, with is_view_my
     * set to false and the row's user uid as visitorUid.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("is_view_my", false);
        intent.putExtra("visitorUid", this.adapter.getData().get(position).getUserUid());
        this.startActivity(intent);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        this.finish();
        return false;
    }

    /**
     * Left empty because child taps are handled by the listener set in loadRecommendFriends.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
