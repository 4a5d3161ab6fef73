/*
 * Shows an enterprise card with a buy or renew button and, when the server names an inviting user,
 * that user's profile. setListeners reads the "is_xufei", "id", "order_type" and "level" extras
 * and sets the button label, and initViews requests the invitation user from EnterpriseApi. The
 * buy button forwards the renewal flag, id and order type to ChargeListActivity and closes this
 * screen. requestPayment posts the section type and level to submitAuthentication and passes the
 * response to handlePayResult.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.framework.api.EnterpriseApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EnterpriseCardActivity extends BaseActivity {

    @BindView(R.id.iv_enterprise_head)
    ImageView mIvEnterpriseHead;
    @BindView(R.id.btn_buy)
    RelativeLayout mBtnBuy;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.iv_top_ad)
    ImageView mIvTopAd;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_back)
    RelativeLayout mBtnBack;
    @BindView(R.id.tv_enterprise_name)
    TextView mTvEnterpriseName;
    @BindView(R.id.iv_enterprise_basic)
    ImageView mIvEnterpriseBasic;
    @BindView(R.id.tv_enterprise_position)
    TextView mTvEnterprisePosition;
    @BindView(R.id.iv_enterprise_position)
    ImageView mIvEnterprisePosition;
    @BindView(R.id.view_show_invitation)
    RelativeLayout mViewShowInvitation;
    /**
     * Read from "is_xufei"; picks the button label and is passed on to ChargeListActivity.
     */
    private boolean renewal = false;
    private String enterpriseId;
    private int orderType = 0;
    /**
     * Kept only to build the submitAuthentication request in requestPayment.
     */
    private String level;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // A placeholder avatar shown until handleUserInfo loads the inviting user's picture into
        // the same view.
        FrameworkConfig.getServiceRegistry().loadImage(R.drawable.img_touxiang, mIvEnterpriseHead);
        renewal = getIntent().getBooleanExtra("is_xufei", false);
        enterpriseId = getIntent().getStringExtra("id");
        orderType = getIntent().getIntExtra("order_type", 0);
        level = getIntent().getStringExtra("level");
        mTvBuy.setText(renewal ? "立即续费" : "立即购买");
    }

    @Override
    protected void initViews() {
        loadUserInfo();
    }

    @OnClick(R.id.btn_buy)
    public void onViewBuyClicked() {
        Intent intent = new Intent(this, ChargeListActivity.class);
        intent.putExtra("is_xufei", renewal);
        // The id read from the "id" extra is forwarded under the key "enterpriseId"; level is not
        // forwarded.
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("order_type", orderType);
        startActivity(intent);
        // Finishing here means going back from the charge list does not return to this card.
        finish();
    }

    @OnClick(R.id.btn_back)
    public void onViewBackClicked() {
        super.onBackPressed();
    }

    private void requestPayment(String type) {
        // Sends the given type together with the level read in setListeners.
        FrameworkConfig.getDataRepository().create(EnterpriseApi.class).submitAuthentication(new ExpertTopicBo(type, level))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<EnterprisePayBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EnterprisePayBo payBoEntireBaseBo) {
                        handlePayResult(payBoEntireBaseBo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors surface through showMessage with the throwable's message.
                        showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void handlePayResult(EnterprisePayBo payBo) {
    }


    private void loadUserInfo() {
        // Runs on the schedulers set by RxSchedulers.applySchedulers; the Disposable is not kept,
        // so the subscription is never disposed from here.
        FrameworkConfig.getDataRepository().create(EnterpriseApi.class).getInvitationUser().compose(RxSchedulers.applySchedulers()).subscribe(new io.reactivex.Observer<UserInfoBo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBo bo) {
                handleUserInfo(bo);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows only a toast; the invitation block keeps its layout
                // visibility.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            void handleUserInfo(UserInfoBo bo) {
                // A null user or an empty uid hides the whole invitation block.
                if (bo == null || TextUtils.isEmpty(bo.getUserUid())) {
                    mViewShowInvitation.setVisibility(View.GONE);
                } else {
                    mViewShowInvitation.setVisibility(View.VISIBLE);
                    FrameworkConfig.getServiceRegistry().loadImage((Object) bo.getUserHead(), mIvEnterpriseHead);
                    mTvEnterpriseName.setText(bo.getUserName());
                    // Company and position are joined with no separator, e.g. "Acme" and "Manager"
                    // give "AcmeManager"; if either is empty, the placeholder text appears
                    // instead.
                    mTvEnterprisePosition.setText(TextUtils.isEmpty(bo.getCompany()) || TextUtils.isEmpty(bo.getPosition()) ? "未完善公司和职位信息" : bo.getCompany() + bo.getPosition());
                    // Each badge shows only when its flag equals exactly 1; any other value hides
                    // it.
                    mIvEnterpriseBasic.setVisibility(bo.getIsBasic() == 1 ? View.VISIBLE : View.GONE);
                    mIvEnterprisePosition.setVisibility(bo.getIsOccupation() == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
