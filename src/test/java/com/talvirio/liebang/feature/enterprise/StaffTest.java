/*
 * Drives the enterprise staff screen and the claimed-cards screen against the API. Each test
 * creates users first, then signs in as the owner, who creates a paid enterprise; after that,
 * staff are added either on screen or through the API. Row contents are read from the RecyclerView
 * adapters, and the results are checked against the server lists. The friend test switches the
 * signed-in user with as() to act first as a staff member and then as the colleague who receives
 * the request.
 */
package com.talvirio.liebang.feature.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseStaffManageActivity;
import com.talvirio.liebang.feature.enterprise.view.MyClaimActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The staff screen (list, add by phone, remove, ask as friend) and the enterprises I claimed.
 */
@Config(qualifiers = "h2000dp")
public class StaffTest extends Enterprises {

    /** The staff screen as my cards (manage) or a card's staff button (view) opens it. */
    private static EnterpriseStaffManageActivity staffScreen(String enterpriseId, boolean manage) {
        // The flag passed as "manage" is written to "is_view", and "type" is 0 when managing and 1
        // when only viewing; the screen takes its mode from these extras.
        Intent intent = new Intent().putExtra("id", enterpriseId).putExtra("is_view", manage).putExtra("type", manage ? 0 : 1);
        EnterpriseStaffManageActivity screen = Robolectric.buildActivity(EnterpriseStaffManageActivity.class, intent)
                .setup().visible().get();
        settle();
        return screen;
    }

    /**
     * Types the phone into the number field and taps add; the outcome appears as a toast or as a
     * new row.
     */
    private static void add(Activity screen, String phone) {
        ((EditText) screen.findViewById(R.id.edt_staff_number)).setText(phone);
        click(screen, R.id.btn_add_staff);
    }

    private static List<StaffBo> serverStaff(String enterpriseId) {
        // Reads the first page of up to 50 staff straight from the server, so checks do not depend
        // on what the screen shows.
        return ok(enterprises().listStaff(new StaffBo(1, 50, enterpriseId, 0)).blockingFirst());
    }

    @Test
    public void ownerAddsStaffByPhoneRefusesWrongNumbersAndRemovesThem() {
        // The staff user is created before the owner, so that the owner is the one signed in when
        // the enterprise is made.
        String phone = user("新员工").getUserPhone();
        user("招人的企业主");
        String id = enterprise("招聘", "招聘科技有限公司", true);
        EnterpriseStaffManageActivity screen = staffScreen(id, true);
        RecyclerView list = screen.findViewById(R.id.rv_staff);
        assertEquals(0, rows(list).size());
        // Three refusals come before a success: a malformed number, a well-formed number that no
        // account uses, and later a user who is already staff.
        add(screen, "12345");
        assertEquals("请输入正确手机号 ", toast());
        add(screen, "13999999999");
        assertEquals("该手机号未注册", toast());
        add(screen, phone);
        assertEquals(Arrays.asList("新员工"), texts(row(list, 0).findViewById(R.id.tv_staff_name)));
        // A successful add clears the number field.
        assertEquals("", ((TextView) screen.findViewById(R.id.edt_staff_number)).getText().toString());
        add(screen, phone);
        assertEquals("该用户已是企业员工", toast());
        // The duplicate add leaves the list at one row.
        assertEquals(1, rows(list).size());

        row(list, 0).findViewById(R.id.btn_staff_remove).performClick();
        settle();
        assertEquals(0, rows(list).size());
        // Removal takes effect on the server, not only in the list.
        assertTrue(serverStaff(id).isEmpty());
    }

    @Test
    public void laterStaffPagesAreAddedOnce() {
        String[] phones = new String[12];
        for (int i = 0; i < phones.length; i++) phones[i] = user("员工" + i).getUserPhone();
        user("大公司企业主");
        String id = enterprise("大厂", "大厂集团有限公司", true);
        // All 12 staff are added through the API before the screen opens, so the first load shows
        // one page and the rest must come from paging.
        for (String phone : phones) addStaff(id, phone);
        EnterpriseStaffManageActivity screen = staffScreen(id, true);
        RecyclerView list = screen.findViewById(R.id.rv_staff);
        // Binding the last row stands in for scrolling to it; the loop stops once more than 10
        // rows are listed, or after 20 rounds.
        for (int i = 0; i < 20 && rows(list).size() <= 10; i++) {
            row(list, rows(list).size() - 1);
            settle();
        }
        // Exactly 12 rows means the second page was appended once, with no repeated rows.
        assertEquals(12, rows(list).size());
    }

    @Test
    public void staffAskColleaguesAsFriendsAndLeaveTheirClaimedCards() {
        UserInfoBo colleague = user("同事");
        UserInfoBo me = user("认领过的员工");
        user("两人公司企业主");
        String id = enterprise("双人", "双人科技有限公司", true);
        addStaff(id, colleague.getUserPhone());
        addStaff(id, me.getUserPhone());
        as(me);

        EnterpriseStaffManageActivity all = staffScreen(id, false);
        RecyclerView staff = all.findViewById(R.id.rv_staff);
        // The list order is not fixed, so the colleague's row index is found by user id; the other
        // of the two rows belongs to the signed-in user.
        int other = ((StaffBo) rows(staff).get(0)).getUserUid().equals(colleague.getUserUid()) ? 0 : 1;
        TextView ask = row(staff, other).findViewById(R.id.btn_friends_add);
        assertEquals("+好友", ask.getText().toString());
        // The signed-in user's own row shows no friend button text.
        assertEquals("", ((TextView) row(staff, 1 - other).findViewById(R.id.btn_friends_add)).getText().toString());
        ask.performClick();
        settle();
        assertEquals("已申请", ask.getText().toString());
        staff.getAdapter().notifyDataSetChanged(); // shown again, the row stays applied
        assertEquals("已申请", ((TextView) row(staff, other).findViewById(R.id.btn_friends_add)).getText().toString());
        as(colleague);
        // Signed in as the colleague, one pending message is counted: the friend request just
        // sent.
        assertEquals("1", ok(users().getTreatedMessageCount().blockingFirst()));

        // My claimed cards: open one, then leave it.
        as(me);
        MyClaimActivity claimed = Robolectric.buildActivity(MyClaimActivity.class).setup().visible().get();
        settle();
        assertEquals("我认领的企业名片", ((TextView) claimed.findViewById(R.id.tv_claim_title)).getText().toString());
        RecyclerView cards = claimed.findViewById(R.id.rv_ai_card);
        assertTrue(texts(cards).contains("双人科技有限公司"));
        tapRow(cards, 0);
        assertEquals(id, opened(claimed, EnterpriseInfoActivity.class).getIntent().getStringExtra("id"));
        // Deleting with nothing selected is refused; the checkboxes appear only after edit mode is
        // switched on.
        click(claimed, R.id.btn_card_delete);
        assertEquals("请选择删除对象 ", toast());
        click(claimed, R.id.btn_check_edit);
        CheckBox tick = row(cards, 0).findViewById(R.id.cb_check);
        assertEquals(View.VISIBLE, tick.getVisibility());
        tick.performClick();
        click(claimed, R.id.btn_card_delete);
        assertEquals(0, rows(cards).size());
        // Leaving a claimed card empties the user's claimed list on the server, while the staff
        // list of the enterprise still has entries.
        assertTrue(ok(enterprises().listClaimed(null, 0).blockingFirst()).isEmpty());
        assertFalse(serverStaff(id).isEmpty());
    }
}
