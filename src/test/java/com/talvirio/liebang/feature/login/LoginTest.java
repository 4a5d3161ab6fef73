/*
 * Tests the log-in screen's register, log-in, reset-password and third-party paths against the
 * test server in server. Its lastCode(phone) returns the latest verification code sent to that
 * number, which lets a test type the real code back. Each started screen is taken from the
 * shadow's started intent and built from it, and a child screen's result is handed back with
 * receiveResult. Asynchronous steps are awaited through a visible effect such as a toast, a
 * disabled button or a finishing screen. Whether anyone signed in is read from the AppSession
 * singleton and from the IM client's current user id.
 */
package com.talvirio.liebang.feature.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.login.view.LoginTipsActivity;
import com.talvirio.liebang.feature.login.view.ResetPwdActivity;
import com.talvirio.liebang.feature.setting.view.BindPhoneActivity;
import com.talvirio.liebang.feature.setting.view.ServiceAgreementActivity;
import com.talvirio.liebang.framework.api.UserService;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.security.NoSuchAlgorithmException;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, log in, reset password, and a Weibo sign-in that binds a phone. The password paths hash through
 * DigestUtils, whose algorithm and hex table are blanked, so they end in its exception before any request; the
 * code-based paths sign in.
 */
public class LoginTest extends AppTest {

    @Test
    public void passwordPathsEndInTheBlankedDigestAndWeiboSignInBindsAPhone() {
        String phone = "13660110001";
        // The "is_reg" extra opens the screen with the register view showing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LoginActivity.class).putExtra("is_reg", true)).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.view_user_register).getVisibility());

        // 注册: the code goes to the phone and the button counts down; the password hash then ends the job
        type(login, R.id.edt_user_register_mobile, phone);
        click(login.findViewById(R.id.btn_user_send_code));
        await(() -> "发送验证码成功".equals(toast()));
        // The code is read from the server, not guessed. A null here would mean no send request
        // reached the server.
        String code = server.lastCode(phone);
        assertNotNull(code);
        // A disabled send button shows that the send succeeded and the countdown is running.
        assertFalse(login.findViewById(R.id.btn_user_send_code).isEnabled());
        type(login, R.id.edt_user_register_code, code);
        type(login, R.id.edt_user_register_pwd, "secret12");
        type(login, R.id.edt_user_register_nick, "Lin");
        assertBlankedDigest(login.findViewById(R.id.btn_user_register));
        // The server's last code for the phone is unchanged, so the failing register click did not
        // make it issue another one.
        assertEquals(code, server.lastCode(phone));

        // 登录 tab: password log-in ends the same way; WeChat is not installed, Weibo answers cancelled
        click(((ViewGroup) login.findViewById(R.id.tl_1)).getChildAt(1));
        assertEquals(View.VISIBLE, login.findViewById(R.id.view_user_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.view_user_register).getVisibility());
        type(login, R.id.edt_user_login_mobile, phone);
        type(login, R.id.edt_user_login_pwd, "secret12");
        assertBlankedDigest(login.findViewById(R.id.btn_user_login));
        settle();
        // Both third-party buttons must be laid out with a nonzero height before they are clicked.
        // The check follows settle().
        assertTrue(login.findViewById(R.id.btn_user_login_wx).getHeight() > 0 && login.findViewById(R.id.btn_user_login_wb).getHeight() > 0);
        click(login.findViewById(R.id.btn_user_login_wx));
        // The toast text ends in a space, and the equality check needs it.
        assertEquals("您未安装微信 ", toast());
        click(login.findViewById(R.id.btn_user_login_wb));
        // Neither third-party click so far finishes the screen or signs anyone in.
        assertFalse(login.isFinishing());
        assertFalse(AppSession.getInstance().isLoggedIn());

        // 用户协议: the server's agreement is shown
        click(login.findViewById(R.id.btn_to_xieyi));
        // The agreement screen is built from the intent the link started, and the test waits until
        // the content the server returned appears.
        ServiceAgreementActivity agreement = Robolectric.buildActivity(ServiceAgreementActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) agreement.findViewById(R.id.tv_content)).getText().toString().contains("本协议由测试服务器提供"));

        // 忘记密码: the code is sent, the reset ends in the hash
        click(login.findViewById(R.id.btn_user_forget_pwd));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
        type(reset, R.id.edt_user_reset_mobile, phone);
        click(reset.findViewById(R.id.btn_user_send_code));
        // A disabled send button on the reset screen marks that the code request went through
        // before the code is read.
        await(() -> !reset.findViewById(R.id.btn_user_send_code).isEnabled());
        type(reset, R.id.edt_user_reset_code, server.lastCode(phone));
        type(reset, R.id.edt_user_reset_pwd, "secret34");
        assertBlankedDigest(reset.findViewById(R.id.btn_user_register));

        // Weibo with the account this test gives it: a new account opens 绑定手机号, which returns signed in
        UMShareAPI.signInAs(SHARE_MEDIA.SINA, ImmutableMap.of("uid", "wb-13660110001", "name", "微博林", "iconurl", ""));
        click(login.findViewById(R.id.btn_user_login_wb));
        // The bind screen is started for a result, so the test waits for a started-for-result
        // intent rather than a plain one.
        await(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent bindIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(BindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, bindIntent).setup().get();
        type(bind, R.id.edt_edit_pwd_phones, phone);
        click(bind.findViewById(R.id.btn_edit_pwd_codes));
        await(() -> !bind.findViewById(R.id.btn_edit_pwd_codes).isEnabled());
        type(bind, R.id.edt_edit_pwd_codes, server.lastCode(phone));
        click(bind.findViewById(R.id.btn_pwd_commit));
        await(bind::isFinishing);
        // The bind screen finishes with result code 2 and extra "is_ok" 999. Separately built
        // activities do not pass results to each other here, so the test delivers them to the
        // log-in screen with the same intent, and that result makes the log-in screen finish.
        assertEquals(2, shadowOf(bind).getResultCode());
        assertEquals(999, shadowOf(bind).getResultIntent().getIntExtra("is_ok", 0));
        shadowOf(login).receiveResult(bindIntent, 2, shadowOf(bind).getResultIntent());
        assertTrue(login.isFinishing());
        UserInfoBo user = AppSession.getInstance().getUserInfo();
        // The IM client must be connected as the very user the session now holds.
        assertEquals(user.getUserUid(), RongIMClient.getInstance().getCurrentUserId());
        // The profile fetched with the new session carries the name from the Weibo account and the
        // phone from the bind screen.
        Result<UserDataBo> me = FrameworkConfig.getDataRepository().create(UserService.class).getUserInfo().blockingFirst();
        assertEquals(200, me.getCode());
        assertEquals("微博林", me.getData().getUserName());
        assertEquals(phone, me.getData().getUserPhone());
    }

    @Test
    public void inputsFailingTheChecksOrAWrongCodeAreRefusedAndShown() {
        String phone = "13660110002";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LoginActivity.class).putExtra("is_reg", true)).setup().get();
        // A 10-digit number fails the phone check before any request. No code was issued for it,
        // so lastCode returns null.
        type(login, R.id.edt_user_register_mobile, "1366011000");
        click(login.findViewById(R.id.btn_user_send_code));
        assertEquals("请正确输入手机号", toast());
        assertNull(server.lastCode("1366011000"));
        // the checks run before the hash: a short password or a missing nickname is refused, no exception
        type(login, R.id.edt_user_register_mobile, phone);
        // Mobile, code and password are filled but the nickname is left empty, so the register
        // check stops at the nickname. The code 123456 never reaches the server.
        type(login, R.id.edt_user_register_code, "123456");
        type(login, R.id.edt_user_register_pwd, "secret12");
        click(login.findViewById(R.id.btn_user_register));
        assertEquals("请输入昵称", toast());
        // Five characters fall short of the six-character minimum, so the log-in check refuses the
        // password before hashing.
        type(login, R.id.edt_user_login_mobile, phone);
        type(login, R.id.edt_user_login_pwd, "12345");
        click(login.findViewById(R.id.btn_user_login));
        assertEquals("密码不能小于6位", toast());

        // a wrong code is refused by the server and shown; the screen stays and nobody is signed in
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindPhoneActivity.class).putExtra("openid", "wb-13660110002").putExtra("type", 1)).setup().get();
        type(bind, R.id.edt_edit_pwd_phones, phone);
        click(bind.findViewById(R.id.btn_edit_pwd_codes));
        await(() -> !bind.findViewById(R.id.btn_edit_pwd_codes).isEnabled());
        // Types whichever of 000000 and 111111 differs from the issued code. If the issued code is
        // 000000 it types 111111, otherwise 000000, so the entry is wrong in every case.
        type(bind, R.id.edt_edit_pwd_codes, server.lastCode(phone).equals("000000") ? "111111" : "000000");
        click(bind.findViewById(R.id.btn_pwd_commit));
        await(() -> "验证码错误".equals(toast()));
        assertFalse(bind.isFinishing());
        assertFalse(AppSession.getInstance().isLoggedIn());
    }

    @Test
    public void aBindResultReachingARecreatedLoginScreenLeavesItOpenToSignInAgain() {
        // Recreated before the result arrives. onActivityResult is protected, so it is called
        // reflectively with request 1, result 2 and "is_ok" 999, the same values the bind screen
        // returns in the first test. This time the screen stays open and the session stays signed
        // out.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        ReflectionHelpers.callInstanceMethod(login, "onActivityResult", ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, 2), ClassParameter.from(Intent.class, new Intent().putExtra("is_ok", 999)));
        assertFalse(login.isFinishing());
        assertFalse(AppSession.getInstance().isLoggedIn());
    }

    @Test
    public void theLogInTipReturnsItsDoNotShowAgainTick() {
        LoginTipsActivity tips = Robolectric.buildActivity(LoginTipsActivity.class).setup().get();
        click(tips, R.id.cb_not_tips);
        click(tips, R.id.btn_submit);
        assertTrue(tips.isFinishing());
        // Ticking the box and submitting finish the tip screen with "not_tips" true in its result.
        assertTrue(shadowOf(tips).getResultIntent().getBooleanExtra("not_tips", false));
    }

    @Test
    public void hiddenEnvironmentSwitchOpensAfterFiveTapsAndKeepsTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View choose = login.findViewById(R.id.btn_choose);
        // Four taps are not enough: a long press after them opens no dialog. The fifth tap turns
        // on test mode, and only then does the long press show the switch dialog.
        for (int i = 0; i < 4; i++) {
            click(choose);
        }
        choose.performLongClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(choose);
        assertEquals("Test mode enabled!", toast());
        choose.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing item 0 switches the environment. After that, a code request from the register
        // tab (child 0) must still reach the test server.
        shadowOf(dialog).clickOnItem(0);
        settle();
        assertEquals("切换成功", toast());
        // the re-injected presenter still reaches the server
        click(((ViewGroup) login.findViewById(R.id.tl_1)).getChildAt(0));
        type(login, R.id.edt_user_register_mobile, "13660110003");
        click(login.findViewById(R.id.btn_user_send_code));
        await(() -> server.lastCode("13660110003") != null);
    }

    /**
     * The click must throw a RuntimeException whose cause is NoSuchAlgorithmException. Any other
     * exception, or none, fails the test, and settle() is called afterwards before the test goes
     * on.
     */
    private static void assertBlankedDigest(View button) {
        RuntimeException e = assertThrows(RuntimeException.class, button::performClick);
        assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
        settle();
    }
}
