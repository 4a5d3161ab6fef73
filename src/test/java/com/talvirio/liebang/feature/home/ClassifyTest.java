/*
 * Robolectric tests of the category grid and the per-category question list. Each test seeds
 * users, experts, topics and answered questions through the helpers inherited from Seeded, then
 * drives the screens with clicks. It then reads either the texts shown or the intents started. The
 * private helpers share one pattern: act on a view, call settle() so posted work runs, then read
 * back the result. Started activities are not launched by themselves, so a test that goes on
 * builds the next activity from the intent it read off the shadow.
 */
package com.talvirio.liebang.feature.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.home.view.QuestionListActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifier gives every test in the class a 2000dp-tall screen, so more list rows are laid out
 * at once.
 */
@Config(qualifiers = "h2000dp")
public class ClassifyTest extends Seeded {

    /**
     * setup() runs create, start, post-create and resume. settle() afterwards lets the category
     * data arrive before callers read the views.
     */
    private static ClassifyActivity classify(Intent intent) {
        ClassifyActivity activity = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** Taps the category with this name in the category grid. */
    private static void tapCategory(ClassifyActivity activity, String name) {
        // Works on the adapter's data rather than on views, since header rows carry no ClassifyBo;
        // the matching index is then turned into a laid-out row by row().
        RecyclerView grid = activity.findViewById(R.id.rv_classify);
        List<?> sections = rows(grid);
        for (int i = 0; i < sections.size(); i++) {
            SectionEntity<?> section = (SectionEntity<?>) sections.get(i);
            // Headers are skipped before the cast, because section.t is only a ClassifyBo on item
            // rows.
            if (!section.isHeader && name.equals(((ClassifyBo) section.t).getClassify())) {
                row(grid, i).findViewById(R.id.view_life_menu).performClick();
                settle();
                return;
            }
        }
        // A missing name fails the test here, so a renamed or absent category is reported as the
        // cause instead of a later assertion.
        throw new AssertionError(name + " not shown");
    }

    /**
     * Index tab in the fragment manager is taken as the page just selected, so this depends on
     * fragments being listed in tab order.
     */
    private static List<String> page(QuestionListActivity list, int tab) {
        ((ViewPager) list.findViewById(R.id.vp)).setCurrentItem(tab);
        settle();
        Fragment fragment = list.getSupportFragmentManager().getFragments().get(tab);
        return texts(fragment.getView());
    }

    @Test
    public void browseCategoryShowsItsTopicsAndQuestions() {
        // The lawyer's label 131 is the id the grid's 合同 entry must pass as type_id2. The
        // investor's topic uses 121 and must therefore stay off that list.
        UserInfoBo lawyer = expert("合同律师", "131");
        String topic = topic(lawyer, "合同审查一对一", 80);
        String question = paidQuestion(user("签合同的人"), lawyer, "租房合同里押金条款怎么写才稳妥？");
        answer(lawyer, question, "写明退还条件、期限和扣款情形，双方签字确认。", 0);
        topic(expert("投资顾问", "121"), "天使投资入门", 60);
        user("按分类浏览的人");

        // is_topic set here must reach the question list unchanged, as the extras check below
        // asserts.
        ClassifyActivity grid = classify(new Intent().putExtra("is_topic", true));
        assertTrue(texts(grid.getWindow().getDecorView()).containsAll(Arrays.asList("法律", "合同", "劳动")));
        tapCategory(grid, "合同");
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("131", opened.getStringExtra("type_id2"));
        assertEquals("合同", opened.getStringExtra("type_name"));
        assertTrue(opened.getBooleanExtra("is_topic", false));

        // The list is built from the very intent the grid started, so it sees the same type_id2,
        // type_name and is_topic extras.
        QuestionListActivity list = Robolectric.buildActivity(QuestionListActivity.class, opened).setup().visible().get();
        settle();
        List<String> topics = page(list, 0);
        assertTrue(topics.toString(), topics.contains("合同审查一对一"));
        assertFalse(topics.contains("天使投资入门"));
        // Row 0 is the only topic under 131, so its click must open that topic by its id.
        tapRow((RecyclerView) list.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.mFilterContentView), 0);
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(topic, info.getStringExtra("topic"));

        // Tab 1 holds questions, and its first row must open the answer detail keyed by the
        // question's order id.
        assertTrue(page(list, 1).contains("租房合同里押金条款怎么写才稳妥？"));
        tapRow((RecyclerView) list.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.mFilterContentView), 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(question, detail.getStringExtra("answer_id"));
    }

    @Test
    public void serviceFilterNarrowsTheTopicsAndTheSortOrdersThem() {
        // Both experts share label 132. The adviser's topic costs 40 and gets a 3-point comment
        // below, while the lawyer's costs 90 and has no comment.
        UserInfoBo adviser = expert("劳动法顾问", "132");
        topic(adviser, "劳动合同咨询", 40);
        UserInfoBo asker = user("给顾问打分的人");
        String question = paidQuestion(asker, adviser, "试用期可以随时辞退吗？");
        answer(adviser, question, "需有不符合录用条件的证据，并提前说明理由。", 0);
        as(asker);
        // as(asker) switched the session, so the comment on the paid question is filed as the
        // asker.
        ok(api().submitOrderComment(new CommentBo(question, null, 3, "一般")).blockingFirst());
        topic(expert("劳动仲裁律师", "132"), "劳动仲裁面谈", 90);
        user("筛选话题的人");
        Intent intent = new Intent().putExtra("type_id2", "132").putExtra("type_name", "劳动");
        QuestionListActivity list = Robolectric.buildActivity(QuestionListActivity.class, intent).setup().visible().get();
        settle();
        assertTrue(page(list, 0).contains("劳动仲裁面谈"));
        // Child 0 of the drop-down menu is its tab bar, whose child 1 is the service filter and
        // child 2 the sort; child 1 of the menu is the body holding the popups.
        ViewGroup menu = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        ViewGroup body = (ViewGroup) menu.getChildAt(1);
        // The body's last child holds the filter lists; its child 1 is the service list, and child
        // 2 the sort list used further down.
        ListView services = (ListView) ((ViewGroup) body.getChildAt(body.getChildCount() - 1)).getChildAt(1);
        shadowOf(services).performItemClick(1); // 全国通话
        settle();
        // topic() in Seeded creates every topic with service type 0, so service item 1 hides the
        // lawyer's topic and item 2 shows it again.
        assertFalse(page(list, 0).contains("劳动仲裁面谈"));
        shadowOf(services).performItemClick(2); // 线下约见
        settle();
        assertTrue(page(list, 0).contains("劳动仲裁面谈"));

        ((ViewGroup) menu.getChildAt(0)).getChildAt(2).performClick();
        ListView sorts = (ListView) ((ViewGroup) body.getChildAt(body.getChildCount() - 1)).getChildAt(2);
        shadowOf(sorts).performItemClick(1); // 评分最高: the lawyer has no rating below 5, the adviser got 3
        settle();
        List<String> shown = page(list, 0);
        // Requiring the first index to be at least 0 keeps a missing title from passing as
        // earlier, since indexOf returns -1.
        assertTrue(shown.toString(), shown.indexOf("劳动仲裁面谈") >= 0
                && shown.indexOf("劳动仲裁面谈") < shown.indexOf("劳动合同咨询"));
        shadowOf(sorts).performItemClick(2); // 价格最低
        settle();
        shown = page(list, 0);
        // Under the lowest-price sort, the 40 topic must come before the 90 one.
        assertTrue(shown.toString(), shown.indexOf("劳动合同咨询") >= 0
                && shown.indexOf("劳动合同咨询") < shown.indexOf("劳动仲裁面谈"));
    }

    @Test
    public void pickingLabelsKeepsAtMostThree() {
        user("选标签的人");
        ClassifyBo product = new ClassifyBo();
        product.setId("111");
        product.setClassify("产品");
        Intent intent = new Intent().putExtra("isSelect", true)
                .putParcelableArrayListExtra("classify", new ArrayList<>(Arrays.asList(product)));
        ClassifyActivity grid = classify(intent);
        View strip = grid.findViewById(R.id.view_label);
        assertTrue(texts(strip).contains("已选择标签：1"));
        tapCategory(grid, "技术");
        tapCategory(grid, "运营");
        assertTrue(texts(strip).contains("已选择标签：3"));
        tapCategory(grid, "求职");
        assertEquals("选择标签不能超过3个", toast());
        tapCategory(grid, "产品");
        assertTrue(texts(strip).contains("已选择标签：2"));

        // The next action finishes with RESULT_OK and the remaining labels in a labels extra, here
        // 技术 then 运营.
        menu(grid, R.id.action_next);
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        List<ClassifyBo> labels = shadowOf(grid).getResultIntent().getParcelableArrayListExtra("labels");
        assertEquals(Arrays.asList("技术", "运营"), Arrays.asList(labels.get(0).getClassify(), labels.get(1).getClassify()));
    }

    @Test
    public void aFirstLabelIsPickedWhenNoneWerePassedIn() {
        user("初选标签的人");
        ClassifyActivity grid = classify(new Intent().putExtra("isSelect", true));
        tapCategory(grid, "技术");
        menu(grid, R.id.action_next);
        List<ClassifyBo> labels = shadowOf(grid).getResultIntent().getParcelableArrayListExtra("labels");
        assertEquals("技术", labels.get(0).getClassify());
    }
}
