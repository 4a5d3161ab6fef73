/*
 * Bottom-sheet dialog for topping up a given amount. It shows the amount and lets the user switch
 * to a payment-method panel and back. When Next is pressed, it reports the chosen method to a
 * listener. Both panels live in one inflated layout, so switching between them only toggles the
 * visibility of the recharge and method layouts. payType is state shared by the two method
 * buttons, which set it, and the Next button, which passes it on. It starts at 0, the Alipay
 * value, so pressing Next without choosing reports Alipay.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvirio.liebang.R;

/**
 * Describe: 充值
 */
public class RechargeDialog extends Dialog {
    /**
     * Must be set through setNextListener before the user presses Next, because the Next click
     * handler calls it directly.
     */
    private RechargeNextListener nextListener;

    /**
     * 类型
     */
    private int payType = 0;
    /**
     * Shown in the price text as "￥", a tab, then the double's default string. For example, 50.0
     * is shown as ￥\t50.0.
     */
    private double money;
    Context context;
    private LayoutInflater inflater;
    /**
     * 充值界面
     */
    private LinearLayout rechargeLayout;
    /**
     * 支付选择
     */
    private LinearLayout payTypeLayout;
    /**
     * 返回充值界面的按钮
     */
    private ImageView backButton;
    /**
     * 关闭按钮
     */
    private ImageView closeButton;
    /**
     * show for the 方式选择
     */
    private TextView payTypeText;
    /**
     * 支付宝按钮
     */
    private RelativeLayout alipayButton;
    /**
     * 微信按钮
     */
    private RelativeLayout wechatButton;
    /**
     * 支付宝
     */
    private ImageView alipayIcon;
    /**
     * 微信
     */
    private ImageView wechatIcon;
    /**
     * 充值下一步
     */
    private TextView rechargeNextButton;

    /**
     * Only stores the amount and inflater. The views are not looked up until onCreate runs on the
     * first show.
     */
    public RechargeDialog(Context context, double money) {
        super(context, R.style.ActionSheetDialogStyle);
        this.money = money;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The view argument is not used here, and money keeps its default 0.0, so the price reads
     * ￥\t0.0.
     */
    public RechargeDialog(Context context, View view) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        View proManageDialog = inflater.inflate(R.layout.dialog_recharge, null);
        setContentView(proManageDialog);

        closeButton = (ImageView) proManageDialog.findViewById(R.id.btn_close);
        rechargeLayout = (LinearLayout) proManageDialog.findViewById(R.id.view_recharge);
        payTypeLayout = (LinearLayout) proManageDialog.findViewById(R.id.view_choose_type);
        backButton = (ImageView) proManageDialog.findViewById(R.id.btn_back);

        payTypeText = (TextView) proManageDialog.findViewById(R.id.tv_show_pay_type);
        // prizeText is declared further down the class, but it is a field, so it can be assigned
        // here.
        prizeText = (TextView) proManageDialog.findViewById(R.id.tv_show_prize);

        alipayButton = (RelativeLayout) proManageDialog.findViewById(R.id.btn_pay_alipay);
        wechatButton = (RelativeLayout) proManageDialog.findViewById(R.id.btn_pay_wechat);
        alipayIcon = (ImageView) proManageDialog.findViewById(R.id.iv_pay_alipay);
        wechatIcon = (ImageView) proManageDialog.findViewById(R.id.iv_pay_wechat);

        rechargeNextButton = (TextView) proManageDialog.findViewById(R.id.btn_recharge_next);

        prizeText.setText("￥\t" + money);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeDialog.this.dismiss();
            }
        });

        //到支付选择页面
        payTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the amount panel with the method panel. The back button and either
                // method button reverse this.
                rechargeLayout.setVisibility(View.GONE);
                payTypeLayout.setVisibility(View.VISIBLE);
            }
        });

        //返回按钮点击，返回充值的界面
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargeLayout.setVisibility(View.VISIBLE);
                payTypeLayout.setVisibility(View.GONE);
            }
        });

        //支付宝充值方式
        alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 marks Alipay. Next passes this value to the listener unchanged.
                payType = 0;
                rechargeLayout.setVisibility(View.VISIBLE);
                payTypeLayout.setVisibility(View.GONE);

                // Only one selection mark is visible at a time: the chosen method's icon is shown
                // and the other is hidden.
                alipayIcon.setVisibility(View.VISIBLE);
                alipayIcon.setImageResource(R.drawable.list_button_xuanze);
                wechatIcon.setVisibility(View.GONE);
                payTypeText.setText("支付宝");
            }
        });

        //微信充值方式
        wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 marks WeChat.
                payType = 1;
                rechargeLayout.setVisibility(View.VISIBLE);
                payTypeLayout.setVisibility(View.GONE);

                alipayIcon.setVisibility(View.GONE);
                wechatIcon.setImageResource(R.drawable.list_button_xuanze);
                wechatIcon.setVisibility(View.VISIBLE);
                payTypeText.setText("微信");
            }
        });

        //点击下一步，回调所选支付方式
        rechargeNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击下一步
                nextListener.onNextClick(payType);
            }
        });

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * prize
     */
    private TextView prizeText;

    @Override
    public void show() {
        // The window attributes are changed after super.show, because the first show is what runs
        // onCreate. With full width, content height and zero decor padding, the sheet sits at the
        // bottom across the whole window width.
        super.show();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attr);
    }

    public void setNextListener(RechargeNextListener listener) {
        this.nextListener = listener;
    }

    /**
     * The caller implements this to receive 0 for Alipay or 1 for WeChat.
     */
    public interface RechargeNextListener {
        void onNextClick(int type);
    }
}
