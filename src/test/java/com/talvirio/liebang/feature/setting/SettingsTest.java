/*
 * Covers the settings area: the notification switch with the push service, the cache size and
 * clearing, the about and contact screens, the help list, the privacy options and blacklist, the
 * certificate viewer and logging out. Each test logs in or seeds data through the stub server and
 * UserService, then drives the screens with the local click and await helpers. Those helpers
 * settle pending work and idle the main looper so that server replies and list layouts land before
 * the next assertion. Screens reached by a tap are rebuilt from the intent recorded by the
 * Robolectric shadow through next.
 */
package com.talvirio.liebang.feature.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.SealAppContext;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.setting.view.AboutActivity;
import com.talvirio.liebang.feature.setting.view.AboutEnterActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.talvirio.liebang.feature.setting.view.PrivacyPolicyActivity;
import com.talvirio.liebang.feature.setting.view.SettingActivity;
import com.talvirio.liebang.feature.setting.view.UsingHelpActivity;
import com.talvirio.liebang.framework.api.UserService;
import com.talvirio.liebang.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: notification switch, clear cache, about and contact, help, privacy options and blacklist, the
 * certificate image, log out.
 */
public class SettingsTest extends AppTest {

    @Test
    public void settingsSwitchClearCacheAboutHelpPrivacyAndLogOut() throws IOException {
        UserInfoBo me = login("13660120001");
        UserService api = FrameworkConfig.getDataRepository().create(UserService.class);
        // A 4096-byte file in the cache directory gives the cache a known size, which is shown as
        // "4.0KB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        // signed in and connected to the IM, as after a log-in
        RongIM.connect(me.getRongCloudToken(), SealAppContext.getInstance().createConnectCallback());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(texts(setting.getWindow().getDecorView()).containsAll(Arrays.asList("消息通知", "账号安全", "隐私", "邀请", "关于", "退出登录")));

        // 通知开关: off stores the choice and stops push, on resumes it
        Switch notify = setting.findViewById(R.id.sw_notifation);
        // The switch starts on. Each click flips the stored choice and the push state together, so
        // the two assertions after each click check both.
        assertTrue(notify.isChecked());
        click(notify);
        assertFalse(AppSession.getInstance().isNotificationEnabled());
        assertTrue(JPushInterface.isPushStopped(setting));
        click(notify);
        assertTrue(AppSession.getInstance().isNotificationEnabled());
        assertFalse(JPushInterface.isPushStopped(setting));

        // 清除缓存 after confirming
        TextView clean = setting.findViewById(R.id.tv_setting_clean);
        assertEquals("4.0KB", clean.getText().toString());
        click(clean);
        // Clearing needs the confirm button of the dialog that the tap opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_right));
        assertEquals("清除成功", toast());
        // The emptied cache is shown as "0K", a different format from the non-empty size.
        assertEquals("0K", clean.getText().toString());
        assertFalse(cached.exists());

        // 关于 -> 联系我们: the e-mail address is copied; 使用帮助 lists the questions and opens an answer
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next(setting, R.id.tv_setting_about)).setup().get();
        AboutEnterActivity contact = Robolectric.buildActivity(AboutEnterActivity.class, next(about, R.id.tv_about_about)).setup().get();
        click(contact.findViewById(R.id.btn_mine_to_viefty));
        // The contact screen copies an address to the clipboard and confirms with a toast.
        assertEquals("support@mail.example", clipboard());
        assertEquals("已复制到剪贴板 ", toast());
        UsingHelpActivity help = Robolectric.buildActivity(UsingHelpActivity.class, next(about, R.id.tv_about_help)).setup().get();
        RecyclerView rows = help.findViewById(R.id.rv_list);
        // The help list loads asynchronously, so a question from the last group is awaited to know
        // all groups are in.
        await(() -> row(rows, "付款后多久回答?") != null);
        assertTrue(texts(rows).containsAll(Arrays.asList("账户", "如何注册?", "忘记密码怎么办?", "订单")));
        // Answers stay hidden until their question is tapped.
        assertFalse(texts(rows).contains("用手机号获取验证码后设置密码即可注册。"));
        click(row(rows, "如何注册?"));
        assertTrue(texts(rows).contains("用手机号获取验证码后设置密码即可注册。"));

        // 隐私策略: the phone option chosen is saved on the server
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next(setting, R.id.tv_setting_ys)).setup().get();
        RecyclerView phoneOptions = privacy.findViewById(R.id.rv_show_phone);
        // The two phone-privacy options arrive from the server, so the list is polled until both
        // rows are laid out.
        await(() -> phoneOptions.getChildCount() == 2);
        click(phoneOptions.getChildAt(0));
        await(() -> "修改成功 ".equals(toast()));
        // Choosing the first option is read back from the server, where it is stored as type "1".
        assertEquals("1", api.getUserPrivacy().blockingFirst().getData().getPhonePrivacy().getType());
        // who may find me, never set before: the first condition ticked is saved alone
        View basic = privacy.findViewById(R.id.cbx_private_add_basic);
        // The box is marked pressed, as a finger tap would leave it, before it is clicked.
        basic.setPressed(true);
        click(basic);
        // The friend-privacy entry stays null on the server until this first save, which stores
        // the single type "2".
        await(() -> api.getUserPrivacy().blockingFirst().getData().getUserFriendPrivacy() != null);
        assertEquals("2", api.getUserPrivacy().blockingFirst().getData().getUserFriendPrivacy().getType());

        // 退出登录 after confirming: the server drops the token, the IM disconnects, the log-in screen opens
        click(setting.findViewById(R.id.tv_setting_logut));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_right));
        await(setting::isFinishing);
        assertFalse(AppSession.getInstance().isLoggedIn());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        // Logging out finishes the settings screen and starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The old user info, token included, is put back locally, so the next request goes out
        // with the old token; a NOT_AUTHORIZED reply shows that the server dropped it.
        AppSession.getInstance().saveUserInfo(me);
        assertEquals(StubServer.NOT_AUTHORIZED, api.getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void blacklistRemovalTakesOnlyItsRowAndTheCertificateOpensFullScreen() throws IOException {
        // The first account is never certified, so it shows no badge in the blacklist.
        UserInfoBo blocked = login("13660120002");
        UserInfoBo certified = login("13660120003");
        UserService api = FrameworkConfig.getDataRepository().create(UserService.class);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 48x30 PNG is uploaded as the second account's certificate; its aspect ratio is checked
        // later in the viewer.
        ImageIO.write(new BufferedImage(48, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        api.uploadAuthImage(RequestBody.create(MediaType.parse("text/plain"), ""), RequestBody.create(MediaType.parse("text/plain"), "1"),
                MultipartBody.Part.createFormData("image", "id.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())))
                .blockingFirst();
        api.personalAuthentication(new AllAuthBo("", "")).blockingFirst();
        // The stub server marks the account certified directly, after the upload and the
        // personal-authentication request.
        server.certify(certified.getUserUid());
        // A fourth account logs in and blacklists the other two, in that order, so the uncertified
        // one is the first row.
        login("13660120004");
        for (UserInfoBo other : new UserInfoBo[]{blocked, certified}) {
            RelationshipBo bo = new RelationshipBo();
            bo.setBlackUserUid(other.getUserUid());
            api.addToBlackList(bo).blockingFirst();
        }

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        RecyclerView blacklist = privacy.findViewById(R.id.rv_private_blank);
        await(() -> blacklist.getChildCount() == 2);
        // The uncertified user's badge is INVISIBLE, which keeps its space in the row.
        assertEquals(View.INVISIBLE, blacklist.getChildAt(0).findViewById(R.id.iv_user_certification).getVisibility());
        click(blacklist.getChildAt(0).findViewById(R.id.btn_friends_black));
        // Removal is confirmed on the server first, then the list is laid out before its row count
        // is checked.
        await(() -> api.getUserPrivacy().blockingFirst().getData().getUser().size() == 1);
        layout();
        assertEquals(1, blacklist.getChildCount());
        // a later save takes no further row
        click(((RecyclerView) privacy.findViewById(R.id.rv_show_phone)).getChildAt(0));
        await(() -> "1".equals(api.getUserPrivacy().blockingFirst().getData().getPhonePrivacy().getType()));
        layout();
        assertEquals(1, blacklist.getChildCount());
        assertEquals(1, api.getUserPrivacy().blockingFirst().getData().getUser().size());

        // the certified user's badge opens the certificate image, which a tap closes
        View badge = blacklist.getChildAt(0).findViewById(R.id.iv_user_certification);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge tap starts the viewer with the certified user's uid in the "userid" extra.
        Intent open = next(privacy, badge);
        assertEquals(certified.getUserUid(), open.getStringExtra("userid"));
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, open).setup().get();
        ImageView photo = image.findViewById(R.id.iv_rZ);
        // the server's 48x30 picture (the placeholder is a square shape)
        await(() -> photo.getDrawable() instanceof BitmapDrawable
                && photo.getDrawable().getIntrinsicWidth() * 30 == photo.getDrawable().getIntrinsicHeight() * 48);
        click(image.findViewById(R.id.iv_close));
        // Tapping close finishes the viewer at once, with no settling needed.
        assertTrue(image.isFinishing());
    }

    @Test
    public void aTypeTickedAfterAllIsSavedWithoutTheTypesAllCleared() {
        login("13660120005");
        UserService api = FrameworkConfig.getDataRepository().create(UserService.class);
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Settling lets the initial privacy load finish so that the ticks below are not
        // overwritten by it.
        settle();
        for (int id : new int[]{R.id.cbx_private_add_basic, R.id.cbx_private_add_effect_position, R.id.cbx_private_add_all,
                R.id.cbx_private_add_education}) {
            View box = privacy.findViewById(id);
            box.setPressed(true);
            click(box);
            // Each box is marked pressed only for its own click, then released before the next
            // one.
            box.setPressed(false);
        }
        // After the four ticks, with "all" third, the type stored on the server reads "4".
        assertEquals("4", api.getUserPrivacy().blockingFirst().getData().getUserFriendPrivacy().getType());
    }

    @Test
    public void contactDialogCopiesTheNumberAndDialsOnlyWithThePermission() {
        // Needs no login: the contact dialog uses no server data.
        AboutEnterActivity contact = Robolectric.buildActivity(AboutEnterActivity.class).setup().get();
        click(contact.findViewById(R.id.btn_mine_to_vieftyu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13000000000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        click(dialog.findViewById(R.id.btn_phone_dail));
        assertEquals("请先开启拨打电话权限!", toast());
        // Without the CALL_PHONE permission the dial button only shows a toast, starts nothing and
        // leaves the dialog open for a retry.
        assertNull(shadowOf(contact).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(dialog.findViewById(R.id.btn_phone_dail));
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Once the permission is granted, the dial button starts an ACTION_CALL intent with a tel:
        // URI and closes the dialog.
        assertEquals("tel:13000000000", call.getDataString());
        assertFalse(dialog.isShowing());

        // The dialog is opened again because dialing dismissed it; copying puts the same number on
        // the clipboard and also closes it.
        click(contact.findViewById(R.id.btn_mine_to_vieftyu));
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_phone_copy));
        assertEquals("13000000000", clipboard());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpQuestionOpensItsOwnAnswerAfterAnotherGroupCloses() {
        UsingHelpActivity help = Robolectric.buildActivity(UsingHelpActivity.class).setup().get();
        RecyclerView rows = help.findViewById(R.id.rv_list);
        await(() -> row(rows, "付款后多久回答?") != null);
        // Tapping a group header collapses it, so its question rows leave the list.
        click(row(rows, "账户"));
        assertFalse(texts(rows).contains("如何注册?"));
        click(row(rows, "付款后多久回答?"));
        // The question is looked up by text after the collapse, so the answer that opens is its
        // own and not the row that took its old position.
        assertTrue(texts(rows).contains("行家在48小时内回答，逾期未答自动退款到余额。"));
    }

    @Test
    public void notificationsStayOffWhileTheSystemBlocksThem() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The system reports notifications as blocked before the switch is touched.
        shadowOf((NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Switch notify = setting.findViewById(R.id.sw_notifation);
        click(notify);
        click(notify);
        // Two clicks would normally turn it off and on again; while the system blocks
        // notifications it ends off, with the choice stored as disabled and push stopped.
        assertFalse(notify.isChecked());
        assertFalse(AppSession.getInstance().isNotificationEnabled());
        assertTrue(JPushInterface.isPushStopped(setting));
    }

    /** Clicks the view and returns the screen it starts. */
    private static Intent next(Activity activity, View view) {
        // getNextStartedActivity consumes the recorded intent, so each call returns a different
        // screen, or null if the tap started none.
        click(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent next(Activity activity, int id) {
        return next(activity, activity.findViewById(id));
    }

    /** The shown row of a list holding this text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows that are currently attached are searched, so rows scrolled out of the list are
        // never found; the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Fails with an exception rather than returning null when nothing has been copied, because
        // getPrimaryClip is then null.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Lets pending layout passes (lists that changed) run. */
    private static void layout() {
        // The main looper's clock moves 100 ms ahead, running every task due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the looper until the condition holds (a first request can take a while in a fresh sandbox). */
    protected static void await(BooleanSupplier condition) {
        // The limit is wall-clock time, 20 s, not a count of passes; each pass settles and then
        // idles the looper for 100 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
            layout();
        }
        // The condition is checked once more after the loop, so a timeout fails the test with an
        // assertion instead of hanging.
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks, then lets the replies arrive and the screen lay out again. */
    protected static void click(View view) {
        // The click runs synchronously; the settling and layout after it let replies and list
        // updates land before the caller asserts.
        view.performClick();
        settle();
        layout();
    }
}
