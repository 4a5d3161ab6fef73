/*
 * Robolectric tests drive the expert-certification screens against the test server the base
 * classes seed. Each test creates a user and builds an activity. It acts through clicks, typing,
 * menu items and the photo and date helpers of MineScreens. It then checks toasts, visibilities,
 * started intents and what the server stored. A screen reached from another one is built from the
 * intent that screen started, through opened, and back re-runs a screen's start so it shows what
 * was saved meanwhile. The review state is moved on only by server.certify, while cardWithPhone
 * first puts PHONE on the card because the basic section reads its mobile number from there.
 */
package com.talvirio.liebang.feature.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.feature.mine.view.AddTopicActivity;
import com.talvirio.liebang.feature.mine.view.AllCertificationActivity;
import com.talvirio.liebang.feature.mine.view.CertificationFailActivity;
import com.talvirio.liebang.feature.mine.view.CertificationSuccessActivity;
import com.talvirio.liebang.feature.mine.view.CommitSuccessActivity;
import com.talvirio.liebang.feature.mine.view.EditEducationActivity;
import com.talvirio.liebang.feature.mine.view.EditWorkActivity;
import com.talvirio.liebang.feature.mine.view.ExpertCertificationActivity;
import com.talvirio.liebang.feature.mine.view.ToExpertActivity;
import com.talvirio.liebang.feature.mine.view.UploadEduActivity;
import com.talvirio.liebang.feature.mine.view.UploadWorkActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Expert certification: the whole application from 我要成为行家 to its submission, the commit's checks and
 * the tabs they switch to, the basic section's phone check, and the screens the review state leads to.
 */
public class ExpertCertificationTest extends MineScreens {

    /**
     * Written onto the card by cardWithPhone; the application screens are awaited until
     * tv_user_mobile shows it, which tells that the card has loaded.
     */
    private static final String PHONE = "13911112222";

    /**
     * Walks the whole application in order: basic information, a work entry and its proof, an
     * education entry and its proof, the commit, then certification and the own card's topic row.
     */
    @Test
    public void aUserAppliesFromToExpertWithBasicInfoWorkAndEducationAndTheirProofs() throws IOException {
        // The user is kept so its uid can be certified once the application is submitted.
        UserInfoBo me = cardWithPhone("许一");
        ToExpertActivity to = Robolectric.buildActivity(ToExpertActivity.class).setup().get();
        // With nothing submitted yet this button starts AllCertificationActivity; after the commit
        // the same button starts CommitSuccessActivity instead, as checked further down.
        click(to.findViewById(R.id.btn_cer_rerson));
        ActivityController<AllCertificationActivity> all = opened(to, AllCertificationActivity.class);
        AllCertificationActivity apply = all.get();
        // The phone reaches the screen only after the card loads, so the test waits for it before
        // typing; the basic section cannot be saved without it.
        await(() -> PHONE.equals(text(apply.getWindow().getDecorView(), R.id.tv_user_mobile)));
        type(apply, R.id.tv_user_card_number, "110101199001011234");
        pickPhoto(apply, apply.findViewById(R.id.btn_upload_card));
        click(apply.findViewById(R.id.btn_save_basic));
        assertEquals("基本信息已保存 ", toast());

        // The work buttons belong to the career section, so its tab is checked first to show that
        // section.
        click(apply.findViewById(R.id.rb_ceritifcation_career));
        click(apply.findViewById(R.id.btn_upload_work));
        EditWorkActivity work = opened(apply, EditWorkActivity.class).get();
        pickPhoto(work, work.findViewById(R.id.btn_edit_logo));
        type(work, R.id.edt_work_name, "星河科技");
        type(work, R.id.edt_work_position, "产品经理");
        // The start date turns the year wheel four years back and the end date leaves it
        // unchanged, so the start is four years before the end: with the wheel on year Y, start is
        // Y-4 and end is Y.
        pickDate(work, R.id.btn_work_starttime, 4);
        pickDate(work, R.id.btn_work_endtime, 0);
        click(work.findViewById(R.id.btn_work_add));
        // The entry screen finished on saving; back re-runs the application's start, after which
        // the saved company name is listed.
        back(all);
        assertEquals("星河科技", text(apply.getWindow().getDecorView(), R.id.iv_work_company_name));
        click(apply.findViewById(R.id.btn_upload_work_images));
        UploadWorkActivity workProof = opened(apply, UploadWorkActivity.class).get();
        pickPhoto(workProof, workProof.findViewById(R.id.btn_upload_work_zzzm));
        // The proof is saved through the toolbar's next item, which toasts and finishes the proof
        // screen.
        menu(workProof, R.id.action_next);
        assertEquals("保存成功 ", toast());
        assertTrue(workProof.isFinishing());
        back(all);
        // Once the work proof is saved, the upload button for it is gone from the career section.
        assertEquals(View.GONE, apply.findViewById(R.id.btn_upload_work_images).getVisibility());

        click(apply.findViewById(R.id.rb_ceritifcation_education));
        click(apply.findViewById(R.id.btn_upload_edu));
        EditEducationActivity school = opened(apply, EditEducationActivity.class).get();
        pickPhoto(school, school.findViewById(R.id.btn_edit_logo));
        type(school, R.id.edt_edu_name, "东海大学");
        type(school, R.id.edt_edu_subject, "金融");
        // The degree button opens an action sheet, and tapSheet(1) takes its second item.
        click(school.findViewById(R.id.btn_work_xueli));
        tapSheet(1);
        // Eight years back to four years back: with the wheel on year Y the studies run from Y-8
        // to Y-4, before the work entry.
        pickDate(school, R.id.btn_work_starttime, 8);
        pickDate(school, R.id.btn_work_endtime, 4);
        click(school.findViewById(R.id.btn_edu_add));
        back(all);
        assertEquals("东海大学", text(apply.getWindow().getDecorView(), R.id.tv_edu_name));
        click(apply.findViewById(R.id.btn_upload_edu_images));
        UploadEduActivity schoolProof = opened(apply, UploadEduActivity.class).get();
        pickPhoto(schoolProof, schoolProof.findViewById(R.id.btn_upload_edu_byz));
        menu(schoolProof, R.id.action_next);
        assertTrue(schoolProof.isFinishing());
        back(all);

        // With basic information, both entries and both proofs saved, the commit passes every
        // check, finishes the application and starts the submission screen.
        menu(apply, R.id.action__commit_auth);
        assertTrue(apply.isFinishing());
        // The submission screen dates the application with today's date in yyyy-MM-dd form.
        assertEquals("您已于" + today() + "提交行家申请",
                text(opened(apply, CommitSuccessActivity.class).get().getWindow().getDecorView(), R.id.tv_date));
        // under review: 我要成为行家 now shows the submission
        click(to.findViewById(R.id.btn_cer_rerson));
        opened(to, CommitSuccessActivity.class);
        // once passed (the school reviewed with the work), the own card offers to add a topic
        server.certify(me.getUserUid());
        // isEdit true opens the signed-in user's own card in edit mode.
        ActivityController<UserInfoActivity> card = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isEdit", true)).setup();
        // Lets the card's loads finish before its rows are read.
        settle();
        // Row 1 is the card's topic section; its add button shows only now that the user has
        // passed review.
        assertEquals(View.VISIBLE, row(card.get().findViewById(R.id.rv_userinfo), 1)
                .findViewById(R.id.btn_userinfo_zwjs_add).getVisibility());
    }

    /**
     * The commit names the first missing part and stops there: basic information, then the work
     * proof, then the education proof, each time switching to the tab that holds it.
     */
    @Test
    public void theCommitNamesWhatIsMissingAndTheCareerAndEducationTabsShowTheirEntries() throws IOException {
        cardWithPhone("何二");
        // Both entries are added through the API instead of the entry screens, so the application
        // opens with them listed but without proofs.
        ok(users().addOccupationData(null, part("星桥"), part("顾问"), part("2015-03-01"), part("2019-06-30"), null)
                .blockingFirst());
        ok(users().addEducationData(null, part("大学"), part("管理"), part("本科"), part("2011-09-01"), part("2015-06-30"),
                null).blockingFirst());
        ActivityController<AllCertificationActivity> all = Robolectric.buildActivity(AllCertificationActivity.class).setup();
        AllCertificationActivity apply = all.get();
        await(() -> PHONE.equals(text(apply.getWindow().getDecorView(), R.id.tv_user_mobile)));
        // Only the phone is filled in, so the basic check fails before any entry is looked at.
        menu(apply, R.id.action__commit_auth);
        assertEquals("请保存或完善基本信息 ", toast());
        type(apply, R.id.tv_user_card_number, "110101199001011234");
        pickPhoto(apply, apply.findViewById(R.id.btn_upload_card));
        click(apply.findViewById(R.id.btn_save_basic));

        // Basic information is saved now, so the commit moves on to the work proof and switches to
        // the career tab.
        menu(apply, R.id.action__commit_auth);
        assertEquals("请补全工作经历证明 ", toast());
        assertShown(apply, R.id.rb_ceritifcation_career, R.id.view_career);
        assertEquals("星桥", text(apply.getWindow().getDecorView(), R.id.iv_work_company_name));
        click(apply.findViewById(R.id.btn_upload_work_images));
        UploadWorkActivity workProof = opened(apply, UploadWorkActivity.class).get();
        // Saving a proof with no picture is refused and keeps the proof screen open.
        menu(workProof, R.id.action_next);
        assertEquals("请上传图片", toast());
        assertFalse(workProof.isFinishing());
        // A single picture, on the gp button this time, is enough for the work proof to be saved.
        pickPhoto(workProof, workProof.findViewById(R.id.btn_upload_work_gp));
        menu(workProof, R.id.action_next);
        back(all);

        // With the work proof in, the commit stops at the education proof and shows that tab.
        menu(apply, R.id.action__commit_auth);
        assertEquals("请补全教育经历证明 ", toast());
        assertShown(apply, R.id.rb_ceritifcation_education, R.id.view_education);
        assertEquals("大学", text(apply.getWindow().getDecorView(), R.id.tv_edu_name));
        // Every refusal leaves the application open.
        assertFalse(apply.isFinishing());
    }

    /**
     * Picking the degree picture and then the diploma picture must keep both; the server is read
     * back to see that each one arrived.
     */
    @Test
    public void bothEducationProofsPickedOneAfterTheOtherAreSent() throws IOException {
        user("孔五");
        String school = ok(users().addEducationData(null, part("大学"), part("管理"), part("本科"), part("2011-09-01"),
                part("2015-06-30"), null).blockingFirst());
        // Opened directly for one entry, with isAll false; in this mode the toolbar item that
        // sends is action_shenhe rather than action_next.
        UploadEduActivity proof = Robolectric.buildActivity(UploadEduActivity.class, new Intent()
                .putExtra("edu_id", school).putExtra("isAll", false)).setup().get();
        pickPhoto(proof, proof.findViewById(R.id.btn_upload_edu_xwz));
        pickPhoto(proof, proof.findViewById(R.id.btn_upload_edu_byz));
        menu(proof, R.id.action_shenhe);
        // The entry is read back from the server by its id to see which images were stored.
        EducationBo sent = ok(users().getEducationAuth(new EducationBo(school)).blockingFirst());
        assertNotNull(sent.getDegreeImage());
        assertNotNull(sent.getDiplomaImage());
    }

    /**
     * The basic section refuses to send while the card has no phone, whatever email is typed, and
     * sends once the card carries one.
     */
    @Test
    public void theBasicSectionChecksThePhoneOfTheCardNotTheEmail() throws IOException {
        // A plain user, whose card has no phone.
        user("吕三");
        ActivityController<UserInfoActivity> card = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isEdit", true)).setup();
        settle();
        // Row 0 is the card's top section; its certification button starts the basic section
        // screen.
        click(row(card.get().findViewById(R.id.rv_userinfo), 0).findViewById(R.id.btn_userinfo_top_renzheng));
        ExpertCertificationActivity basic = opened(card.get(), ExpertCertificationActivity.class).get();
        type(basic, R.id.tv_user_email, "lv@example.cn");
        type(basic, R.id.tv_user_card_number, "110101199001011234");
        pickPhoto(basic, basic.findViewById(R.id.btn_upload_card));
        // Email, ID number and ID photo are present, but the phone is empty, so sending is
        // refused.
        menu(basic, R.id.action_shenhe);
        assertEquals("请输入手机号", toast());
        // The refusal happens before anything is sent: the card on the server still has no email.
        assertNull(ok(users().getUserVisitingCard().blockingFirst()).getUserEmail());

        // The phone goes onto the card through editVisitingCard, in the same argument position
        // cardWithPhone uses.
        ok(users().editVisitingCard(null, null, null, null, null, null, part(PHONE), null).blockingFirst());
        // The basic section is reopened directly with type 1 so it reads the card again and shows
        // the new phone.
        basic = Robolectric.buildActivity(ExpertCertificationActivity.class, new Intent().putExtra("type", 1)).setup().get();
        settle();
        assertEquals(PHONE, text(basic.getWindow().getDecorView(), R.id.tv_user_mobile));
        type(basic, R.id.tv_user_email, "lv@example.cn");
        type(basic, R.id.tv_user_card_number, "110101199001011234");
        pickPhoto(basic, basic.findViewById(R.id.btn_upload_card));
        menu(basic, R.id.action_shenhe);
        // Sending now succeeds, finishes the screen and starts the submission screen.
        assertTrue(basic.isFinishing());
        opened(basic, CommitSuccessActivity.class);
        // The card on the server holds the phone from the card together with the email and ID
        // number typed here.
        UserCardBo sent = ok(users().getUserVisitingCard().blockingFirst());
        assertEquals(PHONE, sent.getPhone());
        assertEquals("lv@example.cn", sent.getUserEmail());
        assertEquals("110101199001011234", sent.getUserCardId());
    }

    /**
     * The expert entry button follows the review state: it leads to the submission while under
     * review and to the passed screen once certified. The passed and refused screens each lead on
     * to their next step.
     */
    @Test
    public void toExpertFollowsTheReviewStateAndTheResultScreensLeadOn() {
        UserInfoBo me = cardWithPhone("施四");
        String work = ok(users().addOccupationData(null, part("星桥"), part("顾问"), part("2015-03-01"), part("2019-06-30"),
                null).blockingFirst());
        // Submits an application with one work entry through the API, which puts the user under
        // review without going through the screens.
        ok(users().personalAuthentication(new AllAuthBo(null, work)).blockingFirst());
        ToExpertActivity to = Robolectric.buildActivity(ToExpertActivity.class).setup().get();
        click(to.findViewById(R.id.btn_cer_rerson));
        assertEquals("您已于" + today() + "提交行家申请",
                text(opened(to, CommitSuccessActivity.class).get().getWindow().getDecorView(), R.id.tv_date));

        // Certification changes where the same button leads, without rebuilding ToExpertActivity.
        server.certify(me.getUserUid());
        click(to.findViewById(R.id.btn_cer_rerson));
        CertificationSuccessActivity passed = opened(to, CertificationSuccessActivity.class).get();
        assertTrue(texts(passed.getWindow().getDecorView()).contains("去添加发布话题"));
        // The passed screen's button starts AddTopicActivity with is_add set and finishes itself.
        click(passed.findViewById(R.id.btn_user_login));
        assertTrue(opened(passed, AddTopicActivity.class).getIntent().getBooleanExtra("is_add", false));
        assertTrue(passed.isFinishing());

        // a refusal arrives as a push, which opens the reason; retrying opens the application again
        CertificationFailActivity refused = Robolectric.buildActivity(CertificationFailActivity.class, new Intent()
                .putExtra("reason", "身份证照片不清晰").putExtra("type", 1)).setup().get();
        // The refusal reason from the intent is shown on the screen.
        assertTrue(texts(refused.getWindow().getDecorView()).contains("身份证照片不清晰"));
        click(refused.findViewById(R.id.btn_user_login));
        // getIntExtra defaults to 0 here, so reading 1 shows that the retry passed the refusal's
        // type on to the application screen.
        assertEquals(1, opened(refused, AllCertificationActivity.class).getIntent().getIntExtra("type", 0));
        assertTrue(refused.isFinishing());
    }

    /** A new user whose card carries a phone, as the card editor leaves it. */
    private static UserInfoBo cardWithPhone(String name) {
        UserInfoBo user = user(name);
        ok(users().editVisitingCard(null, null, null, null, null, null, part(PHONE), null).blockingFirst());
        return user;
    }

    /**
     * The commit's switch is checked three ways: the tab is the one checked in rg_ceritifcation,
     * its section is visible, and the basic section is hidden.
     */
    private static void assertShown(AllCertificationActivity apply, int tab, int section) {
        assertEquals(tab, ((RadioGroup) apply.findViewById(R.id.rg_ceritifcation)).getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, apply.findViewById(section).getVisibility());
        assertEquals(View.GONE, apply.findViewById(R.id.view_basic).getVisibility());
    }

    private static String today() {
        // Locale.ROOT keeps ASCII digits, matching the date the submission screen shows.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
