package com.talvirio.liebang;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.data.DataRepository;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.framework.api.UserService;
import com.talvirio.liebang.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs on loopback and the app's DataRepository points at it
 * before the Application boots from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    /** Each test class gets a new server, so that its accounts and orders start from nothing. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0);
        System.setProperty(DataRepository.BASE_URL_PROPERTY, server.baseUrl());
    }

    /** Lets the last click's debounce reset run: ButterKnife keeps it in a static, which outlives the test's looper. */
    @After
    public void finishPending() {
        settle();
    }

    /** Runs the main looper until the requests in flight on RxJava's io threads have been answered and delivered. */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 1000 && quiet < 5; i++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && !ioBusy();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean ioBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Registers a user through the app's UserService with the code the server sent, and saves the session. */
    protected static UserInfoBo login(String phone) {
        UserService api = FrameworkConfig.getDataRepository().create(UserService.class);
        api.getVerificationCode(new RegisterBo(phone)).blockingFirst();
        UserInfoBo user = api.registerByPhone(new RegisterBo(phone, server.lastCode(phone), "secret"))
                .blockingFirst().getData();
        AppSession.getInstance().saveUserInfo(user);
        return user;
    }

    /** Runs the looper until the condition holds (a first request can take a while in a fresh sandbox). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks, then lets the replies arrive (ButterKnife takes clicks again only after the looper ran). */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the last toast shown (the framework's toasts carry their text in a custom view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : String.join("", texts(toast.getView()));
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
