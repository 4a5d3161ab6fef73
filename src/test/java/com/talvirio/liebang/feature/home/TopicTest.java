/*
 * Drives the topic booking flow through Robolectric activities: the topic page opened for a topic
 * id and its owner, the booking form that page starts, and the payment screen the form starts in
 * turn. The helpers chain in that order. topicInfo builds the page, booking clicks the page's
 * order button and builds the activity it started, and dialogText reads whatever dialog came up
 * last. Each test first seeds an expert or plain user, a topic and a signed-in viewer, then walks
 * forward from the page. The assertions check the visible texts and also read the resulting orders
 * and balance back from the server.
 */
package com.talvirio.liebang.feature.home;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.AddTopicBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;
import com.talvirio.liebang.feature.home.view.PayActivity;
import com.talvirio.liebang.feature.home.view.ReservationTopicActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import com.talvirio.liebang.feature.mine.view.AddTopicActivity;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test here runs with a 2000dp screen-height qualifier, and the clicks below reach buttons
 * on these long pages.
 */
@Config(qualifiers = "h2000dp")
public class TopicTest extends Seeded {

    /**
     * Passes the two extras the page reads, "topic" for the topic id and "user_id" for the owner's
     * uid, and calls settle() before returning, so callers read the page only after that step.
     */
    private static TopicInfoActivity topicInfo(String topic, UserInfoBo owner) {
        Intent intent = new Intent().putExtra("topic", topic).putExtra("user_id", owner.getUserUid());
        TopicInfoActivity info = Robolectric.buildActivity(TopicInfoActivity.class, intent).setup().visible().get();
        settle();
        return info;
    }

    /**
     * Builds the booking screen from the very intent the page started, so its extras carry over.
     * If the page started nothing, the null intent makes getComponent() throw and the test fails.
     * If it started some other screen, the class check fails instead.
     */
    private static ReservationTopicActivity booking(TopicInfoActivity info) {
        click(info, R.id.btn_topic_order);
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(ReservationTopicActivity.class.getName(), intent.getComponent().getClassName());
        ReservationTopicActivity booking = Robolectric.buildActivity(ReservationTopicActivity.class, intent).setup().visible().get();
        settle();
        return booking;
    }

    /**
     * Joins the texts of the latest dialog's window into one string, so callers test for a phrase
     * as a substring of it.
     */
    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void bookATopicAndPayFromTheWallet() {
        // The student is topped up with 150 against a price of 100, so paying from the wallet
        // should leave 150 − 100 = 50, which the last line checks.
        UserInfoBo expert = expert("职业规划师", "141");
        String topic = topic(expert, "职业规划面谈", 100);
        UserInfoBo student = user("约见的学员");
        recharge(student, 150);

        TopicInfoActivity info = topicInfo(topic, expert);
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("职业规划面谈", "100.00元/次", "立即预约")));
        ReservationTopicActivity booking = booking(info);
        assertTrue(texts(booking.getWindow().getDecorView()).contains("100.00元"));
        ((EditText) booking.findViewById(R.id.edt_topic_desc)).setText("工作三年想转行做产品");
        ((EditText) booking.findViewById(R.id.edt_topic_question)).setText("目前是测试工程师");
        click(booking, R.id.btn_topic_order);
        Intent cashier = shadowOf(booking).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        // The booking screen must hand the cashier order type 2 and the topic id as "topicId".
        assertEquals(2, cashier.getIntExtra("order_type", -1));
        assertEquals(topic, cashier.getStringExtra("topicId"));

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, cashier).setup().visible().get();
        settle();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("线下约见"));
        // Picks the wallet balance first, then confirms. Confirming starts the order details and
        // leaves the booking screen finishing.
        click(pay, R.id.btn_pay_balance);
        click(pay, R.id.btn_user_register);
        Intent order = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(booking.isFinishing());

        // The student has made no other booking, so the first listed topic order is this one. Its
        // id must equal the "id" extra given to the order screen, and its state must be 1.
        TopicOrderBo booked = ok(api().listUserTopics(new PageBo(1, 10)).blockingFirst()).get(0);
        assertEquals(booked.getId(), order.getStringExtra("id"));
        assertEquals(1, booked.getOrderStates());
        assertEquals(50.0, ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance(), 0.001);
    }

    @Test
    public void bookingNeedsQuestionNotesAndAgreement() {
        UserInfoBo expert = expert("简历顾问", "141");
        String topic = topic(expert, "简历修改", 30);
        user("填表的学员");
        ReservationTopicActivity booking = booking(topicInfo(topic, expert));
        // Each click reports only the first unmet requirement, so the fields are filled one at a
        // time. The question toast answers edt_topic_desc and the notes toast answers
        // edt_topic_question, and both toasts end in a space that the equality check needs.
        click(booking, R.id.btn_topic_order);
        assertEquals("请输入要请教的问题 ", toast());
        ((EditText) booking.findViewById(R.id.edt_topic_desc)).setText("简历怎么写");
        click(booking, R.id.btn_topic_order);
        assertEquals("请输入备注信息 ", toast());
        ((EditText) booking.findViewById(R.id.edt_topic_question)).setText("应届生");
        ((CheckBox) booking.findViewById(R.id.cbx_lottery_daleto)).setChecked(false);
        click(booking, R.id.btn_topic_order);
        assertTrue(dialogText().contains("请阅读并同意"));
        assertNull(shadowOf(booking).getNextStartedActivity());
    }

    @Test
    public void onlyCertifiedExpertsAreBookedAndOwnersEditInstead() {
        // The owner is made with user() rather than expert(), so the topic belongs to someone who
        // is not certified. Viewing their own topic shows 修改话题, and the button opens the topic
        // editor instead of booking.
        UserInfoBo owner = user("未认证的作者");
        String topic = topic(owner, "未认证话题", 20);
        TopicInfoActivity own = topicInfo(topic, owner);
        assertTrue(texts(own.getWindow().getDecorView()).contains("修改话题"));
        click(own, R.id.btn_topic_order);
        assertEquals(AddTopicActivity.class.getName(), shadowOf(own).getNextStartedActivity().getComponent().getClassName());

        // A second user is made, and the same topic is opened again. For a viewer other than the
        // owner, the button now shows a dialog and starts nothing.
        user("想约的人");
        TopicInfoActivity other = topicInfo(topic, owner);
        click(other, R.id.btn_topic_order);
        assertTrue(dialogText().contains("TA还不是行家"));
        assertFalse(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void aRemovedTopicOffersNothingToBook() {
        UserInfoBo expert = expert("下架话题的行家", "141");
        String topic = topic(expert, "已下架的话题", 40);
        // The topic is removed on the server before the page opens, so the order button has
        // nothing to start.
        ok(users().removeTopic(new AddTopicBo(topic)).blockingFirst());
        user("晚到的学员");
        TopicInfoActivity info = topicInfo(topic, expert);
        click(info, R.id.btn_topic_order);
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
