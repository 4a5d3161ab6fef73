/*
 * Tests the SMS check that stands in front of withdrawal binding, and the two screens it forwards
 * to. The check is opened as the withdraw screen opens it, with a pay type and an amount. The code
 * is read from the stub server, and a correct code starts a screen for result: the payout form for
 * pay type 0 and the WeChat binding for pay type 1, each under its own request code. The payout
 * form's result is handed back to the check with receiveResult, so the assertions also follow what
 * the check passes on to its caller.
 */
package com.talvirio.liebang.feature.setting;

import android.content.Intent;
import android.widget.TextView;

import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.RechargeBo;
import com.talvirio.liebang.feature.setting.view.AlibbActivity;
import com.talvirio.liebang.feature.setting.view.BindingWeChatPay;
import com.talvirio.liebang.feature.setting.view.WithdrawBidingPhone;
import com.talvirio.liebang.framework.api.ConsultationApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Withdrawal binding: an SMS check on the account's phone, then the Alipay form (paid out from the balance) or
 * the WeChat binding (whose sign-in answers cancelled here).
 */
public class WithdrawBindingTest extends AppTest {

    @Test
    public void codeCheckThenTheAlipayFormPaysOutFromTheBalance() {
        String phone = "13660140001";
        login(phone);
        ConsultationApi api = FrameworkConfig.getDataRepository().create(ConsultationApi.class);
        // A recharge of 5.0 is marked paid on the stub server, which gives the account a balance
        // to pay out from.
        server.markPaid(api.userRecharge(new RechargeBo(0, 5.0)).blockingFirst().getData().getOrderId());
        // Pay type 0 with 2.0 leads to the payout form once the code is accepted.
        WithdrawBidingPhone check = open(0, 2.0);
        await(() -> "136****0001".equals(((TextView) check.findViewById(R.id.edt_edit_pwd_phones)).getText().toString()));
        click(check.findViewById(R.id.btn_edit_pwd_codes));
        // The success toast is awaited instead of the code, so the request must have been answered
        // before the code is read.
        await(() -> "验证获取成功".equals(toast()));
        type(check, R.id.edt_edit_pwd_codes, server.lastCode(phone));
        click(check.findViewById(R.id.btn_pwd_commit));
        await(() -> shadowOf(check).peekNextStartedActivityForResult() != null);
        IntentForResult form = shadowOf(check).getNextStartedActivityForResult();
        // The payout form is started for result under request code 60001.
        assertEquals(60001, form.requestCode);

        AlibbActivity alipay = Robolectric.buildActivity(AlibbActivity.class, form.intent).setup().get();
        // The amount passes through unchanged and is shown as 2.0.
        assertEquals("2.0", ((TextView) alipay.findViewById(R.id.alibb_money)).getText().toString());
        type(alipay, R.id.alibb_number, "lin@pay.example");
        type(alipay, R.id.alibb_name, "林");
        click(alipay.findViewById(R.id.btn_alibb));
        await(alipay::isFinishing);
        // Submitting pays out 2.0 of the 5.0 balance, leaving 3.0 on the server.
        assertEquals(3.0, api.getAssetsDetail(new PageBo(1, 10)).blockingFirst().getData().getBalance(), 1e-9);
        // Hands the form's result back to the check, as the framework would, which makes the check
        // finish.
        shadowOf(check).receiveResult(form.intent, shadowOf(alipay).getResultCode(), shadowOf(alipay).getResultIntent());
        assertTrue(check.isFinishing());
        assertEquals(60001, shadowOf(check).getResultCode());
        // The check passes on 60001 as its result code and "1" in the "alibb" extra; the withdraw
        // screen finishes on that pair.
        assertEquals("1", shadowOf(check).getResultIntent().getStringExtra("alibb"));
    }

    @Test
    public void wrongCodeIsRefusedWeChatStaysUnboundAndTheFormRefusesWhatItCannotPay() {
        String phone = "13660140011";
        login(phone);
        // Pay type 1 with 9.0 leads to the WeChat binding, and this account has no balance.
        WithdrawBidingPhone check = open(1, 9.0);
        // Any text in the phone field means the number has loaded.
        await(() -> ((TextView) check.findViewById(R.id.edt_edit_pwd_phones)).length() > 0);
        click(check.findViewById(R.id.btn_edit_pwd_codes));
        await(() -> server.lastCode(phone) != null);
        String code = server.lastCode(phone);
        type(check, R.id.edt_edit_pwd_codes, code.equals("000000") ? "111111" : "000000");
        click(check.findViewById(R.id.btn_pwd_commit));
        await(() -> "验证码错误".equals(toast()));
        // A refused code starts no screen for result.
        assertNull(shadowOf(check).getNextStartedActivityForResult());
        type(check, R.id.edt_edit_pwd_codes, code);
        click(check.findViewById(R.id.btn_pwd_commit));
        await(() -> shadowOf(check).peekNextStartedActivityForResult() != null);
        IntentForResult bind = shadowOf(check).getNextStartedActivityForResult();
        // The WeChat binding is started for result under request code 30001.
        assertEquals(30001, bind.requestCode);
        BindingWeChatPay wechat = Robolectric.buildActivity(BindingWeChatPay.class, bind.intent).setup().get();
        click(wechat.findViewById(R.id.btn_weichat));
        // Without the app installed, the binding only shows a toast, with a trailing space, and
        // stays open.
        assertEquals("您未安装微信 ", toast());
        assertFalse(wechat.isFinishing());

        // the Alipay form: account and name are required; more than the balance is refused by the server
        AlibbActivity alipay = Robolectric.buildActivity(AlibbActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AlibbActivity.class).putExtra("money", 9.0)).setup().get();
        click(alipay.findViewById(R.id.btn_alibb));
        // Empty fields are checked locally one at a time, account first and then name, so each
        // toast is ready straight after the click.
        assertEquals("请输入收款方支付宝账号", toast());
        type(alipay, R.id.alibb_number, "lin@pay.example");
        click(alipay.findViewById(R.id.btn_alibb));
        assertEquals("收款方真实姓名", toast());
        type(alipay, R.id.alibb_name, "林");
        click(alipay.findViewById(R.id.btn_alibb));
        // With both fields filled, the request reaches the server, which refuses it for the
        // insufficient balance; the form stays open.
        await(() -> "余额不足".equals(toast()));
        assertFalse(alipay.isFinishing());
    }

    /** Opens the check as WithdrawActivity does. */
    private static WithdrawBidingPhone open(int payType, double money) {
        // The pay type decides which screen a correct code opens; the amount is passed on to it.
        return Robolectric.buildActivity(WithdrawBidingPhone.class, new Intent(RuntimeEnvironment.getApplication(),
                WithdrawBidingPhone.class).putExtra("payType", payType).putExtra("money", money)).setup().get();
    }
}
