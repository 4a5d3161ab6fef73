/*
 * Robolectric tests of the main home screen. One test seeds an expert, an answered paid question
 * and a topic. It checks that the feed shows them and that each tappable area starts the expected
 * activity with the expected extras. The other test checks that a session with no user sends taps
 * to login. Each tap is followed by one getNextStartedActivity call, which consumes that intent so
 * the next read sees only the next tap's activity.
 */
package com.talvirio.liebang.feature.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.MainActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.BannerWebActivity;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.home.view.QuestionListActivity;
import com.talvirio.liebang.feature.home.view.SearchActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.view.CouponActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class HomeFeedTest extends Seeded {

    @Test
    public void homeFeedShowsServerDataAndOpensItsScreens() {
        UserInfoBo expert = expert("首页行家", "111");
        UserInfoBo asker = user("首页提问者");
        String question = paidQuestion(asker, expert, "首页上的热门问题内容是什么");
        answer(expert, question, "首页热门问题的回答内容", 0);
        String topic = topic(expert, "首页话题", 50);
        // The session ends on the asker, a plain user, so the feed loads and the taps run as that
        // user.
        as(asker);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        List<String> shown = texts(main.getWindow().getDecorView());
        // The banner title, two menu categories and the seeded question and topic must all be on
        // screen; the full text list is printed on failure.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "欢迎使用", "互联网", "金融", "首页上的热门问题内容是什么", "首页话题")));
        ShadowActivity shadow = shadowOf(main);

        main.findViewById(R.id.btn_home_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        settle();

        // The top banner wraps a ViewPager as its first child. Its page 0 carries the 欢迎使用 title
        // that the web screen must then show in its toolbar.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Intent web = shadow.getNextStartedActivity();
        assertEquals(BannerWebActivity.class.getName(), web.getComponent().getClassName());
        // Only the toolbar title is read, so setup() without visible() is enough.
        BannerWebActivity page = Robolectric.buildActivity(BannerWebActivity.class, web).setup().get();
        assertEquals("欢迎使用", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());

        // Menu row 0 opens the question list for the first category, row 3 the list for 职场, and
        // the last row opens the whole category grid.
        tapRow((RecyclerView) main.findViewById(R.id.rv_menu), 0);
        Intent category = shadow.getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("互联网", category.getStringExtra("type_name"));
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        tapRow(menu, 3);
        assertEquals("职场", shadow.getNextStartedActivity().getStringExtra("type_name"));
        tapRow(menu, rows(menu).size() - 1); // 全部分类
        assertEquals(ClassifyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The first hot question must open its detail screen by the same order id paidQuestion
        // returned.
        tapRow((RecyclerView) main.findViewById(R.id.rv_home_question), 0);
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(question, detail.getStringExtra("answer_id"));

        tapRow((RecyclerView) main.findViewById(R.id.rv_home_topic), 0);
        Intent info = shadow.getNextStartedActivity();
        assertEquals(TopicInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(topic, info.getStringExtra("topic"));
        // The topic screen receives both the topic id and the owning expert's uid.
        assertEquals(expert.getUserUid(), info.getStringExtra("user_id"));

        // the expert banner: the first page opens the coupons, an expert's page that expert's card
        View topicRow = (View) main.findViewById(R.id.rv_home_topic).getParent();
        // Searching from the topic list's parent reaches the expert banner, not the top banner
        // that main.findViewById(R.id.banner) returned above.
        ViewPager experts = (ViewPager) ((ViewGroup) topicRow.findViewById(R.id.banner)).getChildAt(0);
        experts.getChildAt(0).performClick();
        assertEquals(CouponActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Page 1 must be the seeded expert, and its card is opened with that uid as visitorUid.
        experts.getChildAt(1).performClick();
        Intent card = shadow.getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(expert.getUserUid(), card.getStringExtra("visitorUid"));
    }

    @Test
    public void signedOutTapsLeadToLogin() {
        // No user is seeded here, so the search button and the first menu row both start
        // LoginActivity instead of their own screens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        main.findViewById(R.id.btn_home_search).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Settling between the two taps lets the first tap's work finish before the menu row is
        // clicked.
        settle();
        tapRow((RecyclerView) main.findViewById(R.id.rv_menu), 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
