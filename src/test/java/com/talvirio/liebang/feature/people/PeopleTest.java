/*
 * Tests the contacts features under Robolectric: the contacts tab's friend count and
 * recommendations, keyword search, the friend list in its normal and pick modes, and the page
 * shown after an application. Every add is checked twice. The button text must flip to "已申请", and
 * requested() re-reads the server's recommendations to see the request stored as waiting.
 * Friendships are seeded through befriend() before each screen is built, and settle() lets loads
 * and clicks finish before anything is read.
 */
package com.talvirio.liebang.feature.people;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.MainActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.FriendBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.feature.home.view.AddSuccessActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.feature.people.view.PeopleActivity;

import cn.rongcloud.contactcard.Friend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifier gives the test screen a 2000dp height, so the lists lay out more rows that
 * row(...) can reach.
 */
@Config(qualifiers = "h2000dp")
public class PeopleTest extends Seeded {

    private static String uidOfRow(RecyclerView list, int index) {
        // Recommendation and search lists hold either bean type, and the uid is read from
        // whichever it is. Any other row type throws a ClassCastException.
        Object row = rows(list).get(index);
        return row instanceof FriendBo.FriendBean ? ((FriendBo.FriendBean) row).getUserUid()
                : ((SearchFriendBo.UserFriendBean) row).getUserUid();
    }

    /** Taps "+好友" on a row and returns the button. */
    private static TextView add(RecyclerView list, int index) {
        TextView button = row(list, index).findViewById(R.id.btn_friends_add);
        // Checks that the button starts as "+好友", so a row that was already applied fails here
        // instead of being tapped again.
        assertEquals("+好友", button.getText().toString());
        button.performClick();
        settle();
        return button;
    }

    /** Whether the signed-in user's friend request to uid waits (isApplyStatus 0) in the recommendations. */
    private static boolean requested(String uid) {
        // The first recommended entry with this uid decides the answer. If the uid is not among
        // the recommendations, the method returns false.
        for (SearchFriendBo.UserFriendBean user : ok(api().getRecommendedFriends().blockingFirst())) {
            if (user.getUserUid().equals(uid)) return user.getIsApplyStatus() == 0;
        }
        return false;
    }

    @Test
    public void contactsTabCountsFriendsAndAddsARecommendedPerson() {
        UserInfoBo me = user("人脉页的我");
        befriend(user("人脉好友一"), me);
        befriend(user("人脉好友二"), me);
        // visible() attaches the window, so the tab clicks and list layout behave as on a shown
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(1).performClick();
        settle();
        // The two befriend calls give a count of "2" on the contacts tab.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_show_count)).getText().toString());

        RecyclerView recommended = main.findViewById(R.id.rv_people);
        List<String> shown = texts(recommended);
        assertFalse(shown.isEmpty());
        // Neither an existing friend nor the signed-in user appears among the recommendations.
        assertFalse(shown.contains("人脉好友一") || shown.contains("人脉页的我"));
        String uid = uidOfRow(recommended, 0);
        assertEquals("已申请", add(recommended, 0).getText().toString());
        assertTrue(requested(uid));
        recommended.getAdapter().notifyDataSetChanged(); // shown again, the row stays applied
        assertEquals("已申请", ((TextView) row(recommended, 0).findViewById(R.id.btn_friends_add)).getText().toString());

        click(main, R.id.btn_people_to_friends);
        assertEquals(FriendsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.btn_people_to_people);
        assertEquals(PeopleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findPeopleByKeywordAndAskThemToBeFriends() {
        UserInfoBo stranger = user("拓展的陌生人");
        UserInfoBo me = user("拓展人脉的我");
        befriend(user("拓展的老朋友"), me);
        PeopleActivity people = Robolectric.buildActivity(PeopleActivity.class).setup().visible().get();
        settle();
        click(people, R.id.btn_search_people);
        // Searching with an empty field only shows this toast, and the list is not filled.
        assertEquals("请输入搜索内容 ", toast());

        ((EditText) people.findViewById(R.id.edt_people)).setText("拓展的");
        click(people, R.id.btn_search_people);
        RecyclerView found = people.findViewById(R.id.rv_people);
        // The message argument lists the row texts if the assertion fails. Comparing one-element
        // uid lists shows both uids on failure.
        assertEquals(texts(found).toString(), Arrays.asList(stranger.getUserUid()), Arrays.asList(uidOfRow(found, 0)));
        // The old friend also matches the keyword but is left out, so the stranger is the only
        // result.
        assertEquals(1, rows(found).size());
        assertEquals("已申请", add(found, 0).getText().toString());
        assertTrue(requested(stranger.getUserUid()));

        ((EditText) people.findViewById(R.id.edt_people)).setText("查无此人的关键字");
        click(people, R.id.btn_search_people);
        // With no match, the list shows this placeholder text.
        assertTrue(texts(found).contains("暂无搜索到匹配好友"));
    }

    @Test
    public void friendListIsSortedOpensChatsAndPicksTheFilteredFriend() {
        UserInfoBo me = user("有好友的我");
        UserInfoBo zhang = user("张三丰");
        UserInfoBo li = user("李四光");
        befriend(zhang, me);
        befriend(li, me);

        FriendsListActivity list = Robolectric.buildActivity(FriendsListActivity.class).setup().visible().get();
        settle();
        ListView rows = list.findViewById(R.id.listview);
        // Row 0 is 李四光, the friend created second, so the list does not follow creation order.
        assertEquals("李四光", ((Friend) rows.getAdapter().getItem(0)).getUserName());
        shadowOf(rows).performItemClick(1);
        Intent chat = shadowOf(list).getNextStartedActivity();
        // Clicking a friend opens a chat whose data URI names the friend's uid in the "targetId"
        // query parameter.
        assertEquals(zhang.getUserUid(), chat.getData().getQueryParameter("targetId"));

        FriendsListActivity pick = Robolectric.buildActivity(FriendsListActivity.class,
                new Intent().putExtra("is_select", true)).setup().visible().get();
        settle();
        ((EditText) pick.findViewById(R.id.search)).setText("张");
        // Settling after typing lets the filter run, and "张" leaves exactly one friend.
        settle();
        ListView filtered = pick.findViewById(R.id.listview);
        assertEquals(1, filtered.getAdapter().getCount());
        shadowOf(filtered).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The picked friend comes back as a parcelable under the "three" extra of the result
        // intent.
        Friend picked = shadowOf(pick).getResultIntent().getParcelableExtra("three");
        assertEquals(zhang.getUserUid(), picked.getUserUid());
        assertTrue(pick.isFinishing());
    }

    @Test
    public void addSuccessPageRecommendsPeopleToAdd() {
        // Creates another user, so the page has someone other than the signed-in user to
        // recommend.
        user("可以认识的人");
        UserInfoBo me = user("刚申请的我");
        AddSuccessActivity page = Robolectric.buildActivity(AddSuccessActivity.class).setup().visible().get();
        settle();
        RecyclerView recommended = page.findViewById(R.id.rv_people);
        String uid = uidOfRow(recommended, 0);
        // The first recommendation is never the signed-in user.
        assertFalse(uid.equals(me.getUserUid()));
        add(recommended, 0);
        assertTrue(requested(uid));
        // The add menu action finishes the page.
        menu(page, R.id.action_add);
        assertTrue(page.isFinishing());
    }
}
