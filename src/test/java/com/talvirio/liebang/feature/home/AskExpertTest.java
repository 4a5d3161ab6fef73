package com.talvirio.liebang.feature.home;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.view.AskActivity;
import com.talvirio.liebang.feature.home.view.ChoiceExpertActivity;
import com.talvirio.liebang.feature.home.view.PayActivity;
import com.talvirio.liebang.feature.home.view.SearchExpertActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Covers how a question reaches the pay screen: writing it in AskActivity, picking an expert in
 * ChoiceExpertActivity by category tab or via SearchExpertActivity, or asking a given expert
 * directly. Experts are created with category codes and the asker signs in last. Each path is
 * checked by reading the extras of the intent that would open PayActivity, using assertPayFor.
 * Screens reached by started intents are built from those intents, and result screens hand their
 * result code and intent back by hand.
 */
@Config(qualifiers = "h2000dp")
public class AskExpertTest extends Seeded {

    private static final String QUESTION = "劳动合同到期公司不续签，有没有经济补偿？";

    private static AskActivity writeQuestion(Intent intent, String text) {
        // The ask screen is set up but not made visible; only its fields, toolbar and menu are
        // used.
        AskActivity ask = Robolectric.buildActivity(AskActivity.class, intent).setup().get();
        settle();
        ((EditText) ask.findViewById(R.id.edt_ask_content)).setText(text);
        return ask;
    }

    /** The expert list of the category tab shown by the picker. */
    private static View expertTab(ChoiceExpertActivity choice, int tab) {
        ViewPager pages = choice.findViewById(R.id.vp);
        pages.setCurrentItem(tab);
        settle();
        // Reads the fragment's view through the adapter after switching pages, so the returned
        // view belongs to the tab now shown.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView();
    }

    /**
     * Finds a row by its user name and fails the test if no row matches, so calling it also
     * asserts that the expert is listed.
     */
    private static int indexOf(RecyclerView list, String name) {
        List<?> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(((SearchFriendBo.UserFriendBean) rows.get(i)).getUserName())) return i;
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Every path to payment must carry the chosen expert's uid, the given label text, the
     * question, a price of 10.0 and order type 0 for an ask.
     */
    private static void assertPayFor(Intent pay, UserInfoBo expert, String labels) {
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(expert.getUserUid(), pay.getStringExtra("ask_userid"));
        assertEquals(labels, pay.getStringExtra("ask_lables"));
        assertEquals(QUESTION, pay.getStringExtra("ask_content"));
        assertEquals(10.0, pay.getDoubleExtra("ask_prize", 0), 0.001);
        assertEquals(0, pay.getIntExtra("order_type", -1));
    }

    @Test
    public void askQuestionPickExpertInCategoryAndGoToPay() {
        UserInfoBo expert = expert("合同行家", "131");
        String[] names = {"产品行家", "投资行家", "合同行家", "求职行家"};
        // Each expert gets a different category code; names[i] is the expert expected on tab i.
        expert(names[0], "111");
        expert(names[1], "121");
        expert(names[3], "141");
        user("提问的人");
        AskActivity ask = writeQuestion(new Intent(), QUESTION);
        // The toolbar title shows the ask price of 10.0 yuan.
        assertTrue(((Toolbar) ask.findViewById(R.id.toolbar)).getTitle().toString().contains("10.0元"));
        menu(ask, R.id.action_next);
        Intent next = shadowOf(ask).getNextStartedActivity();
        assertEquals(ChoiceExpertActivity.class.getName(), next.getComponent().getClassName());

        ChoiceExpertActivity choice = Robolectric.buildActivity(ChoiceExpertActivity.class, next).setup().visible().get();
        settle();
        // The names array is in tab order, so tab i must list names[i].
        for (int i = 0; i < names.length; i++) { // each category tab lists its experts
            indexOf((RecyclerView) expertTab(choice, i).findViewById(R.id.rv_expert), names[i]);
        }
        View tab = expertTab(choice, 2); // 法律
        RecyclerView experts = tab.findViewById(R.id.rv_expert);
        // The row is tapped to select the expert before the ask button on the same tab is pressed.
        tapRow(experts, indexOf(experts, "合同行家"));
        tab.findViewById(R.id.btn_expert_ask).performClick();
        settle();
        // The expert made with code 131 is paid for under the label "合同".
        assertPayFor(shadowOf(choice).getNextStartedActivity(), expert, "合同");
    }

    @Test
    public void askingNeedsAgreementTenCharactersAndAnExpert() {
        user("规则提问人");
        AskActivity ask = writeQuestion(new Intent(), "太短的问题");
        menu(ask, R.id.action_next);
        // "太短的问题" is 5 characters, under the 10-character minimum.
        assertEquals("问题描述不能少于10个字 ", toast());
        ((EditText) ask.findViewById(R.id.edt_ask_content)).setText(QUESTION);
        ((CheckBox) ask.findViewById(R.id.cbx_lottery_daleto)).setChecked(false);
        menu(ask, R.id.action_next);
        assertTrue(toast().startsWith("请阅读并同意"));
        assertNull(shadowOf(ask).getNextStartedActivity());

        // The picker is opened directly with the price and question extras it would get from the
        // ask screen.
        Intent intent = new Intent().putExtra("ask_prize", 10.0).putExtra("ask_content", QUESTION);
        ChoiceExpertActivity choice = Robolectric.buildActivity(ChoiceExpertActivity.class, intent).setup().visible().get();
        settle();
        expertTab(choice, 0).findViewById(R.id.btn_expert_ask).performClick();
        settle();
        // Pressing ask before any expert is selected is refused with a toast.
        assertEquals("请选择行家", toast());
        assertNull(shadowOf(choice).getNextStartedActivity());
    }

    @Test
    public void expertFoundBySearchIsTheOneAsked() {
        UserInfoBo expert = expert("搜到的职场行家", "142");
        user("搜索提问人");
        Intent intent = new Intent().putExtra("ask_prize", 10.0).putExtra("ask_content", QUESTION);
        ChoiceExpertActivity choice = Robolectric.buildActivity(ChoiceExpertActivity.class, intent).setup().visible().get();
        settle();
        View tab = expertTab(choice, 0);
        menu(choice, R.id.action_search);
        Intent searching = shadowOf(choice).getNextStartedActivity();
        assertEquals(SearchExpertActivity.class.getName(), searching.getComponent().getClassName());

        SearchExpertActivity search = Robolectric.buildActivity(SearchExpertActivity.class, searching).setup().visible().get();
        EditText keyword = search.findViewById(R.id.edt_expert);
        keyword.setText("搜到的职场行家");
        // The search runs from the keyboard's search action, not a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        tapRow((RecyclerView) search.findViewById(R.id.rv_expert), 0);
        // Picking a result returns code 2; that result is delivered back to the picker by hand.
        assertEquals(2, shadowOf(search).getResultCode());
        shadowOf(choice).receiveResult(searching, 2, shadowOf(search).getResultIntent());
        settle();

        RecyclerView experts = tab.findViewById(R.id.rv_expert);
        // After a search pick, the current tab lists only the expert that was found.
        assertEquals(1, rows(experts).size());
        tab.findViewById(R.id.btn_expert_ask).performClick();
        settle();
        assertPayFor(shadowOf(choice).getNextStartedActivity(), expert, "管理");
    }

    @Test
    public void expertsOnLaterSearchPagesCanBePicked() {
        // Eleven matching users, one more than a page of 10, so the 11th can only come from page
        // 2.
        for (int i = 1; i <= 11; i++) user("翻页行家" + i);
        user("翻页搜索人");
        SearchExpertActivity search = Robolectric.buildActivity(SearchExpertActivity.class).setup().visible().get();
        EditText keyword = search.findViewById(R.id.edt_expert);
        keyword.setText("翻页行家");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView found = search.findViewById(R.id.rv_expert);
        // The 2000dp-tall screen keeps the load-more row in sight.
        assertEquals(11, rows(found).size()); // pages of 10: the load-more row in sight fetched page 2
        tapRow(found, 10);
        SearchFriendBo.UserFriendBean picked =
                (SearchFriendBo.UserFriendBean) shadowOf(search).getResultIntent().getSerializableExtra("three");
        assertEquals("翻页行家11", picked.getUserName());
    }

    @Test
    public void askingAGivenExpertGoesStraightToPay() {
        UserInfoBo expert = expert("指定行家", "122");
        user("指定提问人");
        // Passing the expert's uid as "user_id" skips the picker: the next step opens PayActivity
        // directly and the ask screen finishes.
        AskActivity ask = writeQuestion(new Intent().putExtra("user_id", expert.getUserUid()), QUESTION);
        menu(ask, R.id.action_next);
        assertPayFor(shadowOf(ask).getNextStartedActivity(), expert, "财务");
        assertTrue(ask.isFinishing());
    }
}
