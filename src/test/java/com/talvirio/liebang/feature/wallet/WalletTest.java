/*
 * Runs the wallet screens against seeded users and recharges: the balance and ledger, the recharge
 * flow and its payment sheet, and withdrawal through the binding check. Balances are read straight
 * from the server through balance to confirm what each step moved. Results from the binding check
 * are delivered by hand with receiveResult, so the withdraw screen's handling is checked without
 * running the check itself. The tall screen qualifier controls how many ledger rows are laid out
 * at once, which the paging test depends on.
 */
package com.talvirio.liebang.feature.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.feature.news.view.MsgTextActivity;
import com.talvirio.liebang.feature.setting.view.WithdrawBidingPhone;
import com.talvirio.liebang.feature.wallet.view.RechargeActivity;
import com.talvirio.liebang.feature.wallet.view.WalletActivity;
import com.talvirio.liebang.feature.wallet.view.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet (balance, ledger, recharge note), recharging through RechargeDialog (Alipay answers unpaid
 * here) and withdrawing through WithdrawDialog and the binding check.
 */
@Config(qualifiers = "h2000dp")
public class WalletTest extends Seeded {

    /**
     * Reads a TextView's text as a plain string; the view must be a TextView.
     */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static double balance() {
        // The first page of ten assets details carries the account balance.
        return ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance();
    }

    @Test
    public void walletShowsBalanceAndLedgerAndRechargeGoesToAlipayUnpaid() {
        UserInfoBo me = user("看钱包的人");
        recharge(me, 50);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().visible().get();
        settle();
        // The 50 recharged shows as "50.00", and the ledger's first row records it with the
        // running balance and a plus sign.
        assertEquals("50.00", text(wallet, R.id.tv_balance));
        RecyclerView ledger = wallet.findViewById(R.id.rv_details);
        assertTrue(texts(row(ledger, 0)).containsAll(Arrays.asList("充值", "余额：50.00", "+50.00")));
        menu(wallet, R.id.action_charge_explain);
        Intent note = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MsgTextActivity.class.getName(), note.getComponent().getClassName());
        // The menu item opens the message-text screen carrying the charge string resource in its
        // "text" extra.
        assertEquals(wallet.getString(R.string.str_charge), note.getStringExtra("text"));

        click(wallet, R.id.btn_wallet_recharge);
        Intent opening = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), opening.getComponent().getClassName());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, opening).setup().visible().get();
        click(recharge, R.id.btn_recharge_next);
        // Both an empty amount and 0 are refused with the same toast, which has a trailing space.
        assertEquals("请输入有效金额 ", toast());
        ((EditText) recharge.findViewById(R.id.edt_prize)).setText("0");
        click(recharge, R.id.btn_recharge_next);
        assertEquals("请输入有效金额 ", toast());
        ((EditText) recharge.findViewById(R.id.edt_prize)).setText("20");
        click(recharge, R.id.btn_recharge_next);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows the amount as a double after a currency sign and a tab.
        assertEquals("￥\t20.0", ((TextView) sheet.findViewById(R.id.tv_show_prize)).getText().toString());
        sheet.findViewById(R.id.tv_show_pay_type).performClick();
        sheet.findViewById(R.id.btn_pay_wechat).performClick();
        // Picking WeChat relabels the pay type; Alipay is then picked again before paying.
        assertEquals("微信", ((TextView) sheet.findViewById(R.id.tv_show_pay_type)).getText().toString());
        sheet.findViewById(R.id.tv_show_pay_type).performClick();
        sheet.findViewById(R.id.btn_pay_alipay).performClick();
        sheet.findViewById(R.id.btn_recharge_next).performClick();
        // Settles up to 50 times until the failure toast appears, because the payment answers
        // unpaid.
        for (int i = 0; i < 50 && !"支付失败".equals(toast()); i++) settle();
        assertEquals("支付失败", toast());
        assertFalse(recharge.isFinishing());
        // A failed payment leaves the screen open and the balance at 50.
        assertEquals(50.0, balance(), 1e-9);
        // What the payment-result page broadcasts once a payment went through.
        recharge.sendBroadcast(new Intent("jason.broadcast.action").putExtra("data", true));
        settle();
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void withdrawalChecksTheAmountAndGoesThroughTheBindingForEitherChannel() {
        UserInfoBo me = user("提现的人");
        recharge(me, 30);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().visible().get();
        settle();
        // The 30 recharged shows as the available balance.
        assertEquals("可用余额30.00", text(withdraw, R.id.withdraw_total));
        EditText amount = withdraw.findViewById(R.id.wall_money);
        click(withdraw, R.id.btn_recharge_next);
        assertEquals("请输入金额 ", toast());
        amount.setText("0");
        click(withdraw, R.id.btn_recharge_next);
        assertEquals("请输入有效金额 ", toast());
        amount.setText("31");
        click(withdraw, R.id.btn_recharge_next);
        // The toasts show the checks run in this order: empty, not positive, above the balance; 31
        // is over 30.
        assertEquals("输入金额超出可提现范围 ", toast());
        click(withdraw, R.id.btn_all);
        // The all button fills in the whole balance with two decimals.
        assertEquals("30.00", amount.getText().toString());

        // Alipay (the default): the binding check opens with the amount; a cancelled check keeps the page, a paid-out
        // one (WithdrawBindingTest drives that form) closes it.
        click(withdraw, R.id.btn_recharge_next);
        IntentForResult alipay = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(WithdrawBidingPhone.class.getName(), alipay.intent.getComponent().getClassName());
        assertEquals(60001, alipay.requestCode);
        // The amount reaches the binding check as a double in the "money" extra.
        assertEquals(30.0, alipay.intent.getDoubleExtra("money", 0), 1e-9);
        // A cancelled result keeps the page open; only result code 60001 with "alibb" set to "1"
        // closes it.
        shadowOf(withdraw).receiveResult(alipay.intent, Activity.RESULT_CANCELED, null);
        assertFalse(withdraw.isFinishing());
        shadowOf(withdraw).receiveResult(alipay.intent, 60001, new Intent().putExtra("alibb", "1"));
        assertTrue(withdraw.isFinishing());

        // WeChat: the server asks for a bound account first; once the binding brings an openid it is paid out.
        withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().visible().get();
        settle();
        amount = withdraw.findViewById(R.id.wall_money);
        click(withdraw, R.id.btn_pay_alipay);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_wechat).performClick();
        // Choosing WeChat from the dialog relabels the channel.
        assertEquals("微信", text(withdraw, R.id.tv_withdraw_name));
        amount.setText("10");
        click(withdraw, R.id.btn_recharge_next);
        IntentForResult wechat = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(30001, wechat.requestCode);
        assertEquals(1, wechat.intent.getIntExtra("payType", 0));
        // Opening the binding check moves no money; the balance is still 30.
        assertEquals(30.0, balance(), 1e-9);
        // The binding returns an openid under request code 30001, after which the screen pays out
        // and shows a toast with a trailing space.
        shadowOf(withdraw).receiveResult(wechat.intent, 30001, new Intent().putExtra("openId", "wx-openid-1"));
        settle();
        assertEquals("提现成功,请等待审核 ", toast());
        assertTrue(withdraw.isFinishing());
        // Paying out 10 leaves 20 on the server.
        assertEquals(20.0, balance(), 1e-9);
    }

    @Test
    public void ledgerLoadsLaterPagesOnceAndSaysWhenEmpty() {
        user("没有收支的人");
        WalletActivity empty = Robolectric.buildActivity(WalletActivity.class).setup().visible().get();
        settle();
        // An account with no entries shows the empty-ledger text as a list row.
        assertTrue(texts(empty.findViewById(R.id.rv_details)).contains("暂无收支明细"));

        UserInfoBo busy = user("收支很多的人");
        // Twelve recharges of 1 to 12 total 78, one more page's worth than the ten rows a first
        // page holds.
        for (int i = 1; i <= 12; i++) recharge(busy, i);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().visible().get();
        settle();
        RecyclerView ledger = wallet.findViewById(R.id.rv_details);
        // Asks for the last shown row until more than ten rows are present, with a limit of 20
        // passes.
        for (int i = 0; i < 20 && rows(ledger).size() <= 10; i++) {
            row(ledger, rows(ledger).size() - 1);
            settle();
        }
        // Exactly twelve rows means the later page was added once and not repeated.
        assertEquals(12, rows(ledger).size());
        assertEquals("78.00", text(wallet, R.id.tv_balance));
    }
}
