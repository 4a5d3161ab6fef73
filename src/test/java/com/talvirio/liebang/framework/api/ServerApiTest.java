/*
 * Drives the app's Retrofit interfaces, created from FrameworkConfig's data repository, against
 * the server that AppTest holds. The acting user is whoever AppSession holds: the last login()
 * call sets it, and saveUserInfo switches it mid-test. Each test uses its own phone numbers. The
 * tests cover an SMS log-in that replaces the earlier token, a question order paid from a wallet
 * topped up through a recharge confirmed with server.markPaid, and a friend request passed from
 * one user to the other.
 */
package com.talvirio.liebang.framework.api;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.AppTest;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.RechargeBo;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.entity.enums.ConsultType;

import org.junit.Test;

import java.util.List;

import cn.rongcloud.contactcard.Friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's own Retrofit interfaces against the stand-in server: log-in, a question paid from the wallet, friends. */
public class ServerApiTest extends AppTest {

    @Test
    public void smsCodeLogsInAndOnlyTheCurrentTokenIsServed() {
        String phone = "13900552001";
        UserService api = FrameworkConfig.getDataRepository().create(UserService.class);
        // Registering first means the later SMS log-in must come back with this same user id.
        UserInfoBo registered = login(phone);

        // Asks for a fresh code; server.lastCode then reads the code issued for this phone.
        api.getVerificationCode(new RegisterBo(phone)).blockingFirst();
        RegisterBo wrong = new RegisterBo(phone);
        // Appending "0" makes a code that cannot match the issued one, for example "1234" turns
        // into "12340".
        wrong.setCode(server.lastCode(phone) + "0");
        Result<UserInfoBo> refused = api.userLogin(wrong).blockingFirst();
        assertFalse(refused.isSuccess());
        assertNull(refused.getData());

        RegisterBo bo = new RegisterBo(phone);
        bo.setCode(server.lastCode(phone));
        UserInfoBo user = api.userLogin(bo).blockingFirst().getData();
        assertEquals(registered.getUserUid(), user.getUserUid());
        // Saving the new user makes its token the one sent with the requests that follow.
        AppSession.getInstance().saveUserInfo(user);
        assertEquals(user.getUserUid(), api.getUserInfo().blockingFirst().getData().getUserUid());

        // The earlier session's token is void now, and a request without a token is refused as well.
        AppSession.getInstance().saveUserInfo(registered);
        // Putting back the first user sends that session's older token, which the second log-in
        // has replaced, so the server answers 401.
        assertEquals(401, api.getUserInfo().blockingFirst().getCode());
        AppSession.getInstance().logout();
        assertEquals(401, api.getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void questionOrderPaidFromTheBalanceMovesTheBalance() {
        ConsultationApi api = FrameworkConfig.getDataRepository().create(ConsultationApi.class);
        UserInfoBo expert = login("13900552011");
        login("13900552012");
        // The balance checks below use this server price: after a 25 top-up the expected balance
        // is 25 - price.
        double price = api.getQuestionPrice().blockingFirst().getData().getPricing();
        // The order PayActivity sends for a question paid from the balance (payType 2).
        CreateOrderBo order = new CreateOrderBo();
        order.setOrderType(ConsultType.WENDA.getIndex());
        order.setOrderPrice(price);
        order.setPayPrice(price);
        order.setPayType(2);
        order.setQuizcontent("合同怎么审？");
        order.setAnswerUid(expert.getUserUid());
        order.setQuestionPri(price);
        PageBo page = new PageBo(1, 10);

        // The new user's balance is still 0, as the check after the recharge confirms, so a
        // payment from the balance is refused.
        assertFalse(api.takeOrder(order).blockingFirst().isSuccess());

        // Top-up: an Alipay recharge order stays unpaid until the payment is confirmed.
        PayBo recharge = api.userRecharge(new RechargeBo(0, 25)).blockingFirst().getData();
        assertEquals(0, api.getAssetsDetail(page).blockingFirst().getData().getBalance(), 0.001);
        // Until markPaid confirms the payment the recharge adds nothing; afterwards the balance
        // reads the full 25.
        server.markPaid(recharge.getOrderId());
        assertEquals(25, api.getAssetsDetail(page).blockingFirst().getData().getBalance(), 0.001);

        assertTrue(api.takeOrder(order).blockingFirst().isSuccess());
        // With a price of 5, for example, the balance goes from 25 to 20.
        assertEquals(25 - price, api.getAssetsDetail(page).blockingFirst().getData().getBalance(), 0.001);

        // Switching to the expert shows the order from the answering side.
        AppSession.getInstance().saveUserInfo(expert);
        List<OrderBo> asked = api.listUserQuestions(new PageBo(1, 10, 4)).blockingFirst().getData();
        // The expert's phone is used only in this test, so the first question listed is the one
        // just paid for.
        assertEquals("合同怎么审？", asked.get(0).getQuestionFormMap().getQuizcontent());
    }

    @Test
    public void friendRequestIsSeenAndAcceptedByTheOtherUser() {
        UserService api = FrameworkConfig.getDataRepository().create(UserService.class);
        UserInfoBo bob = login("13900552021");
        UserInfoBo alice = login("13900552022");
        PeopleBo request = new PeopleBo();
        request.setApplicationUserUid(bob.getUserUid());
        // The request comes from alice, the last user logged in, and names bob as the one who must
        // accept it.
        assertTrue(api.addFriend(request).blockingFirst().isSuccess());

        AppSession.getInstance().saveUserInfo(bob);
        // Bob's pending list holds exactly this one request, and its user id is alice's.
        List<IssuesBo.ApplicationFriendBean> pending = api.getTreatedFriendMessages(new PageBo(1, 10)).blockingFirst().getData();
        assertEquals(1, pending.size());
        assertEquals(alice.getUserUid(), pending.get(0).getUserUid());
        // Passing the request by its id takes it off the pending list, as the next assertion
        // checks.
        assertTrue(api.passFriend(new IssuesBo(pending.get(0).getId())).blockingFirst().isSuccess());
        assertTrue(api.getTreatedFriendMessages(new PageBo(1, 10)).blockingFirst().getData().isEmpty());

        AppSession.getInstance().saveUserInfo(alice);
        // Alice's friend list now holds bob, so bob's acceptance shows on the requester's side
        // too.
        List<Friend> friends = api.getUserFriends(new PeopleBo()).blockingFirst().getData();
        assertEquals(1, friends.size());
        assertEquals(bob.getUserUid(), friends.get(0).getUserUid());
    }
}
