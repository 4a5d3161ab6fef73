/*
 * Lets a staff member comment on an enterprise from its card, after the owner adds them by phone.
 * The length rule for comments is checked first, then that the card and the full comment list both
 * show the new comment. A second test fills twelve comments to check the list's paging and shows
 * its empty state.
 */
package com.talvirio.liebang.feature.enterprise;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.feature.enterprise.view.CommentEnterpriseActivity;
import com.talvirio.liebang.feature.enterprise.view.CommentListActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An employee comments on the enterprise from its card; all comments are listed page by page.
 */
@Config(qualifiers = "h2000dp")
public class CommentTest extends Enterprises {

    /**
     * Long enough to pass the minimum length that the shorter text below fails; the paging test
     * prefixes it with a counter so every comment differs.
     */
    private static final String REVIEW = "团队氛围很好，领导愿意放权，年轻人成长很快，推荐加入这家公司。";

    /** The card, on its comments tab. */
    private static EnterpriseInfoActivity card(String id) {
        EnterpriseInfoActivity info = Robolectric.buildActivity(EnterpriseInfoActivity.class,
                new Intent().putExtra("id", id)).setup().visible().get();
        settle();
        ((ViewGroup) info.findViewById(R.id.tl_1)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return info;
    }

    private static List<EnterpriseCommentBo> comments(String id) {
        return ok(enterprises().listComments(new EnterpriseCommentBo(1, 50, id)).blockingFirst());
    }

    @Test
    public void employeeCommentsFromTheCardWhichThenShowsItAndListsAll() {
        UserInfoBo employee = user("点评的员工");
        user("被点评的企业主");
        String id = enterprise("口碑", "口碑科技有限公司", true);
        // Only the owner can add staff, so the employee is added while the owner is current and
        // only then becomes the current user.
        addStaff(id, employee.getUserPhone());
        as(employee);
        EnterpriseInfoActivity info = card(id);
        assertTrue(texts(info.findViewById(R.id.rv_comment)).contains("暂无评价 "));
        click(info, R.id.btn_enterprise_comment);
        CommentEnterpriseActivity write = opened(info, CommentEnterpriseActivity.class);
        assertTrue(texts(write.findViewById(R.id.toolbar)).contains("给口碑点评"));
        EditText content = write.findViewById(R.id.edt_user_comment_content);
        click(write, R.id.btn_user_comment);
        // An empty comment is refused first; a short one then fails the 24-character minimum, and
        // neither reaches the service.
        assertEquals("请输入点评内容 ", toast());
        content.setText("还不错");
        click(write, R.id.btn_user_comment);
        assertEquals("点评内容不能少于24个汉字 ", toast());
        assertTrue(comments(id).isEmpty());
        content.setText(REVIEW);
        click(write, R.id.btn_user_comment);
        assertEquals("点评成功 ", toast());
        assertTrue(write.isFinishing());
        // The accepted comment is the first one the service lists for this enterprise.
        assertEquals(REVIEW, comments(id).get(0).getComment());

        EnterpriseInfoActivity again = card(id);
        assertTrue(texts(again.findViewById(R.id.rv_comment)).contains(REVIEW));
        click(again, R.id.btn_look_all_comment);
        CommentListActivity all = opened(again, CommentListActivity.class);
        assertTrue(texts(all.findViewById(R.id.rv_comment)).containsAll(java.util.Arrays.asList("点评的员工", REVIEW)));
    }

    @Test
    public void commentListLoadsLaterPagesOnceAndSaysWhenThereAreNone() {
        user("话多的人");
        String id = enterprise("热议", "热议科技有限公司", true);
        // Twelve comments are more than the ten the loop below waits for, so a second page is
        // needed to show them all.
        for (int i = 0; i < 12; i++) ok(users().addEnterpriseComment(new EnterpriseCommentBo(id, i + REVIEW)).blockingFirst());
        CommentListActivity all = Robolectric.buildActivity(CommentListActivity.class, new Intent().putExtra("id", id))
                .setup().visible().get();
        settle();
        RecyclerView list = all.findViewById(R.id.rv_comment);
        // Binding the last row triggers loading the next page; the loop stops once more than ten
        // rows show or after 20 tries.
        for (int i = 0; i < 20 && rows(list).size() <= 10; i++) {
            row(list, rows(list).size() - 1);
            settle();
        }
        // Exactly 12 rows shows the later page was appended only once, with nothing repeated.
        assertEquals(12, rows(list).size());

        String quiet = enterprise("冷门", "冷门科技有限公司", true);
        CommentListActivity none = Robolectric.buildActivity(CommentListActivity.class, new Intent().putExtra("id", quiet))
                .setup().visible().get();
        settle();
        assertTrue(texts(none.findViewById(R.id.rv_comment)).contains("暂无数据"));
        // With no comments the list stays visible and shows its no-data text rather than being
        // hidden.
        assertEquals(View.VISIBLE, none.findViewById(R.id.rv_comment).getVisibility());
    }
}
