/*
 * Robolectric tests for the messages tab of MainActivity, set up through the API as different
 * users before the screen opens as the receiving user. messagesTab builds MainActivity, taps the
 * tab strip's fourth tab and waits with settle(). Inner tabs in tl_4 are chosen by index: 1 for
 * visitors and 2 for conversations. Lists are read through the base class's rows, row and tapRow
 * helpers, and the API is queried again afterwards to confirm that a change reached the server.
 */
package com.talvirio.liebang.feature.news;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.MainActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.feature.news.view.ConversationActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesActivity;
import com.talvirio.liebang.feature.order.OrderTest;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages tab of MainActivity: the pending count, the system messages (open, delete, next page, refresh), the
 * visitors (add as friend) and the conversations (received chats, unread until opened).
 */
public class MessagesTest extends Seeded {

    /** MainActivity as the session's user, on its messages tab. */
    private static MainActivity messagesTab() {
        // The overload below takes a controller so that a test can keep it and drive
        // MainActivity's lifecycle later.
        return messagesTab(Robolectric.buildActivity(MainActivity.class).setup());
    }

    private static MainActivity messagesTab(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        settle();
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(3).performClick();
        settle();
        return main;
    }

    private static void visit(UserInfoBo visitor, UserInfoBo host) {
        as(visitor);
        // Fetching the host's data as the visitor is what the visitors tab is expected to record
        // as a visit.
        ok(users().getUserData(new UserInfoBo(null, 1, host.getUserUid())).blockingFirst());
    }

    @Test
    public void messagesTabShowsPendingCountMessagesAndVisitorsToAdd() {
        UserInfoBo me = user("消息主人");
        user("申请好友的人");
        PeopleBo request = new PeopleBo();
        request.setApplicationUserUid(me.getUserUid());
        // The request is sent by the user created just before, and it is addressed to me.
        ok(users().addFriend(request).blockingFirst());
        UserInfoBo visitor = user("看过我的人");
        visit(visitor, me);
        as(me);

        MainActivity main = messagesTab();
        // The badge counts the one pending friend request.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_un_read)).getText().toString());
        RecyclerView messages = main.findViewById(R.id.rv_sys);
        assertEquals("申请好友的人请求添加你为好友", ((MessageBo) rows(messages).get(0)).getContent());
        tapRow(messages, 0);
        assertEquals(PendingIssuesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The count button leads to the same pending screen as the request message.
        main.findViewById(R.id.btn_msg_count).performClick();
        settle();
        assertEquals(PendingIssuesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((ViewGroup) main.findViewById(R.id.tl_4)).getChildAt(1).performClick();
        settle();
        RecyclerView visitors = main.findViewById(R.id.rv_people);
        TextView add = row(visitors, 0).findViewById(R.id.btn_friends_add);
        assertTrue(texts(row(visitors, 0)).containsAll(Arrays.asList("看过我的人", "+好友")));
        add.performClick();
        settle();
        assertEquals("已申请", add.getText().toString());
        visitors.getAdapter().notifyDataSetChanged(); // shown again, the row stays applied
        // The rebound row is looked up again, so the assertion checks freshly bound state and not
        // the old view.
        assertEquals("已申请", ((TextView) row(visitors, 0).findViewById(R.id.btn_friends_add)).getText().toString());
        as(visitor);
        // The request reached the visitor's pending applications with me as the applicant.
        assertEquals(me.getUserUid(), ok(users().getTreatedMessage().blockingFirst()).getApplicationFriend().get(0).getUserUid());
    }

    @Test
    public void orderMessageOpensTheOrderAsExpertAndLongPressDeletesIt() {
        UserInfoBo expert = expert("话题行家", "131");
        // Booking creates an order message for the expert, who is the session user from here on.
        String orderId = OrderTest.booking(expert, user("预约的学员"));
        as(expert);

        MainActivity main = messagesTab();
        RecyclerView messages = main.findViewById(R.id.rv_sys);
        tapRow(messages, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(orderId, opened.getStringExtra("id"));
        // is_expert is true because the message was opened by the order's expert.
        assertTrue(opened.getBooleanExtra("is_expert", false));

        row(messages, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_right).performClick();
        settle();
        assertEquals(0, rows(messages).size());
        // The server's first page of ten messages is empty as well, so the long-press delete did
        // reach the server.
        assertEquals(Collections.emptyList(), ok(users().getMessageCenter(new PageBo(1, 10)).blockingFirst()));
    }

    @Test
    public void systemMessagesLoadTheNextPageOnScrollAndARefreshRereadsThePendingCount() {
        UserInfoBo me = user("十二条消息的人");
        PeopleBo request = new PeopleBo();
        request.setApplicationUserUid(me.getUserUid());
        user("最早来申请的人");
        ok(users().addFriend(request).blockingFirst());
        // One friend request and eleven recharges make twelve messages, two more than the ten on
        // the first page.
        for (int i = 0; i < 11; i++) {
            recharge(me, 1);
        }
        as(me);

        MainActivity main = messagesTab();
        RecyclerView messages = main.findViewById(R.id.rv_sys);
        assertEquals(10, rows(messages).size());
        // Binding row 10 reaches the load-more position and brings in the second page.
        row(messages, 10); // the load-more row, below the first page
        settle();
        assertEquals(12, rows(messages).size());
        // The friend request is the oldest message, so it sits last, at index 11.
        tapRow(messages, 11);
        assertEquals(PendingIssuesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        String pending = ok(users().getTreatedMessage().blockingFirst()).getApplicationFriend().get(0).getId();
        // me approves the request while still the session user, leaving nothing pending for the
        // refresh to count.
        ok(users().passFriend(new IssuesBo(pending)).blockingFirst());
        row(messages, 0); // back at the top, where the list is pulled to refresh
        ((SmartRefreshLayout) messages.getParent()).autoRefresh();
        settle();
        assertEquals(10, rows(messages).size());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_un_read)).getText().toString());
    }

    @Test
    public void refusedFriendRequestToAVisitorShowsWhyAndKeepsTheButton() {
        UserInfoBo me = user("被拉黑的人");
        UserInfoBo visitor = user("看完拉黑我的人");
        visit(visitor, me);
        RelationshipBo block = new RelationshipBo();
        block.setBlackUserUid(me.getUserUid());
        // The block is made by the visitor, who is still the session user after visit.
        ok(api().addToBlacklist(block).blockingFirst());
        as(me);

        MainActivity main = messagesTab();
        ((ViewGroup) main.findViewById(R.id.tl_4)).getChildAt(1).performClick();
        settle();
        TextView add = row((RecyclerView) main.findViewById(R.id.rv_people), 0).findViewById(R.id.btn_friends_add);
        add.performClick();
        settle();
        assertEquals("无法添加对方为好友", toast());
        // A refused request leaves the button as it was, so the user can try again.
        assertEquals("+好友", add.getText().toString());
    }

    /** from sends a chat to to, with from's name attached as the app attaches it. */
    private static void chat(UserInfoBo from, UserInfoBo to, String text) {
        // The IM connection stays as from after this, so a caller must reconnect as the reader
        // before opening any list.
        RongIM.connect(from.getRongCloudToken(), null);
        TextMessage message = TextMessage.obtain(text);
        // Without this user info the conversation list would have no sender name to show.
        message.setUserInfo(new UserInfo(from.getUserUid(), from.getUserName(), null));
        RongIM.getInstance().sendMessage(Message.obtain(to.getUserUid(), Conversation.ConversationType.PRIVATE, message),
                null, null, null);
    }

    @Test
    public void receivedChatsShowNewestFirstWithUnreadCountUntilOpened() {
        UserInfoBo me = user("收私信的人");
        UserInfoBo first = user("先发私信的人");
        UserInfoBo second = user("后发私信的人");
        chat(first, me, "早上好");
        // second sends two messages after first, so second's conversation is newest and counts two
        // unread.
        chat(second, me, "在吗");
        chat(second, me, "晚上见");
        as(me);
        RongIM.connect(me.getRongCloudToken(), null);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = messagesTab(controller);
        ((ViewGroup) main.findViewById(R.id.tl_4)).getChildAt(2).performClick();
        settle();
        // The conversation list uses the platform's list id.
        ListView chats = main.findViewById(android.R.id.list);
        assertTrue(texts(chats.getAdapter().getView(0, null, chats)).containsAll(Arrays.asList("后发私信的人", "晚上见", "2")));
        assertTrue(texts(chats.getAdapter().getView(1, null, chats)).containsAll(Arrays.asList("先发私信的人", "早上好", "1")));

        chats.performItemClick(chats.getAdapter().getView(0, null, chats), 0, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(opened, 0).activityInfo.name);
        assertEquals(second.getUserUid(), opened.getData().getQueryParameter("targetId"));
        // Building the conversation screen from the opened intent is what marks that chat as read.
        Robolectric.buildActivity(ConversationActivity.class, opened).setup();
        settle();
        // Pausing and resuming MainActivity makes the list show again, and the unread count of 2
        // is then expected to be gone.
        controller.pause().resume();
        assertFalse(texts(chats.getAdapter().getView(0, null, chats)).contains("2"));
    }
}
