/*
 * Bottom-sheet picker for the withdrawal method. Tapping Alipay or WeChat marks that row, reports
 * 0 or 1 to the WithdrawTypeListener and closes the dialog; back only closes it. The views are
 * built in onCreate on the first show. The listener is read at click time, so it may be set after
 * show but must be set before either method is tapped.
 */
package com.talvirio.liebang.feature.wallet.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvirio.liebang.R;

/**
 * Describe: 提现
 */
public class WithdrawDialog extends Dialog {
    private Context context;
    private LayoutInflater inflater;
    private WithdrawTypeListener typeListener;
    /**
     * 返回按钮
     */
    ImageView backButton;
    /**
     * 支付宝提现
     */
    RelativeLayout alipayButton;
    /**
     * 微信提现
     */
    RelativeLayout wechatButton;
    /**
     * 支付宝图标
     */
    ImageView alipayIcon;
    /**
     * 微信图标
     */
    ImageView wechatIcon;

    public WithdrawDialog(Context context) {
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
     * The views are built once per dialog and kept, so the selection mark from the last choice is
     * still visible the next time the dialog opens.
     */
    private void initView() {
        View proManageDialog = inflater.inflate(R.layout.dialog_withdraw, null);
        setContentView(proManageDialog);

        backButton = (ImageView) proManageDialog.findViewById(R.id.btn_back);

        alipayButton = (RelativeLayout) proManageDialog.findViewById(R.id.btn_pay_alipay);
        wechatButton = (RelativeLayout) proManageDialog.findViewById(R.id.btn_pay_wechat);
        alipayIcon = (ImageView) proManageDialog.findViewById(R.id.iv_pay_alipay);
        wechatIcon = (ImageView) proManageDialog.findViewById(R.id.iv_pay_wechat);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawDialog.this.dismiss();
            }
        });

        //支付宝提现方式
        alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipayIcon.setVisibility(View.VISIBLE);
                alipayIcon.setImageResource(R.drawable.list_button_xuanze);
                wechatIcon.setVisibility(View.GONE);
                // The listener runs before dismiss, so the caller updates its own state while the
                // dialog is still showing.
                typeListener.onTypeSelected(0);
                dismiss();
            }
        });

        //微信提现方式
        wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipayIcon.setVisibility(View.GONE);
                wechatIcon.setImageResource(R.drawable.list_button_xuanze);
                wechatIcon.setVisibility(View.VISIBLE);
                typeListener.onTypeSelected(1);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The attributes are applied after super.show, once the first show has run onCreate.
        // Bottom gravity, full width, content height and zero decor padding place the picker along
        // the bottom edge.
        super.show();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attr);
    }

    public void setTypeListener(WithdrawTypeListener typeListener) {
        this.typeListener = typeListener;
    }

    /**
     * Receives 0 when Alipay is tapped and 1 when WeChat is tapped.
     */
    public interface WithdrawTypeListener {
        void onTypeSelected(int type);
    }
}
