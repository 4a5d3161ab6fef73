/*
 * Withdrawal screen. It loads the withdrawable balance through the wallet presenter and lets the
 * user pick Alipay or WeChat in WithdrawDialog and type an amount. That amount is validated before
 * it is submitted. Of the WalletView callbacks, only the balance summary, the public result and
 * messages act; the list, empty, pay and error callbacks do nothing. payType, balance and
 * balanceText are shared between those callbacks and the click handler. Alipay withdrawals go
 * first to WithdrawBidingPhone. WeChat withdrawals are submitted directly; a status of 1 sends the
 * user to WithdrawBidingPhone, and a returned openId triggers a second submission.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.PowerfulEditText;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.widget.DecimalInputFilter;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.feature.setting.view.WithdrawBidingPhone;
import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.injection.WalletActivityComponentImpl;
import com.talvirio.liebang.feature.wallet.injection.WalletModule;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 提现
 */
public class WithdrawActivity extends BaseActivity implements WalletContract.WalletView {
    /**
     * Assigned in initData through the wallet component. Every presenter call in this class needs
     * that assignment to have happened first.
     */
    @Inject
    WalletContract.WalletPresenter presenter;
    /**
     * 标题栏
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * 提现方式图标
     */
    @BindView(R.id.iv_withdraw_logo)
    ImageView mIvWithdrawLogo;
    /**
     * 提现方式名称
     */
    @BindView(R.id.tv_withdraw_name)
    TextView mTvWithdrawName;
    /**
     * 总计的显示
     */
    @BindView(R.id.withdraw_total)
    TextView withdrawTotal;
    /**
     * 下一步
     */
    @BindView(R.id.btn_recharge_next)
    TextView btnRechargeNext;
    @BindView(R.id.wall_money)
    PowerfulEditText wallMoney;
    /**
     * 全部提现
     */
    @BindView(R.id.btn_all)
    TextView btnAll;
    /**
     * 支付的方式-图标
     */
    @BindView(R.id.iv_pay_alipay)
    ImageView ivPayAlipay;
    /**
     * 支付方式选择，支付方式选择打开弹框
     */
    @BindView(R.id.btn_pay_alipay)
    RelativeLayout btnPayAlipay;
    /**
     * The latest surplus from showBalanceSummary. It stays 0 until the summary arrives, so until
     * then any positive amount is rejected as out of range.
     */
    private double balance;
    /**
     * The balance formatted to two decimals. The all button copies it into the amount field; it
     * stays empty until the summary arrives.
     */
    String balanceText = "";
    WithdrawDialog withdrawDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData() {
        WalletActivityComponentImpl.builder().setWalletModule(new WalletModule(this)).build().injectWithdraw(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "提现", true, true);
        // Created once and reused for every tap on the method row. Its views are built on its
        // first show.
        withdrawDialog = new WithdrawDialog(this);
        InputFilter[] filters = {new DecimalInputFilter()};
        wallMoney.setFilters(filters);
    }

    @Override
    protected void initViews() {
        // Requests page 1 with 10 entries per page. Of the resulting callbacks, this screen only
        // acts on showBalanceSummary.
        presenter.onPageChanged(1, 10);
    }


    /**
     * withdraw_total is bound here but has no case of its own, so a click on it falls to default
     * and does nothing.
     */
    @OnClick({R.id.btn_pay_alipay, R.id.btn_recharge_next, R.id.btn_all,R.id.withdraw_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_alipay:
                /*展示对话框*/
                withdrawDialog.show();
                /*类型监听*/
                withdrawDialog.setTypeListener(new WithdrawDialog.WithdrawTypeListener() {
                    @Override
                    public void onTypeSelected(int type) {
                        payType = type;
                        mIvWithdrawLogo.setImageResource(type == 0 ? R.drawable.list_icon_zhifubao : R.drawable.list_icon_weixinzhifu);
                        mTvWithdrawName.setText(type == 0 ? "支付宝" : "微信");
                    }
                });
                break;
            case R.id.btn_recharge_next:
                // The checks run in order: empty, zero, then over the balance. For example, with a
                // balance of 100, "0" is rejected as invalid, "150" as out of range, and "80"
                // passes.
                if (TextUtils.isEmpty(wallMoney.getText().toString())) {
                    ToastUtils.showShort("请输入金额 ");
                    return;
                }
                if(Double.valueOf(wallMoney.getText().toString())==0){
                    ToastUtils.showShort("请输入有效金额 ");
                    return;
                }
                if (Double.valueOf(wallMoney.getText().toString()) > balance) {
                    ToastUtils.showShort("输入金额超出可提现范围 ");
                    return;
                }
                /*微信*/
                if (payType == 1) {
                    // Submitted with empty strings as the last two arguments. If showPublicResult
                    // then gets status 1, the openId returned under 30001 is used to submit again.
                    presenter.onWithdrawSubmitted(payType,Double.valueOf(wallMoney.getText().toString()), "", "");
                } else {
                    /*支付宝*/
                    Intent intent = new Intent(getApplicationContext(), WithdrawBidingPhone.class);
                    intent.putExtra("payType", payType);
                    intent.putExtra("money", Double.valueOf(wallMoney.getText().toString()));
                    // The result comes back to onActivityResult under request code 60001.
                    startActivityForResult(intent, 60001);
                }
                break;
            case R.id.btn_all:
                wallMoney.setText(balanceText);
                break;
            default:
                break;
        }
    }

    /**
     * 0 for Alipay and 1 for WeChat, as reported by WithdrawDialog.
     */
    int payType;


    @Override
    public void showBalances(List<BanlanceBo.ListData> datas) {

    }

    @Override
    public void appendBalances(List<BanlanceBo.ListData> datas) {

    }

    @Override
    public void showBalanceSummary(double surplus, double totalIncome) {
        // The raw surplus is kept for the amount comparison. The two-decimal text is used for
        // display and by the all button.
        this.balance = surplus;
        // 可用余额
        balanceText = DecimalCalc.formatScale(String.valueOf(surplus), 2);
        withdrawTotal.setText("可用余额" + balanceText);
    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void showPayResult(PayBo bo) {
    }

    @Override
    public void showPublicResult(PublicBo bo) {
        // Status 1 opens WithdrawBidingPhone with the same type and amount under 30001. Status 0
        // shows a toast and closes the screen. Any other status is ignored here.
        if (bo.getStatus() == 1) {
            /*需要先绑定提现账号*/
            Intent intent = new Intent(getApplicationContext(), WithdrawBidingPhone.class);
            intent.putExtra("payType", payType);
            intent.putExtra("money", Double.valueOf(wallMoney.getText().toString()));
            startActivityForResult(intent, 30001);
        } else {

            if (bo.getStatus() == 0) {
                ToastUtils.showShort("提现成功,请等待审核 ");
                finish();
            }
        }
    }




    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 30001, a non-empty openId extra resubmits the same type and amount, with the openId
        // as the fourth argument. For 60001, a non-empty alibb extra only closes the screen, and
        // nothing is submitted from here. A null or empty result leaves the screen as it is.
        if (requestCode == 30001) {
            /*微信openid*/
            if (data != null&&!TextUtils.isEmpty(data.getStringExtra("openId"))) {
                presenter.onWithdrawSubmitted(payType,Double.valueOf(wallMoney.getText().toString()), "", data.getStringExtra("openId"));
            }
        }else if(requestCode==60001){
            /*支付宝*/
            if (data != null&&!TextUtils.isEmpty(data.getStringExtra("alibb"))) {
                finish();
            }
        }
    }
}
