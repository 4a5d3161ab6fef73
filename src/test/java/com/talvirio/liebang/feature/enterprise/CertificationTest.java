/*
 * Walks enterprise certification through the real screens: picking a level, filling the form and
 * its city picker, and editing a section in EnterpriseAddActivity. Each section's result is handed
 * back by hand with receiveResult, because Robolectric never delivers a result from one activity
 * to another. Further tests cover the cashier hand-off, the checks the form makes before saving,
 * and the level list when logged out. The last covers the submitted, approved and rejected result
 * pages. Saved data is checked through the enterprise service (myCards(), getPersonalDetail)
 * rather than only on screen.
 */
package com.talvirio.liebang.feature.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.ixrefen.framework.base.AppSession;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.feature.enterprise.view.CertificationFailActivity;
import com.talvirio.liebang.feature.enterprise.view.CertificationSuccessActivity;
import com.talvirio.liebang.feature.enterprise.view.ChargeListActivity;
import com.talvirio.liebang.feature.enterprise.view.CommitSuccessActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseAddActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCertificationActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterprisePayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Enterprise certification — the level list, the form (city picker, sections edited in EnterpriseAddActivity)
 * on to the cashier, and the submitted / approved / rejected pages.
 */
@Config(qualifiers = "h2000dp")
public class CertificationTest extends Enterprises {

    /**
     * Builds the form from the given intent and settles, so any card named by an id extra has
     * loaded into the fields before the test types or clicks.
     */
    private static EnterpriseCertificationActivity form(Intent intent) {
        EnterpriseCertificationActivity form = Robolectric.buildActivity(EnterpriseCertificationActivity.class, intent)
                .setup().visible().get();
        settle();
        return form;
    }

    /**
     * Lists the user's own cards with flag 0, which, unlike the flag-1 list used for certified
     * cards, also includes cards that are only saved.
     */
    private static List<AiCardBo> myCards() {
        return ok(enterprises().listPersonal(0).blockingFirst());
    }

    @Test
    public void newCardIsFilledInSavedAndSentToTheCashierAtTheChosenLevel() throws IOException {
        user("认证的人");
        ChargeListActivity levels = Robolectric.buildActivity(ChargeListActivity.class,
                new Intent().putExtra("is_xufei", false)).setup().visible().get();
        settle();
        // Row 1 is the second level; it later shows as a 998.00 payment and is stored on the card
        // as level "2".
        tapRow(levels.findViewById(R.id.rv_charge_list), 1);
        EnterpriseCertificationActivity form = opened(levels, EnterpriseCertificationActivity.class);
        type(form, R.id.edt_enterprise_abbreviation, "云帆");
        type(form, R.id.edt_enterprise_full_name, "云帆网络科技有限公司");
        type(form, R.id.edt_enterprise_username, "周云");
        type(form, R.id.edt_enterprise_position, "总经理");
        type(form, R.id.edt_enterprise_phone, "13800001111");

        // The city picker (province.json, parsed in the background): the 31st province, its first city.
        View submit = null;
        // The city picker needs province.json parsed in the background, so the radio button is
        // clicked again until the picker's submit button exists, giving up after 100 tries.
        for (int i = 0; i < 100 && submit == null; i++) {
            click(form, R.id.rb_city_other);
            submit = form.getWindow().getDecorView().findViewById(com.bigkoo.pickerview.R.id.btnSubmit);
        }
        // The first wheel is the province; value 30 is zero-based, so it picks the 31st province,
        // and the city wheel keeps its first entry.
        pickers(form.getWindow().getDecorView()).get(0).setValue(30);
        submit.performClick();
        settle();
        assertEquals("新疆维吾尔自治区乌鲁木齐市", text(form, R.id.tv_city_choose));

        // The company section: a picked image and a text.
        click(form, R.id.view_entreprise_add_info);
        IntentForResult section = shadowOf(form).getNextStartedActivityForResult();
        EnterpriseAddActivity add = Robolectric.buildActivity(EnterpriseAddActivity.class, section.intent).setup().visible().get();
        row(add.findViewById(R.id.rv_imgs), 0).findViewById(R.id.img_default).performClick();
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_sheet_items);
        // Position 1 of the image source sheet is the entry that starts an ACTION_GET_CONTENT
        // pick, as the next assertion shows.
        sources.performItemClick(null, 1, 1);
        IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked file is a real temporary file from image(), so the section sees an existing
        // image URI.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        type(add, R.id.edt_enterprise_info, "专注云端协作软件");
        menu(add, R.id.action_next);
        assertTrue(add.isFinishing());
        // The section's result code and intent are copied back to the form by hand, the only way
        // the form's onActivityResult runs here.
        shadowOf(form).receiveResult(section.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("专注云端协作软件", text(form, R.id.tv_enterprise_info));
        // The count is the number of images in the section: one picked image gives "1".
        assertEquals("1", text(form, R.id.tv_enterprise_info_count));

        menu(form, R.id.action_shenhe);
        EnterprisePayActivity pay = opened(form, EnterprisePayActivity.class);
        assertTrue(form.isFinishing());
        // Submitting saves the card first and then opens the cashier for the second level, 998.00,
        // and the form finishes.
        assertEquals("确认支付998.00元", text(pay, R.id.tv_user_register));
        AiCardBo saved = myCards().get(0);
        // The payment object carries the id of the card just saved, which ties the later payment
        // to this card.
        assertEquals(((EnterprisePayBo) pay.getIntent().getSerializableExtra("pay")).getEnterpriseId(), saved.getId());
        assertEquals("云帆网络科技有限公司", saved.getFullName());
        assertEquals("新疆维吾尔自治区乌鲁木齐市", saved.getCity());
        // Level "2" is the second row tapped in the level list.
        assertEquals("2", saved.getLevel());
        OrganizationBo detail = ok(enterprises().getPersonalDetail(saved.getId(), 0).blockingFirst());
        assertEquals("专注云端协作软件", detail.getCompanyInfo());
        assertEquals(1, detail.getCompanyInfoImages().size());
    }

    @Test
    public void backingOutOfTheImagePickerKeepsTheSectionsImages() throws IOException {
        user("放弃换图的人");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(image().getPath(), 0, PictureMimeType.ofImage(), "image/png"));
        EnterpriseAddActivity add = Robolectric.buildActivity(EnterpriseAddActivity.class, new Intent().putExtra("type", 1)
                .putParcelableArrayListExtra("imgs", chosen).putExtra("text", "专注云端协作软件")).setup().visible().get();
        // With one image already present, row 1 is the slot after it, so this tap starts a new
        // pick rather than acting on the existing image.
        row(add.findViewById(R.id.rv_imgs), 1).findViewById(R.id.img_default).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_sheet_items)).performItemClick(null, 1, 1);
        // Cancelling the picker with a null result intent must leave the existing image list as it
        // was.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        menu(add, R.id.action_next);
        assertTrue(add.isFinishing());
        // The result still carries the single image passed in through the "imgs" extra.
        assertEquals(1, shadowOf(add).getResultIntent().getParcelableArrayListExtra("imgs").size());
    }

    @Test
    public void levelListShowsWhyItCannotLoadAndClosesItsSpinner() {
        // Logging out makes the level request fail, which is the case under test: the spinner must
        // close and the list must show the login prompt.
        AppSession.getInstance().logout();
        ChargeListActivity levels = Robolectric.buildActivity(ChargeListActivity.class).setup().visible().get();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = levels.findViewById(R.id.rv_charge_list);
        // The error text is posted after a short delay, so the main looper is advanced by 100 ms
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(list).contains("请先登录"));
    }

    @Test
    public void resultPagesShowTheDateOpenTheOwnCardAndRetryTheForm() {
        user("看结果的人");
        // The approved page and the retry form both load this certified card, so its name and city
        // are what they must show.
        String id = enterprise("结果", "结果科技有限公司", true);
        Intent submitted = new Intent(RuntimeEnvironment.getApplication(), CommitSuccessActivity.class)
                .putExtra("type", 4).putExtra("date", "2024-05-06");
        CommitSuccessActivity commit = Robolectric.buildActivity(CommitSuccessActivity.class, submitted).setup().get();
        assertEquals("您已于2024-05-06提交企业AI名片申请", text(commit, R.id.tv_date));

        CertificationSuccessActivity approved = Robolectric.buildActivity(CertificationSuccessActivity.class,
                new Intent().putExtra("id", id).putExtra("isSelf", true)).setup().get();
        approved.findViewById(R.id.btn_user_login).performClick();
        EnterpriseInfoActivity card = opened(approved, EnterpriseInfoActivity.class);
        // The approval page's button opens the card itself, whose window then shows the company's
        // full name.
        assertTrue(texts(card.getWindow().getDecorView()).contains("结果科技有限公司"));

        CertificationFailActivity rejected = Robolectric.buildActivity(CertificationFailActivity.class,
                new Intent().putExtra("id", id).putExtra("reason", "营业执照不清晰")).setup().get();
        assertEquals("营业执照不清晰", text(rejected, R.id.tv_shoe_msg));
        rejected.findViewById(R.id.btn_user_login).performClick();
        EnterpriseCertificationActivity retry = opened(rejected, EnterpriseCertificationActivity.class);
        // Retrying closes the rejection page and opens the form already filled from the rejected
        // card: its full name and the city the enterprise helper stored.
        assertTrue(rejected.isFinishing());
        assertEquals("结果科技有限公司", text(retry, R.id.edt_enterprise_full_name));
        assertEquals("杭州", text(retry, R.id.tv_city_choose));
    }

    @Test
    public void formRefusesWhatItLacksAndAnEditedCardIsPaidForOnlyOnce() {
        user("补资料的人");
        // A blank form (no level, no card) needs the licence first, then the required fields in order.
        EnterpriseCertificationActivity blank = form(new Intent());
        // A blank form (no level, no card id) is checked for the business licence before any text
        // field, so that is the first toast.
        click(blank, R.id.btn_enterprise_save);
        assertEquals("请上传营业执照", toast());
        String saved = enterprise("草稿", "草稿科技有限公司", false);
        EnterpriseCertificationActivity draft = form(new Intent().putExtra("id", saved));
        // The draft card already has a licence, so clearing only the contact name makes that the
        // first missing field.
        type(draft, R.id.edt_enterprise_username, "");
        click(draft, R.id.btn_enterprise_save);
        assertEquals("请输入联系人姓名", toast());

        // Saving keeps the same card and only shows the tip; submitting an unpaid card goes to the cashier.
        type(draft, R.id.edt_enterprise_username, "草稿联系人");
        click(draft, R.id.btn_enterprise_save);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("企业认证资料已提交，请耐心等待审核"));
        // Saving shows the pending-review tip dialog but starts no activity, and the card count
        // stays at 1, so the same card was updated rather than copied.
        assertNull(shadowOf(draft).getNextStartedActivity());
        assertEquals(1, myCards().size());
        menu(draft, R.id.action_shenhe);
        // Submitting a card that was never paid for sends the user on to the cashier.
        opened(draft, EnterprisePayActivity.class);

        // A certified card is submitted without paying again.
        String paid = enterprise("正式", "正式科技有限公司", true);
        EnterpriseCertificationActivity edit = form(new Intent().putExtra("id", paid));
        type(edit, R.id.edt_enterprise_abbreviation, "正式版");
        // A certified card is already paid for, so submitting only toasts success, finishes the
        // form and opens no cashier.
        menu(edit, R.id.action_shenhe);
        assertEquals("提交成功", toast());
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertTrue(edit.isFinishing());
        assertEquals("正式版", ok(enterprises().getPersonalDetail(paid, 0).blockingFirst()).getCompanyAbbreviation());
        // The edit changed the paid card in place: the draft and the paid card make 2 cards, not
        // 3.
        assertEquals(2, myCards().size());
    }

    /**
     * Collects every NumberPicker under the view, depth first, so index 0 is the first wheel in
     * layout order, which the city test takes as the province.
     */
    private static List<NumberPicker> pickers(View view) {
        List<NumberPicker> out = new java.util.ArrayList<>();
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(pickers(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static File image() throws IOException {
        File file = File.createTempFile("section", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only eight header bytes are written, which is enough to give the picker result a
            // real, non-empty .png file to point at.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        return file;
    }
}
