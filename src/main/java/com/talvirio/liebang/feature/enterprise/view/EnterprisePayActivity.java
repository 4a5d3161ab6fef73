/*
 * Checkout screen for an enterprise order. It reads an EnterprisePayBo from the intent, shows its
 * price, and lets the user choose a payment method and a coupon before asking the injected
 * presenter to create the payment. payType and payBo are shared state: clicks and the coupon
 * result change them, and showPayResult reads them to start Alipay or WeChat payment, or to finish
 * straight away for balance payment. Success can be reported through the Alipay handler, the pay
 * broadcast receiver or the balance branch, and each one either finishes (for renewal) or opens
 * CommitSuccessActivity first. The receiver and RxBus registration made in setListeners are undone
 * in onDestroy.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.rxbus2.RxBus;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.log.LogUtils;
import com.ixrefen.framework.utils.StringUtils2;
import com.ixrefen.framework.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.pay.PayResult;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.feature.home.contract.PayContract;
import com.talvirio.liebang.feature.home.pay.di.PayComponentImpl;
import com.talvirio.liebang.feature.home.pay.di.PayRepositoryModule;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 企业支付
 */

public class EnterprisePayActivity extends BaseActivity implements PayContract.PayView {
    // 支付宝支付的标识
    private static final int ALIPAY_FLAG = 1;

    /**
     * Set by the injection in initData. Any click that reaches the presenter before that call
     * would fail.
     */
    @Inject
    PayContract.PayPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_pay_prize)
    TextView mTvPayPrize;
    @BindView(R.id.tv_show_pay_type)
    TextView mTvShowPayType;
    @BindView(R.id.iv_pay_alipay)
    ImageView mIvPayAlipay;
    @BindView(R.id.iv_pay_wechat)
    ImageView mIvPayWechat;
    @BindView(R.id.iv_pay_balance)
    ImageView mIvPayBalance;
    @BindView(R.id.tv_pay_banlance)
    TextView mTvPayBanlance;
    @BindView(R.id.tv_pay_coupon)
    TextView mTvPayCoupon;
    @BindView(R.id.tv_money_count)
    TextView mTvMoneyCount;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_user_register)
    TextView mBtnUserRegister;

    /**
     * Order being paid. Coupon selection overwrites its price and coupon id, and it is then passed
     * field by field to recharge. It is null when the intent has no "pay" extra.
     */
    private EnterprisePayBo payBo;
    /**
     * 0 means Alipay, 1 WeChat and 2 balance. It starts at 0, so Alipay is used if the user never
     * picks a method.
     */
    private int payType; // 支付方式
    private boolean isRenewal = false; // 是否是续费，true为续费，续费不需要跳转
    /**
     * Read from the intent with a default of 0 and passed unchanged to recharge.
     */
    private int orderType = 0;
    /**
     * Coupons are always subtracted from this value, not from payBo's current price. With an order
     * of 100, choosing a 30 coupon gives 70, and then switching to a 50 coupon gives 50, not 20.
     */
    private double orderPrice; // 订单原始展示价格
    /**
     * Last coupon returned by the selector. Only its id and amounts are copied into payBo.
     */
    private CouponBo coupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_pay;
    }

    @Override
    protected void initData() {
        // Builds the pay component for this activity and injects the presenter field.
        PayComponentImpl.builder().setRepositoryModule(new PayRepositoryModule(this)).build().inject(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "收银台", true, true);
        // Paired with unregisterReceiver in onDestroy. The isRegistered check below keeps a
        // repeated setListeners call from registering twice with RxBus.
        IntentFilter filter = new IntentFilter("alex.broadcast.action");
        registerReceiver(paySuccessReceiver, filter);
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    @Override
    protected void initViews() {
        // If this extra is missing, payBo stays null, the price views keep their layout text, and
        // the confirm button does nothing.
        payBo = (EnterprisePayBo) getIntent().getSerializableExtra("pay");
        isRenewal = getIntent().getBooleanExtra("is_xufei", false);
        orderType = getIntent().getIntExtra("order_type", 0);

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // here to the drawable's minimum size.
        Drawable leftDrawable = EnterprisePayActivity.this.getResources().getDrawable(R.drawable.icon_zhifubao);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        mTvPayPrize.setCompoundDrawables(leftDrawable, null, null, null);
        if (payBo != null) {
            // Captured before any coupon is applied, so it keeps the original price.
            orderPrice = payBo.getPayPrice();
            mTvPayPrize.setText("￥" + DecimalCalc.formatTwoDecimals(String.valueOf(payBo.getPayPrice())));
            mBtnUserRegister.setText("确认支付" + DecimalCalc.formatTwoDecimals(String.valueOf(payBo.getPayPrice())) + "元");
            mTvPayMoney.setText(DecimalCalc.formatTwoDecimals(String.valueOf(payBo.getPayPrice())));
        }

    }

    /**
     * The three method buttons only update payType and move the selected icon. The coupon button
     * asks the presenter for data, which comes back through showCoupons or dismissDialog. The
     * confirm button starts the payment.
     */
    @OnClick({R.id.btn_pay_alipay, R.id.btn_pay_wechat, R.id.btn_pay_balance, R.id.btn_pay_coupon, R.id.btn_user_register, R.id.tv_pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_alipay:
                payType = 0;
                mIvPayAlipay.setImageResource(R.drawable.list_button_select);
                mIvPayWechat.setImageResource(R.drawable.list_btn_normal);
                mIvPayBalance.setImageResource(R.drawable.list_btn_normal);
                break;
            case R.id.btn_pay_wechat:
                payType = 1;
                mIvPayAlipay.setImageResource(R.drawable.list_btn_normal);
                mIvPayWechat.setImageResource(R.drawable.list_button_select);
                mIvPayBalance.setImageResource(R.drawable.list_btn_normal);
                break;
            case R.id.btn_pay_balance:
                payType = 2;
                mIvPayAlipay.setImageResource(R.drawable.list_btn_normal);
                mIvPayWechat.setImageResource(R.drawable.list_btn_normal);
                mIvPayBalance.setImageResource(R.drawable.list_button_select);
                break;
            case R.id.btn_pay_coupon:
                presenter.queryBalance(3, 1, 10, 0);
                break;
            case R.id.btn_user_register:
                if (payBo == null) {
                    return;
                }
                // An empty coupon id is sent as null. Price and coupon id come from payBo as
                // changed by onActivityResult.
                presenter.recharge(payBo.getLevel(), payBo.getPayPrice(), payBo.getEnterpriseId(), payType, orderType,
                        TextUtils.isEmpty(payBo.getUserCouponId()) ? null : payBo.getUserCouponId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in showCoupons. Any other result, or a cancelled selector,
        // leaves the price unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            coupon = (CouponBo) data.getSerializableExtra("three");
            if (coupon != null) {
                // Stored so that the next recharge call carries this coupon.
                payBo.setUserCouponId(coupon.getId());
                if (coupon.getCouponType() == 1) {
                    // 免单
                    payBo.setPayPrice(0.01);
                    // The price is shown here as a raw double, while the button text uses
                    // formatDouble.
                    mTvPayCoupon.setText("免单（需支付" + payBo.getPayPrice() + "元）");
                    mTvPayMoney.setText(payBo.getPayPrice() + "");
                    mBtnUserRegister.setText("免单（需支付" + StringUtils2.formatDouble(payBo.getPayPrice()) + "元）");
                } else {
                    // 现金券
                    mTvPayCoupon.setText("-￥" + DecimalCalc.formatTwoDecimals(String.valueOf(coupon.getOffMoney())));
                    // An order of 100 with a 30 coupon gives 70. A 120 coupon gives -20, which the
                    // next check raises to 0.01.
                    payBo.setPayPrice(DecimalCalc.subtract2(orderPrice, coupon.getOffMoney()));
                    if (payBo.getPayPrice() <= 0) {
                        payBo.setPayPrice(0.01); // 小于等于0就设为0.01
                    }
                    mTvPayMoney.setText(DecimalCalc.formatTwoDecimals(String.valueOf(payBo.getPayPrice())) + "");
                    mBtnUserRegister.setText("确认支付" + DecimalCalc.formatTwoDecimals(String.valueOf(payBo.getPayPrice())) + "元");
                }
            }
        }
    }

    @Override
    public void showPayResult(PayBo payBo) {
        // payType is read when the response arrives, not when recharge was called.
        if (payType == 0) {
            invokeAlipay(payBo.getAlipay_url());
        } else if (payType == 1) {
            invokeWechatPay(payBo.getWxpay_url());
        } else if (payType == 2) { // 余额支付已由服务端扣款，与支付宝"9000"一样结束
            // Balance payment takes the same success route as the other two methods: it opens the
            // success screen unless this is a renewal, then finishes.
            if (!isRenewal) {
                startActivity(new Intent(EnterprisePayActivity.this, CommitSuccessActivity.class).putExtra("date", DateUtils2.getCurrentDate(DateUtils2.DATE_PATTERN)).putExtra("type", 4));
            }
            finish();
        }
    }

    @Override
    public void showMessage(String s) {
        // The cast selects the CharSequence overload inherited from BaseActivity. Without it, this
        // method would call itself forever.
        showMessage((CharSequence) s);
    }

    @Override
    public void dismissDialog() {
        // The presenter's dismissDialog callback is used here to tell the user that no coupon is
        // available.
        showNoCouponDialog();
    }


    @Override
    public void showError(String msg) {
        showMessage((CharSequence) msg);
    }

    @Override
    public void showBalance(String balance) {
        // A null or empty balance clears the text instead of showing an empty amount.
        mTvPayBanlance.setText(TextUtils.isEmpty(balance) ? "" : "余额：" + balance + "元");
    }

    @Override
    public void showCoupons(List<CouponBo> coupons) {
        // Opens the coupon selector with the original price and coupon type 3. Its result comes
        // back to onActivityResult under request code 100.
        Intent couponIntent = new Intent(this, SelectCouponActivity.class);
        couponIntent.putExtra("ask_prize", orderPrice);
        couponIntent.putExtra("coupon_type", 3);
        startActivityForResult(couponIntent, 100);
    }

    // 微信支付的操作
    private void invokeWechatPay(PayBo.WechatBo payBo) {
        // Creates and registers the API with the app id from the server response, then copies the
        // signed order fields into a PayReq. sendReq only hands the request over, so the payment
        // outcome does not come back through this method.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, payBo.getAppid());
        wxapi.registerApp(payBo.getAppid());
        PayReq request = new PayReq();
        request.appId = payBo.getAppid();
        request.partnerId = payBo.getPartnerid();
        request.prepayId = payBo.getPrepayid();
        request.nonceStr = payBo.getNoncestr();
        request.timeStamp = payBo.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = payBo.getSign();
        wxapi.sendReq(request);
    }

    /**
     * A missing "data" extra counts as failure, so nothing happens. On success it posts an
     * EventEntity on RxBus for other subscribers, then finishes, opening the success screen first
     * unless this is a renewal.
     */
    BroadcastReceiver paySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            boolean isSuccess = intent.getBooleanExtra("data", false); // 是否支付成功.
            if (isSuccess) {
                RxBus.getDefault().post(new EventEntity(8888));
                if (isRenewal) { // 是续费就直接finish
                    finish();
                } else {
                    startActivity(new Intent(EnterprisePayActivity.this, CommitSuccessActivity.class).putExtra("date", DateUtils2.getCurrentDate(DateUtils2.DATE_PATTERN)).putExtra("type", 4));
                    finish();
                }
            }
        }
    };

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * call finish and startActivity with the result from the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_FLAG:
                    // msg.obj is the map returned by payV2 in invokeAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parseResult();
                    // resultStatus 为 "9000" 代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (isRenewal) { // 续费就直接finish
                            finish();
                        } else {
                            startActivity(new Intent(EnterprisePayActivity.this, CommitSuccessActivity.class).putExtra("date", DateUtils2.getCurrentDate(DateUtils2.DATE_PATTERN)).putExtra("type", 4));
                            finish();
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //支付宝支付需要
    private void invokeAlipay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result is
        // handed back through alipayHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(EnterprisePayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                LogUtils.log("msg-------->", result.toString());
                Message msg = new Message();
                msg.what = ALIPAY_FLAG;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in setListeners.
        unregisterReceiver(paySuccessReceiver);
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    /**
     * A single-button dialog whose only action closes it.
     */
    private void showNoCouponDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("暂无可用优惠券 ")
                .setButtonCount(1)
                .setButtonTexts("取消")
                .show();
        dialog.setActions(new DialogAction() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
    }
}
