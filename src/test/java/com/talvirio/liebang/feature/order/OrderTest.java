/*
 * Tests the "my orders" screens under Robolectric. booking() creates and pays a topic order.
 * detail() opens OrderInfoActivity as the expert or as the student. state() and balance() re-read
 * the server after each button, as the named user. The lifecycle test asserts states 9, 10, 11, 4
 * and then 3, in that order. The other tests assert 5 after a cancel and 6 after an ignore, plus a
 * refund to the student's balance each time. Each detail() call builds a new screen, so the server
 * is re-read; an older screen keeps its loaded state, which the stale-button check relies on.
 */
package com.talvirio.liebang.feature.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;
import com.talvirio.liebang.feature.order.view.OrderActivity;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;
import com.talvirio.liebang.feature.order.view.TakeTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders: the four lists, and a topic booking's detail moving through its states (expert picks the meeting,
 * student confirms, expert finishes, student confirms and rates), plus remind, cancel and ignore with their refunds.
 */
public class OrderTest extends Seeded {

    /** The student books a meeting topic of the expert, paid through Alipay; returns the order id. */
    public static String booking(UserInfoBo expert, UserInfoBo student) {
        // The topic's 100 matches the 100.0 refund the cancel test expects for each booking.
        String topic = topic(expert, "合同审查", 100);
        as(student);
        CreateOrderBo order = new CreateOrderBo();
        // Order type 2 is used here for a topic booking, while the open-question test uses type 0
        // with quiz content instead of a topic.
        order.setOrderType(2);
        order.setTopicId(topic);
        order.setTopicAskQuestion("合同条款怎么谈");
        String id = ok(api().takeOrder(order).blockingFirst()).getOrderId();
        // The server is told directly that the order is paid, so no payment screen runs in any
        // test.
        server.markPaid(id);
        return id;
    }

    private static int state(String orderId, UserInfoBo user) {
        as(user);
        // Reads the detail as the given user; both sides read the same stored state for one order.
        return ok(api().getTopicOrderDetail(orderId, 1).blockingFirst()).getOrderStates();
    }

    private static double balance(UserInfoBo user) {
        as(user);
        // Reads the first assets page of ten entries. Only its balance field is used, so the page
        // size has no effect on the result.
        return ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance();
    }

    /** The order's detail screen as the user sees it (as the expert or as the student). */
    private static OrderInfoActivity detail(String orderId, UserInfoBo user, boolean expert) {
        as(user);
        // "id" selects the order, and "is_expert" selects which side's buttons and labels the
        // screen shows.
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent().putExtra("id", orderId).putExtra("is_expert", expert)).setup().get();
        settle();
        return info;
    }

    /** The list of the "my orders" tab, once shown. */
    private static RecyclerView tab(OrderActivity orders, int tab) {
        ((ViewGroup) orders.findViewById(R.id.tl_4)).getChildAt(tab).performClick();
        settle();
        // Pager fragments are found by the "android:switcher:<pager id>:<position>" tag that a
        // FragmentPagerAdapter gives them. The page exists only once it has been shown, which is
        // why the tab is clicked and settled first.
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + tab);
        return page.getView().findViewById(R.id.rv_question);
    }

    /** Picks a time on the picker the tapped field opens. */
    private static void pickTime(Activity activity, int field) {
        click(activity, field);
        // Pressing the picker's submit button accepts whatever time it shows preselected; the test
        // never sets a specific time.
        activity.getWindow().getDecorView().findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        settle();
    }

    @Test
    public void myOrdersListBothSidesOpenTheBookingAndDeleteOnLongPress() {
        UserInfoBo expert = expert("订单行家", "131");
        UserInfoBo student = user("下单的学员");
        String question = paidQuestion(student, expert, "试用期被辞退能拿补偿吗？");
        String order = booking(expert, student);

        as(student);
        OrderActivity mine = Robolectric.buildActivity(OrderActivity.class).setup().get();
        settle();
        // Tab 0 lists the student's questions and tab 1 their bookings. The expert's screen below
        // uses tabs 2 and 3 for received questions and bookings.
        assertEquals(question, ((OrderBo) rows(tab(mine, 0)).get(0)).getId());
        tapRow(tab(mine, 0), 0);
        assertEquals(AskInfoActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        RecyclerView bookings = tab(mine, 1);
        assertTrue(texts(row(bookings, 0)).contains("合同审查"));
        tapRow(bookings, 0);
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order, opened.getStringExtra("id"));
        // The default is true, so this passes only if the extra was actually put as false.
        assertFalse(opened.getBooleanExtra("is_expert", true));
        // A long press opens a confirm dialog. Confirming removes the booking from the list and
        // from the server, so listUserTopics then returns nothing.
        row(bookings, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_right).performClick();
        settle();
        assertEquals(0, rows(bookings).size());
        assertEquals(0, ok(api().listUserTopics(new PageBo(1, 10, 3)).blockingFirst()).size());

        as(expert);
        OrderActivity received = Robolectric.buildActivity(OrderActivity.class).setup().get();
        settle();
        assertEquals(question, ((OrderBo) rows(tab(received, 2)).get(0)).getId());
        RecyclerView booked = tab(received, 3);
        assertEquals(order, ((TopicOrderBo) rows(booked).get(0)).getId());
        tapRow(booked, 0);
        // The default is false, so this passes only if the expert side opened the booking with
        // is_expert true.
        assertTrue(shadowOf(received).getNextStartedActivity().getBooleanExtra("is_expert", false));
    }

    @Test
    public void questionNotYetTakenByAnExpertIsListed() {
        // No as() follows user(...), so every call below runs under the caller user(...) leaves.
        as(user("问所有行家的学员"));
        CreateOrderBo order = new CreateOrderBo();
        order.setOrderType(0);
        order.setQuizcontent("合同到期不续签有补偿吗？");
        String question = ok(api().takeOrder(order).blockingFirst()).getOrderId();
        server.markPaid(question);

        OrderActivity mine = Robolectric.buildActivity(OrderActivity.class).setup().get();
        settle();
        RecyclerView questions = tab(mine, 0);
        assertEquals(question, ((OrderBo) rows(questions).get(0)).getId());
        // The row shows the question text together with the notice "未完善公司和职位信息".
        assertTrue(texts(row(questions, 0)).containsAll(Arrays.asList("合同到期不续签有补偿吗？", "未完善公司和职位信息")));
    }

    @Test
    public void bookingGoesFromMeetingProposalThroughConfirmationsToRating() {
        UserInfoBo expert = expert("约见行家", "132");
        UserInfoBo student = user("约见学员");
        String order = booking(expert, student);

        OrderInfoActivity info = detail(order, expert, true);
        // The time button starts TakeTimeActivity. The intent is kept so it can be replayed into a
        // separately built TakeTimeActivity and later matched in receiveResult.
        click(info, R.id.btn_topic_order_time);
        Intent picking = shadowOf(info).getNextStartedActivity();
        assertEquals(TakeTimeActivity.class.getName(), picking.getComponent().getClassName());
        TakeTimeActivity take = Robolectric.buildActivity(TakeTimeActivity.class, picking).setup().get();
        pickTime(take, R.id.tv_show_start_time);
        pickTime(take, R.id.tv_show_end_time);
        ((EditText) take.findViewById(R.id.tv_show_position)).setText("国贸");
        ((EditText) take.findViewById(R.id.tv_show_address)).setText("建国门外大街1号");
        click(take, R.id.btn_topic_save);
        assertTrue(take.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are handed back to the detail screen by hand.
        shadowOf(info).receiveResult(picking, shadowOf(take).getResultCode(), shadowOf(take).getResultIntent());
        // The tab characters in the label are matched exactly as the screen writes them.
        assertTrue(texts(info.findViewById(R.id.view_position)).contains("地\t\t\t\t点：国贸"));
        click(info, R.id.btn_topic_ok);
        assertEquals("确认预约成功 ", toast());
        // After the expert saves a time and place and confirms, the stored state is 9.
        assertEquals(9, state(order, expert));

        // A fresh student screen re-reads the order, so it shows the address the expert entered.
        info = detail(order, student, false);
        assertTrue(texts(info.findViewById(R.id.view_position)).contains("详细地址：建国门外大街1号"));
        click(info, R.id.btn_topic_call);
        Dialog phone = ShadowDialog.getLatestDialog();
        assertEquals(expert.getUserPhone(), ((TextView) phone.findViewById(R.id.tv_phone)).getText().toString());
        // CALL_PHONE is granted before the dial tap, after which the started activity carries the
        // data "tel:" plus the expert's phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.findViewById(R.id.btn_phone_dail).performClick();
        settle();
        assertEquals("tel:" + expert.getUserPhone(), shadowOf(info).getNextStartedActivity().getDataString());
        click(info, R.id.btn_order_choice);
        click(info, R.id.btn_topic_ok);
        // After the student confirms the meeting, the state becomes 10.
        assertEquals(10, state(order, student));

        info = detail(order, expert, true);
        // At state 10, the expert's main button reads "服务完成". Pressing it moves the order to 11.
        assertEquals("服务完成", ((TextView) info.findViewById(R.id.btn_topic_ok)).getText().toString());
        click(info, R.id.btn_topic_ok);
        assertEquals("行家确认成功 ", toast());
        assertEquals(11, state(order, expert));

        info = detail(order, student, false);
        click(info, R.id.btn_topic_ok);
        // The student's confirmation moves the order to 4 and shows the comment form.
        assertEquals(4, state(order, student));
        assertEquals(View.VISIBLE, info.findViewById(R.id.view_to_comment).getVisibility());
        ((ViewGroup) info.findViewById(R.id.rb_queestion_comment_star)).getChildAt(4).performClick();
        ((EditText) info.findViewById(R.id.edt_topic_comment_content)).setText("讲得很清楚");
        // Index 4 of the star bar is the fifth star. Submitting with text moves the order to 3 and
        // hides the bottom buttons.
        click(info, R.id.btn_confrim_comment);
        assertEquals(3, state(order, student));
        assertEquals(View.GONE, info.findViewById(R.id.view_bottom_all).getVisibility());
    }

    @Test
    public void studentRemindsAndCancelsExpertIgnoresAndBothAreRefunded() {
        UserInfoBo expert = expert("忽略的行家", "141");
        UserInfoBo student = user("取消的学员");
        String cancelled = booking(expert, student);
        String ignored = booking(expert, student);
        // This screen is loaded before the expert ignores the order, so it still shows the old
        // state when its button is pressed at the end.
        OrderInfoActivity stale = detail(ignored, student, false);

        OrderInfoActivity info = detail(cancelled, student, false);
        // In the opening state, the student's main button sends a reminder. The reminder appears
        // as the first entry in the expert's message center.
        click(info, R.id.btn_topic_ok);
        assertEquals("提醒行家确认成功 ", toast());
        as(expert);
        assertEquals("学员提醒你处理预约",
                ((MessageBo) ok(users().getMessageCenter(new PageBo(1, 10)).blockingFirst()).get(0)).getContent());
        as(student);
        menu(info, R.id.action_cancal);
        assertEquals("取消成功 ", toast());
        assertEquals(5, state(cancelled, student));
        // One refunded booking gives a balance of 100.0. After the second refund below, the
        // balance is 100 + 100 = 200.0.
        assertEquals(100.0, balance(student), 0.001);

        info = detail(ignored, expert, true);
        menu(info, R.id.action_hulue);
        assertEquals("已忽略 ", toast());
        // Ignoring the order as the expert stores state 6 and refunds the student.
        assertEquals(6, state(ignored, expert));
        assertEquals(200.0, balance(student), 0.001);
        as(student);
        click(stale, R.id.btn_topic_ok);
        // The stale screen's button is answered with "订单状态已变化，请刷新", and the screen stays open
        // rather than finishing.
        assertEquals("订单状态已变化，请刷新", toast());
        assertFalse(stale.isFinishing());
    }
}
