/*
 * Checks the coupon list screen, whose three tab fragments each hold a coupon list, and the coupon
 * picker a payment opens. The picker gets the price in "ask_prize" and, when given, a coupon type.
 * Coupons are told apart by type number. coupon(type) finds the signed-in user's unused coupon of
 * a type on the server, and types(list) turns a list's rows into those numbers, so many assertions
 * compare lists of types. Orders and grants are made on the server before the screens are built
 * and settled.
 */
package com.talvirio.liebang.feature.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.MainActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCardActivity;
import com.talvirio.liebang.feature.home.view.QuestionListActivity;
import com.talvirio.liebang.feature.mine.view.CouponActivity;
import com.talvirio.liebang.feature.mine.view.CouponFragment;
import com.talvirio.liebang.feature.mine.view.CouponInstructionsActivity;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coupons: the three tabs of 我的优惠券 with what a coupon leads to and the rules, and the coupon a payment
 * picks, within its price and its type also on later pages.
 */
public class CouponTest extends MineScreens {

    @Test
    public void theTabsListTheCouponsByStateAndACouponLeadsToWhereItIsSpent() {
        UserInfoBo expert = expert("高一", "111");
        UserInfoBo me = user("马二");
        CreateOrderBo question = new CreateOrderBo();
        question.setOrderType(0);
        question.setPayType(0);
        question.setQuizcontent("怎样写好产品需求文档?");
        question.setAnswerUid(expert.getUserUid());
        question.setUserCouponId(coupon(1).getId()); // the free coupon pays for it
        // Marking the order paid uses up the type 1 coupon. That leaves types 2 and 3 in the first
        // tab and moves type 1 to the second, with the third tab empty.
        server.markPaid(ok(api().takeOrder(question).blockingFirst()).getOrderId());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Child 4 of the main tabs holds the link to the coupon screen.
        click(((ViewGroup) main.get().findViewById(R.id.main_tabs)).getChildAt(4));
        click(main.get().findViewById(R.id.btn_mine_to_coupon));
        CouponActivity coupons = opened(main.get(), CouponActivity.class).get();
        List<RecyclerView> tabs = lists(coupons);
        assertEquals(Arrays.asList(2, 3), types(tabs.get(0)));
        assertTrue(texts(row(tabs.get(0), 0)).contains("满20.00元使用"));
        ViewGroup titles = coupons.findViewById(R.id.tl_4);
        click(titles.getChildAt(1));
        assertEquals(Arrays.asList(1), types(tabs.get(1)));
        click(titles.getChildAt(2));
        assertTrue(rows(tabs.get(2)).isEmpty());

        click(titles.getChildAt(0));
        // a coupon for every category opens the questions of the first one; the enterprise coupon its card page
        click(row(tabs.get(0), 0).findViewById(R.id.btn_coupon_use));
        Intent questions = opened(coupons, QuestionListActivity.class).getIntent();
        // The category coupon opens the question list with "type_id" "101" and "type_name" 互联网.
        assertEquals("101", questions.getStringExtra("type_id"));
        assertEquals("互联网", questions.getStringExtra("type_name"));
        click(row(tabs.get(0), 1).findViewById(R.id.btn_coupon_use));
        opened(coupons, EnterpriseCardActivity.class);

        menu(coupons, R.id.action_coupon);
        CouponInstructionsActivity rules = opened(coupons, CouponInstructionsActivity.class).get();
        // The rules screen shows the text the test expects the stub server to supply, compared
        // after trimming.
        assertEquals("优惠券在有效期内可用于提问或企业名片付款，每笔订单限用一张。",
                text(rules.getWindow().getDecorView(), R.id.v_desc).trim());
    }

    @Test
    public void aPaymentPicksACouponItsPriceReachesAndGetsItBackInThree() {
        user("韦三");
        // A new user holds one coupon of each type 1, 2 and 3. At a price of 10, the type 2 coupon
        // needs at least 20, so it is refused and the picker stays open. The type 1 coupon is
        // usable below 20, so it is accepted.
        SelectCouponActivity select = select(new Intent().putExtra("ask_prize", 10.0));
        RecyclerView list = select.findViewById(R.id.rv_coupon);
        assertEquals(Arrays.asList(1, 2, 3), types(list));
        assertTrue(texts(row(list, 0)).contains("低于20.00元使用"));
        click(row(list, 1).findViewById(R.id.btn_coupon_use));
        assertEquals("满20.0元才可以使用 ", toast());
        assertFalse(select.isFinishing());
        click(row(list, 0).findViewById(R.id.btn_coupon_use));
        assertTrue(select.isFinishing());
        // The picked coupon comes back as a serialized CouponBo under the extra "three".
        assertEquals(coupon(1).getId(), ((CouponBo) shadowOf(select).getResultIntent().getSerializableExtra("three")).getId());

        // At a price of 30 the result flips: the type 1 coupon is refused because 30 is above its
        // limit, and the type 2 coupon is accepted because 30 ≥ 20.
        select = select(new Intent().putExtra("ask_prize", 30.0));
        list = select.findViewById(R.id.rv_coupon);
        click(row(list, 0).findViewById(R.id.btn_coupon_use));
        assertEquals("免单金额超出 ", toast());
        click(row(list, 1).findViewById(R.id.btn_coupon_use));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        CouponBo picked = (CouponBo) shadowOf(select).getResultIntent().getSerializableExtra("three");
        assertEquals(coupon(2).getId(), picked.getId());
    }

    @Test
    public void loadingMoreCouponsKeepsTheCouponTypeTheFirstPageWasFilteredBy() {
        UserInfoBo me = user("昌四");
        // Beyond the one coupon of each type a new user holds, this user gets 12 more of type 3
        // and 5 more of type 2.
        server.grantCoupons(me.getUserUid(), 3, 12);
        server.grantCoupons(me.getUserUid(), 2, 5);
        // the enterprise payment asks for enterprise coupons only
        SelectCouponActivity select = select(new Intent().putExtra("ask_prize", 365.0).putExtra("coupon_type", 3));
        RecyclerView list = select.findViewById(R.id.rv_coupon);
        // Only the first page of 10 is loaded until the list is scrolled.
        assertEquals(10, rows(list).size());
        UserInfoBo session = AppSession.getInstance().getUserInfo();
        String token = session.getToken();
        session.setToken("expired"); // the next page fails
        list.scrollToPosition(10); // scrolling to the end asks for the next page
        settle();
        // The token is restored after the failed page, so the retry succeeds.
        session.setToken(token);
        click(row(list, 10)); // the failed footer asks again
        List<Integer> types = types(list);
        // The new user's 1 type 3 coupon plus the 12 granted makes 13. The set check shows that
        // none of the 6 type 2 coupons leaked into later pages.
        assertEquals(13, types.size());
        assertEquals(Collections.singleton(3), new HashSet<>(types));
    }

    @Test
    public void theTabsKeepTheirCouponStateWhenTheScreenIsRecreated() {
        user("卢五");
        ActivityController<CouponActivity> controller = Robolectric.buildActivity(CouponActivity.class).setup();
        settle();
        // After recreation the first tab still holds types 1, 2 and 3 and the second tab is still
        // empty, so each tab keeps its own state.
        CouponActivity coupons = controller.recreate().get();
        settle();
        List<RecyclerView> tabs = lists(coupons);
        assertEquals(Arrays.asList(1, 2, 3), types(tabs.get(0)));
        click(((ViewGroup) coupons.findViewById(R.id.tl_4)).getChildAt(1));
        assertTrue(rows(tabs.get(1)).isEmpty());
    }

    /** The signed-in user's unused coupon of this type, as the server lists it. */
    private static CouponBo coupon(int type) {
        // Searches only the first page of 10 coupons in state 0, and fails the test with an
        // AssertionError when no coupon of the type appears there.
        for (CouponBo c : ok(users().getCoupon(new PageBo(1, 10, 0)).blockingFirst())) {
            if (c.getCouponType() == type) {
                return c;
            }
        }
        throw new AssertionError("no coupon of type " + type);
    }

    private static SelectCouponActivity select(Intent intent) {
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, intent).setup().get();
        settle();
        return select;
    }

    /** The coupon lists of the three tabs, in tab order. */
    private static List<RecyclerView> lists(CouponActivity coupons) {
        List<RecyclerView> lists = new ArrayList<>();
        // Fragments come in the order the support manager lists them, and callers take that order
        // as the tab order.
        for (Fragment tab : coupons.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CouponFragment) {
                lists.add(tab.getView().findViewById(R.id.rv_coupon));
            }
        }
        return lists;
    }

    private static List<Integer> types(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (Object coupon : rows(list)) {
            // Each row's item is cast to CouponBo to read its type.
            types.add(((CouponBo) coupon).getCouponType());
        }
        return types;
    }
}
