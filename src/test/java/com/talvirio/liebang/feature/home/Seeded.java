package com.talvirio.liebang.feature.home;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.entity.bo.AddTopicBo;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.entity.bo.AnswerBo;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.RechargeBo;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.UserService;
import com.talvirio.liebang.stubserver.StubServer;

import okhttp3.MediaType;
import okhttp3.RequestBody;


import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the home and people tests: users, certified experts, friendships, questions, topics and
 * wallet money made through the app's own API against the stand-in server. Each helper leaves the
 * session on the user it acted as last.
 */
public abstract class Seeded extends AppTest {

    private static int nextPhone = 7100000;

    protected static UserService users() {
        return FrameworkConfig.getDataRepository().create(UserService.class);
    }

    protected static ConsultationApi api() {
        return FrameworkConfig.getDataRepository().create(ConsultationApi.class);
    }

    /** The reply's data; fails the test when the server refused. */
    protected static <T> T ok(Result<T> result) {
        assertEquals(result.getMsg(), StubServer.OK, result.getCode());
        return result.getData();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** Taps an item of the activity's toolbar menu. */
    protected static void menu(Activity activity, int itemId) {
        ((Toolbar) activity.findViewById(com.talvirio.liebang.R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** Taps the row of a bound list. */
    protected static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        settle();
    }

    /** The laid-out view of a list row, scrolled into sight. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's data, as its adapter holds it. */
    protected static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    protected static void as(UserInfoBo user) {
        AppSession.getInstance().saveUserInfo(user);
    }

    /** A new user with this name, signed in. */
    protected static UserInfoBo user(String name) {
        UserInfoBo user = login("1397" + nextPhone++);
        ok(users().editVisitingCard(null, text(name), null, null, null, null, null, null).blockingFirst());
        user.setUserName(name);
        as(user);
        return user;
    }

    /** A user who sent basic information with this label, a work and an education entry, and passed review. */
    protected static UserInfoBo expert(String name, String labelId) {
        UserInfoBo user = user(name);
        ok(users().addBasicAuth(null, text(name), text(labelId), null, null, null, null, null, null, null, null)
                .blockingFirst());
        String work = ok(users().addOccupationData(null, text("星桥"), text("顾问"), null, null, null).blockingFirst());
        String school = ok(users().addEducationData(null, text("大学"), text("管理"), null, null, null, null)
                .blockingFirst());
        ok(users().personalAuthentication(new AllAuthBo(null, work + "," + school)).blockingFirst());
        server.certify(user.getUserUid());
        return user;
    }

    /** a asks b to be friends and b accepts; the session stays on b. */
    protected static void befriend(UserInfoBo a, UserInfoBo b) {
        as(a);
        PeopleBo request = new PeopleBo();
        request.setApplicationUserUid(b.getUserUid());
        ok(users().addFriend(request).blockingFirst());
        as(b);
        IssuesBo pending = ok(users().getTreatedMessage().blockingFirst());
        ok(users().passFriend(new IssuesBo(pending.getApplicationFriend().get(0).getId())).blockingFirst());
    }

    /** asker's question to expert, paid through Alipay; returns the order (and question) id. */
    protected static String paidQuestion(UserInfoBo asker, UserInfoBo expert, String content) {
        as(asker);
        CreateOrderBo order = new CreateOrderBo();
        order.setOrderType(0);
        order.setPayType(0);
        order.setQuizcontent(content);
        order.setAnswerUid(expert.getUserUid());
        String id = ok(api().takeOrder(order).blockingFirst()).getOrderId();
        server.markPaid(id);
        return id;
    }

    /** The expert answers; chargeState 1 makes others pay to read the answer. */
    protected static void answer(UserInfoBo expert, String questionId, String text, int chargeState) {
        as(expert);
        ok(api().answerQuestion(new AnswerBo(questionId, text, chargeState)).blockingFirst());
    }

    /** A topic of the expert (service type 0, meeting); returns its id. */
    protected static String topic(UserInfoBo expert, String name, double price) {
        as(expert);
        return ok(users().addTopic(new AddTopicBo(name, "0", "1", price, price * 2, "面谈" + name)).blockingFirst());
    }

    /** Puts money in the user's wallet through an Alipay recharge the test marks as paid. */
    protected static void recharge(UserInfoBo user, double amount) {
        as(user);
        server.markPaid(ok(api().userRecharge(new RechargeBo(0, amount)).blockingFirst()).getOrderId());
    }
}
