/*
 * Robolectric tests for private chat that set up users, friendships and orders through the API and
 * RongIM, then open ConversationActivity the way the app would. Because Robolectric only records
 * started intents, open first checks that the recorded intent resolves to ConversationActivity
 * through the manifest, and then builds that screen itself. Most tests open the chat through
 * chatWithFirstFriend, from the friend list, so which friend is first decides who the chat is
 * with. Session identity is shared global state: user(), as() and RongIM.connect all switch who
 * later calls act as, so their order within each test is part of the setup.
 */
package com.talvirio.liebang.feature.news;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.LocationActivity;
import com.talvirio.liebang.common.rongim.msg.CustomizeMessage;
import com.talvirio.liebang.common.rongim.msg.EnterpriseMessage;
import com.talvirio.liebang.common.rongim.msg.QuestionMessage;
import com.talvirio.liebang.entity.bo.EditPrivacyBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.news.view.ConversationActivity;
import com.talvirio.liebang.feature.order.OrderTest;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Private chat: opened through the conversation activity's intent filter or a tapped IM notification, the chat
 * permission check, the friend menu (unfriend, add, block), the card messages, a contact card sent from the plug-in
 * board, a received location, and sending after a restart with the saved session.
 */
public class ChatTest extends Seeded {

    /** The screen the started conversation intent resolves to, set up with that intent. */
    private static ConversationActivity open(Intent started) {
        // resolveActivity makes the test fail if the intent the app starts would not reach
        // ConversationActivity through its intent filter.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0);
        assertEquals(ConversationActivity.class.getName(), info.activityInfo.name);
        // The screen is built with the very intent the app started, so its extras and data reach
        // the activity.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, started).setup().get();
        settle();
        return chat;
    }

    /** The chat with the first friend of the session's user, opened from the friend list. */
    private static ConversationActivity chatWithFirstFriend() {
        FriendsListActivity list = Robolectric.buildActivity(FriendsListActivity.class).setup().get();
        settle();
        ListView rows = list.findViewById(R.id.listview);
        // Positions count list headers too, so the first friend row sits at the header count.
        int first = rows.getHeaderViewsCount();
        // getView with a null convert view inflates a fresh row for the click.
        rows.performItemClick(rows.getAdapter().getView(first, null, rows), first, 0);
        return open(shadowOf(list).getNextStartedActivity());
    }

    /** Taps the friend menu and then the popup's item (1 block, 2 unfriend or add); returns the popup's items. */
    private static List<String> friendMenu(ConversationActivity chat, int item) {
        // Opens the toolbar friend action, then reads the latest popup window that Robolectric
        // recorded for the application.
        menu(chat, R.id.action_friend);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The items are read before the click, because the click may dismiss the popup or finish
        // the chat.
        List<String> items = texts(popup);
        // Only 1 selects tv_item_1; any other value selects tv_item_2.
        popup.findViewById(item == 1 ? R.id.tv_item_1 : R.id.tv_item_2).performClick();
        settle();
        return items;
    }

    private static boolean friends(UserInfoBo me, UserInfoBo other) {
        as(me);
        // isFriend is answered with "1" for friends; comparing from the literal side turns a null
        // answer into false.
        return "1".equals(ok(api().isFriend(new OtherUserId(other.getUserUid())).blockingFirst()));
    }

    @Test
    public void friendOpensChatFromFriendListAndUnfriendsFromItsMenu() {
        UserInfoBo friend = user("聊天的好友");
        UserInfoBo me = user("打开聊天的人");
        befriend(friend, me);
        // The IM connection is made as me before the chat opens, so the chat runs as the friend
        // list's owner.
        RongIM.connect(me.getRongCloudToken(), null);

        ConversationActivity chat = chatWithFirstFriend();
        assertTrue(texts(chat.findViewById(R.id.toolbar)).contains("聊天的好友"));
        // Between friends the input extension is shown; the privacy test expects it to be gone.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rc_extension).getVisibility());

        assertEquals(Arrays.asList("拉黑/屏蔽", "解除好友"), friendMenu(chat, 2));
        assertEquals("解除好友关系成功 ", toast());
        // Unfriending closes the chat screen as well as changing the relationship.
        assertTrue(chat.isFinishing());
        assertFalse(friends(me, friend));
    }

    @Test
    public void chatOpensOnADeviceSetToTurkish() {
        UserInfoBo friend = user("说土耳其语的好友");
        UserInfoBo me = user("用土耳其语的人");
        befriend(friend, me);
        RongIM.connect(me.getRongCloudToken(), null);
        Locale device = Locale.getDefault();
        // A Turkish default locale changes how String case mapping treats the letter i; the test
        // only checks that the chat still opens and shows the friend's name.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            ConversationActivity chat = chatWithFirstFriend();
            assertTrue(texts(chat.findViewById(R.id.toolbar)).contains("说土耳其语的好友"));
        } finally {
            // The device locale is restored in finally so that later tests run with it even if an
            // assertion fails.
            Locale.setDefault(device);
        }
    }

    @Test
    public void bookedExpertWhoTakesOnlyFriendsGivesNoInputAndCanBeAddedThenBlocked() {
        UserInfoBo stranger = expert("只收好友私信的行家", "131");
        ok(users().editPrivacy(new EditPrivacyBo("1", "1")).blockingFirst());
        UserInfoBo me = user("预约过的学员");
        String order = OrderTest.booking(stranger, me);
        as(stranger);
        // The expert schedules the booked order, which gives the order screen its message button.
        ok(api().appointTopicOrder(new ExpertTopicBo(order, "2030-01-02 10:00", "2030-01-02 11:00", "国贸", "1号"))
                .blockingFirst());
        as(me);
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent().putExtra("id", order).putExtra("is_expert", false)).setup().get();
        settle();
        info.findViewById(R.id.btn_topic_message).performClick();
        ConversationActivity chat = open(shadowOf(info).getNextStartedActivity());
        // A friends-only contact who is not a friend gets no input extension, and a dialog
        // explains why.
        assertEquals(View.GONE, chat.findViewById(R.id.rc_extension).getVisibility());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("对方已设置私信权限，仅好友可私信"));

        // Since the two are not friends, the second popup item offers adding instead of
        // unfriending.
        assertEquals(Arrays.asList("拉黑/屏蔽", "加为好友"), friendMenu(chat, 2));
        assertEquals("添加好友成功 ", toast());
        as(stranger);
        // The friend request shows up among the expert's pending applications with me as the
        // applicant.
        assertEquals(me.getUserUid(), ok(users().getTreatedMessage().blockingFirst()).getApplicationFriend().get(0).getUserUid());
        as(me);
        friendMenu(chat, 1);
        assertEquals("加入黑名单成功 ", toast());
        assertTrue(chat.isFinishing());
        // The blocked user is listed in me's privacy data after item 1 is chosen.
        assertEquals(stranger.getUserUid(), ok(users().getUserPrivacy().blockingFirst()).getUser().get(0).getUserUid());
    }

    @Test
    public void cardMessagesShowTheirCardsAndOpenTheirScreens() {
        UserInfoBo me = user("收名片的人");
        UserInfoBo sender = user("发名片的人");
        befriend(sender, me);
        // Connecting as the sender makes the cards below go from sender to me.
        RongIM.connect(sender.getRongCloudToken(), null);
        // Of the many positional arguments, the test relies on "8801" as the uid the card opens
        // and on the name, position, company and field it shows.
        send(me, CustomizeMessage.obtain("", "", me.getUserUid(), "", "", "", 0, "8801", "名片主人", 1, "", 0, null,
                "经理", "", null, "星桥", "法律", "card@mail.example", "北京", "0", null, 0, null, "咨询"));
        send(me, QuestionMessage.obtain("", "", me.getUserUid(), "", sender.getUserUid(), "合同怎么签？", "1", "8802"));
        send(me, QuestionMessage.obtain("", "", me.getUserUid(), "", sender.getUserUid(), "面谈合同", "2", "8803"));
        send(me, EnterpriseMessage.obtain("", sender.getUserUid(), me.getUserUid(), "", "", "8804", null, "星桥",
                "星桥咨询有限公司", "", "", "咨询", "", "", "北京", "朝阳", "", sender.getUserUid(), null, "", "发名片的人", 0, 0));
        as(me);
        // Switching the session and the IM connection to me lets the same conversation be read
        // from the receiving side.
        RongIM.connect(me.getRongCloudToken(), null);

        ConversationActivity chat = chatWithFirstFriend();
        ListView list = chat.findViewById(R.id.rc_list);
        // All four sent cards are in the list, in the order they were sent.
        assertEquals(4, list.getAdapter().getCount());
        Application app = RuntimeEnvironment.getApplication();
        // The card text joins the company and position without a separator, and shows two values
        // with " | ".
        assertTrue(texts(tap(list, 0)).containsAll(Arrays.asList("名片主人", "星桥经理", "咨询 | 法律")));
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("8801", card.getStringExtra("visitorUid"));
        assertTrue(texts(tap(list, 1)).containsAll(Arrays.asList("合同怎么签？", "猎帮问答分享")));
        Intent question = shadowOf(app).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("8802", question.getStringExtra("answer_id"));
        assertTrue(texts(tap(list, 2)).contains("猎帮话题分享"));
        Intent topic = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicInfoActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("8803", topic.getStringExtra("topic"));
        // The company card is expected to join its city and district into one text.
        assertTrue(texts(tap(list, 3)).containsAll(Arrays.asList("星桥咨询有限公司", "北京朝阳")));
        Intent company = shadowOf(app).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("8804", company.getStringExtra("id"));
    }

    @Test
    public void receivedLocationOpensTheMapWhoseNavigationNeedsTheMapApp() {
        UserInfoBo me = user("收位置的人");
        UserInfoBo sender = user("发位置的人");
        befriend(sender, me);
        RongIM.connect(sender.getRongCloudToken(), null);
        // The location carries a place title that later appears as the title of the first marker
        // on the map.
        send(me, LocationMessage.obtain(39.9087, 116.3975, "天安门", null));
        as(me);
        RongIM.connect(me.getRongCloudToken(), null);

        ConversationActivity chat = chatWithFirstFriend();
        tap((ListView) chat.findViewById(R.id.rc_list), 0);
        Intent located = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // As with open, the started intent is checked against the manifest before the map screen
        // is built from it.
        assertEquals(LocationActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(located, 0).activityInfo.name);
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, located).setup().get();
        List<Marker> markers = ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        assertEquals("天安门", markers.get(0).getTitle());

        menu(map, R.id.action_guide);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView ways = sheet.findViewById(R.id.lv_sheet_items);
        assertEquals(Arrays.asList("高德地图", "百度地图"), texts(ways));
        // The first navigation app is chosen; Robolectric's package manager has no such app
        // installed, so a toast is expected instead of a launch.
        ways.performItemClick(ways.getAdapter().getView(0, null, ways), 0, 0);
        assertEquals("您还未安装高德地图 ", toast());
        // The sheet is closed even when navigation cannot start.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void restartWithTheSavedSessionConnectsSoASentMessageArrives() {
        UserInfoBo friend = user("重启后收消息的人");
        UserInfoBo me = user("重启应用的人");
        befriend(friend, me);
        // The IM connection is dropped before the restart, so the send below only works if
        // onCreate reconnects.
        RongIM.getInstance().disconnect();
        RuntimeEnvironment.getApplication().onCreate(); // the app starts again, its session saved

        // The input bar is the extension's first child; the test relies on child 2 being the text
        // field and child 3 the send button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) chatWithFirstFriend().findViewById(R.id.rc_extension)).getChildAt(0);
        ((EditText) bar.getChildAt(2)).setText("重启后第一条");
        bar.getChildAt(3).performClick(); // 发送
        settle();
        // Connecting as the friend and reading the private conversation with me checks that the
        // message really went out.
        RongIM.connect(friend.getRongCloudToken(), null);
        List<Message> received = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, me.getUserUid());
        assertEquals("重启后第一条", ((TextMessage) received.get(0).getContent()).getContent());
    }

    @Test
    public void contactCardPickedOnThePluginBoardArrivesAndOpensTheCard() {
        UserInfoBo card = user("名片上的人");
        UserInfoBo friend = user("安收名片");
        UserInfoBo me = user("发名片的人");
        befriend(card, me);
        // Two friends are made; the test expects 安收名片 first in the friend list, so the chat is
        // with that friend and the second row is the card's person.
        befriend(friend, me);
        RongIM.connect(me.getRongCloudToken(), null);

        ConversationActivity chat = chatWithFirstFriend();
        ViewGroup extension = chat.findViewById(R.id.rc_extension);
        ((ViewGroup) extension.getChildAt(0)).getChildAt(0).performClick(); // "+": the plugin board
        // The plugin board is the extension's second child, and its first child holds the plugin
        // entries.
        ViewGroup plugins = (ViewGroup) ((ViewGroup) extension.getChildAt(1)).getChildAt(0);
        assertEquals(Collections.singletonList("名片"), texts(plugins));
        plugins.getChildAt(0).performClick();
        // The card plugin asks for a pick through startActivityForResult; Robolectric records it,
        // and the friend list is built with that intent.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        FriendsListActivity friends = Robolectric.buildActivity(FriendsListActivity.class, pick.intent).setup().get();
        settle();
        ListView rows = friends.findViewById(R.id.listview);
        int second = rows.getHeaderViewsCount() + 1;
        rows.performItemClick(rows.getAdapter().getView(second, null, rows), second, 0);
        // The picker's result code and intent are handed back to the chat by hand, as the
        // framework would on return.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        settle();

        as(friend);
        RongIM.connect(friend.getRongCloudToken(), null);
        ListView received = chatWithFirstFriend().findViewById(R.id.rc_list);
        // The received card shows as a single text; tapping it opens the card of the picked
        // person.
        assertEquals(Collections.singletonList("[个人名片]名片上的人"), texts(tap(received, 0)));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(card.getUserUid(), opened.getStringExtra("visitorUid"));
    }

    @Test
    public void tappedImNotificationOpensTheChatWithItsSender() {
        UserInfoBo sender = user("发来通知的人");
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's package; its targetId and pushTitle extras are
        // what the receiver is expected to turn into a chat intent.
        app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.getPackageName())
                .putExtra("targetId", sender.getUserUid()).putExtra("pushTitle", "发来通知的人"));
        settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The started intent carries the sender in its data URI as the targetId query parameter,
        // not as an extra.
        assertEquals(sender.getUserUid(), started.getData().getQueryParameter("targetId"));
        assertTrue(texts(open(started).findViewById(R.id.toolbar)).contains("发来通知的人"));
    }

    private static void send(UserInfoBo to, MessageContent card) {
        // The message goes as a private conversation addressed to the recipient's uid, with no
        // callbacks.
        RongIM.getInstance().sendMessage(Message.obtain(to.getUserUid(), Conversation.ConversationType.PRIVATE, card),
                null, null, null);
    }

    /** Taps a message row; returns the row as drawn. */
    private static View tap(ListView list, int position) {
        // A fresh row is inflated and then clicked, so the returned view is the one the click
        // used.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, 0);
        return row;
    }
}
