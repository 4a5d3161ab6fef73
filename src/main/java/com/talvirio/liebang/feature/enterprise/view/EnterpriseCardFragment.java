/*
 * Shows the enterprise-card layout inside a fragment, without the avatar and back arrow of the
 * activity version. loadData requests the inviting user from EnterpriseApi, fills the invitation
 * block the same way EnterpriseCardActivity does, and reveals the buy button once the request
 * completes. The buy button opens ChargeListActivity with no extras.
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
import butterknife.Unbinder;

import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.framework.api.EnterpriseApi;

import io.reactivex.disposables.Disposable;

public class EnterpriseCardFragment extends BaseFragment {

    @BindView(R.id.iv_enterprise_head)
    ImageView mIvEnterpriseHead;
    @BindView(R.id.btn_buy)
    RelativeLayout mBtnBuy;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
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
     * Declared for ButterKnife's Unbinder; nothing in this class assigns or calls it.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        // Reuses the activity's layout, so every bound id here exists in it.
        return R.layout.activity_enterprise_card;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {
        FrameworkConfig.getServiceRegistry().loadImage(R.drawable.img_touxiang, mIvEnterpriseHead);
        // The avatar and back arrow stay hidden here; handleUserInfo still loads a picture into
        // the avatar view but never changes its visibility.
        mIvEnterpriseHead.setVisibility(View.GONE);
        mIvBack.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // The network request starts from loadData; initViews and initData do nothing.
        initFragment();

    }

    @Override
    protected void initData() {

    }

    private void initFragment() {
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
                // On error only a toast appears; onComplete does not run, so the buy button keeps
                // its layout visibility.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                // The buy button is revealed only after the request completes without error.
                mBtnBuy.setVisibility(View.VISIBLE);
            }

            void handleUserInfo(UserInfoBo bo) {
                // A null user or empty uid hides the invitation block; otherwise the fields are
                // filled as in EnterpriseCardActivity.
                if (bo == null || TextUtils.isEmpty(bo.getUserUid())) {
                    mViewShowInvitation.setVisibility(View.GONE);
                } else {
                    mViewShowInvitation.setVisibility(View.VISIBLE);
                    FrameworkConfig.getServiceRegistry().loadImage((Object) bo.getUserHead(), mIvEnterpriseHead);
                    mTvEnterpriseName.setText(bo.getUserName());
                    // Company and position are joined with no separator, e.g. "Acme" and "Manager"
                    // give "AcmeManager"; if either is empty, the placeholder text appears.
                    mTvEnterprisePosition.setText(TextUtils.isEmpty(bo.getCompany()) || TextUtils.isEmpty(bo.getPosition()) ? "未完善公司和职位信息" : bo.getCompany() + bo.getPosition());
                    mIvEnterpriseBasic.setVisibility(bo.getIsBasic() == 1 ? View.VISIBLE : View.GONE);
                    mIvEnterprisePosition.setVisibility(bo.getIsOccupation() == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.btn_buy)
    public void onViewBuyClicked() {
        // Unlike the activity version, this passes none of the renewal, enterprise id or order
        // type extras and does not close the screen.
        startActivity(new Intent(getActivity(), ChargeListActivity.class));
    }
}
