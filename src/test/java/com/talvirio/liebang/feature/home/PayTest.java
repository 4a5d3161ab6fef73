/*
 * Robolectric tests of the cashier screen for question and topic orders. They cover the Alipay,
 * wallet and WeChat paths and a coupon discount. Each test opens PayActivity with extras
 * describing the order, taps a pay method and the confirm button btn_user_register, then checks
 * the order through the app's API. For third-party methods the order stays at state 0 until the
 * test calls server.markPaid and sends the broadcast the screen listens for. Only after that
 * broadcast does the screen open the next activity and finish.
 */
package com.talvirio.liebang.feature.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;
import com.talvirio.liebang.feature.home.view.PayActivity;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivity;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class PayTest extends Seeded {

    private static final String QUESTION = "创业公司应该怎样设计期权激励方案？";

    /**
     * Opens the cashier for a 10.0 question to this expert with order_type 0; the test takes the
     * displayed total of 10.00 from ask_prize.
     */
    private static PayActivity questionCashier(UserInfoBo expert) {
        Intent intent = new Intent().putExtra("ask_prize", 10.0).putExtra("ask_userid", expert.getUserUid())
                .putExtra("ask_content", QUESTION).putExtra("ask_lables", "投资").putExtra("order_type", 0);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().visible().get();
        settle();
        return pay;
    }

    /**
     * The first page of up to 10 of the signed-in user's question orders; tests read get(0) as the
     * order just made.
     */
    private static List<OrderBo> myQuestionOrders() {
        return ok(api().listUserQuestions(new PageBo(1, 10)).blockingFirst());
    }

    @Test
    public void alipayOrderStaysUnpaidUntilPaidThenOpensTheQuestion() {
        UserInfoBo expert = expert("收款行家", "121");
        user("支付宝付款人");
        PayActivity pay = questionCashier(expert);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("确认支付10.00元"));
        // No method was tapped, so confirming takes the Alipay path. The payment call shows a
        // failure toast, yet the order already exists with state 0.
        click(pay, R.id.btn_user_register);
        settle();
        assertEquals("支付失败", toast());
        OrderBo order = myQuestionOrders().get(0);
        assertEquals(0, order.getOrderStates());
        // Marking the order paid before the broadcast is what makes its state read 1 at the end.
        assertTrue(server.markPaid(order.getId()));

        // A data value of true on this action makes the screen open AskInfoActivity for the order
        // and finish itself.
        pay.sendBroadcast(new Intent("jason.broadcast.action").putExtra("data", true));
        settle();
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(AskInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order.getId(), opened.getStringExtra("order_id"));
        assertTrue(pay.isFinishing());
        assertEquals(1, myQuestionOrders().get(0).getOrderStates());
    }

    @Test
    public void payingFromAnEmptyWalletIsRefused() {
        UserInfoBo expert = expert("余额行家", "121");
        user("没钱的人");
        PayActivity pay = questionCashier(expert);
        // With nothing recharged, the wallet shows 0.00.
        assertTrue(texts(pay.getWindow().getDecorView()).contains("余额：0.00元"));
        click(pay, R.id.btn_pay_balance);
        click(pay, R.id.btn_user_register);
        // The balance check stops the payment with a toast before any order is created, and the
        // screen stays open.
        assertEquals("余额不足", toast());
        assertTrue(myQuestionOrders().isEmpty());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void walletPaymentIsSettledByTheServer() {
        UserInfoBo expert = expert("钱包行家", "121");
        UserInfoBo payer = user("有钱的人");
        recharge(payer, 30);
        PayActivity pay = questionCashier(expert);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("余额：30.00元"));
        // The wallet path needs no broadcast: after confirming, the order is already paid on the
        // server and AskInfoActivity is started.
        click(pay, R.id.btn_pay_balance);
        click(pay, R.id.btn_user_register);
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(AskInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, myQuestionOrders().get(0).getOrderStates());
        // 30 recharged minus the 10 question leaves 20 in the wallet.
        assertEquals(20.0, ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance(), 0.001);
    }

    @Test
    public void couponLowersTheTopicPriceAndIsUsedOncePaid() {
        UserInfoBo expert = expert("话题收款行家", "122");
        String topic = topic(expert, "融资路演辅导", 100);
        user("用券的人");
        // order_type 2 with a topicId makes this a topic order priced at 100, so the coupon's
        // discount shows against that price.
        Intent intent = new Intent().putExtra("ask_prize", 100.0).putExtra("ask_userid", expert.getUserUid())
                .putExtra("topicAskQuestion", "路演怎么准备").putExtra("askIntroduction", "初创团队")
                .putExtra("topicId", topic).putExtra("order_type", 2).putExtra("topic_type", 0);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().visible().get();
        settle();
        // The coupon screen is built from the started intent, and its result is handed back by
        // hand through receiveResult at the next step.
        click(pay, R.id.btn_pay_coupon);
        Intent picking = shadowOf(pay).getNextStartedActivity();
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, picking).setup().visible().get();
        settle();
        RecyclerView coupons = select.findViewById(R.id.rv_coupon);
        int off = -1;
        // Keeps the index of the last coupon whose type is 2; at this price that coupon takes 5
        // off, as the texts checked below show.
        for (int i = 0; i < rows(coupons).size(); i++) if (((CouponBo) rows(coupons).get(i)).getCouponType() == 2) off = i;
        row(coupons, off).findViewById(R.id.btn_coupon_use).performClick();
        settle();
        shadowOf(pay).receiveResult(picking, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // 100 minus the 5 discount gives the 95.00 on the confirm button.
        assertTrue(texts(pay.getWindow().getDecorView()).containsAll(Arrays.asList("-￥5.00", "确认支付95.00元")));

        // WeChat works like Alipay here: the order is created unpaid at 95 and moves on only after
        // markPaid and the broadcast, this time to OrderInfoActivity.
        click(pay, R.id.btn_pay_wechat);
        click(pay, R.id.btn_user_register);
        TopicOrderBo order = ok(api().listUserTopics(new PageBo(1, 10)).blockingFirst()).get(0);
        assertEquals(95, order.getPayPrice());
        assertEquals(0, order.getOrderStates());
        server.markPaid(order.getId());
        pay.sendBroadcast(new Intent("jason.broadcast.action").putExtra("data", true));
        settle();
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order.getId(), opened.getStringExtra("id"));
        // Once the order is paid, the coupon query with 1 as its third PageBo value must return
        // exactly one coupon.
        assertEquals(1, ok(api().listCoupons(new PageBo(1, 10, 1)).blockingFirst()).size());
    }
}
