/*
 * Opens a certified enterprise card as a visitor and covers what a visitor can do with it. That
 * includes search, the tabs and sections, the poster saved to the gallery, collecting, claiming
 * and sharing to a friend's chat. A test stub stands in for the MediaStore provider and records
 * what the poster saves. Chat messages are read back through RongIMClient. The helpers open the
 * card, its "more" popup menu and the latest dialog text, and check whether a view is visible.
 */
package com.talvirio.liebang.feature.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.enterprise.view.CompanyInfoActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterprisePostersActivity;
import com.talvirio.liebang.feature.enterprise.view.ShareCardActivity;

import cn.rongcloud.contactcard.Friend;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An enterprise card found through the promotion search, its tabs and sections, the poster, collecting,
 * claiming and sharing it.
 */
@Config(qualifiers = "h2000dp")
public class EnterpriseInfoTest extends Enterprises {

    /**
     * Opens the card as a visitor (isSelf false) and settles so its data is loaded before any
     * check.
     */
    private static EnterpriseInfoActivity visit(String id) {
        EnterpriseInfoActivity info = Robolectric.buildActivity(EnterpriseInfoActivity.class,
                new Intent().putExtra("id", id).putExtra("isSelf", false)).setup().visible().get();
        settle();
        return info;
    }

    /** Opens the card's "more" menu and taps its item. */
    private static void more(EnterpriseInfoActivity info, int item) {
        // Item indexes in the popup, as used by the tests: 0 shares, 1 opens the poster and 2
        // toggles collecting.
        menu(info, R.id.action_more2);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, item, item);
        settle();
    }

    /**
     * Joins every text in the newest dialog into one string, so a message split across views can
     * be matched with contains().
     */
    private static String dialogText() {
        return String.join("", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void searchFindsTheCertifiedCardWhoseTabsSectionsAndPosterShowIt() {
        user("展示企业主");
        String id = enterprise("展台", "展台传媒有限公司", true);
        // The uncertified card has a similar short name; the search must still return only the
        // certified one.
        enterprise("展台二号", "展台二号未付款公司", false);
        user("来访者");
        ShareCardActivity search = Robolectric.buildActivity(ShareCardActivity.class).setup().visible().get();
        ((EditText) search.findViewById(R.id.edt_people)).setText("展台");
        click(search, R.id.btn_search_card);
        RecyclerView found = search.findViewById(R.id.rv_ai_card);
        assertEquals(1, rows(found).size());
        tapRow(found, 0);
        EnterpriseInfoActivity info = opened(search, EnterpriseInfoActivity.class);
        assertEquals(id, info.getIntent().getStringExtra("id"));
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("展台传媒有限公司", "所处行业：企业服务",
                "展台传媒有限公司的简介")));

        // Tabs: one section at a time.
        ViewGroup tabs = info.findViewById(R.id.tl_1);
        // Tab 3 shows the recruitment section and hides the company info; tab 0 switches back,
        // since only one section is shown at a time.
        tabs.getChildAt(3).performClick();
        assertTrue(shown(info, R.id.view_company_zhaopin) && !shown(info, R.id.view_company_info));
        tabs.getChildAt(0).performClick();
        assertTrue(shown(info, R.id.view_company_info) && !shown(info, R.id.view_company_zhaopin));
        info.findViewById(R.id.btn_enterprise_look).performClick();
        CompanyInfoActivity section = opened(info, CompanyInfoActivity.class);
        assertEquals("展台传媒有限公司的简介", ((TextView) section.findViewById(R.id.tv_company_info)).getText().toString());

        // The poster: the card, the visitor and a QR code, saved as an image and handed to the gallery (here the
        // media store of a device that keeps legacy storage, as for this app's target SDK 28).
        ContentValues[] gallery = new ContentValues[1];
        // The stub provider answers for the media store authority and keeps the values of the last
        // insert, so the gallery hand-off can be checked.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Uri insert(Uri uri, ContentValues values) { gallery[0] = values; return uri; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        more(info, 1);
        EnterprisePostersActivity poster = opened(info, EnterprisePostersActivity.class);
        // The poster's share link names this card by its id.
        assertTrue(poster.getIntent().getStringExtra("share").contains("id=" + id));
        assertTrue(texts(poster.findViewById(R.id.view_poster)).containsAll(Arrays.asList("展台", "来访者")));
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_share_qrcode)).getDrawable());
        poster.findViewById(R.id.btn_share_save).performClick();
        // Saving the poster is asynchronous, so the looper is advanced 200 ms before the toast and
        // the file are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("保存成功", toast());
        File saved = new File(Environment.getExternalStorageDirectory(), "zzp_sale/zzp_sale.jpg");
        assertTrue(saved.length() > 0);
        // The gallery entry's DATA column must be the absolute path of the file just written.
        assertEquals(saved.getAbsolutePath(), gallery[0].getAsString(MediaStore.Images.Media.DATA));
    }

    @Test
    public void collectingTogglesAndAClaimHidesTheClaimStrip() {
        UserInfoBo owner = user("有员工的企业主");
        String id = enterprise("认领", "认领科技有限公司", true);
        String staff = user("老员工").getUserPhone();
        as(owner);
        addStaff(id, staff);
        user("想认领的人");
        EnterpriseInfoActivity info = visit(id);
        assertTrue(shown(info, R.id.tv_rling));
        // A visitor who is not on the staff sees the claim strip but no comment button, and
        // viewing staff cards shows the not-an-employee message.
        assertFalse(shown(info, R.id.btn_enterprise_comment));
        info.findViewById(R.id.btn_ai_card_look).performClick();
        assertTrue(dialogText().contains("您不是该企业员工"));

        // Item 2 toggles collecting: the first tap adds the card and the second removes it, each
        // checked against the service.
        more(info, 2);
        assertEquals("收藏成功 ", toast());
        assertEquals(1, ok(enterprises().listCollection(new PageBo(1, 10)).blockingFirst()).size());
        more(info, 2);
        assertEquals("取消收藏成功 ", toast());
        assertTrue(ok(enterprises().listCollection(new PageBo(1, 10)).blockingFirst()).isEmpty());

        // Claiming hides the claim strip and sends the owner one message to treat, so the owner's
        // count reads "1".
        click(info, R.id.btn_to_renling);
        assertFalse(shown(info, R.id.tv_rling));
        as(owner);
        assertEquals("1", ok(users().getTreatedMessageCount().blockingFirst()));
    }

    @Test
    public void moreMenuOfACardThatFailedToLoadOpensNothing() {
        user("打开旧名片的人");
        // An id the service does not know makes the card fail to load, with the not-found toast.
        EnterpriseInfoActivity info = visit("已不存在的企业");
        assertEquals("企业不存在", toast());
        menu(info, R.id.action_more2);
        // After a failed load the more menu opens no popup at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void sharingToAFriendSendsTheCardIntoTheirChat() {
        user("分享企业主");
        String id = enterprise("分享", "分享科技有限公司", true);
        UserInfoBo friend = user("收名片的朋友");
        UserInfoBo sharer = user("分享的人");
        // The sharer connects to chat with their own token, so the shared card can be sent as a
        // message.
        RongIM.connect(sharer.getRongCloudToken(), null);
        EnterpriseInfoActivity info = visit(id);
        more(info, 0);
        // WeChat answers cancelled here: the share sheet stays.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The WeChat button leaves the share sheet open because the share is cancelled here.
        sheet.findViewById(R.id.btn_share_wechat).performClick();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_share_friend).performClick();
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The friend list is opened in select mode, and the chosen friend comes back in the
        // "three" extra.
        assertTrue(pick.intent.getBooleanExtra("is_select", false));
        Friend chosen = new Friend();
        chosen.setUserUid(friend.getUserUid());
        chosen.setUserName("收名片的朋友");
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("three", chosen));
        settle();
        assertEquals("已发送 ", toast());
        Intent chat = shadowOf(info).getNextStartedActivity();
        // The started chat targets the friend's uid, and their private conversation holds exactly
        // the one card message.
        assertEquals(friend.getUserUid(), chat.getData().getQueryParameter("targetId"));
        assertEquals(1, RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, friend.getUserUid()).size());
    }
}
