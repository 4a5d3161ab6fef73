/*
 * Collects the order details passed in by the caller and shows the amount to pay. It lets the user
 * pick Alipay, WeChat Pay or balance plus an optional coupon, then sends the order to the injected
 * presenter. The presenter answers through showPayResult with a PayBo, which either starts the
 * chosen payment SDK or, for balance, treats the payment as done at once. Success can arrive on
 * three routes: the balance branch, the Alipay handler or a broadcast caught by payResultReceiver.
 * Each route posts a PaysuccessEvent and leaves the screen the same way, keyed on orderType, and
 * payType, payMoney, coupon and orderId are the state these routes share.
 */
package com.talvirio.liebang.feature.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.log.LogUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.pay.PayResult;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PaysuccessEvent;
import com.talvirio.liebang.entity.enums.ConsultType;
import com.talvirio.liebang.feature.home.contract.PayContract;
import com.talvirio.liebang.feature.home.pay.di.PayComponentImpl;
import com.talvirio.liebang.feature.home.pay.di.PayRepositoryModule;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivity;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends BaseActivity implements PayContract.PayView {

    /**
     * Request code for SelectCouponActivity; onActivityResult reads a coupon only when this code
     * comes back with RESULT_OK.
     */
    private static final int REQUEST_COUPON = 0x01;
    @Inject
    PayContract.PayPresenter presenter;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_pay_alipay)
    ImageView mIvPayAlipay;
    @BindView(R.id.iv_pay_wechat)
    ImageView mIvPayWechat;
    @BindView(R.id.tv_user_register)
    TextView mBtnUserRegister;
    @BindView(R.id.tv_pay_prize)
    TextView mTvPayPrize;
    @BindView(R.id.tv_pay_coupon)
    TextView mTvPayCoupon;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.iv_pay_balance)
    ImageView mIvPayBalance;
    @BindView(R.id.tv_pay_banlance)
    TextView mTvPayBanlance;

    /**
     * Amount actually charged: set equal to prize in initViews and changed only by a coupon in
     * onActivityResult; it is sent to the presenter alongside prize.
     */
    private double payMoney;
    /**
     * Full price from the "ask_prize" extra, 0.0 when the extra is absent; not changed after it is
     * read.
     */
    private double prize;
    private String askContent;
    private String askLabels;
    private String askUserId;
    private String questionId;

    /**
     * Selected method: 0 Alipay, 1 WeChat Pay, 2 balance. As an int field it starts at 0, so
     * Alipay is used if the user never taps a method.
     */
    private int payType;

    private String topicId;//话题ID
    /**
     * Read only when orderType is 2, to choose between the two labels in setListeners.
     */
    private int topicType;
    /**
     * Decides which presenter submit method runs and how each success route leaves the screen; 0
     * when the "order_type" extra is missing.
     */
    private int orderType;
    private String askIntroduction;
    private String topicQuestion;
    @BindView(R.id.tv_money_count)
    TextView mTvMoneyCount;
    /**
     * Filled by showPayResult from the server reply so the success routes, which may fire later,
     * can open the matching detail screen.
     */
    private String orderId;
    /**
     * Coupon returned by SelectCouponActivity; while null, the order is submitted with a null
     * coupon id.
     */
    CouponBo coupon=null;
    @BindView(R.id.tv_show_pay_type)
    TextView mTvShowPayType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through the generated
        // PayActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Injects presenter; this has to happen before initViews, which calls
        // presenter.selectCoupon.
        PayComponentImpl.builder()
                .setRepositoryModule(new PayRepositoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "收银台", true, true);
        // initViews copies prize into payMoney, so these extras must be read before initViews
        // runs.
        prize = getIntent().getDoubleExtra("ask_prize", 0.0);
        askContent = getIntent().getStringExtra("ask_content");
        askLabels = getIntent().getStringExtra("ask_lables");
        askUserId = getIntent().getStringExtra("ask_userid");
        topicQuestion=getIntent().getStringExtra("topicAskQuestion");
        askIntroduction=getIntent().getStringExtra("askIntroduction");
        orderType = getIntent().getIntExtra("order_type", 0);
        topicId = getIntent().getStringExtra("topicId");
        questionId = getIntent().getStringExtra("questionId");
        topicType =getIntent().getIntExtra("topic_type",0);
        // Nested ternary: orderType 2 with topicType 0 shows "线下约见", orderType 2 with any other
        // topicType shows "全国通话", and every other orderType shows ConsultType.getName(orderType).
        mTvShowPayType.setText(orderType==2 ? (topicType==0 ) ?"线下约见": "全国通话":ConsultType.getName(orderType));
        // Listens for the payment result broadcast handled by payResultReceiver; paired with
        // unregisterReceiver in onDestroy.
        IntentFilter intentFilter = new IntentFilter("jason.broadcast.action");
        registerReceiver(payResultReceiver, intentFilter);
    }

    @Override
    protected void initViews() {
        // With no coupon chosen yet the charge equals the full price, and the confirm button text
        // is built from it.
        payMoney=prize;
        mTvPayPrize.setText("￥" + DecimalCalc.formatScale(String.valueOf(prize),2));
        Drawable drawable= getResources().getDrawable(R.drawable.icon_zhifubao);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvPayPrize.setCompoundDrawables(drawable,null, null, null);
        mBtnUserRegister.setText("确认支付" + DecimalCalc.formatScale(String.valueOf(payMoney),2) + "元");
        presenter.selectCoupon(1, 10);
        mTvPayMoney.setText(DecimalCalc.formatScale(String.valueOf(payMoney),2));
    }

    @OnClick({R.id.btn_pay_alipay, R.id.btn_pay_wechat, R.id.btn_pay_coupon, R.id.btn_user_register, R.id.tv_pay_money, R.id.btn_pay_balance})
    public void onViewClicked(View view) {
        // Method taps set payType and mark only the chosen row as selected; the coupon tap opens
        // the picker; the confirm tap submits. Any other id, such as tv_pay_money, matches no case
        // and does nothing.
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
                // Passes the full price and labels to the picker; its answer comes back in
                // onActivityResult under REQUEST_COUPON.
                Intent intentCoupon = new Intent(this, SelectCouponActivity.class);
                intentCoupon.putExtra("ask_prize", prize);
                intentCoupon.putExtra("ask_lables", askLabels);
                startActivityForResult(intentCoupon, REQUEST_COUPON);
                break;
            case R.id.btn_user_register:
                // Only these three order types submit; for any other orderType the tap does
                // nothing. Each call sends payMoney, payType and the coupon id or null, and the
                // presenter replies through showPayResult or showError.
                if (orderType == ConsultType.WENDA.getIndex()) {
                    presenter.submitPrepaidOrder(ConsultType.WENDA.getIndex(), prize, payMoney, coupon != null ? coupon.getId() : null, payType, askContent, askUserId, prize);
                } else if (orderType == ConsultType.HUATI.getIndex()) {
                    presenter.submitEnterpriseOrder(ConsultType.HUATI.getIndex(), prize, payMoney, coupon != null ? coupon.getId() : null, payType, askUserId, prize, topicQuestion,askIntroduction,topicId);
                }
                else if(orderType==ConsultType.WEIGUAN.getIndex()){
                    presenter.submitOrder(ConsultType.WEIGUAN.getIndex(),prize,payMoney,coupon != null ? coupon.getId() : null,payType,prize,questionId);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COUPON) {
            // The picker returns its CouponBo under the "three" extra.
            coupon= (CouponBo) data.getSerializableExtra("three");
            if(coupon!=null){
                // Coupon type 1 replaces the price with a fixed 0.01 charge; the coupon label then
                // reads "免单（需支付0.01元）" because Double.toString(0.01) is "0.01".
                if(coupon.getCouponType()==1){
                    payMoney=0.01;
                    mTvPayCoupon.setText("免单（需支付"+payMoney+"元）");
                    mTvPayMoney.setText(""+payMoney);
                    mBtnUserRegister.setText("免单（需支付"+DecimalCalc.formatTwoDecimals(String.valueOf(payMoney))+"元）");
                }else {
                    mTvPayCoupon.setText("-￥" +  DecimalCalc.formatScale(String.valueOf(coupon.getOffMoney()),2));
                    // Other coupons take offMoney off the full price, not off an earlier
                    // discounted amount, so picking a second coupon does not stack the discounts.
                    payMoney=DecimalCalc.subtract2(prize,coupon.getOffMoney());
                    mTvPayMoney.setText(DecimalCalc.formatTwoDecimals(String.valueOf(payMoney)));
                    mBtnUserRegister.setText("确认支付" + DecimalCalc.formatTwoDecimals(String.valueOf(payMoney)) + "元");
                }
            }
        }
    }

    @Override
    public void showCoupons(List<CouponBo> couponBoList) {

    }

    @Override
    public void showPayResult(PayBo payBo) {
        // Kept for the success routes below, which may run after this method returns.
        orderId=payBo.getOrderId();
        // Only the part of the reply that matches the selected payType is used.
        if (payType == 0) {
            startAlipayPay(payBo.getAlipay_url());
        } else if (payType == 1) {
            startWechatPay(payBo.getWxpay_url());
        } else if (payType == 2) {
            PayActivity.this.showToast("支付成功 ");
            EventBus.getDefault().post(new PaysuccessEvent());
            // Same exit as the handler and receiver: orderType 1 returns result code 2 with
            // "is_ok" true and closes; orderType 0 and 2 open a detail screen when orderType
            // equals the WENDA or HUATI index, then close; any other orderType stays on this
            // screen.
            switch (orderType) {
                case 1:
                    Intent intent = new Intent();
                    intent.putExtra("is_ok", true);
                    setResult(2, intent);
                    finish();
                    break;
                case 0:
                case 2:
                    ToastUtils.showShort("支付成功");
                    if (orderType==ConsultType.WENDA.getIndex()) {
                        Intent intent2 = new Intent(PayActivity.this, AskInfoActivity.class);
                        intent2.putExtra("order_id", orderId);
                        intent2.putExtra("is_expert", false);
                        startActivity(intent2);
                    }else if(orderType==ConsultType.HUATI.getIndex()){
                        Intent intent2 = new Intent(PayActivity.this, OrderInfoActivity.class);
                        intent2.putExtra("id",orderId);
                        intent2.putExtra("is_expert",false);
                        startActivity(intent2);
                    }
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showBalance(String money) {
        // An empty or null balance clears the label instead of showing "余额：元".
        mTvPayBanlance.setText(TextUtils.isEmpty(money)?"":"余额："+money+"元");
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void dismissDialog() {

    }

    private void startWechatPay(PayBo.WechatBo wechatBo) {
        // Registers the app id from the server reply before sending. Every PayReq field comes from
        // that reply except packageValue, which is the fixed "Sign=WXPay", and this method does
        // not wait for or read the payment outcome.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wechatBo.getAppid());
        api.registerApp(wechatBo.getAppid());
        PayReq request = new PayReq();
        request.appId = wechatBo.getAppid();
        request.partnerId = wechatBo.getPartnerid();
        request.prepayId = wechatBo.getPrepayid();
        request.nonceStr = wechatBo.getNoncestr();
        request.timeStamp = wechatBo.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = wechatBo.getSign();
        api.sendReq(request);
    }

    private void startAlipayPay(final String payUrl) {

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its
        // result map to handler, which was created with the activity on the main thread, where the
        // UI work and finish then happen.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(payUrl, true);
                LogUtils.log("msg-------->", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };


        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles "jason.broadcast.action": only a true "data" extra counts as success, and it then
     * leaves the screen the same way as showPayResult. A false or missing extra is ignored.
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null){
                boolean isOk = intent.getBooleanExtra("data",false);
                if(isOk){
                    EventBus.getDefault().post(new PaysuccessEvent());
                    switch (orderType) {
                        case 1:
                            Intent intent_ = new Intent();
                            intent_.putExtra("is_ok", true);
                            PayActivity.this.setResult(2, intent_);
                            finish();
                            break;
                        case 0:
                        case 2:
                            ToastUtils.showShort("支付成功");
                            if (orderType==ConsultType.WENDA.getIndex()) {
                                Intent intent2 = new Intent(PayActivity.this, AskInfoActivity.class);
                                intent2.putExtra("order_id", orderId);
                                intent2.putExtra("is_expert", false);
                                startActivity(intent2);
                            }else if(orderType==ConsultType.HUATI.getIndex()){
                                Intent intent2 = new Intent(PayActivity.this, OrderInfoActivity.class);
                                intent2.putExtra("id",orderId);
                                intent2.putExtra("is_expert",false);
                                startActivity(intent2);
                            }
                            finish();
                            break;
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call made in setListeners.
        if (payResultReceiver != null) unregisterReceiver(payResultReceiver);
    }

    /**
     * Message code that links the thread started in startAlipayPay to this handler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success; any other status, including
                    // null, shows the failure toast and leaves the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PaysuccessEvent());
                        // Same exit paths as the balance branch and the broadcast receiver.
                        switch (orderType) {
                            case 1:
                                Intent intent = new Intent();
                                intent.putExtra("is_ok", true);
                                setResult(2, intent);
                                finish();
                                break;
                            case 0:
                            case 2:
                                ToastUtils.showShort("支付成功");
                                if (orderType==ConsultType.WENDA.getIndex()) {
                                    Intent intent2 = new Intent(PayActivity.this, AskInfoActivity.class);
                                    intent2.putExtra("order_id", orderId);
                                    intent2.putExtra("is_expert", false);
                                    startActivity(intent2);
                                }else if(orderType==ConsultType.HUATI.getIndex()){
                                    Intent intent2 = new Intent(PayActivity.this, OrderInfoActivity.class);
                                    intent2.putExtra("id",orderId);
                                    intent2.putExtra("is_expert",false);
                                    startActivity(intent2);
                                }
                                finish();
                                break;
                        }
                    } else {
                        // 非"9000"均视为支付失败
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
