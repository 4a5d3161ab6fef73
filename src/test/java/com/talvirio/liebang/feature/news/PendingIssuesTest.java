/*
 * Tests, run under Robolectric against the seeded server, that the pending-request screens change
 * stored server state and not only their rows. The helpers switch the caller with as(...) or
 * user(...) and create friend requests and staff claims through the API. Each test then signs the
 * receiver back in before it builds the activity. After a tap, settle() lets the screen's requests
 * and list reloads finish before toasts or rows are read. friends() and staff() then query the
 * server again, so each assertion checks the stored outcome of the button.
 */
package com.talvirio.liebang.feature.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesFriendsActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesStaffActivity;
import com.talvirio.liebang.framework.api.EnterpriseApi;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pending friend and staff applications: passing and refusing on the overview and on the two full lists leave the
 * server in the state the button names; a passed friend gets a greeting in the chat. The overview also lists the
 * recommended experts, each opening its card.
 */
public class PendingIssuesTest extends Seeded {

    /**
     * Creates the enterprise API from the framework's data repository each time it is called; this
     * class keeps no instance of it.
     */
    private static EnterpriseApi enterprises() {
        return FrameworkConfig.getDataRepository().create(EnterpriseApi.class);
    }

    /** The user's enterprise (saved, not yet paid); returns its id. */
    private static String enterprise(UserInfoBo owner) {
        // The owner is signed in first so the saved enterprise belongs to them. Only the
        // company-name part of the multipart upload is filled, and every other argument is null.
        as(owner);
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "星桥咨询有限公司");
        // ok(...) unwraps the response, and getId() gives the enterprise id that claimsStaff needs
        // to name the company.
        return ok(enterprises().uploadAuthentication(null, null, null, name, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null).blockingFirst()).getId();
    }

    /**
     * No as() call comes between user(name) and addFriend, so the request goes out under whatever
     * caller user(name) leaves. The receiver is named only by uid.
     */
    private static UserInfoBo asksFriend(String name, UserInfoBo to) {
        UserInfoBo from = user(name);
        PeopleBo request = new PeopleBo();
        request.setApplicationUserUid(to.getUserUid());
        ok(users().addFriend(request).blockingFirst());
        return from;
    }

    /**
     * Follows the same pattern as asksFriend: the claim goes out under the caller user(name)
     * leaves, and it names the enterprise only by its id.
     */
    private static UserInfoBo claimsStaff(String name, String enterpriseId) {
        UserInfoBo from = user(name);
        ok(enterprises().claimStaff(new OrganizationBo(enterpriseId)).blockingFirst());
        return from;
    }

    private static boolean friends(UserInfoBo me, UserInfoBo other) {
        as(me);
        // The server's answer is compared to the string "1". Any other value, including null,
        // counts as not friends.
        return "1".equals(ok(api().isFriend(new OtherUserId(other.getUserUid())).blockingFirst()));
    }

    private static boolean staff(UserInfoBo user) {
        as(user);
        // A user counts as staff when listClaimed returns at least one entry. Both an empty list
        // and a refused claim give false.
        return !ok(enterprises().listClaimed(user.getUserUid(), null).blockingFirst()).isEmpty();
    }

    /**
     * Clicks a button inside the row at position, then settles, so the request and the row removal
     * finish before the caller reads a toast or the row count.
     */
    private static void tap(RecyclerView list, int position, int button) {
        row(list, position).findViewById(button).performClick();
        settle();
    }

    @Test
    public void overviewPassesAFriendAndRefusesAStaffClaim() {
        UserInfoBo owner = user("企业主");
        String company = enterprise(owner);
        UserInfoBo friend = asksFriend("想加好友的人", owner);
        UserInfoBo claimant = claimsStaff("想当员工的人", company);
        // The helpers above left another user as the caller, so the owner is signed in again
        // before the screen loads their pending items.
        as(owner);

        // setup() runs create, start and resume; settle() then lets the screen's load requests
        // finish so the three lists are filled.
        PendingIssuesActivity pending = Robolectric.buildActivity(PendingIssuesActivity.class).setup().get();
        settle();
        RecyclerView friendRows = pending.findViewById(R.id.rv_unread_msg);
        RecyclerView staffRows = pending.findViewById(R.id.rv_unread_enterprise);
        assertTrue(texts(row(friendRows, 0)).contains("好友请求：想加好友的人"));
        assertTrue(texts(row(staffRows, 0)).contains("认领请求：想当员工的人"));
        RecyclerView experts = pending.findViewById(R.id.rv_hytj);
        int at = 0;
        while (!claimant.getUserUid().equals(((SearchFriendBo.UserFriendBean) rows(experts).get(at)).getUserUid())) at++;
        tapRow(experts, at);
        // Tapping the expert row starts UserInfoActivity and passes the expert's uid in the
        // "visitorUid" extra.
        Intent card = shadowOf(pending).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(claimant.getUserUid(), card.getStringExtra("visitorUid"));
        tap(friendRows, 0, R.id.btn_pass_add);
        assertEquals("通过请求成功 ", toast());
        tap(staffRows, 0, R.id.btn_refused_add);
        assertEquals("忽略成功 ", toast());
        // Each list held a single request, and a handled request leaves its list, so both lists
        // end empty.
        assertEquals(0, rows(friendRows).size());
        assertEquals(0, rows(staffRows).size());
        assertTrue(friends(owner, friend));
        assertFalse(staff(claimant));

        // The "more friends" button opens the full friend list with type 0, the same extra the
        // friend-list test passes when it builds that screen.
        pending.findViewById(R.id.btn_more_friend).performClick();
        Intent more = shadowOf(pending).getNextStartedActivity();
        assertEquals(PendingIssuesFriendsActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(0, more.getIntExtra("type", -1));
    }

    @Test
    public void friendListPassesWithAGreetingAndRefuses() {
        UserInfoBo me = user("收到申请的人");
        UserInfoBo refused = asksFriend("被拒的人", me);
        UserInfoBo passed = asksFriend("被通过的人", me);
        as(me);
        // Connects to RongIM with the receiver's token, so the greeting sent on pass can be read
        // back from the local conversation store at the end.
        RongIM.connect(me.getRongCloudToken(), null);

        Activity list = Robolectric.buildActivity(PendingIssuesFriendsActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.rv_msg);
        // The request made second is in row 0, so the list puts the later request first here.
        assertTrue(texts(row(rows, 0)).contains("好友请求：被通过的人"));
        tap(rows, 0, R.id.btn_pass_add);
        assertEquals("通过请求成功 ", toast());
        // Once the passed request leaves the list, the refused one has moved up to row 0.
        tap(rows, 0, R.id.btn_refused_add);
        assertEquals("忽略成功 ", toast());
        assertEquals(0, rows(rows).size());
        assertTrue(friends(me, passed));
        assertFalse(friends(me, refused));
        // Reads the private conversation with the passed user. Its first message must be the
        // greeting sent automatically on pass.
        List<Message> chat = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, passed.getUserUid());
        assertEquals("我已通过了好友请求，以后多多交流", ((TextMessage) chat.get(0).getContent()).getContent());
    }

    @Test
    public void staffListPassesAndRefusesClaims() {
        UserInfoBo owner = user("招员工的企业主");
        String company = enterprise(owner);
        UserInfoBo refused = claimsStaff("被拒的员工", company);
        UserInfoBo passed = claimsStaff("被通过的员工", company);
        as(owner);

        Activity list = Robolectric.buildActivity(PendingIssuesStaffActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.rv_msg);
        assertTrue(texts(row(rows, 0)).contains("认领请求：被通过的员工"));
        tap(rows, 0, R.id.btn_pass_add);
        // Passing a staff claim shows "通过申请成功 ", while passing a friend request shows "通过请求成功 ".
        // Both toasts end in a space.
        assertEquals("通过申请成功 ", toast());
        tap(rows, 0, R.id.btn_refused_add);
        assertEquals("忽略成功 ", toast());
        assertEquals(0, rows(rows).size());
        assertTrue(staff(passed));
        assertFalse(staff(refused));
    }
}
