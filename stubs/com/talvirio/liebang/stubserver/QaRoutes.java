// Stands in for the app's server: home feed, categories, questions and answers, topics, orders, coupons, wallet.
package com.talvirio.liebang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvirio.liebang.stubserver.StubServer.Fail;
import com.talvirio.liebang.stubserver.StubServer.Req;
import com.talvirio.liebang.stubserver.Store.Coupon;
import com.talvirio.liebang.stubserver.Store.Enterprise;
import com.talvirio.liebang.stubserver.Store.Ledger;
import com.talvirio.liebang.stubserver.Store.Order;
import com.talvirio.liebang.stubserver.Store.Question;
import com.talvirio.liebang.stubserver.Store.Topic;
import com.talvirio.liebang.stubserver.Store.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.talvirio.liebang.stubserver.Store.ALIPAY;
import static com.talvirio.liebang.stubserver.Store.BALANCE;
import static com.talvirio.liebang.stubserver.Store.DAY;
import static com.talvirio.liebang.stubserver.Store.PEEK;
import static com.talvirio.liebang.stubserver.Store.QUESTION;
import static com.talvirio.liebang.stubserver.Store.RECHARGE;
import static com.talvirio.liebang.stubserver.Store.TOPIC;
import static com.talvirio.liebang.stubserver.StubServer.arr;
import static com.talvirio.liebang.stubserver.StubServer.num;
import static com.talvirio.liebang.stubserver.StubServer.o;

/**
 * Question orders: 0 unpaid, 1 paid and waiting for the answer, 2 answered, 3 rated, 6 ignored by
 * the expert (refunded), 8 not answered within 48 hours (refunded). Topic orders: 0 unpaid, 1 paid,
 * 9 expert proposed the meeting, 10 student confirmed it, 11 expert marked the service done,
 * 4 student confirmed it (to rate), 3 rated, 5 cancelled by the student, 6 ignored or cancelled by
 * the expert (both refunded). Order lists and details take type/status 4 for the expert's side.
 */
final class QaRoutes {
    private QaRoutes() {
    }

    static void register(StubServer s) {
        final Store db = s.db;

        // ------------------------------------------------------------ home and catalogue
        s.open("v1/index/getPicture_Classify.shtml", r -> {
            JsonArray banners = new JsonArray(), experts = new JsonArray(), classify = new JsonArray();
            for (String[] b : Store.BANNERS)
                banners.add(o("title", b[0], "content", b[1], "bannerType", "0", "turnType", "0", "turnUrl", b[2]));
            List<User> top = new ArrayList<>();
            for (Topic t : db.topics.values()) if (!t.deleted && !top.contains(db.users.get(t.uid))) top.add(db.users.get(t.uid));
            top.sort((a, b) -> db.helpNum(b) - db.helpNum(a));
            // the app opens 我的优惠券 for the first expert banner whatever it carries, the card (turnType 1) for the others
            experts.add(o("title", "优惠券", "content", "新用户免单提问", "bannerType", "1", "turnType", "0"));
            for (User u : top.subList(0, Math.min(5, top.size())))
                experts.add(o("title", u.name, "content", db.labelNames(u), "bannerUrl", u.head, "bannerType", "1",
                        "turnType", "1", "userUid", u.uid));
            for (String[] c : Store.CLASSIFY) classify.add(o("id", num(c[0]), "classify", c[1]));
            classify.add(o("classify", "全部分类")); // the app opens the category tree for the last entry
            List<JsonObject> questions = new ArrayList<>(), topics = new ArrayList<>(), cards = new ArrayList<>();
            for (Question q : answered(db, null)) if (questions.size() < 5) questions.add(questionJson(db, q, r.user));
            for (Topic t : liveTopics(db)) if (topics.size() < 5) topics.add(topicJson(db, t, r.user));
            for (Enterprise e : db.enterprises.values())
                if (e.status == 1 && cards.size() < 5) cards.add(EnterpriseRoutes.cardJson(db, e, r.user));
            return o("indexBanner", banners, "topicBanner", experts, "appClassify", classify, "question", arr(questions),
                    "topic", arr(topics), "enterprise", arr(cards));
        });
        s.open("v1/index/get_all_classify.shtml", r -> classifyTree(true));
        s.open("v1/question/get_hangJia.shtml", r -> classifyTree(false));
        s.open("v1/help/getHelp_Classify.shtml", r -> {
            JsonArray a = new JsonArray();
            for (String[] h : Store.HELP) {
                JsonArray items = new JsonArray();
                for (int i = 1; i + 1 < h.length; i += 2) items.add(o("helpquestions", h[i], "helpanswers", h[i + 1]));
                a.add(o("classify", h[0], "help", items));
            }
            return a;
        });
        s.open("v1/Userprotocol/agreement.shtml", r -> Store.AGREEMENT);
        s.open("v1/other/get_coupon_explain.shtml", r -> Store.COUPON_EXPLAIN);
        s.open("v1/question/get_question_price.shtml", r -> o("pricing", Store.QUESTION_PRICE));
        s.open("v1/question/get_hangJia_by_Type.shtml", r -> {
            String cid = r.s("classifyId", "id");
            List<User> experts = new ArrayList<>();
            for (User u : db.users.values())
                if (u != r.user && (cid == null ? !u.labels.isEmpty() : db.hasLabel(u, cid))) experts.add(u);
            experts.sort((a, b) -> Float.compare(db.rating(b), db.rating(a)) * 1000 + db.helpNum(b) - db.helpNum(a));
            return db.users(r.page(experts), r.user);
        });
        // PeopleBo(userUid): the expert's labels, which asking and booking pass on as ask_lables.
        s.auth("v1/question/get_answer_classify.shtml", r -> {
            User u = db.users.get(r.need("行家", "userUid"));
            if (u == null) throw new Fail("行家不存在");
            return db.labelNames(u);
        });

        // ------------------------------------------------------------ questions and answers
        s.open("v1/question/search_question.shtml", r -> {
            List<JsonObject> out = new ArrayList<>();
            String key = r.s("keyword", "searchString");
            for (Question q : answered(db, null))
                if (key == null || q.content.contains(key) || q.answer.contains(key)) out.add(questionJson(db, q, r.user));
            return r.page(out);
        });
        s.open("v1/question/screen_question.shtml", r -> {
            String cid = r.s("classify2Id", "classifyId");
            List<Question> list = new ArrayList<>();
            for (Question q : answered(db, null))
                if (cid == null || db.hasLabel(db.users.get(q.expertUid), cid)) list.add(q);
            String sort = r.s("IntelligentType");
            if ("1".equals(sort)) list.sort((a, b) -> b.viewers.size() - a.viewers.size());
            else if ("2".equals(sort)) list.sort((a, b) -> Float.compare(score(b), score(a)));
            List<JsonObject> out = new ArrayList<>();
            for (Question q : r.page(list)) out.add(questionJson(db, q, r.user));
            return out;
        });
        // SearchBo(type, uid, page, size): the answered questions of a user's question centre.
        s.auth("v1/userAccountData/get_userCenter_question.shtml", r -> {
            String uid = r.s("searchString") == null ? r.me().uid : r.s("searchString");
            List<JsonObject> out = new ArrayList<>();
            for (Question q : answered(db, uid)) out.add(questionJson(db, q, r.user));
            return r.page(out);
        });
        s.open("v1/question/get_question_detail.shtml", r -> {
            Question q = question(db, r.need("问题", "questionId", "id", "orderId"));
            return questionDetail(db, q, r.user);
        });
        s.auth("v1/question/answer_question.shtml", r -> {
            User me = r.me();
            Question q = question(db, r.need("问题", "id", "questionId"));
            Order o = db.orders.get(q.id);
            expire(db, o);
            if (q.expertUid == null && !me.uid.equals(q.askerUid)) q.expertUid = o.expertUid = me.uid;
            if (!me.uid.equals(q.expertUid)) throw new Fail("只有被提问的行家可以回答");
            if (o.state != 1) throw new Fail("该问题当前不能回答");
            q.answer = r.need("回答内容", "answerContent");
            q.chargeState = r.i(0, "chargeState");
            q.answered = System.currentTimeMillis();
            o.state = 2;
            o.updated = q.answered;
            db.orderMessage(o, q.askerUid, false, "你的问题已被回答");
            return "回答成功";
        });
        s.auth("v1/question/ignore_question.shtml", r -> {
            User me = r.me();
            Order o = order(db, r.need("问题", "id"));
            expire(db, o);
            if (o.type != QUESTION || !me.uid.equals(o.expertUid)) throw new Fail("只有被提问的行家可以忽略");
            if (o.state != 1) throw new Fail("该问题当前不能忽略");
            o.state = 6;
            db.questions.get(o.questionId).ignored = true;
            db.refund(o, "问答退款");
            db.orderMessage(o, o.buyerUid, false, "行家忽略了你的问题，款项已退回余额");
            return AccountRoutes.userCenter(db, me, me);
        });
        s.auth("v1/question/question_detail_evaluate.shtml", r -> {
            User me = r.me();
            Question q = question(db, r.need("问题", "questionId", "id"));
            if (q.answer == null || !visible(q, me) || me.uid.equals(q.expertUid)) throw new Fail("不能评价该回答");
            float score = (float) r.d(0, "score");
            if (score <= 0 || score > 5) throw new Fail("请选择评分");
            q.ratings.put(me.uid, score);
            return "评价成功";
        });

        // ------------------------------------------------------------ orders
        s.auth("v1/order/take_order.shtml", r -> takeOrder(db, r));
        s.auth("v1/order/get_user_question.shtml", r -> {
            User me = r.me();
            boolean expert = r.i(3, "status", "type") == 4;
            List<JsonObject> out = new ArrayList<>();
            for (Order o : mine(db, me, QUESTION, expert)) out.add(orderJson(db, o, expert));
            return r.page(out);
        });
        s.auth("v1/order/question_order_detail.shtml", r -> {
            User me = r.me();
            Order o = order(db, r.need("订单", "id"));
            boolean expert = me.uid.equals(o.expertUid) && (r.i(1, "type") == 4 || !me.uid.equals(o.buyerUid));
            if (o.type != QUESTION || !(expert || me.uid.equals(o.buyerUid))) throw new Fail("订单不存在");
            if (expert) o.readByExpert = true;
            return questionOrderJson(db, o, expert);
        });
        s.auth("v1/order/get_user_topic.shtml", r -> {
            User me = r.me();
            boolean expert = r.i(3, "status", "type") == 4;
            List<JsonObject> out = new ArrayList<>();
            for (Order o : mine(db, me, TOPIC, expert)) out.add(topicOrderJson(db, o, expert));
            return r.page(out);
        });
        s.auth("v1/order/topic_order_detail.shtml", r -> {
            User me = r.me();
            Order o = order(db, r.need("订单", "id"));
            boolean expert = me.uid.equals(o.expertUid);
            if (o.type != TOPIC || !(expert || me.uid.equals(o.buyerUid))) throw new Fail("订单不存在");
            if (expert) o.readByExpert = true;
            return topicOrderInfo(db, o);
        });
        s.auth("v1/order/remove_user_order.shtml", r -> {
            User me = r.me();
            Order o = order(db, r.need("订单", "id"));
            if (!me.uid.equals(o.buyerUid) && !me.uid.equals(o.expertUid)) throw new Fail("订单不存在");
            o.removedBy.add(me.uid);
            return "已删除";
        });
        s.auth("v1/order/cancel_order.shtml", r -> {
            User me = r.me();
            Order o = order(db, r.need("订单", "orderId", "id", "questionId"));
            expire(db, o);
            if (me.uid.equals(o.buyerUid) && (o.state == 0 || o.state == 1 || o.state == 9 || o.state == 10)) {
                o.state = 5;
                db.refund(o, "取消订单退款");
                if (o.expertUid != null) db.orderMessage(o, o.expertUid, true, "对方取消了订单");
            } else if (me.uid.equals(o.expertUid) && (o.state == 1 || o.state == 9 || o.state == 10)) {
                expertDrops(db, o);
            } else throw new Fail("该订单当前不能取消");
            return "已取消";
        });
        s.auth("v1/order/ignore_topic.shtml", r -> {
            Order o = expertTopic(db, r, 1, 9);
            expertDrops(db, o);
            return "已忽略";
        });
        s.auth("v1/order/appointment_topic_order.shtml", r -> {
            Order o = expertTopic(db, r, 1, 9);
            o.meetBegin = r.s("mettingBeginTime");
            o.meetEnd = r.s("mettingEdnTime");
            o.meetAddress = r.s("mettingAddress");
            o.meetDetail = r.s("detailedAddress");
            step(db, o, 9, false, "行家已确认预约，请确认时间");
            return "已发送";
        });
        s.auth("v1/order/sure_userTopic_order.shtml", r -> {
            step(db, studentTopic(db, r, 9), 10, true, "学员已确认预约时间");
            return "已确认";
        });
        s.auth("v1/order/hangjiaSure_userTopic_order.shtml", r -> {
            step(db, expertTopic(db, r, 10), 11, false, "行家已确认服务完成，请确认");
            return "已确认";
        });
        s.auth("v1/order/appointment_userTopic_order.shtml", r -> {
            step(db, studentTopic(db, r, 11), 4, true, "学员已确认服务完成");
            return "已确认";
        });
        s.auth("v1/topic/remind_hangjia.shtml", r -> {
            Order o = studentTopic(db, r, 1, 9, 10, 11);
            db.orderMessage(o, o.expertUid, true, "学员提醒你处理预约");
            return "已提醒";
        });
        // evaluateOrder / submitOrderComment: the buyer rates an answered question or a finished topic.
        s.auth("v1/order/evaluate_order.shtml", r -> {
            User me = r.me();
            Order o = order(db, r.need("订单", "orderId", "questionId", "id"));
            if (!me.uid.equals(o.buyerUid) || !(o.type == QUESTION && o.state == 2 || o.type == TOPIC && o.state == 4))
                throw new Fail("该订单当前不能评价");
            o.score = (float) r.d(0, "score");
            if (o.score <= 0 || o.score > 5) throw new Fail("请选择评分");
            o.comment = r.s("content");
            o.state = 3;
            if (o.type == QUESTION) db.questions.get(o.questionId).ratings.put(me.uid, o.score);
            if (o.comment != null) {
                Store.Comment c = new Store.Comment();
                c.id = db.next();
                c.targetUid = o.expertUid;
                c.fromUid = me.uid;
                c.text = o.comment;
                db.comments.put(c.id, c);
            }
            db.orderMessage(o, o.expertUid, true, "你收到一条新的评价");
            return "评价成功";
        });

        // ------------------------------------------------------------ topics
        s.auth("v1/topic/add_topic.shtml", r -> {
            Topic t = new Topic();
            t.id = db.next();
            t.uid = r.me().uid;
            editTopic(t, r);
            db.topics.put(t.id, t);
            return t.id;
        });
        s.auth("v1/topic/modify_topic.shtml", r -> {
            editTopic(ownTopic(db, r), r);
            return "修改成功";
        });
        s.auth("v1/topic/remove_topic.shtml", r -> {
            ownTopic(db, r).deleted = true;
            return "删除成功";
        });
        s.open("v1/topic/topic_detail.shtml", r -> {
            Topic t = db.topics.get(r.need("话题", "id"));
            if (t == null || t.deleted) throw new Fail("话题不存在");
            return topicJson(db, t, r.user);
        });
        s.open("v1/topic/search_topic.shtml", r -> {
            String key = r.s("keyword", "searchString");
            List<JsonObject> out = new ArrayList<>();
            for (Topic t : liveTopics(db)) {
                User u = db.users.get(t.uid);
                if (key == null || contains(t.name, key) || contains(t.serviceIn, key) || contains(u.name, key))
                    out.add(topicJson(db, t, r.user));
            }
            return r.page(out);
        });
        s.open("v1/topic/screen_topic.shtml", r -> {
            String cid = r.s("classify2Id", "classifyId");
            String service = r.s("serviceType");
            List<Topic> list = new ArrayList<>();
            for (Topic t : liveTopics(db))
                if ((cid == null || db.hasLabel(db.users.get(t.uid), cid))
                        && (service == null || service.equals(String.valueOf(t.serviceType)))) list.add(t);
            String sort = r.s("IntelligentType");
            // FilterViewFactory: 1 帮助最多, 2 评分最高, 3 价格最低
            if ("1".equals(sort)) list.sort((a, b) -> topicHelp(db, b) - topicHelp(db, a));
            else if ("2".equals(sort)) list.sort((a, b) -> Float.compare(db.rating(db.users.get(b.uid)), db.rating(db.users.get(a.uid))));
            else if ("3".equals(sort)) list.sort(Comparator.comparingDouble(t -> t.price));
            List<JsonObject> out = new ArrayList<>();
            for (Topic t : r.page(list)) out.add(topicJson(db, t, r.user));
            return out;
        });

        // ------------------------------------------------------------ coupons and wallet
        // PageBo.status: 0 usable, 1 used, 2 expired; couponType narrows the kind (3 = enterprise
        // card coupons, types 3 and 4); keyword (the question's labels) keeps the coupons valid for them.
        s.auth("v1/coupon/get_coupon.shtml", r -> {
            User me = r.me();
            int status = r.i(0, "status");
            Integer kind = r.s("couponType") == null ? null : r.i(0, "couponType");
            String labels = r.s("keyword");
            long now = System.currentTimeMillis();
            List<JsonObject> out = new ArrayList<>();
            for (Coupon c : db.coupons.values()) {
                if (!c.uid.equals(me.uid)) continue;
                int st = c.used ? 1 : c.end < now ? 2 : 0;
                if (st != status) continue;
                if (kind != null && !(c.couponType == kind || kind == 3 && c.couponType == 4)) continue;
                if (labels != null && !"1".equals(c.classifyId) && !labels.contains(c.classifyId) && !labels.contains(c.classify))
                    continue;
                out.add(o("id", num(c.id), "couponType", c.couponType, "offMoney", c.offMoney, "fullMoney", c.fullMoney,
                        "beginTime", c.begin, "endTime", c.end, "classify", c.classify, "classifyId", c.classifyId));
            }
            return r.page(out);
        });
        s.auth("v1/coupon/get_user_assetsDetail.shtml", r -> {
            User me = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (Ledger l : db.ledger)
                if (l.uid.equals(me.uid))
                    rows.add(0, o("id", num(l.id), "userUid", l.uid, "walletUid", l.uid, "transactionaMount", l.amount,
                            "transactionaMountNum", String.format(Locale.ROOT, "%+.2f", l.amount),
                            "transactionstate", l.state, "transactionStateName", l.name, "statu", l.name,
                            "balance", String.format(Locale.ROOT, "%.2f", l.balanceAfter),
                            "totalamount", String.format(Locale.ROOT, "%.2f", l.balanceAfter),
                            "payStatus", String.valueOf(l.payType), "realName", l.realName, "createTime", l.created));
            return o("balance", me.balance, "liebangCurrency", me.currency, "wallet", arr(r.page(rows)));
        });
        s.auth("v1/coupon/user_Recharge.shtml", r -> {
            User me = r.me();
            Order o = newOrder(db, me, RECHARGE, r.i(ALIPAY, "payStatus"));
            if (o.payType == BALANCE) throw new Fail("不能用余额充值");
            o.price = o.payPrice = Store.round(r.d(0, "transactionamount"));
            if (o.price <= 0) throw new Fail("请输入充值金额");
            db.orders.put(o.id, o);
            return payBo(o);
        });
        // Withdrawal: without a payee account (Alipay) or openid (WeChat) the reply asks to bind one (status 1).
        s.auth("v1/coupon/user_forward.shtml", r -> {
            User me = r.me();
            if (r.s("payeeAccount") == null && r.s("userOpenid") == null) return o("status", 1);
            double amount = Store.round(r.d(0, "transactionamount"));
            if (amount <= 0) throw new Fail("请输入提现金额");
            if (amount > me.balance + 1e-9) throw new Fail("余额不足");
            Ledger l = db.book(me, -amount, "提现", 4, r.i(ALIPAY, "payStatus"));
            l.realName = r.s("realName");
            l.account = r.s("payeeAccount", "userOpenid");
            db.message(me.uid, 22, "提现申请已提交：" + amount + "元");
            return o("status", 0);
        });
    }

    // ---------------------------------------------------------------- orders

    static Order newOrder(Store db, User buyer, int type, int payType) {
        Order o = new Order();
        o.id = db.next();
        o.orderNo = "LB" + o.id;
        o.type = type;
        o.payType = payType;
        o.buyerUid = buyer.uid;
        return o;
    }

    /** CreateOrderBo -> PayBo. The server prices the order itself and applies the coupon. */
    private static JsonObject takeOrder(Store db, Req r) throws Fail {
        User me = r.me();
        Order o = newOrder(db, me, r.i(QUESTION, "orderType"), r.i(ALIPAY, "payType"));
        Question q = null;
        if (o.type == QUESTION) {
            String expert = r.s("answerUid");
            if (expert != null) {
                User e = AccountRoutes.user(db, expert);
                if (e == me || db.blocked(me, e)) throw new Fail("不能向该用户提问");
            }
            q = new Question();
            q.id = o.questionId = o.id;
            q.askerUid = me.uid;
            q.expertUid = o.expertUid = expert;
            q.content = r.need("问题内容", "quizcontent", "topicAskQuestion");
            o.price = Store.QUESTION_PRICE;
        } else if (o.type == PEEK) {
            Question seen = question(db, r.need("问题", "questionId"));
            if (seen.answer == null) throw new Fail("该问题还没有回答");
            if (visible(seen, me)) throw new Fail("你已可查看该回答");
            o.questionId = seen.id;
            o.expertUid = seen.expertUid;
            o.price = Store.PEEK_PRICE;
        } else if (o.type == TOPIC) {
            Topic t = db.topics.get(r.need("话题", "topicId"));
            if (t == null || t.deleted) throw new Fail("话题不存在");
            if (t.uid.equals(me.uid)) throw new Fail("不能预约自己的话题");
            o.topicId = t.id;
            o.expertUid = t.uid;
            o.price = t.price;
            o.askQuestion = r.s("topicAskQuestion");
            o.askIntroduction = r.s("askIntroduction");
        } else throw new Fail("不支持的订单类型");
        o.payPrice = o.price;
        String cid = r.s("userCouponId");
        if (cid != null) {
            Coupon c = db.coupons.get(cid);
            if (c == null || !c.uid.equals(me.uid) || c.used || c.end < System.currentTimeMillis() || c.couponType > 2)
                throw new Fail("优惠券不可用");
            // fullMoney: the ceiling of a free (type 1) coupon, the minimum of the others
            if (c.couponType == 1 ? o.price > c.fullMoney : o.price < c.fullMoney) throw new Fail("未达到优惠券使用条件");
            o.couponId = c.id;
            o.payPrice = c.couponType == 1 ? 0.01 : Math.max(0.01, Store.round(o.price - c.offMoney));
        }
        if (o.payType == BALANCE && me.balance + 1e-9 < o.payPrice) throw new Fail("余额不足");
        if (q != null) db.questions.put(q.id, q);
        db.orders.put(o.id, o);
        db.pay(o, me);
        return payBo(o);
    }

    /** PayBo: the order id plus the Alipay order string and WeChat request (unused for wallet payments). */
    static JsonObject payBo(Order o) {
        if (o.payType == BALANCE) return o("orderId", o.id);
        // Unlike real Alipay and WeChat Pay, this payment reply is not produced by either service.
        // Alipay's app SDK expects an order string signed by the merchant, but here it gets a
        // plain query holding only the order id and amount. WeChat Pay expects a prepayid obtained
        // from its unified-order call and a sign computed over these fields, but here appid,
        // partnerid and sign are the fixed text "stub" and prepayid is simply the order id.
        return o("orderId", o.id, "alipay_url", "stub-alipay?out_trade_no=" + o.id + "&total_amount=" + o.payPrice,
                "wxpay_url", o("appid", "stub", "partnerid", "stub", "prepayid", o.id,
                        "noncestr", Long.toHexString(o.created), "timestamp", String.valueOf(o.created / 1000),
                        "sign", "stub"));
    }

    static Order order(Store db, String id) throws Fail {
        Order o = db.orders.get(id);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    /** A question not answered within 48 hours expires and is refunded. */
    static void expire(Store db, Order o) {
        if (o != null && o.type == QUESTION && o.state == 1 && System.currentTimeMillis() - o.created > 2 * DAY) {
            o.state = 8;
            db.refund(o, "超时退款");
        }
    }

    private static List<Order> mine(Store db, User me, int type, boolean expert) {
        List<Order> out = new ArrayList<>();
        for (Order o : db.orders.values()) {
            expire(db, o);
            if (o.type == type && !o.removedBy.contains(me.uid)
                    && me.uid.equals(expert ? o.expertUid : o.buyerUid) && (!expert || o.paid || o.state > 1))
                out.add(0, o);
        }
        return out;
    }

    private static Order topicOf(Store db, Req r, boolean expert, int... states) throws Fail {
        User me = r.me();
        Order o = order(db, r.need("订单", "id"));
        if (o.type != TOPIC || !me.uid.equals(expert ? o.expertUid : o.buyerUid)) throw new Fail("订单不存在");
        for (int st : states) if (o.state == st) return o;
        throw new Fail("订单状态已变化，请刷新");
    }

    private static Order expertTopic(Store db, Req r, int... states) throws Fail {
        return topicOf(db, r, true, states);
    }

    private static Order studentTopic(Store db, Req r, int... states) throws Fail {
        return topicOf(db, r, false, states);
    }

    private static void step(Store db, Order o, int state, boolean toExpert, String note) {
        o.state = state;
        o.updated = System.currentTimeMillis();
        db.orderMessage(o, toExpert ? o.expertUid : o.buyerUid, toExpert, note);
    }

    private static void expertDrops(Store db, Order o) {
        o.state = 6;
        if (o.type == QUESTION) db.questions.get(o.questionId).ignored = true;
        db.refund(o, "订单退款");
        db.orderMessage(o, o.buyerUid, false, "行家未能接受订单，款项已退回余额");
    }

    private static String left(Order o) {
        long ms = o.created + 2 * DAY - System.currentTimeMillis();
        return ms <= 0 ? "已超时" : (ms / 3600000) + "小时" + (ms / 60000 % 60) + "分";
    }

    /** OrderBo (question order list row). */
    private static JsonObject orderJson(Store db, Order o, boolean expert) {
        Question q = db.questions.get(o.questionId);
        User other = db.users.get(expert ? o.buyerUid : o.expertUid);
        return o("id", num(o.id), "readStatus", expert && !o.readByExpert ? 0 : 1, "orderUid", o.orderNo,
                "orderPrice", o.price, "payPrice", o.payPrice, "orderStates", o.state, "remainingTime", left(o),
                "QuestionFormMap", o("quizcontent", q.content, "createTime", o.created, "endTime", o.created + 2 * DAY,
                        "timedesct", left(o), "startLevel", score(q),
                        "UserAccountFormMap", other == null ? null : db.userJson(other, db.users.get(o.buyerUid))));
    }

    /** OrderQuestionInfofBo (its prices are ints). */
    private static JsonObject questionOrderJson(Store db, Order o, boolean expert) {
        Question q = db.questions.get(o.questionId);
        User me = db.users.get(expert ? o.expertUid : o.buyerUid);
        User other = db.users.get(expert ? o.buyerUid : o.expertUid);
        JsonObject j = o("id", num(o.id), "readStatus", 1, "orderStates", o.state, "createTime", o.created,
                "payPrice", Math.round(o.payPrice), "orderPrice", Math.round(o.price), "orderUid", o.orderNo,
                "payType", String.valueOf(o.payType), "orderType", o.type, "viewNum", q.viewers.size(), "score", o.score,
                "startLevel", score(q), "viewUser", viewers(db, q),
                "QuestionFormMap", o("id", num(q.id), "quizcontent", q.content, "answerUid", q.expertUid,
                        "answerContent", q.answer, "endTime", o.created + 2 * DAY, "timedesct", left(o),
                        "startLevel", score(q), "QuestionUserAccount", other == null ? null : db.userJson(other, me)));
        j.add("question", related(db, q, me));
        return j;
    }

    /** TopicOrderBo (topic order list row; its prices and topic id are ints). */
    private static JsonObject topicOrderJson(Store db, Order o, boolean expert) {
        Topic t = db.topics.get(o.topicId);
        User other = db.users.get(expert ? o.buyerUid : o.expertUid);
        return o("id", num(o.id), "readStatus", expert && !o.readByExpert ? 0 : 1, "orderStates", o.state,
                "payPrice", Math.round(o.payPrice), "orderPrice", Math.round(o.price), "orderUid", o.orderNo,
                "endTime", o.updated, "TopicFormMap", o("id", num(t.id), "topicName", t.name, "Remarks", t.remarks,
                        "createTime", o.created, "topicPrice", t.price, "originalPrice", t.originalPrice,
                        "serviceType", t.serviceType, "serviceTime", t.serviceTime, "serviceIn", t.serviceIn,
                        "startLevel", db.rating(db.users.get(t.uid)), "endTime", o.updated,
                        "company", companyOf(db, other),
                        "UserAccountFormMap", db.userJson(other, db.users.get(expert ? o.expertUid : o.buyerUid))));
    }

    private static String companyOf(Store db, User u) {
        Store.Work w = db.latestWork(u);
        return w == null ? null : w.company;
    }

    /** TopicOrderInfoBo. */
    private static JsonObject topicOrderInfo(Store db, Order o) {
        Topic t = db.topics.get(o.topicId);
        User student = db.users.get(o.buyerUid), expert = db.users.get(o.expertUid);
        return o("id", num(o.id), "orderUid", o.orderNo, "orderStates", o.state, "createTime", o.created,
                "timedesct", Store.date(o.updated), "topicAskQuestion", o.askQuestion, "askIntroduction", o.askIntroduction,
                "mettingBeginTime", millis(o.meetBegin), "mettingEdnTime", millis(o.meetEnd),
                "mettingAddress", o.meetAddress, "detailedAddress", o.meetDetail,
                "studentUser", db.userJson(student, expert),
                "topicFormMap", o("topicName", t.name, "serviceType", t.serviceType, "serviceTime", t.serviceTime,
                        "startLevel", db.rating(expert), "topicPrice", t.price, "originalPrice", t.originalPrice,
                        "topicUserAccount", db.userJson(expert, student)));
    }

    /** A meeting time as the app wrote it (a date text or milliseconds) in milliseconds. */
    static Long millis(String text) {
        if (text == null) return null;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException ignored) {
            // a date text
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy年MM月dd日 HH:mm"}) {
            try {
                return new SimpleDateFormat(f, Locale.ROOT).parse(text.trim()).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- questions

    static Question question(Store db, String id) throws Fail {
        Question q = id == null ? null : db.questions.get(id);
        if (q == null) throw new Fail("问题不存在");
        return q;
    }

    /** Answered questions (of one expert when uid is given), newest first. */
    private static List<Question> answered(Store db, String uid) {
        List<Question> out = new ArrayList<>();
        for (Question q : db.questions.values())
            if (q.answer != null && !q.ignored && (uid == null || uid.equals(q.expertUid))) out.add(0, q);
        return out;
    }

    /** Who may read the answer: the asker, the expert and those who paid to peek. */
    static boolean visible(Question q, User u) {
        return u != null && (u.uid.equals(q.askerUid) || u.uid.equals(q.expertUid) || q.viewers.contains(u.uid));
    }

    private static float score(Question q) {
        if (q.ratings.isEmpty()) return 0;
        float sum = 0;
        for (float f : q.ratings.values()) sum += f;
        return sum / q.ratings.size();
    }

    private static JsonArray viewers(Store db, Question q) {
        JsonArray a = new JsonArray();
        for (String uid : q.viewers) a.add(o("userUid", uid, "userHead", db.users.get(uid).head));
        return a;
    }

    /** QuestionBo. */
    static JsonObject questionJson(Store db, Question q, User viewer) {
        User expert = q.expertUid == null ? null : db.users.get(q.expertUid);
        return o("id", num(q.id), "quizcontent", q.content, "answerContent", visible(q, viewer) ? q.answer : null,
                "UserAccountFormMap", expert == null ? null : db.userJson(expert, viewer), "Chargestate", q.chargeState,
                "dataPrivacyType", expert == null ? 1 : db.dataPrivacy(expert), "startLevel", score(q),
                "isSensitive", "0", "isRecommend", "0", "createTime", q.created);
    }

    /**
     * QuestionDetailBo; isBuy 1 for those who may read the answer. A paid answer's text goes only to them (the
     * asker, the expert and those who paid the 1-yuan peek); a free answer's text goes to everyone.
     */
    private static JsonObject questionDetail(Store db, Question q, User viewer) {
        Order o = db.orders.get(q.id);
        User expert = q.expertUid == null ? null : db.users.get(q.expertUid);
        boolean see = visible(q, viewer);
        JsonObject j = o("id", num(q.id), "quizcontent", q.content, "answerContent", see || q.chargeState != 1 ? q.answer : null,
                "createTime", q.created, "Endtime", q.answered, "answer", q.answer == null ? 0 : 1, "state", o.state,
                "orderStates", o.state, "isSensitive", "0", "isRecommend", "0", "chargeState", q.chargeState,
                "isBuy", see ? 1 : 0, "startLevel", score(q), "viewNum", q.viewers.size(), "viewUser", viewers(db, q),
                "UserAccountFormMap", expert == null ? null : db.userJson(expert, viewer));
        j.add("question", related(db, q, viewer));
        return j;
    }

    /** Up to three other answered questions of the same expert (QuestionDetailBo.QuestionBean). */
    private static JsonArray related(Store db, Question q, User viewer) {
        JsonArray a = new JsonArray();
        if (q.expertUid == null) return a;
        for (Question x : answered(db, q.expertUid)) {
            if (x == q || a.size() >= 3) continue;
            User asker = db.users.get(x.askerUid);
            a.add(o("id", num(x.id), "quizcontent", x.content, "createTime", x.created, "Endtime", x.answered,
                    "answer", 1, "state", db.orders.get(x.id).state, "isSensitive", "0", "isRecommend", "0",
                    "startLevel", score(x), "chargestate", x.chargeState, "userHead", asker.head,
                    "AnswerUser", db.userJson(db.users.get(x.expertUid), viewer),
                    "QuestionUser", o("id", num(asker.uid), "userName", asker.name)));
        }
        return a;
    }

    // ---------------------------------------------------------------- topics and catalogue

    private static List<Topic> liveTopics(Store db) {
        List<Topic> out = new ArrayList<>();
        for (Topic t : db.topics.values()) if (!t.deleted) out.add(0, t);
        return out;
    }

    private static int topicHelp(Store db, Topic t) {
        int n = 0;
        for (Order o : db.orders.values()) if (t.id.equals(o.topicId) && (o.state == 3 || o.state == 4)) n++;
        return n;
    }

    /** TopicBo and UserCenterBo.TopicBean (the two spell the remarks and owner keys differently). */
    static JsonObject topicJson(Store db, Topic t, User viewer) {
        User owner = db.users.get(t.uid);
        JsonObject user = db.userJson(owner, viewer);
        return o("id", num(t.id), "topicName", t.name, "serviceType", t.serviceType, "serviceTime", t.serviceTime,
                "serviceIn", t.serviceIn, "Remarks", t.remarks, "remarks", t.remarks, "topicPrice", t.price,
                "originalPrice", t.originalPrice, "startLevel", db.rating(owner), "helpNum", topicHelp(db, t),
                "userUid", t.uid, "dataPrivacyType", db.dataPrivacy(owner), "createTime", t.created,
                "UserAccountFormMap", user, "userAccountFormMap", user);
    }

    private static Topic ownTopic(Store db, Req r) throws Fail {
        Topic t = db.topics.get(r.need("话题", "id"));
        if (t == null || t.deleted || !t.uid.equals(r.me().uid)) throw new Fail("话题不存在");
        return t;
    }

    private static void editTopic(Topic t, Req r) throws Fail {
        t.name = r.s("topicName") != null ? r.s("topicName") : t.name;
        if (t.name == null) throw new Fail("请输入话题名称");
        t.serviceType = r.i(t.serviceType, "serviceType");
        if (r.s("serviceTime") != null) t.serviceTime = r.s("serviceTime");
        if (r.s("serviceIn") != null) t.serviceIn = r.s("serviceIn");
        if (r.s("Remarks") != null) t.remarks = r.s("Remarks");
        t.price = r.d(t.price, "topicPrice");
        t.originalPrice = r.d(t.originalPrice, "originalPrice");
        if (t.price <= 0) throw new Fail("请输入话题价格");
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    /** ClassifyBo list: the categories, with their children when asked. */
    private static JsonArray classifyTree(boolean children) {
        JsonArray a = new JsonArray();
        for (String[] top : Store.CLASSIFY) {
            JsonObject c = o("id", num(top[0]), "classify", top[1], "type", "1");
            if (children) {
                JsonArray kids = new JsonArray();
                for (int i = 2; i < top.length; i += 2)
                    kids.add(o("id", num(top[i]), "classify", top[i + 1], "type", "2", "classifyId", top[0]));
                c.add("classifyTwo", kids);
            }
            a.add(c);
        }
        return a;
    }
}
