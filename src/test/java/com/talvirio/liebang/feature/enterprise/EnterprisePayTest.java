/*
 * Exercises the enterprise cashier end to end: each test signs in a user, creates an enterprise
 * through the API, opens EnterprisePayActivity as the certification flow would, taps through the
 * screen and then checks both the views and the server-side state. The cashier helper and
 * pickEnterpriseCoupon build each screen in turn and hand intents and results between them. Wallet
 * balances, coupon use and certification status are read back through the API after paying.
 * Assertions on a screen are made only after settle() has run following each build or tap.
 */
package com.talvirio.liebang.feature.enterprise;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.enterprise.view.CommitSuccessActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterprisePayActivity;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The enterprise cashier — wallet balance and enterprise coupons; Alipay answers unpaid here.
 */
@Config(qualifiers = "h2000dp")
public class EnterprisePayTest extends Enterprises {

    /** The cashier as the certification form opens it for this card (or as the renewal list does). */
    private static EnterprisePayActivity cashier(String enterpriseId, boolean renewal) {
        // The "pay" extra carries the reply to submitAuthentication for this enterprise at level
        // "1", and the renewal flag goes in "is_xufei"; the cashier reads its price and mode from
        // these two extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterprisePayActivity.class)
                .putExtra("pay", ok(enterprises().submitAuthentication(new ExpertTopicBo(enterpriseId, "1")).blockingFirst()))
                .putExtra("is_xufei", renewal);
        // The activity is built, set up and made visible before settle(), so view assertions run
        // against a laid-out screen.
        EnterprisePayActivity pay = Robolectric.buildActivity(EnterprisePayActivity.class, intent).setup().visible().get();
        settle();
        return pay;
    }


    /**
     * Certification is read from the server, not the screen: an enterprise counts as certified
     * only when its detail status equals 1.
     */
    private static boolean certified(String enterpriseId) {
        return ok(enterprises().getPersonalDetail(enterpriseId, 0).blockingFirst()).getStatus() == 1;
    }

    /** Taps the coupon row, picks the enterprise-card coupon in the list it opens and brings it back. */
    private static void pickEnterpriseCoupon(EnterprisePayActivity pay) {
        click(pay, R.id.btn_pay_coupon);
        // The coupon picker is started for a result, so the intent that launched it is kept and
        // used both to build the picker and to route its answer back.
        IntentForResult picking = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(SelectCouponActivity.class.getName(), picking.intent.getComponent().getClassName());
        // Coupon type 3 is the enterprise-card kind; the same value picks the row below.
        assertEquals(3, picking.intent.getIntExtra("coupon_type", 0));
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, picking.intent).setup().visible().get();
        settle();
        RecyclerView coupons = select.findViewById(R.id.rv_coupon);
        // card keeps the index of the last row whose coupon type is 3; if no such row exists it
        // stays -1 and row() is asked for an index that does not exist.
        int card = -1;
        for (int i = 0; i < rows(coupons).size(); i++) if (((CouponBo) rows(coupons).get(i)).getCouponType() == 3) card = i;
        row(coupons, card).findViewById(R.id.btn_coupon_use).performClick();
        settle();
        // The two activities were built separately, so the picker's result code and intent are
        // handed to the cashier by hand, as if returning from it.
        shadowOf(pay).receiveResult(picking.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void couponAndWalletBalanceCertifyTheCardAndUseTheCouponUp() {
        UserInfoBo owner = user("余额付款的企业主");
        recharge(owner, 800);
        String id = enterprise("钱包", "钱包科技有限公司", false);
        EnterprisePayActivity pay = cashier(id, false);
        // The full level-1 price is 365.00; picking the 50.00 coupon brings it to 365 - 50 =
        // 315.00, as the next asserts show.
        assertEquals("确认支付365.00元", text(pay, R.id.tv_user_register));
        pickEnterpriseCoupon(pay);
        assertEquals("-￥50.00", text(pay, R.id.tv_pay_coupon));
        assertEquals("确认支付315.00元", text(pay, R.id.tv_user_register));
        click(pay, R.id.btn_pay_balance);
        click(pay, R.id.btn_user_register);
        assertTrue(certified(id));
        // The wallet was topped up with 800 and paid 315 with the coupon, leaving 800 - 315 = 485.
        assertEquals(485.0, ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance(), 1e-9);
        assertEquals(CommitSuccessActivity.class.getName(), shadowOf(pay).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
        shadowOf(pay).clearNextStartedActivities();

        // The coupon is used: the next cashier has none to offer; a renewal paid from the wallet just closes.
        EnterprisePayActivity renew = cashier(id, true);
        click(renew, R.id.btn_pay_coupon);
        // With no coupon left the tap only shows a dialog saying none is available and starts no
        // picker.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂无可用优惠券 "));
        assertEquals(null, shadowOf(renew).getNextStartedActivityForResult());
        click(renew, R.id.btn_pay_balance);
        click(renew, R.id.btn_user_register);
        // The renewal carries no coupon, so it costs the full 365: 485 - 365 = 120.
        assertEquals(120.0, ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance(), 1e-9);
        assertTrue(renew.isFinishing());
        assertEquals(null, shadowOf(renew).getNextStartedActivity());
    }

    @Test
    public void emptyWalletIsRefusedAlipayStaysUnpaidAndThePaidMessageEndsTheCashier() {
        user("支付宝付款的企业主");
        String id = enterprise("待付", "待付科技有限公司", false);
        // What the payment-result page broadcasts once a payment went through: a renewal just closes.
        EnterprisePayActivity renew = cashier(id, true);
        // This broadcast stands for a completed payment; on a renewal cashier it only finishes the
        // screen, with nothing started after it.
        renew.sendBroadcast(new Intent("alex.broadcast.action").putExtra("data", true));
        settle();
        assertTrue(renew.isFinishing());
        assertEquals(null, shadowOf(renew).getNextStartedActivity());

        EnterprisePayActivity pay = cashier(id, false);
        // The new user's wallet was never topped up, so paying from balance is refused with a
        // toast.
        click(pay, R.id.btn_pay_balance);
        click(pay, R.id.btn_user_register);
        assertEquals("余额不足", toast());
        pickEnterpriseCoupon(pay);
        click(pay, R.id.btn_pay_alipay);
        click(pay, R.id.btn_user_register);
        // The Alipay reply arrives asynchronously; up to 50 settle rounds are run until the
        // failure toast shows, and the assertion below fails if it never does.
        for (int i = 0; i < 50 && !"支付失败".equals(toast()); i++) settle();
        assertEquals("支付失败", toast());
        // An unpaid Alipay attempt leaves the card uncertified and the cashier open.
        assertFalse(certified(id));
        assertFalse(pay.isFinishing());

        // A new card shows the submitted page.
        pay.sendBroadcast(new Intent("alex.broadcast.action").putExtra("data", true));
        settle();
        // For a new card, not a renewal, the paid broadcast opens the submitted page, whose date
        // line ends with the application text.
        CommitSuccessActivity done = opened(pay, CommitSuccessActivity.class);
        assertTrue(text(done, R.id.tv_date).endsWith("提交企业AI名片申请"));
        assertTrue(pay.isFinishing());
    }
}
