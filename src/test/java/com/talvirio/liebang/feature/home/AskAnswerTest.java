package com.talvirio.liebang.feature.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.AskInfoActivity;
import com.talvirio.liebang.feature.home.view.PayActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;

import io.rong.imkit.RongIM;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Covers the question-and-answer screens once an ask order has been paid. paidQuestion creates the
 * order, after which the test switches between expert and asker with as() and opens
 * AskInfoActivity or AskDetailActivity with the order id. Answers, ratings, draft saving,
 * ignoring, paid peeking and sharing are each driven through taps and menu items. Results are
 * checked on screen, in toasts and through API reads of the balance, the order state and the star
 * level.
 */
@Config(qualifiers = "h2000dp")
public class AskAnswerTest extends Seeded {

    private static final String QUESTION = "产品经理怎样判断一个需求是否值得做？";
    private static final String ANSWER = "先看用户价值和商业价值，再看实现成本与风险。";

    private static AskInfoActivity orderInfo(String orderId, boolean expert) {
        // The "is_expert" extra selects the expert's view of the order, with answer controls, over
        // the asker's view.
        Intent intent = new Intent().putExtra("order_id", orderId).putExtra("is_expert", expert);
        AskInfoActivity info = Robolectric.buildActivity(AskInfoActivity.class, intent).setup().visible().get();
        settle();
        return info;
    }

    private static AskDetailActivity detail(String questionId) {
        // The detail screen is opened with the question's order id under "answer_id".
        Intent intent = new Intent().putExtra("answer_id", questionId);
        AskDetailActivity detail = Robolectric.buildActivity(AskDetailActivity.class, intent).setup().visible().get();
        settle();
        return detail;
    }

    private static void rate(Activity activity, int stars) {
        ((ViewGroup) activity.findViewById(R.id.rb_queestion_comment_star)).getChildAt(stars - 1).performClick();
        settle();
    }

    /**
     * isShown() is true only when the view and all its ancestors are visible, so it also catches
     * hidden containers.
     */
    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void expertAnswersAndAskerRatesTheAnswer() {
        UserInfoBo expert = expert("回答行家", "113");
        UserInfoBo asker = user("等回答的人");
        String order = paidQuestion(asker, expert, QUESTION);

        as(expert);
        AskInfoActivity info = orderInfo(order, true);
        assertTrue(texts(info.getWindow().getDecorView()).contains(QUESTION));
        click(info, R.id.btn_question_info_ask);
        // Tapping answer reveals the expert's answer panel.
        assertTrue(shows(info, R.id.type_question_answer_expert));
        ((EditText) info.findViewById(R.id.edt_answer_content)).setText(ANSWER);
        click(info, R.id.btn_confrim_answer);
        assertEquals("回答成功 ", toast());
        assertTrue(info.isFinishing());

        as(asker);
        AskInfoActivity mine = orderInfo(order, false);
        assertTrue(texts(mine.getWindow().getDecorView()).contains(ANSWER));
        rate(mine, 5);
        assertTrue(texts(mine.getWindow().getDecorView()).contains("非常满意"));
        click(mine, R.id.btn_confrim_comment);
        // Two seconds of main-looper time are run after the rating is sent, before the screen is
        // checked for finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mine.isFinishing());
        // After the answer is rated, the asker's newest question reports order state 3.
        assertEquals(3, ok(api().listUserQuestions(new PageBo(1, 10)).blockingFirst()).get(0).getOrderStates());
    }

    @Test
    public void answerDraftIsKeptAndShortAnswersAreRefused() {
        UserInfoBo expert = expert("草稿行家", "113");
        String order = paidQuestion(user("草稿提问人"), expert, QUESTION);
        as(expert);
        AskInfoActivity info = orderInfo(order, true);
        click(info, R.id.btn_question_info_ask);
        ((EditText) info.findViewById(R.id.edt_answer_content)).setText("先看价值");
        // The next menu item saves the answer as a draft, which is allowed even when it is too
        // short to send.
        menu(info, R.id.action_next);
        assertEquals("保存成功 ", toast());
        click(info, R.id.btn_confrim_answer);
        // "先看价值" has 4 characters, under the 10-character minimum, so sending is refused and the
        // screen stays open.
        assertEquals("回答内容不能少于10个字", toast());
        assertFalse(info.isFinishing());

        AskInfoActivity again = orderInfo(order, true);
        // Opening the order again restores the saved draft.
        assertEquals("先看价值", ((EditText) again.findViewById(R.id.edt_answer_content)).getText().toString());
    }

    @Test
    public void ignoredQuestionIsRefundedToTheAsker() {
        UserInfoBo expert = expert("忽略行家", "113");
        UserInfoBo asker = user("被忽略的人");
        String order = paidQuestion(asker, expert, QUESTION);
        as(expert);
        AskInfoActivity info = orderInfo(order, true);
        // The ignore menu item closes the screen.
        menu(info, R.id.action_hulue);
        assertTrue(info.isFinishing());

        as(asker);
        // After the ignore the asker's balance reads 10.0 again.
        assertEquals(10.0, ok(api().getAssetsDetail(new PageBo(1, 10)).blockingFirst()).getBalance(), 0.001);
        // The asker's view of the ignored order shows the refused state.
        assertTrue(shows(orderInfo(order, false), R.id.type_question_had_fefused));
    }

    @Test
    public void othersPayOneYuanToReadAPaidAnswerAndThenRateIt() {
        UserInfoBo expert = expert("收费回答行家", "113");
        String order = paidQuestion(user("原提问人"), expert, QUESTION);
        // The final argument to answer() is 1 here and 0 in the share test.
        answer(expert, order, ANSWER, 1);
        UserInfoBo reader = user("偷看的人");
        // The reader gets a balance of 5 to pay for the peek.
        recharge(reader, 5);

        AskDetailActivity detail = detail(order);
        assertTrue(shows(detail, R.id.iv_show_LOOK));
        // Until the reader pays, the answer text is both hidden and empty, so it is not simply
        // covered up.
        assertFalse(shows(detail, R.id.tv_answer_content_comment));
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_answer_content_comment)).getText().toString());
        click(detail, R.id.iv_show_LOOK);
        Intent peek = shadowOf(detail).getNextStartedActivity();
        // Order type 1 marks a peek payment; asking an expert uses 0.
        assertEquals(1, peek.getIntExtra("order_type", -1));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, peek).setup().visible().get();
        settle();
        click(pay, R.id.btn_pay_balance);
        click(pay, R.id.btn_user_register);
        // The pay screen ends with result code 2; that code and its intent are handed back to the
        // detail screen by hand.
        assertEquals(2, shadowOf(pay).getResultCode());
        shadowOf(detail).receiveResult(peek, 2, shadowOf(pay).getResultIntent());
        settle();
        assertTrue(shows(detail, R.id.tv_answer_content_comment));
        assertEquals(ANSWER, ((TextView) detail.findViewById(R.id.tv_answer_content_comment)).getText().toString());

        rate(detail, 4);
        click(detail, R.id.btn_confrim_comment);
        // Four stars shows the "较满意" label as a toast.
        assertEquals("较满意", toast());
        // After rating, the rating panel is hidden, and the server stores 4.0 as the star level.
        assertFalse(shows(detail, R.id.view_to_comment));
        assertEquals(4.0, ok(api().getQuestionDetail(new CommentBo(order)).blockingFirst())
                .getStartLevel(), 0.001);
    }

    @Test
    public void questionIsSentAsAChatCardToAPickedFriend() {
        UserInfoBo expert = expert("分享行家", "113");
        String order = paidQuestion(user("分享提问人"), expert, QUESTION);
        answer(expert, order, ANSWER, 0);
        UserInfoBo sharer = user("分享的人");
        UserInfoBo friend = user("收到卡片的人");
        // Only friends appear in the picker, so the card's receiver is made the sharer's friend
        // first, and the sharer connects to RongIM to send messages.
        befriend(friend, sharer);
        RongIM.connect(sharer.getRongCloudToken(), null);

        AskDetailActivity detail = detail(order);
        menu(detail, R.id.action_share);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.btn_share_friend).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(FriendsListActivity.class.getName(), pick.getComponent().getClassName());
        // The friend list is opened in selection mode, so picking a row returns a result rather
        // than opening a chat.
        assertTrue(pick.getBooleanExtra("is_select", false));

        FriendsListActivity friends = Robolectric.buildActivity(FriendsListActivity.class, pick).setup().visible().get();
        settle();
        shadowOf((ListView) friends.findViewById(R.id.listview)).performItemClick(0);
        // The picker's pick comes back as RESULT_OK; the detail screen then sends the card and
        // opens the chat with the chosen friend.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(friends).getResultIntent());
        settle();
        assertEquals("已发送 ", toast());
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The chat is addressed by the targetId query parameter of the started intent's URI, which
        // must be the friend's uid.
        assertEquals(friend.getUserUid(), chat.getData().getQueryParameter("targetId"));
    }
}
