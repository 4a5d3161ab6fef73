/*
 * Robolectric tests of the AppSession singleton: saving a UserInfoBo logs the session in and
 * exposes the user's id and token, and logout clears them but keeps the notification setting.
 */
package com.ixrefen.framework;

import android.app.Application;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSessionTest {

    @Before
    public void setUp() {
        // Before each test, the framework is initialised against the Robolectric application,
        // ahead of any use of AppSession.
        FrameworkConfig.init(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void saveKeepsUserAndToken() {
        AppSession session = AppSession.getInstance();
        // The test expects a new session to start logged out with no token.
        assertFalse(session.isLoggedIn());
        assertNull(session.getToken());

        UserInfoBo user = new UserInfoBo("u-1");
        user.setUserName("alice");
        user.setToken("token-1");
        session.saveUserInfo(user);

        assertTrue(session.isLoggedIn());
        assertEquals("u-1", session.getUserInfo().getUserUid());
        assertEquals("token-1", session.getToken());
    }

    @Test
    public void logoutClearsUserButKeepsNotificationSwitch() {
        AppSession session = AppSession.getInstance();
        UserInfoBo user = new UserInfoBo("u-3");
        user.setToken("token-3");
        session.saveUserInfo(user);
        session.setNotificationEnabled(false);

        session.logout();

        assertFalse(session.isLoggedIn());
        assertNull(session.getToken());
        // After logout, getUserInfo() still returns an object; only its user id is null.
        assertNull(session.getUserInfo().getUserUid());
        // The notification switch set to false before logout is still false after it.
        assertFalse(session.isNotificationEnabled());
    }
}
