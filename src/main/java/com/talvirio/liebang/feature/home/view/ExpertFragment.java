/*
 * Shows the experts of one category in a refreshable list and lets the user choose one and pay to
 * ask them a question. The category comes from newInstance, while the price, the question text and
 * an optional preset expert come from the host activity's intent. An expert becomes selected by a
 * row tap, by the "user_id" extra, or by a UserFriendHolder event from RxBus, which replaces the
 * list with that single expert. The ask button asks the presenter for the expert's answer labels,
 * and the reply in showAnswerLabels opens PayActivity with everything gathered.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.utils.StringUtils2;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.entity.enums.ConsultType;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeActivityComponent;
import com.talvirio.liebang.feature.home.di.component.FriendPresenterModule;
import com.talvirio.liebang.feature.home.view.adapter.ChoiceAdpter;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.order.data.UserFriendHolder;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

    /**
     * Lists experts for one category and lets the user pick one to ask. The ask goes through
     * presenter.loadAnswerLabels and continues to PayActivity from showAnswerLabels.
     */
    public class ExpertFragment extends BaseFragment
            implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
            OnRefreshListener, FriendContract.FriendView {

        Unbinder unbinder;
        @BindView(R.id.rv_expert)
        RecyclerView mRvExpert;
        @BindView(R.id.btn_expert_ask)
        TextView mBtnExpertAsk;
        @BindView(R.id.smartRefesh)
        SmartRefreshLayout mSmartRefesh;
        @Inject
        FriendContract.FriendPresenter presenter;
        /**
         * Ask price from the "ask_prize" extra, 0.0 when absent; shown on the button and forwarded
         * to PayActivity.
         */
        private Double prize;
        private String askContent;
        /**
         * Expert the question goes to; when preset from the intent it holds only a uid. While
         * null, the ask button only shows a toast.
         */
        private SearchFriendBo.UserFriendBean selectedFriend;
        private boolean fromEvent = false;
        /**
         * Set only through newInstance; while null, no expert page is requested.
         */
        private ClassifyBo classify;
        private RecyclerEmptyHelper statusView;

        /**
         * Only way to supply the category; an instance built without it shows no experts.
         */
        public static ExpertFragment newInstance(ClassifyBo classify) {
            ExpertFragment fragment = new ExpertFragment();
            fragment.classify = classify;
            return fragment;
        }

        @Override
        public int getLayoutId() {
            return R.layout.fragment_expert;
        }

        @Override
        protected void initViews() {
            // Injects presenter with this fragment as its view, so loadFriendsPage and
            // loadAnswerLabels reply through the FriendView methods below.
            DaggerHomeActivityComponent.builder()
                    .friendPresenterModule(new FriendPresenterModule(this))
                    .build()
                    .inject(this);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        protected void setListeners() {
            initFragment();
            // Read from the host activity's intent, so every ExpertFragment in that activity
            // shares the same price and question.
            prize = getActivity().getIntent().getDoubleExtra("ask_prize", 0.0);
            askContent = getActivity().getIntent().getStringExtra("ask_content");
            //指定行家

            String userId = getActivity().getIntent().getStringExtra("user_id");
            // A preset expert carries only its uid, which is all that onViewClicked and
            // showAnswerLabels read from it.
            if (!TextUtils.isEmpty(userId)) {
                selectedFriend = new SearchFriendBo.UserFriendBean();
                selectedFriend.setUserUid(userId);
            }
            mBtnExpertAsk.setText("花费" + StringUtils2.formatDouble(prize.doubleValue()) + "元，向TA提问");
        }

        @Override
        protected void loadData() {
            if (classify != null) {
                // Always requests page 1 with a page size of 10; refresh reloads the same page and
                // load-more is off.
                presenter.loadFriendsPage(classify.getId(), 1, 10);
                // For the category with id "0", the refresh indicator is also started;
                // SmartRefreshLayout's autoRefresh calls onRefresh, which requests page 1 again.
                if (classify.getId().equals("0")) {
                    mSmartRefesh.autoRefresh();
                }
            }
        }

        @Override
        protected void initData() {
            // Stays registered until onDestroy, so onUserFriendSelected can arrive while the list
            // is on screen.
            RxBus.getDefault().register(this);
        }

        private void initFragment() {
            mSmartRefesh.setOnRefreshListener(this);
            mSmartRefesh.setEnableLoadMore(false);
            // Supplies the empty and error views that showEmpty and showToast swap in.
            statusView = new RecyclerEmptyHelper(mRvExpert);
            mRvExpert.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvExpert.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
            adapter = new ChoiceAdpter();
            adapter.bindToRecyclerView(mRvExpert);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The adapter tracks the highlighted row; the field keeps the bean so the ask button
            // knows whom to ask.
            this.adapter.toggleSelect(position);
            selectedFriend = this.adapter.getData().get(position);
        }

        @OnClick(R.id.btn_expert_ask)
        public void onViewClicked() {
            if (selectedFriend == null) {
                ToastUtils.showShort("请选择行家");
                return;
            }
            // Continues in showAnswerLabels when the presenter replies.
            presenter.loadAnswerLabels(selectedFriend.getUserUid());
        }

        @Override
        public void showAnswerLabels(String labels) {
            // Reached as the presenter's reply to loadAnswerLabels, and the string it receives is
            // forwarded as "ask_lables". Expects selectedFriend to be set, as onViewClicked checks
            // before calling loadAnswerLabels.
            Intent intent = new Intent(getActivity(), PayActivity.class);
            intent.putExtra("ask_prize", prize);
            intent.putExtra("ask_userid", selectedFriend.getUserUid());
            intent.putExtra("ask_content", askContent);
            intent.putExtra("ask_lables", labels);
            intent.putExtra("order_type", ConsultType.WENDA.getIndex());
            startActivity(intent);
        }

        @Override
        public void showMessage(String message) {
            showTip(message);
        }

        @Override
        public void showClassifies(List<ClassifyBo> data) {

        }

        @Override
        public void showFriends(List<SearchFriendBo.UserFriendBean> data) {
            // Each result path ends the refresh indicator, whether the request came from loadData
            // or a pull.
            mSmartRefesh.finishRefresh();
            adapter.setNewData(data);
        }

        @Override
        public void showEmpty() {
            mSmartRefesh.finishRefresh();
            // Setting null data after the empty view makes the adapter show that empty view.
            adapter.setEmptyView(statusView.getEmptyView("暂无此类型行家"));
            adapter.setNewData(null);
        }

        @Override
        public void showToast(String error_msg) {
            mSmartRefesh.finishRefresh();
            // Same as showEmpty, but the error view shows the presenter's message.
            adapter.setEmptyView(statusView.getErrorView(error_msg));
            adapter.setNewData(null);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The reply replaces whatever list is shown, including a single expert set by
            // onUserFriendSelected, while selectedFriend keeps its value.
            if (classify != null) {
                presenter.loadFriendsPage(classify.getId(), 1, 10);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUserFriendSelected(UserFriendHolder holder) {
            // If the holder carries no friend, the selection is cleared and the list stays
            // unchanged.
            selectedFriend = holder.getUserFriend();
            fromEvent = true;
            if (selectedFriend != null) {

                List<SearchFriendBo.UserFriendBean> list = new ArrayList<>();
                list.add(selectedFriend);
                // Shows only this expert and highlights row 0, so the list and selectedFriend
                // agree.
                adapter.setNewData(list);
                adapter.toggleSelect(0);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            RxBus.getDefault().unregister(this);
        }

        /**
         * Null until initFragment runs from setListeners.
         */
        ChoiceAdpter adapter = null;

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The avatar opens that expert's profile, and the position icon opens ImageActivity
            // with AuthCategory.ZHIYE for that expert; other child views are ignored.
            switch (view.getId()) {
                case R.id.iv_friend_head:
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    intent.putExtra("is_view_my", false);
                    intent.putExtra("visitorUid", this.adapter.getData().get(position).getUserUid());
                    startActivity(intent);
                    break;
                case R.id.iv_user_position:
                    Intent intent1 = new Intent(getActivity(), ImageActivity.class);
                    intent1.putExtra("type", AuthCategory.ZHIYE.getIndex());
                    intent1.putExtra("userid", this.adapter.getData().get(position).getUserUid());
                    startActivity(intent1);
                    break;
            }
        }
    }
