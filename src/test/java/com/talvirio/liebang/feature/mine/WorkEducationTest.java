/*
 * Robolectric tests that take the user's own profile card and the work and education edit screens
 * through adding, editing, deleting and refusing entries. Each test acts as a freshly created user
 * and fills the edit screens through the base class's helpers. It then checks the result in one of
 * two places: the card's sections after returning to it, or the toast and the server lists when an
 * entry is refused. Sections are found by position in the card's RecyclerView: row 3 holds work
 * and row 4 holds education. Dates are picked as whole years before today, so the expected card
 * text is built at run time by dotted rather than written out.
 */
package com.talvirio.liebang.feature.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvirio.liebang.R;
import com.talvirio.liebang.feature.mine.view.EditEducationActivity;
import com.talvirio.liebang.feature.mine.view.EditWorkActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Work and education entries: added from the own card with a picked logo and picked dates, an education
 * entry edited and deleted, and the checks the entry screens make before they send anything.
 */
public class WorkEducationTest extends MineScreens {

    @Test
    public void workAndEducationEntriesAreAddedFromTheOwnCard() throws IOException {
        // Calls later in this test, including the card opened below, run as the user created here.
        user("朱一");
        ActivityController<UserInfoActivity> card = ownCard();
        RecyclerView sections = card.get().findViewById(R.id.rv_userinfo);
        // The work section starts with its empty placeholder, so this test is the first entry in
        // it.
        assertTrue(texts(row(sections, 3)).contains("暂无添加工作经历"));
        click(row(sections, 3).findViewById(R.id.btn_userinfo_gzjl_add));
        EditWorkActivity work = opened(card.get(), EditWorkActivity.class).get();
        // The logo is picked before anything else; the third test shows that the add button
        // refuses with a toast when no logo was chosen.
        pickPhoto(work, work.findViewById(R.id.btn_edit_logo));
        type(work, R.id.edt_work_name, "星河科技");
        type(work, R.id.edt_work_position, "产品经理");
        // Start is four years back and end is today (zero years back), so the end lies after the
        // start as the screen requires.
        pickDate(work, R.id.btn_work_starttime, 4);
        pickDate(work, R.id.btn_work_endtime, 0);
        click(work.findViewById(R.id.btn_work_add));
        // A finishing activity is the sign that the entry was accepted and sent.
        assertTrue(work.isFinishing());

        // The RecyclerView is looked up again after returning, rather than reusing the reference
        // from before the edit screen opened.
        sections = back(card).findViewById(R.id.rv_userinfo);
        // The card shows the company name as one text and "start - end , position" as another,
        // both dates in the dotted form that dotted(4) and dotted(0) rebuild.
        assertTrue(texts(row(sections, 3)).containsAll(Arrays.asList("星河科技",
                dotted(4) + " - " + dotted(0) + " , 产品经理")));
        click(row(sections, 4).findViewById(R.id.btn_userinfo_jyjl_add));
        EditEducationActivity school = opened(card.get(), EditEducationActivity.class).get();
        pickPhoto(school, school.findViewById(R.id.btn_edit_logo));
        type(school, R.id.edt_edu_name, "东海大学");
        type(school, R.id.edt_edu_subject, "金融");
        click(school.findViewById(R.id.btn_work_xueli));
        // The second item of the degree sheet is expected to read 本科 on the card; the third test
        // picks index 2 and expects 硕士.
        tapSheet(1);
        pickDate(school, R.id.btn_work_starttime, 8);
        pickDate(school, R.id.btn_work_endtime, 4);
        click(school.findViewById(R.id.btn_edu_add));
        assertTrue(school.isFinishing());

        sections = back(card).findViewById(R.id.rv_userinfo);
        // Education lines add the subject and then the degree after the date range.
        assertTrue(texts(row(sections, 4)).containsAll(Arrays.asList("东海大学",
                dotted(8) + " - " + dotted(4) + " , 金融 , 本科")));
    }

    @Test
    public void anEducationEntryIsLoadedForEditingSavedAndDeleted() {
        user("秦二");
        // The entry is seeded straight through the API with dashed dates; the edit screen is
        // expected to show them dashed and the card to show them dotted.
        ok(users().addEducationData(null, part("西山学院"), part("法学"), part("硕士"), part("2012-09-01"),
                part("2015-06-30"), null).blockingFirst());
        ActivityController<UserInfoActivity> card = ownCard();
        RecyclerView sections = card.get().findViewById(R.id.rv_userinfo);
        // The click goes three levels down: section row 4, then its inner rv_jyjl list, then the
        // first entry's edit button.
        click(row(row(sections, 4).findViewById(R.id.rv_jyjl), 0).findViewById(R.id.btn_userinfo_education_edit));
        EditEducationActivity edit = opened(card.get(), EditEducationActivity.class).get();
        assertEquals("西山学院", text(edit.getWindow().getDecorView(), R.id.edt_edu_name));
        assertEquals("2015-06-30", text(edit.getWindow().getDecorView(), R.id.tv_work_endtime));
        type(edit, R.id.edt_edu_subject, "国际法");
        // the end picker's other button means "until now"
        click(edit.findViewById(R.id.btn_work_endtime));
        click(edit.findViewById(com.bigkoo.pickerview.R.id.btnCancel));
        // 至今 replaces the seeded end date in the end-time field.
        assertEquals("至今", text(edit.getWindow().getDecorView(), R.id.tv_work_endtime));
        // In edit mode the change is saved through the toolbar's next action, not through
        // btn_edu_add.
        menu(edit, R.id.action_next);
        assertTrue(edit.isFinishing());

        sections = back(card).findViewById(R.id.rv_userinfo);
        View entries = row(sections, 4);
        // The saved line keeps the seeded start date, dotted, and combines the new subject with
        // the seeded degree.
        assertTrue(texts(entries).contains("2012.09.01 - 至今 , 国际法 , 硕士"));
        click(row(entries.findViewById(R.id.rv_jyjl), 0).findViewById(R.id.btn_userinfo_education_edit));
        edit = opened(card.get(), EditEducationActivity.class).get();
        click(edit.findViewById(R.id.btn_edu_delete));
        // Deleting asks first; the confirm dialog's right button is the one that goes ahead.
        assertTrue(dialogTexts().contains("确定删除该教育经历?"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_right));
        assertTrue(edit.isFinishing());
        // After the only entry is deleted, the education section falls back to its empty
        // placeholder.
        assertTrue(texts(row(back(card).findViewById(R.id.rv_userinfo), 4)).contains("暂无添加教育经历"));
    }

    @Test
    public void entriesNeedALogoAndAnEndAfterTheStartBeforeTheyAreSent() throws IOException {
        user("尤三");
        // The screen is opened directly with isAdd true, without going through the card, because
        // only its checks are under test here.
        EditWorkActivity work = Robolectric.buildActivity(EditWorkActivity.class, new Intent().putExtra("isAdd", true))
                .setup().get();
        type(work, R.id.edt_work_name, "星河科技");
        type(work, R.id.edt_work_position, "产品经理");
        click(work.findViewById(R.id.btn_work_endtime));
        // Expected toasts carry a trailing space, so the comparison must keep it.
        assertEquals("请先选择开始时间 ", toast());
        pickDate(work, R.id.btn_work_starttime, 2);
        pickDate(work, R.id.btn_work_endtime, 0);
        click(work.findViewById(R.id.btn_work_add));
        // The dates are valid here (two years back to today), so this toast shows that the logo
        // check alone stops the submit.
        assertEquals("请选择公司LOGO ", toast());
        pickPhoto(work, work.findViewById(R.id.btn_edit_logo));
        // The end is moved to three years back, before the start at two years back, which leaves
        // only the order check to fail.
        pickDate(work, R.id.btn_work_endtime, 3);
        click(work.findViewById(R.id.btn_work_add));
        assertEquals("结束时间必须大于开始时间 ", toast());
        assertFalse(work.isFinishing());
        // The occupation list is still empty, so none of the refused submits reached the server.
        assertTrue(ok(users().getOccupationAuthList().blockingFirst()).isEmpty());

        EditEducationActivity school = Robolectric.buildActivity(EditEducationActivity.class,
                new Intent().putExtra("isAdd", true)).setup().get();
        pickPhoto(school, school.findViewById(R.id.btn_edit_logo));
        type(school, R.id.edt_edu_name, "东海大学");
        type(school, R.id.edt_edu_subject, "金融");
        pickDate(school, R.id.btn_work_starttime, 3);
        // Start and end are the same day, so the end must be strictly later than the start for the
        // entry to pass.
        pickDate(school, R.id.btn_work_endtime, 3);
        click(school.findViewById(R.id.btn_edu_add));
        // The degree check fires before the date check: the equal dates only produce their toast
        // after a degree is chosen.
        assertEquals("请选择学历 ", toast());
        click(school.findViewById(R.id.btn_work_xueli));
        tapSheet(2);
        assertEquals("硕士", text(school.getWindow().getDecorView(), R.id.btn_education_type));
        click(school.findViewById(R.id.btn_edu_add));
        assertEquals("结束时间必须大于开始时间 ", toast());
        assertFalse(school.isFinishing());
        // As with work, the refused education entry never reached the server.
        assertTrue(ok(users().getEducationAuthList().blockingFirst()).isEmpty());
    }

    /**
     * isEdit true opens the card as the session user's own, editable card.
     */
    private static ActivityController<UserInfoActivity> ownCard() {
        ActivityController<UserInfoActivity> card = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isEdit", true)).setup();
        // The card is returned only after settle(), so callers read its sections straight away.
        settle();
        return card;
    }

    /** Today so many years ago, as the card shows an entry's dates. */
    private static String dotted(int yearsBack) {
        // Calendar.add on YEAR keeps month and day, and a 29 February moves to 28 February when
        // the target year has no such day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -yearsBack);
        // Locale.ROOT keeps the digits and separators fixed whatever the default locale is;
        // yearsBack 0 gives today.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(day.getTime());
    }
}
