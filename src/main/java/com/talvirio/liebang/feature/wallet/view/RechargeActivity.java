/*
 * Lets the user enter a recharge amount and pick a payment type in RechargeDialog, then asks the
 * presenter to create the order. With the returned PayBo it launches either the Alipay SDK or the
 * WeChat SDK. The chosen type is kept in payType between the dialog click and showPayResult,
 * because the presenter passes back only the PayBo. Alipay runs on a worker thread and reports
 * back through payHandler, which closes the screen on success; a broadcast whose data extra is
 * true also closes it. Most other view callbacks are empty because this screen shows no balance
 * list.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.ixrefen.framework.widget.PowerfulEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.pay.PayResult;
import com.talvirio.liebang.common.widget.DecimalInputFilter;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.injection.WalletActivityComponentImpl;
import com.talvirio.liebang.feature.wallet.injection.WalletModule;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity implements WalletContract.WalletView {

    /**
     * showPayResult treats type 1 as WeChat and type 0 as Alipay; any other value starts no
     * payment.
     */
    private static final int PAY_TYPE_WECHAT = 1;


    @Inject
    WalletContract.WalletPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    RechargeDialog dialog;
    /**
     * Written when the dialog reports a type and read later in showPayResult. It stays 0 until the
     * first choice is made.
     */
    private int payType;

    @BindView(R.id.edt_prize)
    PowerfulEditText mEdtPrize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData() {

        // presenter is null until this runs, and onViewClicked depends on it.
        WalletActivityComponentImpl.builder().setWalletModule(new WalletModule(this)).build().injectRecharge(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "充值", true, true);
        DecimalInputFilter inputFilter = new DecimalInputFilter();
        // setFilters replaces any filters the field had, leaving DecimalInputFilter as the only
        // one.
        mEdtPrize.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    protected void initViews() {
        // Registered here and removed in onDestroy, so each registration is matched by one
        // unregister.
        IntentFilter filter = new IntentFilter("jason.broadcast.action");
        //注册广播接收器
        registerReceiver(finishReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver was never registered, so initViews must have
        // run before the screen is destroyed.
        unregisterReceiver(finishReceiver);
    }


    @OnClick(R.id.btn_recharge_next)
    public void onViewClicked() {
        // Empty text is caught before parsing, since Double.valueOf cannot parse it.
        if (TextUtils.isEmpty(mEdtPrize.getText().toString())) {
            showTip("请输入有效金额 ");
            return;
        }
        // amount is final so the dialog listener can capture it. Text such as "0" parses to 0.0
        // and is rejected by the next check.
        final double amount=Double.valueOf(mEdtPrize.getText().toString());
        if (amount <=0) {
            showTip("请输入有效金额 ");
            return;
        }
        // A new dialog is created on every valid click and replaces the previous reference.
        dialog = new RechargeDialog(this,amount);
        dialog.show();
        dialog.setNextListener(new RechargeDialog.RechargeNextListener() {
            @Override
            public void onNextClick(int type) {

                // payType must be stored before the presenter call, because showPayResult reads it
                // when the order comes back.
                payType=type;
                presenter.onBalanceChanged(type,amount);
            }
        });

    }

    private void startWechatPay(PayBo.WechatBo wangPay) {

        // The API object is created and registered with the same appid from the response before
        // the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this,wangPay.getAppid());
        api.registerApp(wangPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wangPay.getAppid();
        request.partnerId = wangPay.getPartnerid();
        request.prepayId= wangPay.getPrepayid();
        request.nonceStr= wangPay.getNoncestr();
        request.timeStamp= wangPay.getTimestamp();
        // packageValue is a fixed constant, while every other request field comes from the
        // server's WechatBo.
        request.packageValue = "Sign=WXPay";
        request.sign= wangPay.getSign();
        api.sendReq(request);
    }

    @Override
    public void showBalanceSummary(double balance, double currency) {


    }

    @Override
    public void showPayResult(PayBo payBo) {
        if (payBo == null) {
            return;
        }
        try {
            // Only the part of the PayBo that matches the chosen type is used. If that part is
            // null, nothing starts and no message is shown.
            if (payType == 0 ) {
                if (payBo.getAlipay_url() != null)
                    startAlipay(payBo.getAlipay_url());
            } else if (payType == PAY_TYPE_WECHAT) {
                if (payBo.getWxpay_url() != null) {
                    startWechatPay(payBo.getWxpay_url());
                }
            }
        } catch (Exception e) {
            // Any exception while starting payment is only printed, so the screen stays open with
            // no message.
            e.printStackTrace();
        }

    }

    @Override
    public void showPublicResult(PublicBo publicBo) {


    }

    @Override
    public void showBalances(List<BanlanceBo.ListData> balances) {


    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void appendBalances(List<BanlanceBo.ListData> balances) {


    }

    @Override
    public void showError(String msg) {


    }

    @Override
    public void showEmpty() {

    }

    private void startAlipay(final String url) {
        // The PayTask call runs on a new thread started for each payment, and its result map comes
        // back through payHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(url, true);
                LogUtils.log("msg-------->", result.toString());
                Message msg = new Message();
                // what = 1 is the only code payHandler acts on; any other message is ignored.
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                // Only a status equal to "9000" counts as success and closes the screen; every
                // other status shows a failure toast and leaves it open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showShort("支付成功");
                    finish();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }
    };


    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an intent whose boolean extra data is true closes the screen; a missing extra
            // defaults to false.
            if (intent != null && intent.getBooleanExtra("data", false)){

                finish();
            }
        }
    };
}
