// Stands in for the app's server: its in-memory state, fixed catalogue, payment logic and shared views.
package com.talvirio.liebang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.talvirio.liebang.stubserver.StubServer.num;
import static com.talvirio.liebang.stubserver.StubServer.o;

/** All state of the stand-in server. Every access holds the Store's monitor. */
final class Store {
    static final long DAY = 24L * 3600 * 1000;
    /** Price of a question (PrizeBo.pricing) and of peeking at an answer (1 yuan). */
    static final double QUESTION_PRICE = 10.0, PEEK_PRICE = 1.0;
    /** Order types: ConsultType WENDA 0, WEIGUAN 1, HUATI 2; then the server's own recharge and enterprise orders. */
    static final int QUESTION = 0, PEEK = 1, TOPIC = 2, RECHARGE = 3, ENTERPRISE = 4;
    /** Pay types as the app sends them. */
    static final int ALIPAY = 0, WECHAT = 1, BALANCE = 2;

    String baseUrl = "";
    private long seq = 10000;
    private final Random random = new Random();

    final Map<String, String> codes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Image> images = new HashMap<>();
    final Map<String, Work> works = new LinkedHashMap<>();
    final Map<String, Work> educations = new LinkedHashMap<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<String, Question> questions = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final List<Ledger> ledger = new ArrayList<>();
    final Map<String, Request> requests = new LinkedHashMap<>();
    final List<Visit> visits = new ArrayList<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Enterprise> enterprises = new LinkedHashMap<>();

    String next() {
        return String.valueOf(++seq);
    }

    // ---------------------------------------------------------------- records

    static final class Image {
        final byte[] bytes;
        final String type;

        Image(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final class User {
        String uid, phone, password, name, head, openid, registrationId, token, rongToken;
        int thirdType;
        long created = System.currentTimeMillis(), updated = created;
        // business card and profile
        String industry, workAddress, detailAddress, email, weChatId, cardPhone, idNumber, idImage, cardImage;
        String introduce, birth, hometown;
        final List<Label> labels = new ArrayList<>();
        // certification: AuditStatus 0 in review, 1 passed, 2 failed, 3 not submitted
        int authState = 3, basic = 3;
        long authTime;
        String authFailed;
        // relations and settings
        final Set<String> friends = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>(), likedBy = new LinkedHashSet<>();
        final Map<String, String> privacy = new HashMap<>();
        double balance, currency;
    }

    static final class Label {
        String id, classifyId, classify;
        final Set<String> accepters = new LinkedHashSet<>();
    }

    /** A work entry (education entries use the same record: company=school, position=subject). */
    static final class Work {
        String id, uid, company, position, diploma, beginTime, endTime, describe, logo;
        final Map<String, String> images = new LinkedHashMap<>();
        int status = 3;
        long created = System.currentTimeMillis(), updated = created;
    }

    static final class Topic {
        String id, uid, name, serviceTime, serviceIn, remarks;
        int serviceType;
        double price, originalPrice;
        boolean deleted;
        long created = System.currentTimeMillis();
    }

    /** A question; its id is the id of the question order that asked it. */
    static final class Question {
        String id, askerUid, expertUid, content, answer;
        int chargeState;
        long created = System.currentTimeMillis(), answered;
        boolean ignored;
        final Set<String> viewers = new LinkedHashSet<>();
        final Map<String, Float> ratings = new LinkedHashMap<>();
    }

    static final class Order {
        String id, orderNo, buyerUid, expertUid, questionId, topicId, couponId, enterpriseId, level;
        String askQuestion, askIntroduction, meetBegin, meetEnd, meetAddress, meetDetail, comment;
        int type, payType, state;
        double price, payPrice;
        float score;
        boolean paid, readByExpert;
        long created = System.currentTimeMillis(), updated = created;
        final Set<String> removedBy = new LinkedHashSet<>();
    }

    static final class Coupon {
        String id, uid, classifyId, classify;
        int couponType;
        double offMoney, fullMoney;
        long begin, end;
        boolean used;
    }

    static final class Ledger {
        String id, uid, name, realName, account;
        double amount, balanceAfter;
        int state, payType;
        long created = System.currentTimeMillis();
    }

    /** A friend request (kind 0) or a staff request (kind 1). */
    static final class Request {
        String id, fromUid, toUid, enterpriseId, info;
        int kind, state; // state 0 pending, 1 passed, 2 refused
        long created = System.currentTimeMillis();
    }

    static final class Visit {
        String visitorUid, targetUid;
        long time = System.currentTimeMillis();
    }

    static final class Message {
        String id, uid, content, orderId, enterpriseId;
        int pushType, orderType = -1, type;
        long created = System.currentTimeMillis();
    }

    /** A comment on a user's profile (enterpriseId null) or on an enterprise. */
    static final class Comment {
        String id, targetUid, enterpriseId, fromUid, text;
        final Set<String> likers = new LinkedHashSet<>();
        long created = System.currentTimeMillis();
    }

    static final class Enterprise {
        String id, ownerUid, level;
        final JsonObject fields = new JsonObject();
        final Map<String, List<String>> imageLists = new HashMap<>();
        int status = 3; // AuditStatus: 3 saved, not paid yet; 1 certified once paid
        long created = System.currentTimeMillis(), updated = created, validUntil;
        final Set<String> staff = new LinkedHashSet<>(), collectors = new LinkedHashSet<>();
    }

    // ---------------------------------------------------------------- catalogue

    /** Categories (ClassifyBo): id, name, children. "1" is reserved for coupons valid in every category. */
    static final String[][] CLASSIFY = {
            {"101", "互联网", "111", "产品", "112", "技术", "113", "运营"},
            {"102", "金融", "121", "投资", "122", "财务"},
            {"103", "法律", "131", "合同", "132", "劳动"},
            {"104", "职场", "141", "求职", "142", "管理"}};
    /** Enterprise card levels (EnterpriseRechargeBo): level, name, yearly cost. */
    static final Object[][] LEVELS = {{"1", "基础版", 365.0}, {"2", "高级版", 998.0}};
    /** Coupons every new account receives: type, classifyId, classify, off, full (type 1: the ceiling), days valid. */
    static final Object[][] WELCOME_COUPONS = {
            {1, "1", "通用", 0.0, 20.0, 30}, {2, "1", "通用", 5.0, 20.0, 30}, {3, "3", "企业名片", 50.0, 300.0, 60}};
    /** Home banners: title, text and the web page a tap opens. */
    static final String[][] BANNERS = {{"欢迎使用", "提问、约见行家，结识人脉", "http://homepage.example/"},
            {"企业名片", "认证企业，展示团队", "http://homepage.example/"}};
    static final String[][] HELP = {
            {"账户", "如何注册?", "用手机号获取验证码后设置密码即可注册。", "忘记密码怎么办?", "在登录页选择找回密码，验证手机后重设。"},
            {"订单", "付款后多久回答?", "行家在48小时内回答，逾期未答自动退款到余额。"}};
    static final String AGREEMENT = "<p>本协议由测试服务器提供，仅用于开发与测试。</p>";
    static final String COUPON_EXPLAIN = "<p>优惠券在有效期内可用于提问或企业名片付款，每笔订单限用一张。</p>";

    String classifyName(String id) {
        for (String[] top : CLASSIFY)
            for (int i = 0; i < top.length; i += 2) if (top[i].equals(id)) return top[i + 1];
        return null;
    }

    /** The category and, for a top-level one, its children. */
    Set<String> classifyFamily(String id) {
        Set<String> ids = new LinkedHashSet<>();
        if (id == null) return ids;
        ids.add(id);
        for (String[] top : CLASSIFY)
            if (top[0].equals(id)) for (int i = 2; i < top.length; i += 2) ids.add(top[i]);
        return ids;
    }

    // ---------------------------------------------------------------- users

    User byPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    User newUser(String phone, String name) {
        User u = new User();
        u.uid = next();
        u.phone = phone;
        u.name = name;
        u.rongToken = u.uid + "@" + UUID.randomUUID();  // IM stand-in: "<uid>@<secret>"
        users.put(u.uid, u);
        for (Object[] c : WELCOME_COUPONS) giveCoupon(u.uid, c, u.created);
        return u;
    }

    /** A coupon of this kind (a row of WELCOME_COUPONS) for the user, valid from begin. */
    void giveCoupon(String uid, Object[] c, long begin) {
        Coupon k = new Coupon();
        k.id = next();
        k.uid = uid;
        k.couponType = (Integer) c[0];
        k.classifyId = (String) c[1];
        k.classify = (String) c[2];
        k.offMoney = (Double) c[3];
        k.fullMoney = (Double) c[4];
        k.begin = begin;
        k.end = begin + (Integer) c[5] * DAY;
        coupons.put(k.id, k);
    }

    /** Issues a fresh session token for the user; the previous one stops working. */
    String login(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(u.token, u);
        return u.token;
    }

    String makeCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stub-server] verification code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code last sent to the phone. */
    void checkCode(String phone, String code) throws StubServer.Fail {
        if (phone == null || code == null || !code.equals(codes.get(phone))) throw new StubServer.Fail("验证码错误");
        codes.remove(phone);
    }

    String saveImage(byte[] bytes, String type) {
        String id = next();
        images.put(id, new Image(bytes, type));
        return baseUrl + "img/" + id;
    }

    Work latestWork(User u) {
        Work w = null;
        for (Work x : works.values()) if (x.uid.equals(u.uid)) w = x;
        return w;
    }

    int certified(Map<String, Work> list, User u) {
        int n = 0;
        for (Work w : list.values()) if (w.uid.equals(u.uid) && w.status == 1) n++;
        return n;
    }

    int helpNum(User u) {
        int n = 0;
        for (Order o : orders.values())
            if (u.uid.equals(o.expertUid) && (o.state == 2 || o.state == 3 || o.state == 4)) n++;
        return n;
    }

    /** Average score the user's orders got as expert (5 when none is rated yet). */
    float rating(User u) {
        float sum = 0;
        int n = 0;
        for (Order o : orders.values()) if (u.uid.equals(o.expertUid) && o.score > 0) {
            sum += o.score;
            n++;
        }
        return n == 0 ? 5f : sum / n;
    }

    int effect(User u) {
        return u.likedBy.size() + 2 * helpNum(u) + u.friends.size();
    }

    boolean blocked(User a, User b) {
        return a.blacklist.contains(b.uid) || b.blacklist.contains(a.uid);
    }

    Request pending(int kind, String from, String to, String enterpriseId) {
        for (Request r : requests.values())
            if (r.kind == kind && r.state == 0 && r.fromUid.equals(from) && (to == null || to.equals(r.toUid))
                    && (enterpriseId == null || enterpriseId.equals(r.enterpriseId))) return r;
        return null;
    }

    /** isApplyStatus of other as seen by viewer: 0 request sent, 1 already friends (no button), 2 may send one. */
    int applyStatus(User viewer, User other) {
        if (viewer == null) return 2;
        if (viewer.friends.contains(other.uid)) return 1;
        return pending(0, viewer.uid, other.uid, null) != null ? 0 : 2;
    }

    boolean phoneVisible(User viewer, User u) {
        return viewer != null && (viewer == u || u.friends.contains(viewer.uid) || !"0".equals(u.privacy.get("4")));
    }

    /** The user fields shared by the app's user beans (UserAccountFormMap, UserFriendBean, Friend...). */
    JsonObject userJson(User u, User viewer) {
        Work w = latestWork(u);
        boolean phone = phoneVisible(viewer, u);
        int occupation = certified(works, u);
        return o("id", num(u.uid), "userUid", u.uid, "userName", u.name, "userNamePY", pinyinInitial(u.name), "userHead", u.head,
                "company", w == null ? null : w.company, "userCom", w == null ? null : w.company,
                "position", w == null ? null : w.position, "comLogo", w == null ? null : w.logo,
                "isBasic", u.basic == 1 ? 1 : 0, "isOccupation", occupation, "isOccupationOne", occupation > 0 ? 1 : 0,
                "isEducation", certified(educations, u) > 0 ? 1 : 0, "helpNum", helpNum(u), "likeNum", u.likedBy.size(),
                "startLevel", rating(u), "score", rating(u), "effectSocre", effect(u), "effectScore", effect(u),
                "userPhone", phone ? u.phone : null, "phone", phone ? u.cardPhone : null,
                "phonePrivacy", phone ? 1 : 0, "userStatus", 0, "userIndustry", u.industry,
                "userWorkAddress", u.workAddress, "userDetailAddress", u.detailAddress, "userEmail", u.email,
                "userBirth", u.birth, "userHometown", u.hometown, "userIntroduce", u.introduce,
                "userClassify", labelNames(u), "createTime", u.created, "isRecommend", "0",
                "dataPrivacyType", dataPrivacy(u), "isApplyStatus", viewer == null || viewer == u ? null : applyStatus(viewer, u));
    }

    /** Chinese collation puts each of these characters first among the syllables of the initial below it. */
    private static final String PINYIN_BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String PINYIN_INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** userNamePY (the friend list's index letter): the pinyin initial of the name, a Latin initial as it is. */
    static String pinyinInitial(String name) {
        if (name == null || name.isEmpty()) return null;
        String first = name.substring(0, 1);
        if (first.charAt(0) < 128) return Character.isLetter(first.charAt(0)) ? first.toUpperCase(Locale.ROOT) : null;
        Collator zh = Collator.getInstance(Locale.CHINA);
        for (int i = PINYIN_BOUNDS.length() - 1; i >= 0; i--)
            if (zh.compare(first, PINYIN_BOUNDS.substring(i, i + 1)) >= 0) return PINYIN_INITIALS.substring(i, i + 1);
        return null;
    }

    int dataPrivacy(User u) {
        try {
            return Integer.parseInt(u.privacy.getOrDefault("0", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String labelNames(User u) {
        StringBuilder b = new StringBuilder();
        for (Label l : u.labels) b.append(b.length() == 0 ? "" : ",").append(l.classify);
        return b.toString();
    }

    /** Whether the user holds a label in the category (or one of its children). */
    boolean hasLabel(User u, String classifyId) {
        Set<String> family = classifyFamily(classifyId);
        for (Label l : u.labels) if (family.contains(l.classifyId)) return true;
        return false;
    }

    JsonArray users(Iterable<User> list, User viewer) {
        JsonArray a = new JsonArray();
        for (User u : list) a.add(userJson(u, viewer));
        return a;
    }

    // ---------------------------------------------------------------- messages, money

    Message message(String uid, int pushType, String content) {
        Message m = new Message();
        m.id = next();
        m.uid = uid;
        m.pushType = pushType;
        m.content = content;
        messages.put(m.id, m);
        return m;
    }

    /** A message about an order; type 4 marks the expert side (the app opens it with is_expert). */
    void orderMessage(Order o, String uid, boolean expert, String content) {
        Message m = message(uid, 0, content);
        m.orderId = o.id;
        m.orderType = o.type;
        m.type = expert ? 4 : 1;
    }

    Ledger book(User u, double amount, String name, int state, int payType) {
        u.balance = round(u.balance + amount);
        Ledger l = new Ledger();
        l.id = next();
        l.uid = u.uid;
        l.amount = amount;
        l.name = name;
        l.state = state;
        l.payType = payType;
        l.balanceAfter = u.balance;
        ledger.add(l);
        return l;
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** Pays a new order from the wallet, or leaves it waiting for Alipay / WeChat. */
    void pay(Order o, User buyer) throws StubServer.Fail {
        if (o.payType == BALANCE) {
            if (o.type == RECHARGE) throw new StubServer.Fail("不能用余额充值");
            if (buyer.balance + 1e-9 < o.payPrice) throw new StubServer.Fail("余额不足");
            book(buyer, -o.payPrice, o.type == ENTERPRISE ? "企业名片" : o.type == TOPIC ? "话题预约" : "问答", 2, BALANCE);
            settle(o);
        } else if (o.payPrice <= 0) {
            settle(o);
        }
    }

    /** The order is paid: what it buys comes into effect. */
    void settle(Order o) {
        o.paid = true;
        o.updated = System.currentTimeMillis();
        if (o.couponId != null && coupons.containsKey(o.couponId)) coupons.get(o.couponId).used = true;
        User buyer = users.get(o.buyerUid);
        switch (o.type) {
            case QUESTION:
                o.state = 1;
                if (o.expertUid != null) orderMessage(o, o.expertUid, true, "你收到一个新的提问");
                break;
            case PEEK:
                o.state = 3;
                questions.get(o.questionId).viewers.add(o.buyerUid);
                break;
            case TOPIC:
                o.state = 1;
                orderMessage(o, o.expertUid, true, "你收到一个新的话题预约");
                break;
            case RECHARGE:
                o.state = 1;
                if (o.payType != BALANCE) book(buyer, o.payPrice, "充值", 1, o.payType);
                message(buyer.uid, 21, "充值成功：" + o.payPrice + "元");
                break;
            case ENTERPRISE:
                o.state = 1;
                Enterprise e = enterprises.get(o.enterpriseId);
                if (e != null) {
                    e.level = o.level;
                    e.status = 1;
                    e.validUntil = Math.max(e.validUntil, System.currentTimeMillis()) + 365 * DAY;
                    e.updated = System.currentTimeMillis();
                    Message m = message(e.ownerUid, 23, "企业认证已生效");
                    m.enterpriseId = e.id;
                }
                break;
            default:
        }
    }

    /** Gives a paid order's money back to the buyer's wallet. */
    void refund(Order o, String why) {
        if (!o.paid || o.payPrice <= 0) return;
        book(users.get(o.buyerUid), o.payPrice, why, 3, BALANCE);
        o.paid = false;
    }

    static String date(long t) {
        return t == 0 ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(t));
    }
}
