/*
 * Robolectric tests of the search screen. The helper switches the pager to a tab, types a keyword,
 * fires the IME search action and returns that tab's fragment view. One test checks that tabs 0 to
 * 2 find topics, questions and people, and that a friend request sent from a result reaches the
 * other user. The other test checks that an empty keyword is refused with a toast.
 */
package com.talvirio.liebang.feature.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.view.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h2000dp")
public class SearchTest extends Seeded {

    /**
     * Settling after the tab switch lets the fragment exist before the query, and settling after
     * the search binds the results before they are read.
     */
    private static View search(SearchActivity activity, int tab, String keyword) {
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(tab);
        settle();
        EditText box = activity.findViewById(R.id.edt_search_text);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return activity.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void searchFindsTopicsQuestionsAndPeopleAndAddsAFriend() {
        UserInfoBo expert = expert("搜索行家甲", "141");
        topic(expert, "简历优化一对一指导", 70);
        String question = paidQuestion(user("搜索提问人"), expert, "面试时怎样介绍自己的项目经历更好？");
        answer(expert, question, "按背景、任务、行动、结果四步讲清楚。", 0);
        UserInfoBo stranger = user("搜索路人丙");
        // me is created last and then befriended by 搜索好友乙; befriend leaves the session on me, so
        // the people search runs as that user.
        UserInfoBo me = user("搜索的我");
        befriend(user("搜索好友乙"), me);

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        assertTrue(texts(search(activity, 0, "简历")).contains("简历优化一对一指导"));
        assertTrue(texts(search(activity, 1, "项目经历")).contains("面试时怎样介绍自己的项目经历更好？"));

        // The keyword matches every seeded user's name. Friends are listed in rv_search and others
        // in rv_search2, so the friend must not appear in the second list.
        View people = search(activity, 2, "搜索");
        assertTrue(texts(people.findViewById(R.id.rv_search)).contains("搜索好友乙"));
        RecyclerView others = people.findViewById(R.id.rv_search2);
        List<String> shown = texts(others);
        assertTrue(shown.toString(), shown.contains("搜索路人丙"));
        assertFalse(shown.contains("搜索好友乙"));

        List<?> rows = rows(others);
        int index = 0;
        while (!"搜索路人丙".equals(((SearchFriendBo.UserFriendBean) rows.get(index)).getUserName())) index++;
        TextView add = row(others, index + ((BaseQuickAdapter<?, ?>) others.getAdapter()).getHeaderLayoutCount())
                .findViewById(R.id.btn_friends_add);
        assertEquals("+好友", add.getText().toString());
        add.performClick();
        settle();
        // The button switches to the applied label. Signing in as the stranger then shows me as
        // the pending applicant.
        assertEquals("已申请", add.getText().toString());
        as(stranger);
        IssuesBo pending = ok(users().getTreatedMessage().blockingFirst());
        assertEquals(me.getUserUid(), pending.getApplicationFriend().get(0).getUserUid());
    }

    @Test
    public void emptyKeywordIsRefused() {
        user("空搜索的人");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        search(activity, 0, "");
        // The expected toast text ends with a trailing space, matching the message exactly.
        assertEquals("请输入搜索内容 ", toast());
    }
}
