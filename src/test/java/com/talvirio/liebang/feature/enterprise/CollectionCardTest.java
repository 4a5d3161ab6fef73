/*
 * Has one user collect two certified cards owned by another user, then checks the collection
 * screen lists and opens them. The test also uncollects them, first one ticked card and then all
 * at once, checking both the list on screen and the service's count.
 */
package com.talvirio.liebang.feature.enterprise;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.enterprise.view.CollectionCardActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My collected cards — listed, opened, and uncollected one by one or all at once.
 */
@Config(qualifiers = "h2000dp")
public class CollectionCardTest extends Enterprises {

    /**
     * Counts the collection from the first page of up to 10 items, which is plenty for the two
     * cards used here.
     */
    private static int collected() {
        return ok(enterprises().listCollection(new PageBo(1, 10)).blockingFirst()).size();
    }

    @Test
    public void collectedCardsAreListedOpenedAndUncollected() {
        user("被收藏的企业主");
        String first = enterprise("甲方", "甲方科技有限公司", true);
        String second = enterprise("乙方", "乙方科技有限公司", true);
        user("收藏名片的人");
        ok(enterprises().addCollection(new OrganizationBo(first)).blockingFirst());
        ok(enterprises().addCollection(new OrganizationBo(second)).blockingFirst());
        CollectionCardActivity screen = Robolectric.buildActivity(CollectionCardActivity.class).setup().visible().get();
        settle();
        assertFalse("the loading spinner closes", ShadowDialog.getLatestDialog().isShowing());
        RecyclerView cards = screen.findViewById(R.id.rv_ai_card);
        assertEquals(2, rows(cards).size());
        tapRow(cards, 0);
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), card.getComponent().getClassName());
        assertFalse(card.getBooleanExtra("isSelf", true));

        // Edit mode shows the check boxes; pressing delete with nothing ticked must only toast a
        // prompt and remove nothing.
        click(screen, R.id.btn_check_edit);
        click(screen, R.id.btn_card_delete);
        assertEquals("请选择删除对象 ", toast());
        CheckBox tick = row(cards, 0).findViewById(R.id.cb_check);
        assertEquals(View.VISIBLE, tick.getVisibility());
        // Ticking one row and deleting removes that card from the list and from the service,
        // leaving 1 of 2.
        tick.performClick();
        click(screen, R.id.btn_card_delete);
        assertEquals("取消收藏成功 ", toast());
        assertEquals(1, rows(cards).size());
        assertEquals(1, collected());

        click(screen, R.id.btn_check_edit);
        // The select-all box ticks every row, so one delete clears the whole collection.
        click(screen, R.id.cbx_card_coolection);
        // The returned row is not used; fetching it only makes sure the list has bound the row
        // before deletion.
        row(cards, 0);
        click(screen, R.id.btn_card_delete);
        assertEquals(0, rows(cards).size());
        assertTrue(texts(cards).contains("暂无数据"));
        // An emptied list shows the no-data text, and the service agrees with a count of 0.
        assertEquals(0, collected());
    }
}
