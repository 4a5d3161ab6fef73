/*
 * Builds a friendship between two registered users through UserService on the stub server, then
 * loads FriendsListActivity as one of them. It then binds RongIM's private conversation row for
 * the other user and reads the position line. The test acts as each user by saving that user into
 * AppSession before the call.
 */
package com.talvirio.liebang.common.rongim.msg;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.framework.api.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;

/**
 * The friend list, once loaded, fills the local FRIEND table, and the private conversation row finds the friend
 * there to show their position and company; a row recycled for someone not there shows none.
 */
public class PrivateConversationListProviderTest extends AppTest {

    @Test
    public void conversationRowShowsFriendFromLoadedFriendList() {
        UserService api = FrameworkConfig.getDataRepository().create(UserService.class);
        UserInfoBo bob = login("13900551001");
        MediaType form = MediaType.parse("multipart/form-data");
        // Bob's occupation is company 某公司 and position 工程师, sent as multipart form parts; the row
        // later shows them as position · company.
        api.addOccupationData(null, RequestBody.create(form, "某公司"), RequestBody.create(form, "工程师"),
                RequestBody.create(form, "2015-01"), RequestBody.create(form, "至今"), RequestBody.create(form, ""))
                .blockingFirst();
        UserInfoBo alice = login("13900551002");
        PeopleBo request = new PeopleBo();
        request.setApplicationUserUid(bob.getUserUid());
        // While alice is the session user, she sends a friend request to bob.
        api.addFriend(request).blockingFirst();
        AppSession.getInstance().saveUserInfo(bob);
        // As bob, the test takes the first entry on the first page (ten per page) of treated
        // friend messages as alice's request and accepts it.
        String requestId = api.getTreatedFriendMessages(new PageBo(1, 10)).blockingFirst().getData().get(0).getId();
        api.passFriend(new IssuesBo(requestId)).blockingFirst();
        // Back as alice, whose friend list is what the activity loads.
        AppSession.getInstance().saveUserInfo(alice);

        Activity activity = Robolectric.buildActivity(FriendsListActivity.class).setup().get();
        // Settling lets the friend list request be answered and fill the FRIEND table before the
        // row looks bob up.
        settle();

        IContainerItemProvider.ConversationProvider<UIConversation> row =
                RongIM.getInstance().getConversationTemplate("private");
        View view = row.newView(activity, null);
        row.bindView(view, 0, UIConversation.obtain(
                new Conversation(Conversation.ConversationType.PRIVATE, bob.getUserUid(), null)));
        assertEquals("工程师 · 某公司", ((TextView) view.findViewById(R.id.tv_user_msg_position)).getText().toString());
        // The same row, recycled for someone who is not in the table, keeps nothing of the friend.
        row.bindView(view, 1, UIConversation.obtain(
                new Conversation(Conversation.ConversationType.PRIVATE, alice.getUserUid(), null)));
        assertEquals("", ((TextView) view.findViewById(R.id.tv_user_msg_position)).getText().toString());
    }
}
