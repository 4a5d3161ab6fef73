/*
 * Checks, under Robolectric, what application start-up leaves in place. The first test looks at
 * the IM client's registered message classes and at the message and conversation templates RongIM
 * hands back for them. The second builds a fully set-up MainActivity and looks at the header and
 * footer children its refresh layout ends up with, before and after a refresh. Both tests get
 * their environment from AppTest and call its settle() after each step that sets views up or
 * starts a refresh.
 */
package com.talvirio.liebang.framework;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.MainActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.msg.CustomizeMessage;
import com.talvirio.liebang.common.rongim.msg.EnterpriseMessage;
import com.talvirio.liebang.common.rongim.msg.PrivateConversationListProvider;
import com.talvirio.liebang.common.rongim.msg.QuestionMessage;
import com.talvirio.liebang.common.rongim.msg.share.CustomizeCardProvider;
import com.talvirio.liebang.common.rongim.msg.share.EnterpriseCardProvider;
import com.talvirio.liebang.common.rongim.msg.share.QuestionShareProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * LieBangApplication boots from the manifest and SdkInitializer registers the IM message types, templates and
 * conversation row, and the refresh header and footer every list gets.
 */
public class SdkInitializerTest extends AppTest {

    @Test
    public void applicationRegistersImMessagesTemplatesAndConversationRow() {
        // The manifest's application class must be the one created, or the registration checks
        // below would not be checking this app's start-up.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LieBangApplication);
        // containsAll only requires these three classes, so any other registered message types
        // don't fail the test.
        assertTrue(RongIMClient.getRegisteredMessageTypes().containsAll(
                Arrays.asList(CustomizeMessage.class, QuestionMessage.class, EnterpriseMessage.class)));
        RongIM im = RongIM.getInstance();
        assertTrue(im.getMessageTemplate(CustomizeMessage.class) instanceof CustomizeCardProvider);
        assertTrue(im.getMessageTemplate(QuestionMessage.class) instanceof QuestionShareProvider);
        assertTrue(im.getMessageTemplate(EnterpriseMessage.class) instanceof EnterpriseCardProvider);
        // The conversation row template is looked up by the type name "private".
        assertTrue(im.<UIConversation>getConversationTemplate("private") instanceof PrivateConversationListProvider);
    }

    @Test
    public void refreshLayoutsGetTheAppHeaderAndFooter() {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before any view is looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        SmartRefreshLayout refresh = (SmartRefreshLayout) activity.findViewById(R.id.smartRefesh);
        ClassicsHeader header = null;
        ClassicsFooter footer = null;
        // The header and footer are found among the layout's direct children by their class, not
        // by id.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            View child = refresh.getChildAt(i);
            if (child instanceof ClassicsHeader) header = (ClassicsHeader) child;
            if (child instanceof ClassicsFooter) footer = (ClassicsFooter) child;
        }
        assertNotNull(footer);
        // 全局主题颜色 and the "更新于" time format once a refresh has finished
        assertEquals(ContextCompat.getColor(activity, R.color.window_background),
                ((ColorDrawable) header.getBackground()).getColor());
        // autoRefresh starts a refresh; after settle() the header is expected to show its finished
        // state, including the last-update line.
        refresh.autoRefresh();
        settle();
        boolean updated = false;
        // The |= keeps updated true once any of the header's texts starts with the prefix,
        // trailing space included.
        for (String text : texts(header)) updated |= text.startsWith("更新于 ");
        // The collected texts are the failure message, so a wrong time format shows what the
        // header actually displayed.
        assertTrue(texts(header).toString(), updated);
    }
}
