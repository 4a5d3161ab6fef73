// Stands in for the app's server: enterprises, AI business cards, staff, collections, enterprise comments.
package com.talvirio.liebang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvirio.liebang.stubserver.StubServer.Fail;
import com.talvirio.liebang.stubserver.StubServer.Req;
import com.talvirio.liebang.stubserver.Store.Comment;
import com.talvirio.liebang.stubserver.Store.Coupon;
import com.talvirio.liebang.stubserver.Store.Enterprise;
import com.talvirio.liebang.stubserver.Store.Order;
import com.talvirio.liebang.stubserver.Store.Request;
import com.talvirio.liebang.stubserver.Store.User;

import java.util.ArrayList;
import java.util.List;

import static com.talvirio.liebang.stubserver.Store.ALIPAY;
import static com.talvirio.liebang.stubserver.Store.BALANCE;
import static com.talvirio.liebang.stubserver.Store.DAY;
import static com.talvirio.liebang.stubserver.Store.ENTERPRISE;
import static com.talvirio.liebang.stubserver.StubServer.arr;
import static com.talvirio.liebang.stubserver.StubServer.num;
import static com.talvirio.liebang.stubserver.StubServer.o;

/**
 * Enterprise status (AuditStatus): 3 saved but not paid, 1 certified and valid (set by paying for a
 * level, for 365 days). Staff join when the owner adds them by phone or accepts their claim.
 */
final class EnterpriseRoutes {
    private static final String[] TEXT = {"companyAbbreviation", "fullName", "financingStatus", "personnelScale",
            "industry", "officialWebsite", "contactsName", "contactsPosition", "contactsPhone", "email",
            "companyPelephone", "city", "region", "companyInfo", "productService", "recruit"};
    private static final String[][] IMAGE_LISTS = {{"companyInfoImgs", "companyInfoImages"},
            {"productServiceImgs", "productServiceImages"}, {"recruitImgs", "recruitImages"}};
    private static final String[] IMAGES = {"companyLogo", "businessLicense", "background"};

    private EnterpriseRoutes() {
    }

    static void register(StubServer s) {
        final Store db = s.db;

        s.auth("v1/enterprise/upload/authentication.shtml", r -> {
            User me = r.me();
            Enterprise e;
            if (r.s("id") != null) {
                e = own(db, r.s("id"), me);
            } else {
                e = new Enterprise();
                e.id = db.next();
                e.ownerUid = me.uid;
            }
            for (String k : TEXT) if (r.s(k) != null) e.fields.addProperty(k, r.s(k));
            for (String k : IMAGES) if (r.file(k) != null) e.fields.addProperty(k, r.file(k));
            for (String[] k : IMAGE_LISTS) if (!r.fileList(k[0]).isEmpty()) e.imageLists.put(k[1], r.fileList(k[0]));
            if (text(e, "fullName") == null) throw new Fail("请填写企业全称");
            if (r.s("level") != null) e.level = r.s("level");
            e.updated = System.currentTimeMillis();
            db.enterprises.put(e.id, e);
            return detail(db, e, me);
        });
        // submitAuthentication: what certifying the enterprise at a level costs (payInfo true when
        // it is already paid and valid, so nothing is due).
        s.auth("v1/enterprise/submission/authentication.shtml", r -> {
            Enterprise e = own(db, r.need("企业", "id"), r.me());
            String level = r.s("level") != null ? r.s("level") : e.level;
            boolean paid = e.status == 1 && e.validUntil > System.currentTimeMillis();
            return o("enterpriseId", e.id, "level", level, "payPrice", cost(level), "orderType", ENTERPRISE,
                    "payType", ALIPAY, "payInfo", paid);
        });
        s.auth("v1/enterprise/order/pay/money.shtml", r -> {
            User me = r.me();
            Enterprise e = own(db, r.need("企业", "enterpriseId"), me);
            Order o = QaRoutes.newOrder(db, me, ENTERPRISE, r.i(ALIPAY, "payType"));
            o.enterpriseId = e.id;
            o.level = r.s("level") != null ? r.s("level") : e.level;
            o.price = o.payPrice = cost(o.level);
            if (o.price <= 0) throw new Fail("该规模请联系客服");
            String cid = r.s("userCouponId");
            if (cid != null) {
                Coupon c = db.coupons.get(cid);
                if (c == null || !c.uid.equals(me.uid) || c.used || c.end < System.currentTimeMillis() || c.couponType < 3)
                    throw new Fail("优惠券不可用");
                if (o.price < c.fullMoney) throw new Fail("未达到优惠券使用金额");
                o.couponId = c.id;
                o.payPrice = Math.max(0.01, Store.round(o.price - c.offMoney));
            }
            if (o.payType == BALANCE && me.balance + 1e-9 < o.payPrice) throw new Fail("余额不足");
            db.orders.put(o.id, o);
            db.pay(o, me);
            return QaRoutes.payBo(o);
        });
        s.auth("v1/enterprise/get/pay/amount.shtml", r -> {
            JsonArray a = new JsonArray();
            for (Object[] l : Store.LEVELS) a.add(o("level", l[0], "name", l[1], "cost", l[2]));
            return a;
        });
        s.auth("v1/enterprise/personal/list.shtml", r -> {
            User me = r.me();
            boolean certifiedOnly = r.i(0, "type") == 1;
            List<JsonElement> out = new ArrayList<>();
            for (Enterprise e : db.enterprises.values())
                if (e.ownerUid.equals(me.uid) && (!certifiedOnly || e.status == 1)) out.add(cardJson(db, e, me));
            return out;
        });
        s.auth("v1/enterprise/personal/enterprise/detail.shtml", r -> {
            User me = r.me();
            Enterprise found = null;
            for (Enterprise e : db.enterprises.values())
                if (e.ownerUid.equals(me.uid) && (r.s("level") == null || r.s("level").equals(e.level))) found = e;
            return found != null ? detail(db, found, me) : o("level", r.s("level"), "status", 3);
        });
        s.auth("v1/enterprise/personal/detail.shtml", r -> detail(db, enterprise(db, r.need("企业", "id")), r.me()));
        s.auth("v1/enterprise/claimed/list.shtml", r -> {
            User u = r.s("userUid") == null ? r.me() : AccountRoutes.user(db, r.s("userUid"));
            List<JsonElement> out = new ArrayList<>();
            for (Enterprise e : db.enterprises.values()) if (e.staff.contains(u.uid)) out.add(cardJson(db, e, r.me()));
            return out;
        });
        s.auth("v1/enterprise/num.shtml", r -> {
            User me = r.me();
            int owned = 0, collected = 0;
            for (Enterprise e : db.enterprises.values()) {
                if (e.ownerUid.equals(me.uid)) owned++;
                if (e.collectors.contains(me.uid)) collected++;
            }
            return o("enterpriseNum", owned, "collectionNum", collected);
        });
        s.auth("v1/enterprise/search.shtml", r -> {
            String key = r.s("keyword");
            List<JsonElement> out = new ArrayList<>();
            for (Enterprise e : db.enterprises.values())
                if (e.status == 1 && (key == null || e.fields.toString().contains(key))) out.add(cardJson(db, e, r.me()));
            return r.page(out);
        });
        s.auth("v1/enterprise/add/collection.shtml", r -> {
            Enterprise e = enterprise(db, r.need("企业", "enterpriseId", "id", "ids"));
            e.collectors.add(r.me().uid);
            return "收藏成功";
        });
        s.auth("v1/enterprise/remove/collection.shtml", r -> {
            for (String id : AccountRoutes.split(r.s("ids", "enterpriseId", "id", "collectionId"))) {
                Enterprise e = db.enterprises.get(id);
                if (e != null) e.collectors.remove(r.me().uid);
            }
            return "已取消收藏";
        });
        s.auth("v1/enterprise/collection/list.shtml", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (Enterprise e : db.enterprises.values()) if (e.collectors.contains(r.me().uid)) out.add(cardJson(db, e, r.me()));
            return r.page(out);
        });
        s.auth("v1/enterprise/staff/list.shtml", r -> {
            Enterprise e = enterprise(db, r.need("企业", "enterpriseId", "id"));
            List<JsonObject> out = new ArrayList<>();
            for (String uid : e.staff) out.add(staffJson(db, db.users.get(uid), e, r.me()));
            return r.page(out);
        });
        s.auth("v1/enterprise/add/staff.shtml", r -> {
            Enterprise e = own(db, r.need("企业", "enterpriseId"), r.me());
            User u = db.byPhone(r.need("手机号", "phone"));
            if (u == null) throw new Fail("该手机号未注册");
            if (u.uid.equals(e.ownerUid) || !e.staff.add(u.uid)) throw new Fail("该用户已是企业员工");
            Store.Message m = db.message(u.uid, 28, "你已被添加为" + text(e, "fullName") + "的员工");
            m.enterpriseId = e.id;
            return u.uid;
        });
        // removeStaff: the StaffBo carries the staff id (the user's uid) or a phone.
        s.auth("v1/enterprise/remove/staff.shtml", r -> {
            User me = r.me();
            String who = r.need("员工", "phone", "id", "userUid");
            User u = db.users.containsKey(who) ? db.users.get(who) : db.byPhone(who);
            boolean removed = false;
            for (Enterprise e : db.enterprises.values())
                if (e.ownerUid.equals(me.uid) && u != null && (r.s("enterpriseId") == null || r.s("enterpriseId").equals(e.id)))
                    removed |= e.staff.remove(u.uid);
            if (!removed) throw new Fail("员工不存在");
            return "已移除";
        });
        s.auth("v1/enterprise/staff/claim.shtml", r -> {
            User me = r.me();
            Enterprise e = enterprise(db, r.need("企业", "enterpriseId", "id", "ids"));
            if (e.ownerUid.equals(me.uid) || e.staff.contains(me.uid)) throw new Fail("你已是该企业成员");
            // data: a JSON object whose "array" is the claim state (1 = application sent)
            if (db.pending(1, me.uid, null, e.id) != null) return "{\"array\":1}";
            Request q = new Request();
            q.id = db.next();
            q.kind = 1;
            q.fromUid = me.uid;
            q.toUid = e.ownerUid;
            q.enterpriseId = e.id;
            db.requests.put(q.id, q);
            Store.Message m = db.message(e.ownerUid, 72, (me.name == null ? "" : me.name) + "申请成为企业员工");
            m.enterpriseId = e.id;
            return "{\"array\":1}";
        });
        s.auth("v1/enterprise/remove/claim/enterprise.shtml", r -> {
            for (String id : AccountRoutes.split(r.s("ids", "enterpriseId", "id"))) {
                Enterprise e = db.enterprises.get(id);
                if (e != null) e.staff.remove(r.me().uid);
            }
            return "已删除";
        });
        s.auth("v1/enterprise/welcome/invitation/user.shtml", r -> db.userJson(r.me(), r.me()));
        s.auth("v1/enterprise/add/comment.shtml", r -> {
            Enterprise e = enterprise(db, r.need("企业", "enterpriseId", "id"));
            Comment c = new Comment();
            c.id = db.next();
            c.enterpriseId = e.id;
            c.fromUid = r.me().uid;
            c.text = r.need("评论内容", "comment");
            db.comments.put(c.id, c);
            return c.id;
        });
        s.auth("v1/enterprise/comment/list.shtml", r -> {
            Enterprise e = enterprise(db, r.need("企业", "enterpriseId"));
            List<JsonObject> out = new ArrayList<>();
            for (Comment c : db.comments.values()) if (e.id.equals(c.enterpriseId)) out.add(0, commentJson(db, c, r.me()));
            return r.page(out);
        });
    }

    // ---------------------------------------------------------------- helpers

    static String text(Enterprise e, String key) {
        return e == null || !e.fields.has(key) ? null : e.fields.get(key).getAsString();
    }

    private static double cost(String level) {
        for (Object[] l : Store.LEVELS) if (l[0].equals(level)) return (Double) l[2];
        return (Double) Store.LEVELS[0][2];
    }

    private static Enterprise enterprise(Store db, String id) throws Fail {
        Enterprise e = db.enterprises.get(id);
        if (e == null) throw new Fail("企业不存在");
        return e;
    }

    private static Enterprise own(Store db, String id, User me) throws Fail {
        Enterprise e = enterprise(db, id);
        if (!e.ownerUid.equals(me.uid)) throw new Fail("只有企业创建者可以操作");
        return e;
    }

    /** Fields shared by AiCardBo and OrganizationBo. */
    private static JsonObject base(Store db, Enterprise e, User viewer) {
        JsonObject j = e.fields.deepCopy();
        User owner = db.users.get(e.ownerUid);
        long now = System.currentTimeMillis();
        int friends = 0;
        for (String uid : e.staff) if (viewer != null && viewer.friends.contains(uid)) friends++;
        StubServer.put(j, "id", num(e.id));
        StubServer.put(j, "enterpriseId", e.id);
        StubServer.put(j, "userUid", e.ownerUid);
        StubServer.put(j, "userName", owner.name);
        StubServer.put(j, "level", e.level);
        StubServer.put(j, "status", e.status);
        StubServer.put(j, "createTime", e.created);
        StubServer.put(j, "updateTime", e.updated);
        StubServer.put(j, "friendNum", friends);
        StubServer.put(j, "collectionId", e.collectors.contains(viewer == null ? "" : viewer.uid) ? e.id : null);
        StubServer.put(j, "validityDay", e.validUntil > now ? (int) ((e.validUntil - now + DAY - 1) / DAY) : 0);
        StubServer.put(j, "beginTime", e.validUntil == 0 ? null : Store.date(e.validUntil - 365 * DAY));
        StubServer.put(j, "endTime", Store.date(e.validUntil));
        StubServer.put(j, "businessLicensemosaic", text(e, "businessLicense"));
        for (java.util.Map.Entry<String, List<String>> l : e.imageLists.entrySet()) {
            JsonArray a = new JsonArray();
            for (String url : l.getValue()) a.add(url);
            j.add(l.getKey(), a);
        }
        List<JsonObject> staff = new ArrayList<>();
        for (String uid : e.staff) staff.add(staffJson(db, db.users.get(uid), e, viewer));
        j.add("staff", arr(staff));
        return j;
    }

    /** AiCardBo. */
    static JsonObject cardJson(Store db, Enterprise e, User viewer) {
        JsonObject j = base(db, e, viewer);
        j.addProperty("isSelf", viewer != null && e.ownerUid.equals(viewer.uid));
        return j;
    }

    /** OrganizationBo: the card plus the viewer's collection state, comment right (its owner and staff) and latest comment. */
    private static JsonObject detail(Store db, Enterprise e, User viewer) {
        JsonObject j = base(db, e, viewer);
        j.addProperty("collectionStates", e.collectors.contains(viewer.uid) ? 1 : 0);
        j.addProperty("commentJurisdiction", e.ownerUid.equals(viewer.uid) || e.staff.contains(viewer.uid));
        Comment last = null;
        for (Comment c : db.comments.values()) if (e.id.equals(c.enterpriseId)) last = c;
        if (last != null) j.add("comment", commentJson(db, last, viewer));
        return j;
    }

    /** StaffBo: the member; id is the member's uid. */
    private static JsonObject staffJson(Store db, User u, Enterprise e, User viewer) {
        JsonObject j = db.userJson(u, viewer);
        j.addProperty("id", u.uid);
        j.addProperty("enterpriseId", e.id);
        if (viewer != null) j.addProperty("isApplyStatus", db.applyStatus(viewer, u));
        return j;
    }

    /** EnterpriseCommentBo. */
    private static JsonObject commentJson(Store db, Comment c, User viewer) {
        User u = db.users.get(c.fromUid);
        JsonObject j = db.userJson(u, viewer);
        j.addProperty("id", c.id);
        j.addProperty("comment", c.text);
        j.addProperty("commentUserName", u.name);
        StubServer.put(j, "commentUserHead", u.head);
        j.addProperty("enterpriseId", c.enterpriseId);
        j.addProperty("createTime", c.created);
        return j;
    }
}
