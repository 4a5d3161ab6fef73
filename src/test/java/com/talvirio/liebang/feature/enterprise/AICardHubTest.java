/*
 * Drives the AI-card hub from the launcher's third tab through its four buttons and the renewal
 * path down to payment. The first test makes one certified and one saved card for the same user.
 * It then checks which cards each mode lists and which screen and extras a tapped row opens. The
 * second test starts the card page the way a renew button would. It follows the order type through
 * the level list to the cashier and pays from a recharged balance. The balance and validity are
 * then read back through the service APIs rather than the screens.
 */
package com.talvirio.liebang.feature.enterprise;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.MainActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.view.CertificationSuccessActivity;
import com.talvirio.liebang.feature.enterprise.view.ChargeListActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCardActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCertificationActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterprisePayActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseStaffManageActivity;
import com.talvirio.liebang.feature.enterprise.view.MyAICardListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AI-card hub (launcher tab 2), my cards in their three modes, and the buy / renew page.
 */
@Config(qualifiers = "h2000dp")
public class AICardHubTest extends Enterprises {


    @Test
    public void hubCountsMyCardsAndOpensThemInTheirThreeModesAndTheBuyPage() {
        user("名片主人");
        // The third argument separates the card the test treats as paid and certified (true) from
        // one that is only saved (false); both returned ids are kept to match rows and extras
        // later.
        String paid = enterprise("星河", "星河科技有限公司", true);
        String saved = enterprise("月光", "月光文化有限公司", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(2).performClick();
        settle();
        // Both cards count as "mine" here, certified or not, while the owner has collected
        // nothing, so the collection count stays zero.
        assertEquals("2", text(main, R.id.tv_num_mine));
        assertEquals("0", text(main, R.id.tv_num_collection));

        // My cards: the certified one, opened as the owner's.
        click(main, R.id.btn_card_mine);
        MyAICardListActivity mine = opened(main, MyAICardListActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_ai_card);
        // My-cards mode lists only the certified card, so one row of two cards, together with its
        // company name and validity text.
        assertEquals(1, rows(list).size());
        assertTrue(texts(list).containsAll(Arrays.asList("星河科技有限公司", "有效期365天")));
        tapRow(list, 0);
        Intent card = shadowOf(mine).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(paid, card.getStringExtra("id"));
        // getBooleanExtra defaults to false here, so a true result proves the owner flag was
        // really put on the intent.
        assertTrue(card.getBooleanExtra("isSelf", false));

        // Staff management: the staff screen with its add bar.
        click(main, R.id.btn_card_manager);
        MyAICardListActivity manage = opened(main, MyAICardListActivity.class);
        assertTrue(texts(manage.findViewById(R.id.toolbar)).contains("我的企业员工管理"));
        tapRow(manage.findViewById(R.id.rv_ai_card), 0);
        Intent staff = shadowOf(manage).getNextStartedActivity();
        assertEquals(EnterpriseStaffManageActivity.class.getName(), staff.getComponent().getClassName());
        assertTrue(staff.getBooleanExtra("is_view", false));
        assertEquals(paid, staff.getStringExtra("id"));

        // Editing: every card with its status; a certified card opens the approval page, a saved one the form.
        click(main, R.id.btn_card_edit);
        MyAICardListActivity edit = opened(main, MyAICardListActivity.class);
        RecyclerView all = edit.findViewById(R.id.rv_ai_card);
        assertEquals(2, rows(all).size());
        assertTrue(texts(all).contains("已认证"));
        for (int i = 0; i < 2; i++) {
            tapRow(all, i);
            Intent next = shadowOf(edit).getNextStartedActivity();
            // Rows are matched to cards by id instead of by position, so the check holds whichever
            // order the service returns the two cards in.
            boolean certified = ((AiCardBo) rows(all).get(i)).getId().equals(paid);
            assertEquals((certified ? CertificationSuccessActivity.class : EnterpriseCertificationActivity.class).getName(),
                    next.getComponent().getClassName());
            assertEquals(certified ? paid : saved, next.getStringExtra("id"));
        }

        // Create: the buy page shows who invites, and buying leads to the levels.
        click(main, R.id.btn_card_create);
        EnterpriseCardActivity buy = opened(main, EnterpriseCardActivity.class);
        assertEquals("名片主人", text(buy, R.id.tv_enterprise_name));
        assertEquals("立即购买", text(buy, R.id.tv_buy));
        click(buy, R.id.btn_buy);
        // The default is true, so this passes only if the buy page explicitly sends is_xufei as
        // false for a new purchase.
        assertFalse(opened(buy, ChargeListActivity.class).getIntent().getBooleanExtra("is_xufei", true));
    }

    @Test
    public void renewalKeepsItsOrderTypeUpToTheCashierAndPayingFromTheBalanceAddsAYear() {
        UserInfoBo owner = user("续费的人");
        String id = enterprise("续航", "续航科技有限公司", true);
        // Recharging 400 leaves room for one basic-level renewal: 400 − 365.00 = 35.0, the balance
        // asserted after paying.
        recharge(owner, 400);
        // What the renew button of a card in my cards sends.
        Intent renew = new Intent(RuntimeEnvironment.getApplication(), EnterpriseCardActivity.class)
                .putExtra("is_xufei", true).putExtra("level", "1").putExtra("id", id).putExtra("order_type", 1);
        // The extras above copy what a renew button sends, so the card page opens in renewal mode
        // and shows the renew label instead of the buy label.
        EnterpriseCardActivity card = Robolectric.buildActivity(EnterpriseCardActivity.class, renew).setup().visible().get();
        settle();
        assertEquals("立即续费", text(card, R.id.tv_buy));
        click(card, R.id.btn_buy);
        ChargeListActivity levels = opened(card, ChargeListActivity.class);
        RecyclerView options = levels.findViewById(R.id.rv_charge_list);
        assertTrue(texts(options).containsAll(Arrays.asList("基础版", "高级版")));
        // Row 0 is the basic level, whose price, 365.00, shows on the cashier's confirm button.
        tapRow(options, 0);
        EnterprisePayActivity pay = opened(levels, EnterprisePayActivity.class);
        // getIntExtra defaults to 0, so reading 1 proves order_type was passed through the level
        // list rather than dropped on the way.
        assertEquals(1, pay.getIntent().getIntExtra("order_type", 0));
        assertEquals("确认支付365.00元", text(pay, R.id.tv_user_register));

        click(pay, R.id.btn_pay_balance);
        click(pay, R.id.btn_user_register);
        // The service's asset detail is the source of truth for the balance; the tolerance only
        // absorbs floating-point rounding of 35.0.
        assertEquals(35.0, ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance(), 1e-9);
        // A renewal adds 365 days to the card's existing 365, giving 730 on the certified list
        // (listPersonal(1)).
        assertEquals(730, ok(enterprises().listPersonal(1).blockingFirst()).get(0).getValidityDay());
    }
}
