/*
 * Lets the user search for people by keyword and browse recommended friends in two separate lists.
 * The IME search key or the search button passes the text to the injected presenter's search, and
 * showFriends, showEmpty and showError fill the search list. Recommended friends are fetched from
 * ConsultationApi in initViews and fill the second list, which shows an empty view when there is
 * no data and an error view on failure. Tapping an entry or its avatar in either list opens
 * UserInfoActivity for that user, and the position badge opens ImageActivity.
 */
package com.talvirio.liebang.feature.people.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.KeyboardUtil;
import com.talvirio.liebang.entity.bo.FriendBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.people.contract.PeopleContract;
import com.talvirio.liebang.feature.people.di.DaggerPeopleActivityComponent;
import com.talvirio.liebang.feature.people.di.PresenterModule;
import com.talvirio.liebang.feature.people.view.adapter.FriendsAdapter;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PeopleActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, PeopleContract.View2 {

    /**
     * Filled by the Dagger injection in initData.
     */
    @Inject
    PeopleContract.Presenter friendPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.edt_people)
    EditText mEdtPeople;
    @BindView(R.id.rv_gxq)
    RecyclerView mRvGxq;
    /**
     * Holds search results; showEmpty and showError swap its empty view between the no-match and
     * error states.
     */
    FriendsAdapter searchAdapter;
    RecyclerEmptyHelper searchStatusView;
    RecyclerEmptyHelper recommendStatusView;
    /**
     * A different FriendsAdapter class, from the home feature, used for the recommended list.
     */
    private com.talvirio.liebang.feature.home.view.adapter.FriendsAdapter recommendAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the keyboard on every start, including when returning from a user page.
        KeyboardUtil.showKeyboard(this, mEdtPeople);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people;
    }

    @Override
    protected void initData() {
        // Builds the component with this activity given to PresenterModule and injects
        // friendPresenter.
        DaggerPeopleActivityComponent.builder()
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "拓展人脉", true, true);
        initSearchList();
        initRecommendList();
        // The cursor stays hidden until the search box is first tapped.
        mEdtPeople.setCursorVisible(false);
        mEdtPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdtPeople.setCursorVisible(true);
            }
        });
    }

    @Override
    protected void initViews() {
        loadRecommendFriends();
    }

    /**
     * 初始化搜索列表
     */
    private void initSearchList() {
        searchStatusView = new RecyclerEmptyHelper(mRvPeople);
        mRvPeople.setLayoutManager(new LinearLayoutManager(this));
        mRvPeople.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        searchAdapter = new FriendsAdapter(true);
        searchAdapter.bindToRecyclerView(mRvPeople);
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);
        // Adapter request callbacks register their disposables with the activity and hide any
        // loading indicator at each stage.
        searchAdapter.setListener(new Callbacks.ResultCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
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

    @Override
    protected void loadData() {
        super.loadData();
        // Lets the keyboard's search action run a search through onEditorAction.
        mEdtPeople.setOnEditorActionListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(PeopleActivity.this, UserInfoActivity.class);
        intent.putExtra("is_view_my", false);
        // position indexes the search adapter's data list, so this is the uid of the tapped user.
        intent.putExtra("visitorUid", searchAdapter.getData().get(position).getUserUid());
        startActivity(intent);
    }

    @Override
    public void showFriends(FriendBo data) {
        searchAdapter.setNewData(data.getFriend());
    }

    @Override
    public void showEmpty() {
        // The empty view is set before the data is cleared, so the cleared list shows the no-match
        // message.
        searchAdapter.setEmptyView(searchStatusView.getEmptyView("暂无搜索到匹配好友"));
        searchAdapter.setNewData(null);
    }

    @Override
    public void showAddSuccess() {
        showMessage("好友请求发送成功 ");
    }

    @Override
    public void showAddFailure() {
        showMessage("暂无搜索到匹配人脉");
    }

    @Override
    public void showError(String message) {
        // Same order as showEmpty, with the error text as the shown view.
        searchAdapter.setEmptyView(searchStatusView.getErrorView(message));
        searchAdapter.setNewData(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each observed edit clears the memory held by the framework service registry.
        FrameworkConfig.getServiceRegistry().clearMemory();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Tapping the certification badge does nothing.
            case R.id.iv_user_certification:
                break;

            case R.id.iv_user_position:
                Intent intent1 = new Intent(PeopleActivity.this, ImageActivity.class);
                // ImageActivity receives the ZHIYE category index and the tapped user's uid.
                intent1.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent1.putExtra("userid", searchAdapter.getData().get(position).getUserUid());
                startActivity(intent1);
                break;

            case R.id.iv_friend_head:
                Intent intent2 = new Intent(PeopleActivity.this, UserInfoActivity.class);
                intent2.putExtra("is_view_my", false);
                intent2.putExtra("visitorUid", searchAdapter.getData().get(position).getUserUid());
                startActivity(intent2);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled: it hides the keyboard and consumes the event even
        // for empty text, which just shows a prompt. Other actions return false so their default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtil.hideKeyboard(PeopleActivity.this);
            String key = mEdtPeople.getText().toString();
            if (TextUtils.isEmpty(key)) {
                showMessage("请输入搜索内容 ");
                return true;
            }
            friendPresenter.search(key);
            return true;
        }
        return false;
    }


    /**
     * 加载推荐好友列表
     */
    private void loadRecommendFriends() {
        // A null or empty result shows the no-recommendation view, and an error shows its message
        // as the error view.
        FrameworkConfig.getDataRepository().create(ConsultationApi.class)
                .getRecommendedFriends().compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<List<SearchFriendBo.UserFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<SearchFriendBo.UserFriendBean> userFriendBeans) {
                        onRecommendLoaded(userFriendBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        recommendAdapter.setEmptyView(recommendStatusView.getErrorView(e.getMessage()));
                        recommendAdapter.setNewData(null);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    // A helper on the observer itself, reached only from onNext.
                    public void onRecommendLoaded(List<SearchFriendBo.UserFriendBean> friendList) {
                        hideLoading();
                        if (friendList != null && friendList.size() > 0) {
                            recommendAdapter.setNewData(friendList);
                        } else {
                            recommendAdapter.setEmptyView(recommendStatusView.getEmptyView("暂无推荐好友"));
                            recommendAdapter.setNewData(null);
                        }
                    }
                });
    }

    private void initRecommendList() {
        recommendStatusView = new RecyclerEmptyHelper(mRvGxq);
        mRvGxq.setLayoutManager(new LinearLayoutManager(this));
        mRvGxq.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        // Constructed with this activity as its second argument.
        recommendAdapter = new com.talvirio.liebang.feature.home.view.adapter.FriendsAdapter(true, this);
        recommendAdapter.bindToRecyclerView(mRvGxq);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PeopleActivity.this, UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", recommendAdapter.getData().get(position).getUserUid());
                startActivity(intent);
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_user_position:
                        Intent intent1 = new Intent(PeopleActivity.this, ImageActivity.class);
                        intent1.putExtra("type", AuthCategory.ZHIYE.getIndex());
                        // Reads the recommended list's own data, not the search list's.
                        intent1.putExtra("userid", recommendAdapter.getData().get(position).getUserUid());
                        startActivity(intent1);
                        break;

                    case R.id.iv_friend_head:
                        Intent intent2 = new Intent(PeopleActivity.this, UserInfoActivity.class);
                        intent2.putExtra("is_view_my", false);
                        intent2.putExtra("visitorUid", recommendAdapter.getData().get(position).getUserUid());
                        startActivity(intent2);
                        break;
                }
            }
        });
        // Same handling as the search adapter's callbacks: each disposable is registered with the
        // activity and loading is hidden at each stage.
        recommendAdapter.setRequestListener(new Callbacks.ResultCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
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

    /**
     * Same empty check as the IME search, so both entry points reject empty input before reaching
     * the presenter.
     */
    @OnClick(R.id.btn_search_people)
    public void onViewClicked() {
        String key = mEdtPeople.getText().toString();
        if (TextUtils.isEmpty(key)) {
            showMessage("请输入搜索内容 ");
            return;
        }
        friendPresenter.search(key);
    }
}
