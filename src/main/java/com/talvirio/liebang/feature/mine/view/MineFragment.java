/*
 * Runs the "mine" screen: it shows the signed-in user's name, company and position line, avatar,
 * influence score and a basic-verification badge, and routes button taps to other screens.
 * initViews injects the presenter through Dagger. onStart and loadData call initFragment when a
 * session is logged in, which asks the presenter for data with loadCardInfo. The
 * UserCenterContract.View2 callbacks are the way results come back, and of them only showUserData
 * changes the views. When logged out, onStart resets the views, loadData opens login, and any
 * bound button opens login instead of its own screen.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.enterprise.view.MyClaimActivity;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.di3.DaggerUserInfoComponent;
import com.talvirio.liebang.feature.mine.di3.UserInfoModule;
import com.talvirio.liebang.feature.order.view.OrderActivity;
import com.talvirio.liebang.feature.setting.view.SettingActivity;
import com.talvirio.liebang.feature.wallet.view.WalletActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements UserCenterContract.View2 {
    @BindView(R.id.tv_mine_username)
    TextView mTvMineUsername;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_mine_position)
    TextView mTvMinePosition;
    @BindView(R.id.tv_mine_Influence)
    TextView mTvMineInfluence;
    @BindView(R.id.iv_user_position)
    ImageView mIvUserPosition;
    @BindView(R.id.iv_user_basic)
    ImageView mIvUserBasic;
    Unbinder unbinder5;
    /**
     * Stays null until initViews runs the Dagger inject, so initFragment can only work after
     * initViews has run.
     */
    @Inject
    UserCenterContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        // UserInfoModule receives this fragment as the contract's view when the component is built
        // and injected.
        DaggerUserInfoComponent.builder().userInfoModule(new UserInfoModule(this)).build().inject(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so the header is refreshed after returning from
        // login or from profile edits. When logged out, the name becomes "未登录" ("not logged in"),
        // the other texts are cleared and both badges are hidden.
        if (AppSession.getInstance().isLoggedIn()) {
            initFragment();
        } else {
            mTvMineUsername.setText("未登录");
            mTvMinePosition.setText("");
            FrameworkConfig.getServiceRegistry().loadImage("", mIvUserHead);
            mTvMineInfluence.setText("");
            mIvUserBasic.setVisibility(View.GONE);
            mIvUserPosition.setVisibility(View.GONE);

        }
    }

    @Override
    protected void setListeners() {


    }

    @Override
    protected void loadData() {
        // Unlike onStart, a logged-out state here sends the user straight to LoginActivity rather
        // than only clearing the views.
        if (AppSession.getInstance().isLoggedIn()) {
            initFragment();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void initFragment() {

        // Both callers have already checked the login state. This else branch resets the texts and
        // avatar but, unlike onStart, leaves the badges' visibility as it was.
        if (AppSession.getInstance().isLoggedIn()) {
            presenter.loadCardInfo();
        } else {
            mTvMineUsername.setText("未登录");
            mTvMinePosition.setText("");
            FrameworkConfig.getServiceRegistry().loadImage("", mIvUserHead);
            mTvMineInfluence.setText("");
        }
    }



    @Override
    protected void initData() {

    }

    /**
     * The View2 callbacks left empty below have no effect on this screen; only showUserData
     * updates the views.
     */
    @Override
    public void showUserCenter(UserCenterBo userCenterBo) {

    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * All nine button ids share this handler. The login check comes first, so when logged out, a
     * tap on any of them opens LoginActivity.
     */
    @OnClick({R.id.btn_mine_edit_userinfo,R.id.btn_mine_to_company,R.id.btn_mine_to_wallet, R.id.btn_mine_to_coupon, R.id.btn_mine_to_viefty,R.id.btn_mine_to_order, R.id.btn_mine_to_seeting, R.id.btn_login,R.id.btn_mine_to_jinangli})
    public void onViewClicked(View view) {
        if (!AppSession.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (view.getId()) {
                // The edit button and btn_login both open UserInfoActivity. They differ only in
                // the isEdit extra: true here, false for btn_login.
                case R.id.btn_mine_edit_userinfo:
                    Intent intent2 = new Intent(getActivity(), UserInfoActivity.class);
                    intent2.putExtra("isEdit", true);
                    startActivity(intent2);
                    break;
                case R.id.btn_login:
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    intent.putExtra("isEdit", false);
                    startActivity(intent);
                    break;
                case R.id.btn_mine_to_order:     //各种订单
                    startActivity(new Intent(getActivity(), OrderActivity.class));
                    break;
                case R.id.btn_mine_to_wallet:      //我的钱包
                    startActivity(new Intent(getActivity(), WalletActivity.class));
                    break;
                case R.id.btn_mine_to_coupon:       //我的优惠券
                    // The coupon screen is opened with the isShow extra set to true.
                    Intent intent1 = new Intent(getActivity(), CouponActivity.class);
                    intent1.putExtra("isShow",true);
                    startActivity(intent1);
                    break;
                case R.id.btn_mine_to_viefty:      //我要成为行家
                    startActivity(new Intent(getActivity(), ToExpertActivity.class));
                    break;
                case R.id.btn_mine_to_company:      //企业认证
                    Intent intentCompany = new Intent(getActivity(), MyClaimActivity.class);
                    // The claim screen is opened with the type extra set to 0.
                    intentCompany.putExtra("type",0);
                    startActivity(intentCompany);
                    break;
                case R.id.btn_mine_to_jinangli:      //我的锦囊
                    startActivity(new Intent(getActivity(),InfluenceRewardActivity.class));
                    break;
                case R.id.btn_mine_to_seeting:      //设置
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showUserCard(UserCardBo data) {
    }

    @Override
    public void showUserData(UserDataBo userInfoBo) {

        // An empty or null avatar is replaced by "" before parsing, because Uri.parse throws on
        // null.
        RongIM.getInstance().setCurrentUserInfo((new UserInfo(userInfoBo.getUserUid(), userInfoBo.getUserName(), Uri.parse(TextUtils.isEmpty(userInfoBo.getUserHead())?"":userInfoBo.getUserHead()))));

        mTvMineUsername.setText(userInfoBo.getUserName());
        Drawable bq;
        // An occupation flag of 1 puts an icon at the end of the position text; any other value
        // removes it. setBounds is needed because setCompoundDrawables draws with the drawable's
        // own bounds, which are empty until set.
        if (userInfoBo.getIsOccupationOne() == 1) {
            bq = ContextCompat.getDrawable(getContext(), R.drawable.icon_bianqian);
            bq.setBounds(0, 0, bq.getMinimumWidth(), bq.getMinimumHeight());
            mTvMinePosition.setCompoundDrawables(null, null, bq, null);
        } else {
            mTvMinePosition.setCompoundDrawables(null, null, null, null);
        }
        // "&#160;" becomes a non-breaking space through Html.fromHtml. Examples: company "A" with
        // no position gives " · A". No company with position "B" gives " · B". Both give " · AB".
        // Neither gives empty text.
        String company = "";
        if (!TextUtils.isEmpty(userInfoBo.getCompany())) {
            company = "&#160;·&#160;" + userInfoBo.getCompany();
        }
        String position = "";
        if (TextUtils.isEmpty(company)) {
            position = TextUtils.isEmpty(userInfoBo.getPosition()) ? "" : "&#160;·&#160;" + userInfoBo.getPosition();
        } else {
            position = TextUtils.isEmpty(userInfoBo.getPosition()) ? "" : userInfoBo.getPosition();
        }
        mTvMinePosition.setText(Html.fromHtml(company + position));

        int effectScore = userInfoBo.getEffectScore();

        FrameworkConfig.getServiceRegistry().loadImage(userInfoBo.getUserHead(), mIvUserHead);
        // The score is wrapped in a font tag, so for a score of 120 the text shows "影响力"
        // ("influence") followed by "120" in orange (#FF9242).
        mTvMineInfluence.setText(Html.fromHtml("影响力" + "<font color=\"#FF9242\">" +effectScore+ "</font>"));
        // A flag of 1 shows the basic-verification badge; 0 or any other value hides it.
        if (userInfoBo.getIsBasic() == 1) {
            mIvUserBasic.setVisibility(View.VISIBLE);
        } else {
            mIvUserBasic.setVisibility(View.GONE);
        }

        // Sets the same user again, then turns on attaching the current user's info to messages
        // sent through RongIM.
        RongIM.getInstance().setCurrentUserInfo((new UserInfo(userInfoBo.getUserUid(), userInfoBo.getUserName(), Uri.parse(TextUtils.isEmpty(userInfoBo.getUserHead())?"":userInfoBo.getUserHead()))));
        RongIM.getInstance().setMessageAttachedUserInfo(true);

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showUserDataLoading() {

    }

    @Override
    public void hideUserDataLoading() {

    }

    @Override
    public void showAuthState(AuthStateBo o) {

    }

    @Override
    public void showFollowResult(Boolean success) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRefreshDone() {

    }

}
