/*
 * Exercises the topic editor, opened from the user's own card or from a topic page, together with
 * the price screen it starts for a result. The price helper shows the pattern the tests share. It
 * opens the child screen from the started intent, fills it, finishes it through its menu item,
 * then passes its result code and intent back to the editor with receiveResult and settles. What
 * was published is then read back from the server's user data, which ties each form field to a
 * stored topic field.
 */
package com.talvirio.liebang.feature.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import com.talvirio.liebang.feature.mine.view.AddTopicActivity;
import com.talvirio.liebang.feature.mine.view.AddTopicPrizeActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Own topics: published from the own card with the price screen's result, the checks of both screens, and
 * a topic edited and deleted from its page.
 */
public class AddTopicTest extends MineScreens {

    @Test
    public void anExpertPublishesATopicPricedOnThePriceScreen() {
        UserInfoBo me = certifiedExpert("曹一");
        // The "isEdit" extra opens the user's own card. Row 1 of its list is the topics section
        // holding the add button.
        ActivityController<UserInfoActivity> card = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isEdit", true)).setup();
        settle();
        click(row(card.get().findViewById(R.id.rv_userinfo), 1).findViewById(R.id.btn_userinfo_zwjs_add));
        AddTopicActivity add = opened(card.get(), AddTopicActivity.class).get();
        type(add, R.id.edt_topic_name, "如何做用户访谈");
        // Online service and the 1.5 duration button are picked here; they come back below as
        // service type 1 and service time "1.5".
        click(add.findViewById(R.id.rgb_topic_online));
        click(add.findViewById(R.id.rgb_topic_time_1_5));
        type(add, R.id.edt_topic_introduce, "一小时讲清访谈提纲与记录方法");
        type(add, R.id.edt_topic_info, "请提前准备产品资料");
        // The original price is typed as "199." with a trailing point, and the editor then shows
        // 199元/次, so the point is dropped. The preferential price shows as typed.
        price(add, "199.", "99");
        assertEquals("199元/次", text(add.getWindow().getDecorView(), R.id.tv_topic_prize));
        assertEquals("99", text(add.getWindow().getDecorView(), R.id.tv_topic_prize_preferential));
        menu(add, R.id.action_add);
        assertTrue(add.isFinishing());

        // Back on the card, the topics row lists the new topic. The server stores the preferential
        // 99 as the topic price and 199 as the original price.
        RecyclerView sections = back(card).findViewById(R.id.rv_userinfo);
        assertTrue(texts(row(sections, 1)).contains("如何做用户访谈"));
        UserCenterBo.TopicBean topic = ok(users().getUserData(new UserInfoBo(me.getUserUid(), 0, null)).blockingFirst())
                .getTopic().get(0);
        assertEquals(1, topic.getServiceType());
        assertEquals("1.5", topic.getServiceTime());
        assertEquals(99.0, topic.getTopicPrice(), 0);
        assertEquals(199.0, topic.getOriginalPrice(), 0);
        assertEquals("一小时讲清访谈提纲与记录方法", topic.getServiceIn());
        assertEquals("请提前准备产品资料", topic.getRemarks());
    }

    @Test
    public void bothScreensNameWhatIsMissingAndACustomDurationIsSent() {
        UserInfoBo me = certifiedExpert("严二");
        AddTopicActivity add = Robolectric.buildActivity(AddTopicActivity.class, new Intent().putExtra("is_add", true))
                .setup().get();
        // Each publish attempt reports only the first missing field, in a fixed order: name,
        // duration, introduction, then a valid price. A custom duration needs its own text field
        // filled.
        menu(add, R.id.action_add);
        assertEquals("请输入话题名称 ", toast());
        type(add, R.id.edt_topic_name, "合同审查");
        menu(add, R.id.action_add);
        assertEquals("请选择话题时常 ", toast());
        click(add.findViewById(R.id.rgb_topic_time_custom));
        type(add, R.id.edt_topic_time, "3");
        menu(add, R.id.action_add);
        assertEquals("请输入话题介绍 ", toast());
        type(add, R.id.edt_topic_introduce, "逐条审查合同风险");
        menu(add, R.id.action_add);
        assertEquals("请输入有效的话题价格 ", toast());

        click(add.findViewById(R.id.btn_add_topic_prize));
        AddTopicPrizeActivity prize = opened(add, AddTopicPrizeActivity.class).get();
        // The price screen checks in order too: the original price, then the preferential price,
        // then that the preferential price is below the original. Equal prices of 50 and 50 are
        // refused and the screen stays open, while 30 passes.
        menu(prize, R.id.action_next);
        assertEquals("请输入话题价格", toast());
        type(prize, R.id.edt_topic_prize_original, "50");
        menu(prize, R.id.action_next);
        assertEquals("请输入话题优惠价格", toast());
        type(prize, R.id.edt_topic_prize_preferential, "50");
        menu(prize, R.id.action_next);
        assertEquals("优惠价格必须小于原始价格 ", toast());
        assertFalse(prize.isFinishing());
        type(prize, R.id.edt_topic_prize_preferential, "30");
        menu(prize, R.id.action_next);
        // The price result is delivered by hand and settled before publishing. Without it the
        // editor would still report the price as missing.
        shadowOf(add).receiveResult(prize.getIntent(), shadowOf(prize).getResultCode(), shadowOf(prize).getResultIntent());
        settle();
        menu(add, R.id.action_add);
        assertTrue(add.isFinishing());
        UserCenterBo.TopicBean topic = ok(users().getUserData(new UserInfoBo(me.getUserUid(), 0, null)).blockingFirst())
                .getTopic().get(0);
        // The custom duration of 3 is stored as the service time "3", and the preferential 30 as
        // the topic price.
        assertEquals("3", topic.getServiceTime());
        assertEquals(30.0, topic.getTopicPrice(), 0);
    }

    @Test
    public void theOwnerEditsAndDeletesATopicFromItsPage() {
        UserInfoBo me = certifiedExpert("华三");
        String id = topic(me, "融资路演", 500);
        ActivityController<TopicInfoActivity> page = Robolectric.buildActivity(TopicInfoActivity.class, new Intent()
                .putExtra("topic", id).putExtra("user_id", me.getUserUid())).setup();
        settle();
        // On the owner's own page the order button opens the editor, prefilled from the topic.
        click(page.get().findViewById(R.id.btn_topic_order));
        AddTopicActivity edit = opened(page.get(), AddTopicActivity.class).get();
        assertEquals("融资路演", text(edit.getWindow().getDecorView(), R.id.edt_topic_name));
        type(edit, R.id.edt_topic_name, "融资路演辅导");
        price(edit, "800", "600");
        // The editor opened from the page saves through action_next, not the action_add used when
        // publishing.
        menu(edit, R.id.action_next);
        assertTrue(edit.isFinishing());
        assertTrue(texts(back(page).getWindow().getDecorView()).contains("融资路演辅导"));

        click(page.get().findViewById(R.id.btn_topic_order));
        AddTopicActivity delete = opened(page.get(), AddTopicActivity.class).get();
        click(delete.findViewById(R.id.btn_topic_delete));
        // Deleting asks for confirmation first. The right button confirms, and the editor then
        // finishes with result code 2.
        assertTrue(dialogTexts().contains("是否删除此条话题?"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_right));
        assertTrue(delete.isFinishing());
        assertEquals(2, shadowOf(delete).getResultCode());
        // The server no longer answers the topic's detail with the OK code, and a freshly built
        // card no longer lists the topic.
        Result<?> gone = api().getTopicDetail(id).blockingFirst();
        assertNotEquals(StubServer.OK, gone.getCode());
        ActivityController<UserInfoActivity> card = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isEdit", true)).setup();
        settle();
        assertFalse(texts(row(card.get().findViewById(R.id.rv_userinfo), 1)).contains("融资路演辅导"));
    }

    /** Sets the prices on the price screen and hands its result back to the topic screen. */
    private static void price(AddTopicActivity topic, String original, String preferential) {
        click(topic.findViewById(R.id.btn_add_topic_prize));
        AddTopicPrizeActivity prize = opened(topic, AddTopicPrizeActivity.class).get();
        type(prize, R.id.edt_topic_prize_original, original);
        type(prize, R.id.edt_topic_prize_preferential, preferential);
        menu(prize, R.id.action_next);
        // If the prices fail the price screen's checks, the screen stays open and the helper fails
        // here, before handing back any result.
        assertTrue(prize.isFinishing());
        shadowOf(topic).receiveResult(prize.getIntent(), shadowOf(prize).getResultCode(), shadowOf(prize).getResultIntent());
        settle();
    }
}
