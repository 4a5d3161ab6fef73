/*
 * Tests, on the seeded fixture, that broadcasts shaped like the push SDK's reach the app's
 * manifest receivers. A tapped notification opens the screen its extras name, or LoginActivity
 * while logged out, and an alias result is logged by the alias handler.
 */
package com.talvirio.liebang.common.jpush;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.talvirio.liebang.R;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.news.view.MsgTextActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesActivity;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tapped JPush notification, broadcast to the receiver the manifest registers, opens the screen its extras name,
 * or log-in while logged out; an alias result reaches the alias receiver.
 */
public class JPushReceiverTest extends Seeded {

    /** What the push SDK broadcasts when a notification is tapped; returns the screen that opens. */
    private static Intent tap(String extrasParam) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast within the app; extrasParam is spliced in as raw JSON, so
        // tap("{\"pushType\":70}") sends {"extrasParam":{"pushType":70}}.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"extrasParam\":" + extrasParam + "}"));
        settle();
        // Returns and removes the oldest activity start recorded on the application, or null if
        // there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappedNotificationOpensItsScreenOrLogInWhileLoggedOut() {
        // No user has been set up yet, so even a pushType 82 message opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), tap("{\"pushType\":82,\"msg\":\"维护通知\"}").getComponent().getClassName());

        user("收推送的人");
        Intent text = tap("{\"pushType\":82,\"msg\":\"今晚系统维护\"}");
        // Starting MsgTextActivity with the routed intent checks that the message text travels in
        // its extras.
        MsgTextActivity shown = Robolectric.buildActivity(MsgTextActivity.class, text).setup().get();
        assertEquals("今晚系统维护", ((TextView) shown.findViewById(R.id.tv_msg)).getText().toString());
        assertTrue(texts(shown.findViewById(R.id.toolbar)).contains("系统消息"));

        assertEquals(PendingIssuesActivity.class.getName(), tap("{\"pushType\":70}").getComponent().getClassName());
        // An order push is expected to open OrderInfoActivity with the order id, and here with
        // is_expert set to true.
        Intent order = tap("{\"orderType\":2,\"id\":\"31\",\"type\":4,\"pushType\":0}");
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("31", order.getStringExtra("id"));
        assertTrue(order.getBooleanExtra("is_expert", false));
    }

    @Test
    public void aliasResultReachesTheAliasReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("alias", "u42").putExtra("errorCode", 0));
        settle();
        // The first log line under the AliasResultHandler tag carries the alias from the extras.
        assertEquals("alias set: u42", ShadowLog.getLogsForTag("AliasResultHandler").get(0).msg);
    }
}
