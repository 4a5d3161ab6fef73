/*
 * Robolectric tests of MainActivity against the stub server from AppTest. The main test clicks the
 * five tabs twice: once logged out, and once after logging in and cycling the activity from pause
 * to resume. After each click it checks the visible fragment and the activities that were started.
 * The other tests check that recreating the activity leaves one visible fragment, and that a
 * failed home refresh leaves the refresh layout idle.
 */
package com.talvirio.liebang;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrefen.framework.component.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvirio.liebang.feature.enterprise.view.AICardFragment;
import com.talvirio.liebang.feature.home.view.HomeFragment;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.view.MineFragment;
import com.talvirio.liebang.feature.news.view.MsgFragment;
import com.talvirio.liebang.feature.people.view.PeopleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher: the home tab from the server, and the five tabs logged out (their log-in checks open LoginActivity)
 * and, after logging in and coming back, logged in.
 */
public class MainActivityTest extends AppTest {

    /**
     * The order matches the children of main_tabs: clicking child i must show TAB_FRAGMENTS[i].
     */
    private static final Class<?>[] TAB_FRAGMENTS = {HomeFragment.class, PeopleFragment.class, AICardFragment.class,
            MsgFragment.class, MineFragment.class};

    @Test
    public void homeIsFilledAndTabsAskForLogInUntilTheUserLogsInAndComesBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Lets the home request to the stub server be answered before the screen's texts are read.
        settle();
        // The banner and the categories of the server's catalogue.
        assertTrue(texts(activity.findViewById(R.id.main_content)).containsAll(Arrays.asList("欢迎使用", "互联网")));
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.main_tabs);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
                tabs.getChildAt(i).performClick();
                settle();
                // The last visible fragment wins; if none is visible, shown stays null and
                // getClass() throws.
                Fragment shown = null;
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f.isVisible()) shown = f;
                }
                assertEquals(TAB_FRAGMENTS[i], shown.getClass());
                // Logged out, the people, messages and mine tabs open LoginActivity as they are first shown.
                Set<String> started = new HashSet<>();
                // Draining every started intent after each click keeps one tab's launches from
                // being counted under the next tab.
                for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    started.add(next.getComponent().getClassName());
                }
                // On the logged-out pass, tabs 1, 3 and 4 (people, messages, mine) must each start
                // exactly LoginActivity; every other click, and every click on the second pass,
                // starts nothing.
                assertEquals("pass " + pass + " tab " + i, pass == 0 && (i == 1 || i == 3 || i == 4)
                        ? Collections.singleton(LoginActivity.class.getName()) : Collections.emptySet(), started);
            }
            if (pass == 0) {
                assertTrue(texts(activity.findViewById(R.id.main_content)).containsAll(Arrays.asList("未登录", "我的钱包")));
                // What LoginActivity leaves behind, then back to the tabs.
                login("13900553011");
                // The full pause-to-resume cycle is what returning from LoginActivity looks like
                // to this activity, so the second pass sees the logged-in state.
                controller.pause().stop().restart().start().resume();
                settle();
            }
        }
        // Both badge texts read 0 for the newly registered user.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_show_count)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_un_read)).getText().toString());
        assertTrue(texts(activity.findViewById(R.id.main_content)).contains("影响力0"));
    }

    @Test
    public void afterRotationOnlyTheSelectedTabIsShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // recreate() destroys and rebuilds the activity as a rotation would, and the fragment
        // manager restores the tab fragments.
        controller.recreate();
        settle();
        int shown = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void aFailedHomeRefreshStopsSpinning() {
        DataRepository.setBaseUrl(server.baseUrl() + "gone/"); // the server answers 404 under it
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefesh);
            refresh.autoRefresh();
            settle();
            // After the 404, the refresh layout must be back at RefreshState.None rather than
            // still refreshing.
            assertEquals(RefreshState.None, refresh.getState());
        } finally {
            // The override is cleared in finally, so later tests reach the stub server's normal
            // routes even when an assertion fails.
            DataRepository.setBaseUrl(null);
        }
    }
}
