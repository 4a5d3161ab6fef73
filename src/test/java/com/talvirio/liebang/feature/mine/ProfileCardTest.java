/*
 * Robolectric tests cover the user card. They use the signed-in user's own card in edit mode and
 * another user's card opened for a visitor. Users, privacy settings, friendships and comments are
 * seeded through the API, and the signed-in user is switched with as, or by creating a new user,
 * before a screen is opened. Sections are rows of the rv_userinfo RecyclerView, read by position
 * with row. Which section sits at a position depends on whose card it is and what it holds, so
 * each index holds only for the data its test seeds. visit, center, more, items and tap wrap the
 * repeated steps: opening a visitor's card, reading the server's view of a card, and opening and
 * using the toolbar's 更多 drop-down.
 */
package com.talvirio.liebang.feature.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.MainActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.EditPrivacyBo;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.feature.home.view.AddSuccessActivity;
import com.talvirio.liebang.feature.home.view.AskActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import com.talvirio.liebang.feature.mine.view.CommentFriendActivity;
import com.talvirio.liebang.feature.mine.view.EditIntroduceActivity;
import com.talvirio.liebang.feature.mine.view.EditOtherActivity;
import com.talvirio.liebang.feature.mine.view.EditUserCardActivity;
import com.talvirio.liebang.feature.mine.view.EduWorkListActivity;
import com.talvirio.liebang.feature.mine.view.ImageAuthActivity;
import com.talvirio.liebang.feature.mine.view.OtherTopicListActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile tab and the card: the own card edited through its sections, another user's card with its
 * like, chat, ask, topics, friend and blacklist actions, and the comment and friend rows that act for their own
 * user.
 */
public class ProfileCardTest extends MineScreens {

    /**
     * Follows the path from the main screen's mine tab to the own card and its top-section editor,
     * checking the phone rule and that the new values come back from the server.
     */
    @Test
    public void theMineTabOpensTheOwnCardWhoseEditsTheServerKeeps() {
        user("林小一");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The fifth child of main_tabs is the mine tab, which shows the signed-in user's name.
        click(((ViewGroup) main.get().findViewById(R.id.main_tabs)).getChildAt(4));
        assertEquals("林小一", text(main.get().getWindow().getDecorView(), R.id.tv_mine_username));

        click(main.get().findViewById(R.id.btn_mine_edit_userinfo));
        ActivityController<UserInfoActivity> card = opened(main.get(), UserInfoActivity.class);
        RecyclerView sections = card.get().findViewById(R.id.rv_userinfo);
        // the own card in edit mode lists all ten sections, so empty ones can be filled in
        assertEquals(10, sections.getAdapter().getItemCount());
        // Row 0 is the top section with the name.
        assertTrue(texts(row(sections, 0)).contains("林小一"));
        click(row(sections, 0).findViewById(R.id.btn_userinfo_top_edit));
        EditUserCardActivity edit = opened(card.get(), EditUserCardActivity.class).get();
        assertEquals("林小一", text(edit.getWindow().getDecorView(), R.id.edt_user_name));
        type(edit, R.id.edt_user_name, "林小二");
        type(edit, R.id.edt_user_industry, "咨询");
        type(edit, R.id.tv_user_email, "lin@example.cn");
        // A seven-digit number is refused with a toast, and the editor stays open until an
        // eleven-digit one is typed.
        type(edit, R.id.tv_user_mobile, "1381234");
        menu(edit, R.id.action_next);
        assertEquals("请正确输入手机号", toast());
        type(edit, R.id.tv_user_mobile, "13812345678");
        menu(edit, R.id.action_next);
        assertTrue(edit.isFinishing());

        // back re-runs the card's start, so the sections are read again after the editor finished.
        sections = back(card).findViewById(R.id.rv_userinfo);
        List<String> top = texts(row(sections, 0));
        // The top section shows the industry together with the influence count, which is 0 for a
        // new user, separated by a tab.
        assertTrue(top.toString(), top.containsAll(Arrays.asList("林小二", "13812345678", "lin@example.cn", "咨询 | 影响力\t0")));
        // The mine tab also takes the new name once the main screen is started again.
        assertEquals("林小二", text(back(main).getWindow().getDecorView(), R.id.tv_mine_username));
    }

    /**
     * The own card's introduction (row 2) and other info (row 5) are each filled in through their
     * editors and read back from the reloaded card.
     */
    @Test
    public void theOwnCardsIntroductionAndOtherInfoAreSavedThroughTheirEditors() {
        user("陈一");
        ActivityController<UserInfoActivity> card = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isEdit", true)).setup();
        settle();
        RecyclerView sections = card.get().findViewById(R.id.rv_userinfo);
        // An empty introduction shows a placeholder text.
        assertEquals("暂无添加自我介绍", text(row(sections, 2), R.id.tv_user_intro));
        click(row(sections, 2).findViewById(R.id.btn_userinfo_zwjs_edit));
        EditIntroduceActivity intro = opened(card.get(), EditIntroduceActivity.class).get();
        // Typed with surrounding spaces; the card later shows it without them.
        type(intro, R.id.edt_introduce, "  十年产品经验  ");
        menu(intro, R.id.action_next);
        assertTrue(intro.isFinishing());

        sections = back(card).findViewById(R.id.rv_userinfo);
        assertEquals("十年产品经验", text(row(sections, 2), R.id.tv_user_intro));
        click(row(sections, 5).findViewById(R.id.btn_userinfo_gdzl_edit));
        EditOtherActivity other = opened(card.get(), EditOtherActivity.class).get();
        menu(other, R.id.action_next);
        // The other-info editor checks the hometown first and then the birthday, naming one
        // missing field per save.
        assertEquals("请选择家乡 ", toast());
        // At most 50 clicks are tried; a click before the city list is ready opens no picker, and
        // the loop ends as soon as the picker's submit button exists.
        for (int i = 0; i < 50 && other.findViewById(com.bigkoo.pickerview.R.id.btnSubmit) == null; i++) {
            // the city list is parsed on its own thread; the picker opens once it is ready
            click(other.findViewById(R.id.btn_edit_other_city));
        }
        // The picker is confirmed with its default selection, so the chosen city is not known in
        // advance and is only read back and checked to be non-empty.
        click(other.findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
        String hometown = text(other.getWindow().getDecorView(), R.id.tv_edit_other_city);
        assertFalse(hometown.isEmpty());
        menu(other, R.id.action_next);
        assertEquals("请选择生日 ", toast());
        // The birthday is set thirty years before the year the picker starts on.
        pickDate(other, R.id.tv_edit_other_date, 30);
        menu(other, R.id.action_next);
        assertTrue(other.isFinishing());

        sections = back(card).findViewById(R.id.rv_userinfo);
        assertEquals(hometown, text(row(sections, 5), R.id.tv_user_hometown));
        // The birthday is shown as a two-digit month and a two-digit day.
        assertTrue(text(row(sections, 5), R.id.tv_user_bithday).matches("\\d\\d月\\d\\d日"));
    }

    /**
     * As a stranger to a user who lets only friends write, the visitor can like, is refused chat,
     * asking and ordering by dialogs, and can send a friend request that the owner then finds
     * pending.
     */
    @Test
    public void aStrangerLikesIsRefusedChatAndAskingAndAsksToBecomeAFriend() {
        UserInfoBo owner = user("周二");
        ok(users().editPrivacy(new EditPrivacyBo("1", "1")).blockingFirst()); // only friends may write to 周二
        UserInfoBo stranger = user("吴三");
        UserInfoActivity card = visit(owner);
        assertEquals("喜欢", text(card.getWindow().getDecorView(), R.id.tv_info_like));
        // Liking toasts and turns the label into the cancel action.
        click(card.findViewById(R.id.btn_info_like));
        assertEquals("喜欢成功 ", toast());
        assertEquals("取消喜欢", text(card.getWindow().getDecorView(), R.id.tv_info_like));
        // A fresh visit shows the like counted on the top section.
        assertTrue(texts(row(visit(owner).findViewById(R.id.rv_userinfo), 0)).contains("1人喜欢\t\t帮助过0人"));

        click(card.findViewById(R.id.btn_info_message));
        assertTrue(dialogTexts().contains("对方已设置私信权限，仅好友可私信"));
        click(card.findViewById(R.id.btn_info_question));
        assertTrue(dialogTexts().contains("TA还不是行家，不能向TA提问~"));
        click(card.findViewById(R.id.btn_info_order));
        assertTrue(dialogTexts().contains("TA暂时没有话题商品"));
        // None of the three refused actions started a screen.
        assertNull(shadowOf(card).getNextStartedActivity());

        ListView more = more(card);
        // For a stranger the third drop-down entry offers friendship.
        assertEquals(Arrays.asList("分享Ai名片", "拉黑/屏蔽", "加为好友"), items(more));
        tap(more, 0);
        assertTrue(dialogTexts().contains("分享到"));
        // The drop-down is opened again before the second tap.
        tap(more(card), 2);
        opened(card, AddSuccessActivity.class);
        // Switched to the owner, whose pending requests hold the stranger's uid.
        as(owner);
        IssuesBo pending = ok(users().getTreatedMessage().blockingFirst());
        assertEquals(stranger.getUserUid(), pending.getApplicationFriend().get(0).getUserUid());
    }

    /**
     * A friend's chat opens with the owner as target, and unfriending closes the card; a
     * stranger's block puts the owner on that stranger's blacklist.
     */
    @Test
    public void aFriendMayChatAndUnfriendAndAStrangerBlocks() {
        UserInfoBo owner = user("郑四");
        ok(users().editPrivacy(new EditPrivacyBo("1", "1")).blockingFirst());
        UserInfoBo friend = user("王五");
        // The friendship is seeded through befriend, then the friend is signed in.
        befriend(friend, owner);
        as(friend);
        UserInfoActivity card = visit(owner);
        click(card.findViewById(R.id.btn_info_message));
        Intent chat = shadowOf(card).getNextStartedActivity();
        // The chat is started with an intent whose data carries the owner's uid as targetId.
        assertEquals(owner.getUserUid(), chat.getData().getQueryParameter("targetId"));
        ListView more = more(card);
        // For a friend the third entry ends the friendship instead of asking for it.
        assertEquals(Arrays.asList("分享Ai名片", "拉黑/屏蔽", "解除好友"), items(more));
        tap(more, 2);
        assertEquals("解除好友关系成功 ", toast());
        assertTrue(card.isFinishing());
        // The server no longer reports the two as friends.
        assertEquals(0, center(owner).getIsFriend());

        // A new user is created, and it is the one visiting in the rest of this test.
        user("赵六");
        card = visit(owner);
        // The second drop-down entry blocks the owner and closes the card.
        tap(more(card), 1);
        assertEquals("加入黑名单成功 ", toast());
        assertTrue(card.isFinishing());
        // The visitor's privacy settings list the owner as blocked.
        assertEquals(owner.getUserUid(), ok(users().getUserPrivacy().blockingFirst()).getUser().get(0).getUserUid());
    }

    /**
     * A friend's comment must be long enough and then shows on the card. A stranger is stopped by
     * a dialog on the card and, when reaching the comment screen directly, by the server.
     */
    @Test
    public void onlyFriendsMayCommentAndTheCommentIsShownOnTheCard() {
        UserInfoBo owner = user("冯七");
        UserInfoBo friend = user("陈八");
        befriend(friend, owner);
        as(friend);
        UserInfoActivity card = visit(owner);
        RecyclerView sections = card.findViewById(R.id.rv_userinfo);
        View comments = row(sections, 2);
        // Row 2 is the comments section on this visitor's card; its header offers to comment on
        // the owner by name.
        assertEquals("我要点评冯七", text(comments, R.id.tv_connment_name));
        click(comments.findViewById(R.id.tv_connment_name));
        CommentFriendActivity write = opened(card, CommentFriendActivity.class).get();
        type(write, R.id.edt_user_comment_content, "很专业");
        click(write.findViewById(R.id.btn_user_comment));
        // A comment shorter than 24 Chinese characters is refused and the screen stays open.
        assertEquals("点评内容不能少于24个汉字 ", toast());
        assertFalse(write.isFinishing());
        String praise = "冯七对产品规划理解很深，给出的建议具体可行，沟通也非常耐心细致，值得推荐。";
        type(write, R.id.edt_user_comment_content, praise);
        click(write.findViewById(R.id.btn_user_comment));
        assertEquals("点评成功 ", toast());
        assertTrue(write.isFinishing());

        // Creating the stranger makes it the user who visits next.
        UserInfoBo stranger = user("褚九");
        card = visit(owner);
        comments = row(card.findViewById(R.id.rv_userinfo), 2);
        assertTrue(texts(comments).contains(praise));
        click(comments.findViewById(R.id.tv_connment_name));
        assertTrue(dialogTexts().contains("您暂无权限评论该用户 "));
        assertNull(shadowOf(card).getNextStartedActivity());
        // the server refuses a stranger's comment even when the screen is reached
        CommentFriendActivity direct = Robolectric.buildActivity(CommentFriendActivity.class, new Intent()
                .putExtra("userUid", owner.getUserUid()).putExtra("userName", "冯七")).setup().get();
        type(direct, R.id.edt_user_comment_content, praise);
        click(direct.findViewById(R.id.btn_user_comment));
        // Reached with only the owner's uid and name in the intent, the screen sends the comment
        // and shows the server's refusal.
        assertEquals("成为好友后才能评价", toast());
        assertFalse(direct.isFinishing());
        // Only the friend's comment was stored.
        assertEquals(1, center(owner).getComment().size());
    }

    /**
     * Rows inside the comment and recommended-friend lists start screens and requests for the user
     * they show, not for the card's owner.
     */
    @Test
    public void theCommentAndRecommendedFriendRowsActForTheirOwnUser() {
        UserInfoBo owner = user("卫十");
        UserInfoBo friend = user("蒋一");
        befriend(friend, owner);
        as(friend);
        // The friend's comment is seeded through the API so the visitor finds it on the card.
        ok(users().addUserComment(new CommentBo(owner.getUserUid(),
                "卫十做事认真负责，帮我把合同里的问题一条条讲清楚，非常感谢这次的耐心帮助。")).blockingFirst());
        UserInfoBo visitor = user("沈二");
        UserInfoActivity card = visit(owner);
        RecyclerView sections = card.findViewById(R.id.rv_userinfo);

        // The first comment inside the comment section's own list.
        View comment = row(row(sections, 2).findViewById(R.id.rv_hydp), 0);
        // The position icon opens ImageActivity for the commenter's uid.
        click(comment.findViewById(R.id.iv_user_position));
        Intent badge = shadowOf(card).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), badge.getComponent().getClassName());
        assertEquals(friend.getUserUid(), badge.getStringExtra("userid"));
        // The commenter's avatar opens that commenter's card in visitor mode.
        click(comment.findViewById(R.id.iv_comment_head));
        Intent commenter = shadowOf(card).getNextStartedActivity();
        assertEquals(friend.getUserUid(), commenter.getStringExtra("visitorUid"));
        assertFalse(commenter.getBooleanExtra("is_view_my", true));

        // 行家推荐 lists the owner's friends; its button asks that friend, not the owner
        View recommended = row(row(sections, 3).findViewById(R.id.rv_hytj), 0);
        // The only friend of the owner is the commenter, so the first recommended row shows that
        // friend's name.
        assertEquals("蒋一", text(recommended, R.id.tv_visitor_name));
        click(recommended.findViewById(R.id.btn_friends_add));
        // The button shows the request as sent at once.
        assertEquals("已申请", text(recommended, R.id.btn_friends_add));
        sections.getAdapter().notifyDataSetChanged(); // shown again, the row stays applied
        settle();
        assertEquals("已申请", text(row(row(sections, 3).findViewById(R.id.rv_hytj), 0), R.id.btn_friends_add));
        as(friend);
        // The request went to the recommended friend and came from the visitor.
        assertEquals(visitor.getUserUid(), ok(users().getTreatedMessage().blockingFirst()).getApplicationFriend().get(0).getUserUid());
    }

    /**
     * A friend likes a comment, the rows are bound again, and a second tap must not raise the
     * count above one.
     */
    @Test
    public void aFriendsLikeOfACommentStaysCountedOnceWhenTheRowIsShownAgain() {
        UserInfoBo owner = user("秦五");
        UserInfoBo friend = user("尤六");
        befriend(friend, owner);
        as(friend);
        ok(users().addUserComment(new CommentBo(owner.getUserUid(),
                "秦五回答问题非常及时，思路清楚，给出的方案落地性很强，整个过程沟通顺畅愉快。")).blockingFirst());
        RecyclerView sections = visit(owner).findViewById(R.id.rv_userinfo);
        // The like is made before the rows are bound again, so the rebound row has to take its
        // liked state from the data.
        click(row(row(sections, 2).findViewById(R.id.rv_hydp), 0).findViewById(R.id.btn_comment_zan));
        sections.getAdapter().notifyDataSetChanged();
        settle();
        View comment = row(row(sections, 2).findViewById(R.id.rv_hydp), 0);
        assertEquals("1", text(comment, R.id.tv_comment_zan));
        // The second tap is on the rebound row; the count stays at 1.
        click(comment.findViewById(R.id.btn_comment_zan));
        assertEquals("1", text(comment, R.id.tv_comment_zan));
    }

    /**
     * The same once-only rule holds for the like on a label of a certified expert's card.
     */
    @Test
    public void aFriendsLikeOfALabelStaysCountedOnceWhenTheRowIsShownAgain() {
        UserInfoBo owner = certifiedExpert("许七");
        UserInfoBo friend = user("何八");
        befriend(friend, owner);
        as(friend);
        RecyclerView sections = visit(owner).findViewById(R.id.rv_userinfo);
        click(row(labels(sections), 0).findViewById(R.id.tv_comment_zan));
        sections.getAdapter().notifyDataSetChanged();
        settle();
        View label = row(labels(sections), 0);
        assertEquals("1人认可", text(label, R.id.tv_clasfiy_num));
        click(label.findViewById(R.id.tv_comment_zan));
        assertEquals("1人认可", text(label, R.id.tv_clasfiy_num));
    }

    /** The list of the card's 职业标签 section. */
    private static RecyclerView labels(RecyclerView sections) {
        // The label section's position depends on which sections the card shows, so the rows are
        // searched from the top until one holds rv_zybq.
        RecyclerView labels = null;
        for (int i = 0; labels == null; i++) {
            labels = row(sections, i).findViewById(R.id.rv_zybq);
        }
        return labels;
    }

    /**
     * A visitor on a certified expert's card sees the expert's topic, can ask, order a topic and
     * read the expert's answers, and opens the expert's entries, which have no proof images.
     */
    @Test
    public void anExpertsCardOffersAskingItsTopicsAndItsEntries() {
        UserInfoBo expert = certifiedExpert("韩三");
        // The returned topic id is what the topic screen must receive when the topic is chosen
        // from the order dialog.
        String topic = topic(expert, "产品规划", 99);
        UserInfoBo visitor = user("杨四");
        // The expert answers one paid question from the visitor, so the answers tab has an item to
        // list.
        answer(expert, paidQuestion(visitor, expert, "新产品该先做哪个功能?"), "先做验证核心假设的功能。", 0);
        as(visitor);
        UserInfoActivity card = visit(expert);
        RecyclerView sections = card.findViewById(R.id.rv_userinfo);
        View asks = row(sections, 1);
        assertTrue(texts(asks).contains("产品规划"));
        // "view all" only shows with more than three topics
        assertEquals(View.GONE, asks.findViewById(R.id.view_show_topic).getVisibility());

        // For an expert the ask button starts AskActivity with the expert's uid.
        click(card.findViewById(R.id.btn_info_question));
        Intent ask = shadowOf(card).getNextStartedActivity();
        assertEquals(AskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(expert.getUserUid(), ask.getStringExtra("user_id"));
        // The order button lists the expert's topics in a dialog; tapping the first starts the
        // topic screen with that topic's id.
        click(card.findViewById(R.id.btn_info_order));
        assertTrue(dialogTexts().containsAll(Arrays.asList("请选择预约话题", "产品规划")));
        RecyclerView topics = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_topic);
        click(row(topics, 0));
        assertEquals(topic, opened(card, TopicInfoActivity.class).getIntent().getStringExtra("topic"));

        // the 问答 tab lists the questions the expert answered
        click(((ViewGroup) row(sections, 0).findViewById(R.id.tl_1)).getChildAt(1));
        // The answers tab shows the question that was answered.
        OtherTopicListActivity answered = opened(card, OtherTopicListActivity.class).get();
        assertTrue(texts(answered.getWindow().getDecorView()).contains("新产品该先做哪个功能?"));

        // a visitor's tap on the work entry opens the list of both entries; their proof is asked of the server
        click(row(row(sections, 2).findViewById(R.id.rv_gzjl), 0));
        // The list holds both of the expert's entries, the work one and the education one.
        EduWorkListActivity entries = opened(card, EduWorkListActivity.class).get();
        assertTrue(texts(entries.getWindow().getDecorView()).containsAll(Arrays.asList("星桥", "大学")));
        // The position icon of an entry starts ImageAuthActivity, which toasts that there are no
        // proof images, because certifiedExpert sent the entries without any.
        click(row(entries.findViewById(R.id.rv_gzjl), 0).findViewById(R.id.iv_user_position));
        opened(entries, ImageAuthActivity.class);
        assertEquals("没有认证图片", toast());
    }

    /** Another user's card, as the app opens it for a visitor. */
    private static UserInfoActivity visit(UserInfoBo owner) {
        // is_view_my false with visitorUid opens the owner's card in visitor mode for whoever is
        // signed in.
        UserInfoActivity card = Robolectric.buildActivity(UserInfoActivity.class, new Intent()
                .putExtra("is_view_my", false).putExtra("visitorUid", owner.getUserUid())).setup().get();
        settle();
        return card;
    }

    /** The card as the server gives it to the signed-in user. */
    private static UserCenterBo center(UserInfoBo owner) {
        // Read as the signed-in user, so values such as getIsFriend describe that user's relation
        // to the owner.
        return ok(users().getUserData(new UserInfoBo(null, 1, owner.getUserUid())).blockingFirst());
    }

    /** The 更多 drop-down the toolbar opens. */
    private static ListView more(UserInfoActivity card) {
        // The toolbar item opens a popup window, whose content view is the ListView of entries.
        menu(card, R.id.action_more);
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static List<String> items(ListView list) {
        // Each entry is read from the adapter as its String.valueOf text, in adapter order.
        String[] items = new String[list.getAdapter().getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(list.getAdapter().getItem(i));
        }
        return Arrays.asList(items);
    }

    private static void tap(ListView list, int position) {
        // Clicks by position with no item view, using the position as the id, then lets the result
        // settle.
        list.performItemClick(null, position, position);
        settle();
    }
}
