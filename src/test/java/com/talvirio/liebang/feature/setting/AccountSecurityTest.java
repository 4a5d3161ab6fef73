/*
 * Drives the account-security screens end to end against the stub server, reading each SMS code
 * back through server.lastCode. A phone change runs through three activities: the security screen
 * starts the old-number check, and that check starts the new-number entry. Each next screen is
 * built from the intent its predecessor started, so the steps must run in that order. The password
 * screen is followed only until its commit click throws, and the assertions afterwards show that
 * the code and the session survive that failure.
 */
package com.talvirio.liebang.feature.setting;

import android.content.Intent;
import android.widget.TextView;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.R;
import com.talvirio.liebang.feature.setting.view.AccountSecurityActivity;
import com.talvirio.liebang.feature.setting.view.AuthNewPhoneActivity;
import com.talvirio.liebang.feature.setting.view.EditPhoneActivity;
import com.talvirio.liebang.feature.setting.view.EditPwdActivity;
import com.talvirio.liebang.framework.api.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.NoSuchAlgorithmException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account security: the phone is changed by a code to the old number and one to the new; the password change
 * hashes through the blanked DigestUtils and ends there.
 */
public class AccountSecurityTest extends AppTest {

    @Test
    public void phoneChangesByTwoCodesAndThePasswordChangeEndsInTheBlankedDigest() {
        // Both numbers share everything but the last four digits, so each masked form tells them
        // apart.
        String old = "13660130001", fresh = "13660130002";
        login(old);
        ActivityController<AccountSecurityActivity> controller = Robolectric.buildActivity(AccountSecurityActivity.class).setup();
        AccountSecurityActivity security = controller.get();
        TextView shown = security.findViewById(R.id.tv_user_phone);
        // The number is loaded asynchronously, so the masked text is polled for; it keeps the
        // first three and the last four digits.
        await(() -> "136****0001".equals(shown.getText().toString()));

        // 修改手机号: the old number gets a code first, then the new one
        click(security.findViewById(R.id.btn_account_edit_phone));
        // The check screen is rebuilt from the intent the security screen started, which also
        // consumes that intent from the shadow's queue.
        EditPhoneActivity verify = Robolectric.buildActivity(EditPhoneActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();
        assertEquals("136****0001", ((TextView) verify.findViewById(R.id.edt_edit_pwd_phones)).getText().toString());
        click(verify.findViewById(R.id.btn_edit_pwd_codes));
        // A code only exists once the stub server has handled the send request, so it is polled
        // for before being typed.
        await(() -> server.lastCode(old) != null);
        type(verify, R.id.edt_edit_pwd_codes, server.lastCode(old));
        click(verify.findViewById(R.id.btn_pwd_commit));
        // Finishing is the sign that the server accepted the code and the next screen was started.
        await(verify::isFinishing);
        AuthNewPhoneActivity change = Robolectric.buildActivity(AuthNewPhoneActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        type(change, R.id.edt_edit_phone_old_phone, fresh);
        click(change.findViewById(R.id.btn_edit_phone_old_code));
        await(() -> server.lastCode(fresh) != null);
        type(change, R.id.edt_edit_phone_old_code, server.lastCode(fresh));
        click(change.findViewById(R.id.btn_pwd_commit));
        await(change::isFinishing);
        // The expected toast carries a trailing space.
        assertEquals("修改手机号成功 ", toast());
        // Cycling the lifecycle makes the security screen show the number again; the masked text
        // then switches to the new number's last four digits.
        controller.pause().stop().restart().resume();
        await(() -> "136****0002".equals(shown.getText().toString()));

        // 修改密码: the code goes to the new number; the hash ends the change before it is sent
        click(security.findViewById(R.id.btn_account_edit_pwd));
        EditPwdActivity password = Robolectric.buildActivity(EditPwdActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();
        // The password screen shows the changed number, so its code goes to the new phone.
        assertEquals("136****0002", ((TextView) password.findViewById(R.id.edt_edit_phone_old_phone)).getText().toString());
        click(password.findViewById(R.id.btn_edit_phone_old_code));
        await(() -> server.lastCode(fresh) != null);
        String code = server.lastCode(fresh);
        type(password, R.id.edt_edit_phone_old_code, code);
        type(password, R.id.edt_edit_pwd_new, "secret34");
        // The method reference resolves the button once, and performClick is called directly
        // rather than through click, so the exception reaches assertThrows before any settling
        // runs.
        RuntimeException e = assertThrows(RuntimeException.class, password.findViewById(R.id.btn_pwd_commit)::performClick);
        assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
        // Settling after the throw lets any request that was queued reach the stub server before
        // the checks below.
        settle();
        // The latest code for the new number is still the one typed, so no further code was issued
        // for it.
        assertEquals(code, server.lastCode(fresh));
        assertTrue(AppSession.getInstance().isLoggedIn());
    }

    @Test
    public void wrongCodeTheCurrentNumberAndATakenNumberAreRefusedAndShown() {
        // The second number is given its own account first so that it already belongs to someone.
        String old = "13660130011", taken = "13660130012";
        login(taken);
        // Logging in last with the old number leaves the session on it, which the final assertion
        // on getUserInfo confirms.
        login(old);
        // The check is opened directly with the unmasked number in the "old_phone" extra, with no
        // security screen in front of it.
        EditPhoneActivity verify = Robolectric.buildActivity(EditPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditPhoneActivity.class).putExtra("old_phone", old)).setup().get();
        click(verify.findViewById(R.id.btn_edit_pwd_codes));
        await(() -> server.lastCode(old) != null);
        String code = server.lastCode(old);
        // Picks a six-digit string that differs from the real code: if the real code is all zeros,
        // all ones is typed instead.
        type(verify, R.id.edt_edit_pwd_codes, code.equals("000000") ? "111111" : "000000");
        click(verify.findViewById(R.id.btn_pwd_commit));
        await(() -> "验证码错误".equals(toast()));
        assertFalse(verify.isFinishing());
        // A refused code must start no screen, and the screen must stay open for a retry.
        assertNull(shadowOf(verify).getNextStartedActivity());
        type(verify, R.id.edt_edit_pwd_codes, code);
        click(verify.findViewById(R.id.btn_pwd_commit));
        await(verify::isFinishing);

        // the old number travels unmasked, so the current number is known not to be a new one
        AuthNewPhoneActivity change = Robolectric.buildActivity(AuthNewPhoneActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        type(change, R.id.edt_edit_phone_old_phone, old);
        type(change, R.id.edt_edit_phone_old_code, "123456");
        click(change.findViewById(R.id.btn_pwd_commit));
        // The current number is refused on the spot with a request for a new number, with no
        // polling, so no server reply is awaited.
        assertEquals("请输入新手机号 ", toast());
        // another account's number is refused by the server
        type(change, R.id.edt_edit_phone_old_phone, taken);
        click(change.findViewById(R.id.btn_edit_phone_old_code));
        await(() -> server.lastCode(taken) != null);
        type(change, R.id.edt_edit_phone_old_code, server.lastCode(taken));
        click(change.findViewById(R.id.btn_pwd_commit));
        // The server refuses a number that belongs to another account, even after its own code was
        // typed correctly.
        await(() -> "该手机号已被使用".equals(toast()));
        assertFalse(change.isFinishing());
        // Reads the profile back from the server to show that the stored number is still the old
        // one.
        assertEquals(old, FrameworkConfig.getDataRepository().create(UserService.class).getUserInfo().blockingFirst().getData().getUserPhone());
    }

    @Test
    public void editButtonsOpenNothingWhileTheNumberIsUnknown() {
        // no session here, so the number fails to load
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // Settling lets the failed load of the number finish before the buttons are pressed.
        settle();
        click(security.findViewById(R.id.btn_account_edit_phone));
        click(security.findViewById(R.id.btn_account_edit_pwd));
        // Neither edit button starts a screen while no number is known.
        assertNull(shadowOf(security).getNextStartedActivity());
    }
}
