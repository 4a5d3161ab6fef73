// Stands in for the app's server: accounts, profile, card, work/education, certification, friends, messages.
package com.talvirio.liebang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvirio.liebang.stubserver.StubServer.Fail;
import com.talvirio.liebang.stubserver.StubServer.Req;
import com.talvirio.liebang.stubserver.Store.Comment;
import com.talvirio.liebang.stubserver.Store.Enterprise;
import com.talvirio.liebang.stubserver.Store.Label;
import com.talvirio.liebang.stubserver.Store.Message;
import com.talvirio.liebang.stubserver.Store.Request;
import com.talvirio.liebang.stubserver.Store.User;
import com.talvirio.liebang.stubserver.Store.Visit;
import com.talvirio.liebang.stubserver.Store.Work;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.talvirio.liebang.stubserver.StubServer.num;
import static com.talvirio.liebang.stubserver.StubServer.o;

/**
 * Serves the account side of the app from the shared Store: log-in and registration with
 * verification codes, profile and card edits, certification of work and education entries, likes,
 * comments and labels, privacy, friends and requests, the blacklist, visitor records and system
 * messages. register hands each route to the StubServer as a lambda. The log-in routes go through
 * s.open and never call r.me(); the others go through s.auth. A route either returns the value for
 * the response or throws Fail with the message to show. The static helpers below turn Store
 * records into the JSON field names the app reads, so several routes with different paths share
 * one builder.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer s) {
        // Every lambda below captures this one Store, so each route reads and changes the same
        // users, entries, requests and messages.
        final Store db = s.db;

        // ------------------------------------------------------------ log in, register, password
        s.open("v1/login/getCode.shtml", r -> {
            String phone = r.need("手机号", "userPhone");
            // The code made here is the one the later db.checkCode calls are given by the log-in,
            // registration, binding, reset and phone-change routes.
            db.makeCode(phone);
            return o("userPhone", phone);
        });
        s.open("v1/login/user_login.shtml", r -> {
            String phone = r.need("手机号", "userPhone");
            User u = db.byPhone(phone);
            // Code log-in is taken only for an existing user who sends a code and no password.
            // Every other case must match the stored password, so an unknown phone, a missing
            // password or an account with no password all fail with one message.
            if (u != null && r.s("password") == null && r.s("code") != null) db.checkCode(phone, r.s("code"));
            else if (u == null || u.password == null || !u.password.equals(r.s("password")))
                throw new Fail("手机号或密码错误");
            // u cannot be null here because both null cases threw above. A registrationId the
            // request leaves out keeps its old value.
            if (r.s("registrationId") != null) u.registrationId = r.s("registrationId");
            return session(db, u);
        });
        s.open("v1/login/register_by_phone.shtml", r -> {
            String phone = r.need("手机号", "userPhone");
            String password = r.need("密码", "password");
            // The duplicate-phone check comes before the code check, so an already registered
            // phone fails with that message whatever code is sent.
            if (db.byPhone(phone) != null) throw new Fail("该手机号已注册");
            db.checkCode(phone, r.s("code"));
            User u = db.newUser(phone, r.s("userName"));
            u.password = password;
            u.registrationId = r.s("registrationId");
            return session(db, u);
        });
        s.open("v1/login/register_by_third.shtml", r -> {
            String openid = r.need("openid", "userOpenid");
            int type = r.i(0, "type");
            // An account is matched on openid and thirdType together, so the same openid with
            // another type makes a second account.
            for (User u : db.users.values())
                if (openid.equals(u.openid) && u.thirdType == type) return session(db, u);
            // a new account with no phone yet (isPhone 0): the app keeps this session and binds a phone next
            User u = db.newUser(null, r.s("userName"));
            // The head, openid and type set here are what binding_user_phone later matches on.
            u.head = r.s("userHead");
            u.openid = openid;
            u.thirdType = type;
            return session(db, u);
        });
        // bindingType is the log-in screen's loginType, 1 WeChat / 2 Weibo, one above register_by_third's type.
        s.open("v1/login/binding_user_phone.shtml", r -> {
            String phone = r.need("手机号", "userPhone");
            String openid = r.need("openid", "userOpenid");
            // For example, bindingType 2 becomes type 1, and a missing bindingType (default 1)
            // becomes type 0.
            int type = r.i(1, "bindingType") - 1;
            db.checkCode(phone, r.s("code"));
            if (db.byPhone(phone) != null) throw new Fail("该手机号已被使用");
            // Binding only sets the phone and returns userInfo without db.login, so the session
            // token given by register_by_third stays in use. Fails if no third-party account with
            // this openid and type exists.
            for (User u : db.users.values())
                if (openid.equals(u.openid) && u.thirdType == type) {
                    u.phone = phone;
                    return userInfo(db, u);
                }
            throw new Fail("请先授权登录");
        });
        s.open("v1/login/Verification_user_code.shtml", r -> {
            // Only checks the code and changes no state.
            db.checkCode(r.need("手机号", "userPhone"), r.s("code"));
            return "验证成功";
        });
        // resetPassword (log-in screen, sends password, wants a UserInfoBo) and confirmResetPassword
        // (settings, sends newPassword, wants a String) share this path.
        s.open("v1/login/resetting_password.shtml", r -> {
            String phone = r.need("手机号", "userPhone");
            User u = db.byPhone(phone);
            // An unknown phone fails before the password and code are looked at.
            if (u == null) throw new Fail("该手机号未注册");
            boolean settings = r.s("newPassword") != null;
            String password = r.need("密码", "newPassword", "password");
            db.checkCode(phone, r.s("code"));
            u.password = password;
            // userInfo here skips db.login, so the token it carries is the user's current one.
            return settings ? "密码已修改" : userInfo(db, u);
        });
        s.auth("v1/login/edit_user_phone.shtml", r -> {
            User u = r.me();
            String phone = r.need("新手机号", "newPhone");
            if (db.byPhone(phone) != null) throw new Fail("该手机号已被使用");
            // The phone must be free before the code is checked, and only then is it moved onto
            // the account.
            db.checkCode(phone, r.s("code"));
            u.phone = phone;
            return "修改成功";
        });
        s.auth("v1/login/sign/out.shtml", r -> {
            User u = r.me();
            // The token is dropped from db.tokens and from the user, so the store no longer links
            // that token to this account.
            db.tokens.remove(u.token);
            u.token = null;
            return "已退出";
        });

        // ------------------------------------------------------------ profile and card
        s.auth("v1/userAccountData/get_user.shtml", r -> db.userJson(r.me(), r.me()));
        s.auth("v1/userAccountData/get_user_data.shtml", r -> {
            User me = r.me();
            // status 1: the card of another user, whose uid the app sends in "description"
            String target = "1".equals(r.s("status")) ? r.s("description") : r.s("userUid");
            User t = target == null ? me : user(db, target);
            // A Visit is appended for every view of someone else, repeats included.
            // get_Visitor_record later keeps only each visitor's latest one.
            if (t != me) {
                Visit v = new Visit();
                v.visitorUid = me.uid;
                v.targetUid = t.uid;
                db.visits.add(v);
            }
            return userCenter(db, t, me);
        });
        s.auth("v1/userAccountData/get_user_visiting_card.shtml", r -> card(db, r.me()));
        s.auth("v1/authentication/get_basic_authentication.shtml", r -> card(db, r.me()));
        // editCard changes only the fields the request carries.
        s.auth("v1/userAccountData/edit_user_visiting_card.shtml", r -> {
            editCard(db, r);
            return "保存成功";
        });
        // Two forms share this path: a certification image for an entry (authenticationId,
        // uploadType, image) and the whole card with the ID card image.
        s.auth("v1/authentication/upload_authentication__image.shtml", r -> {
            User u = r.me();
            String img = r.file("image");
            // The whole-card form is told apart by a userName or a userHead file. Its optional
            // image becomes the card image, and the reply is that image's URL, or a plain message
            // when none was sent.
            if (r.s("userName") != null || r.file("userHead") != null) {
                editCard(db, r);
                if (img != null) u.cardImage = img;
                return img != null ? img : "保存成功";
            }
            if (img == null) throw new Fail("请上传图片");
            // entry returns null for a missing, unknown or foreign authenticationId, so in all
            // those cases the image becomes the user's ID image.
            Work w = entry(db, r.s("authenticationId"), u);
            if (w != null) w.images.put("image", img);
            else u.idImage = img;
            return img;
        });
        s.auth("v1/authentication/add_basic_authentication.shtml", r -> {
            User u = editCard(db, r);
            // A basic state of 1 is kept. Any other value goes back to 0, and authTime records the
            // submission.
            if (u.basic != 1) u.basic = 0;
            u.authTime = System.currentTimeMillis();
            return "提交成功";
        });
        s.auth("v1/authentication/personal_authentication.shtml", r -> {
            User u = r.me();
            // Each submission puts the personal state back to 0, whatever it was.
            u.authState = 0;
            u.authTime = System.currentTimeMillis();
            if (u.basic != 1) u.basic = 0;
            // work ids come in ids, education ids in realNameAndCardNoId
            for (String field : new String[]{"ids", "realNameAndCardNoId"}) for (String id : split(r.s(field))) {
                Work w = entry(db, id, u);
                // Ids that are unknown or belong to someone else are skipped without failing. An
                // entry already at status 1 keeps it.
                if (w != null && w.status != 1) w.status = 0;
            }
            return "提交成功";
        });
        s.auth("v1/authentication/get_user_authentication_states.shtml", r -> {
            User u = r.me();
            // type is always 1 here. failedMessage is whatever authFailed holds.
            return o("states", u.authState, "type", 1, "updateTime", u.authTime, "failedMessage", u.authFailed);
        });
        s.auth("v1/userAccountData/add_user_like.shtml", r -> {
            User me = r.me(), t = user(db, r.need("用户", "receiveUid"));
            if (t == me) throw new Fail("不能喜欢自己");
            // Toggles the like: an existing like is removed and the reply is "0", otherwise it is
            // added and the reply is "1". Two calls in a row therefore leave no like.
            if (t.likedBy.remove(me.uid)) return "0";
            t.likedBy.add(me.uid);
            return "1";
        });
        s.auth("v1/userAccountData/add_user_comment.shtml", r -> {
            User me = r.me(), t = user(db, r.need("用户", "userUid"));
            // Only a friend may comment. Commenting on oneself fails with the same message.
            if (t == me || !t.friends.contains(me.uid)) throw new Fail("成为好友后才能评价");
            Comment c = new Comment();
            c.id = db.next();
            c.targetUid = t.uid;
            c.fromUid = me.uid;
            c.text = r.need("评价内容", "content");
            db.comments.put(c.id, c);
            // Message type 30 goes to the commented user. A null name gives an empty prefix.
            db.message(t.uid, 30, (me.name == null ? "" : me.name) + "评价了你");
            return c.id;
        });
        s.auth("v1/userAccountData/give_user_comment.shtml", r -> {
            Comment c = db.comments.get(r.need("评价", "commentId", "id"));
            if (c == null) throw new Fail("评价不存在");
            // Unlike add_user_like this never removes, and the reply is the size of likers after
            // the add.
            c.likers.add(r.me().uid);
            return String.valueOf(c.likers.size());
        });
        s.auth("v1/userAccountData/give_user_classify.shtml", r -> {
            String id = r.need("标签", "classifyId", "id");
            // The match is on the label's own id, not its classifyId, across every user's labels.
            // The reply is the accepter count after adding the caller.
            for (User u : db.users.values())
                for (Label l : u.labels)
                    if (l.id.equals(id)) {
                        l.accepters.add(r.me().uid);
                        return String.valueOf(l.accepters.size());
                    }
            throw new Fail("标签不存在");
        });
        s.auth("v1/userAccountData/edit_user_HomeBirth.shtml", r -> {
            User u = r.me();
            // Both fields are overwritten even when absent, which stores null, unlike editCard's
            // keep-if-absent rule.
            u.hometown = r.s("userHometown");
            u.birth = r.s("userBirth");
            return "保存成功";
        });
        s.auth("v1/userAccountData/edit_user_Introduce.shtml", r -> {
            // An absent userIntroduce likewise clears the introduction.
            r.me().introduce = r.s("userIntroduce");
            return "保存成功";
        });
        s.auth("v1/userAccountData/private_letter.shtml", r -> {
            User me = r.me(), t = user(db, r.need("用户", "userUid"));
            // Allowed only when the pair is not blocked and either the caller is t's friend or t's
            // privacy "1" is anything but "1". For example, t with privacy "1" = "1" and a
            // non-friend caller gives false.
            return !db.blocked(me, t) && (t.friends.contains(me.uid) || !"1".equals(t.privacy.get("1")));
        });
        s.auth("v1/message/get_user_privacy.shtml", r -> {
            User u = r.me();
            JsonArray black = new JsonArray();
            // Each blacklisted uid is rendered through userJson as u sees it.
            for (String uid : u.blacklist) black.add(db.userJson(db.users.get(uid), u));
            // Privacy keys: "0" data, "1" messages, "2" who can find me, "4" phone. Missing keys
            // read as "0", but a missing or empty "2" gives userFriendPrivacy null.
            return o("userDataPrivacy", o("type", u.privacy.getOrDefault("0", "0")),
                    "userMessagePrivacy", o("type", u.privacy.getOrDefault("1", "0")),
                    "userFriendPrivacy", u.privacy.getOrDefault("2", "").isEmpty() ? null : o("type", u.privacy.get("2")),
                    "phonePrivacy", o("type", u.privacy.getOrDefault("4", "0")), "user", black);
        });
        s.auth("v1/message/edit_user_privacy.shtml", r -> {
            User u = r.me();
            String kind = r.need("设置项", "editType");
            // editType "3" is the blacklist removal, not a privacy key. Any other editType stores
            // its type, with an absent type stored as "", which findable then reads as no
            // condition.
            if ("3".equals(kind)) u.blacklist.remove(r.s("blackUserUid"));
            else u.privacy.put(kind, r.s("type") == null ? "" : r.s("type"));
            return "保存成功";
        });

        // ------------------------------------------------------------ work and education entries
        s.auth("v1/userAccountData/add_occupation_authentication.shtml", r -> {
            Work w = new Work();
            w.id = db.next();
            w.uid = r.me().uid;
            // The entry is stored and owned by the caller before editWork fills it, and the reply
            // is its new id.
            db.works.put(w.id, w);
            editWork(w, r);
            return w.id;
        });
        s.auth("v1/userAccountData/edit_occupation_authentication.shtml", r -> {
            // own fails alike for a missing id, an unknown id or another user's entry.
            editWork(own(db.works, r.s("id"), r.me()), r);
            return "保存成功";
        });
        s.auth("v1/userAccountData/get_occupation_authentication.shtml", r -> workJson(own(db.works, r.s("id"), r.me())));
        s.auth("v1/userAccountData/del_occupation_authentication.shtml", r -> {
            db.works.remove(own(db.works, r.s("id"), r.me()).id);
            return "删除成功";
        });
        s.auth("v1/authentication/get_occupation_authentication.shtml", r -> entries(db.works, r.me()));
        s.auth("v1/authentication/add_occupation_authentication.shtml", r -> {
            Work w = own(db.works, r.s("id"), r.me());
            // New images are merged by part name onto those already stored. A resubmission without
            // files therefore passes when earlier images exist, and fails only when the entry has
            // none at all.
            for (String part : new String[]{"certificateImage", "licenseImage", "workCardImage", "visitingImage"})
                if (r.file(part) != null) w.images.put(part, r.file(part));
            if (w.images.isEmpty()) throw new Fail("请上传证明材料");
            certify(w);
            return "提交成功";
        });
        s.auth("v1/userAccountData/add_education_authentication.shtml", r -> {
            Work w = new Work();
            w.id = db.next();
            w.uid = r.me().uid;
            // Education entries reuse Work, stored in db.educations. editEducation maps the school
            // to company and the subject to position.
            db.educations.put(w.id, w);
            editEducation(w, r);
            return w.id;
        });
        s.auth("v1/userAccountData/edit_education_authentication.shtml", r -> {
            editEducation(own(db.educations, r.s("id"), r.me()), r);
            return "保存成功";
        });
        s.auth("v1/userAccountData/get_education_authentication.shtml", r -> workJson(own(db.educations, r.s("id"), r.me())));
        s.auth("v1/userAccountData/del_education_authentication.shtml", r -> {
            db.educations.remove(own(db.educations, r.s("id"), r.me()).id);
            return "删除成功";
        });
        s.auth("v1/authentication/get_education_authentication.shtml", r -> entries(db.educations, r.me()));
        s.auth("v1/authentication/add_education_authentication.shtml", r -> {
            Work w = own(db.educations, r.s("id"), r.me());
            for (String part : new String[]{"diplomaImage", "degreeImage"})
                if (r.file(part) != null) w.images.put(part, r.file(part));
            if (w.images.isEmpty()) throw new Fail("请上传证明材料");
            certify(w);
            return "提交成功";
        });
        // Certification images: by user and kind (1 basic, 2 work, 3 education), or by entry id.
        s.auth("v1/authentication/get_User_Mosaic.shtml", r -> {
            User u = r.s("userUid") == null ? r.me() : user(db, r.s("userUid"));
            // type defaults to 1, which looks at no entry and falls back to the user's ID or card
            // image. For 2 or 3 the last entry with images in map order wins.
            int type = r.i(1, "type");
            Work w = null;
            if (type != 1) for (Work x : (type == 3 ? db.educations : db.works).values())
                if (x.uid.equals(u.uid) && !x.images.isEmpty()) w = x;
            return mosaic(w, u);
        });
        s.auth("v1/authentication/userCenterMosaic.shtml", r -> {
            String id = r.need("id", "id");
            // The id is tried as a work entry, then as an education entry, and only when neither
            // matches is it taken as a user uid.
            Work w = db.works.containsKey(id) ? db.works.get(id) : db.educations.get(id);
            return mosaic(w, w == null ? user(db, id) : db.users.get(w.uid));
        });

        // ------------------------------------------------------------ friends, requests, blacklist
        s.auth("v1/userFriend/add_user_friend.shtml", r -> {
            User me = r.me(), t = user(db, r.need("用户", "applicationUserUid", "userUid"));
            // Checks run in this order: self, already friends, blocked, the target's findability,
            // then an existing pending request. A duplicate returns "已申请" instead of creating a
            // second request.
            if (t == me) throw new Fail("不能添加自己");
            if (me.friends.contains(t.uid)) throw new Fail("你们已经是好友");
            if (db.blocked(me, t)) throw new Fail("无法添加对方为好友");
            if (!findable(db, t, me)) throw new Fail("对方不允许添加好友");
            if (db.pending(0, me.uid, t.uid, null) != null) return "已申请";
            Request q = new Request();
            q.id = db.next();
            q.fromUid = me.uid;
            q.toUid = t.uid;
            q.info = r.s("info");
            db.requests.put(q.id, q);
            // Message type 70 tells the target about the request.
            db.message(t.uid, 70, (me.name == null ? "" : me.name) + "请求添加你为好友");
            return "申请已发送";
        });
        s.auth("v1/userFriend/pass_user_friend.shtml", r -> {
            // request accepts only a pending friend request addressed to the caller.
            Request q = request(db, r, 0);
            q.state = 1;
            User a = db.users.get(q.fromUid), b = db.users.get(q.toUid);
            // Friendship is stored on both users, and the requester gets message type 71.
            a.friends.add(b.uid);
            b.friends.add(a.uid);
            db.message(a.uid, 71, (b.name == null ? "" : b.name) + "通过了你的好友申请");
            return "已通过";
        });
        s.auth("v1/userFriend/refuse_user_friend.shtml", r -> {
            // Refusing only marks the request state 2 and changes no friendship.
            request(db, r, 0).state = 2;
            return "已拒绝";
        });
        s.auth("v1/userFriend/delete_user_friend.shtml", r -> {
            User me = r.me(), t = user(db, r.need("好友", "friendUid"));
            // Fails unless the caller listed t as a friend, then removes the link on both sides.
            if (!me.friends.remove(t.uid)) throw new Fail("对方不是你的好友");
            t.friends.remove(me.uid);
            return "已删除";
        });
        s.auth("v1/userFriend/add_user_blackList.shtml", r -> {
            User me = r.me(), t = user(db, r.need("用户", "blackUserUid", "friendUid"));
            if (t == me) throw new Fail("不能拉黑自己");
            // Blacklisting also ends the friendship on both sides. Pending requests are left as
            // they are.
            me.blacklist.add(t.uid);
            me.friends.remove(t.uid);
            t.friends.remove(me.uid);
            return "已拉黑";
        });
        // The reply is the string "1" or "0", not a boolean.
        s.auth("v1/userFriend/is_friend.shtml", r -> r.me().friends.contains(r.s("otherUserId")) ? "1" : "0");
        // Both paths use friendList, which reads userUid and falls back to the caller.
        s.auth("v1/userFriend/get_user_friend.shtml", r -> friendList(db, r));
        s.auth("v1/userFriend/get_otherUser_friend.shtml", r -> friendList(db, r));
        // FriendBo (UserService) and SearchFriendBo (ConsultationApi) read the same two lists:
        // "userFriend" = my friends matching the keyword, "friend" = the other matching users (to add).
        s.auth("v1/userFriend/search_friend.shtml", r -> {
            User me = r.me();
            String key = r.s("keyword", "searchString");
            List<User> friends = new ArrayList<>(), others = new ArrayList<>();
            for (User u : db.users.values()) {
                // The caller is never listed. A null keyword matches every user.
                if (u == me || !matches(db, u, key)) continue;
                // Existing friends are listed regardless of findability or blocking. Others must
                // pass both checks.
                if (me.friends.contains(u.uid)) friends.add(u);
                else if (findable(db, u, me) && !db.blocked(me, u)) others.add(u);
            }
            return o("friend", db.users(r.page(others), me), "userFriend", db.users(r.page(friends), me));
        });
        s.auth("v1/userFriend/search_user.shtml", r -> {
            User me = r.me();
            List<User> found = new ArrayList<>();
            for (User u : db.users.values())
                if (u != me && matches(db, u, r.s("keyword", "searchString")) && findable(db, u, me) && !db.blocked(me, u))
                    found.add(u);
            return db.users(r.page(found), me);
        });
        s.auth("v1/userFriend/get_user_recommendation.shtml", r -> {
            User me = r.me();
            List<User> found = new ArrayList<>();
            for (User u : db.users.values())
                if (u != me && !me.friends.contains(u.uid) && findable(db, u, me) && !db.blocked(me, u)) found.add(u);
            // Sorted by db.effect, highest first, then cut to 20. For example, effects 5, 30 and
            // 12 give the order 30, 12, 5.
            found.sort((a, b) -> db.effect(b) - db.effect(a));
            return db.users(found.subList(0, Math.min(20, found.size())), me);
        });
        s.auth("v1/message/get_Visitor_record.shtml", r -> {
            User me = r.me();
            Map<String, Long> last = new LinkedHashMap<>();
            // Visits are appended in time order, so walking backwards keeps each visitor's latest
            // visit, and the LinkedHashMap keeps newest first. For example, A(t1), B(t2), A(t3)
            // gives A at t3, then B at t2.
            for (int i = db.visits.size() - 1; i >= 0; i--) {
                Visit v = db.visits.get(i);
                if (v.targetUid.equals(me.uid) && !last.containsKey(v.visitorUid)) last.put(v.visitorUid, v.time);
            }
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Long> e : last.entrySet()) {
                JsonObject j = db.userJson(db.users.get(e.getKey()), me);
                // createTime is the visit time, not the visitor's account time.
                j.addProperty("createTime", e.getValue());
                list.add(j);
            }
            return r.page(list);
        });
        s.auth("v1/userFriend/treated/message.shtml", r -> {
            User me = r.me();
            // Kinds 0 and 1 are the pending friend and staff requests addressed to the caller.
            return o("id", num(me.uid), "applicationFriend", StubServer.arr(requests(db, me, 0)),
                    "applicationStaff", StubServer.arr(requests(db, me, 1)));
        });
        // PageBo.type 0 lists pending friend requests, 1 pending staff requests.
        s.auth("v1/message/treated/message/detail.shtml", r -> r.page(requests(db, r.me(), r.i(0, "type"))));
        // getTreatedMessageCount: how many friend and staff requests still wait for me.
        s.auth("v1/message/user_treated_num.shtml", r -> String.valueOf(requests(db, r.me(), 0).size() + requests(db, r.me(), 1).size()));
        s.auth("v1/enterprise/agree/application.shtml", r -> {
            // Only a pending staff request addressed to the caller passes.
            Request q = request(db, r, 1);
            q.state = 1;
            Enterprise e = db.enterprises.get(q.enterpriseId);
            e.staff.add(q.fromUid);
            // The requester joins the enterprise's staff and gets message type 28 carrying the
            // enterprise id.
            Message m = db.message(q.fromUid, 28, "你已成为企业员工");
            m.enterpriseId = e.id;
            return "已同意";
        });
        s.auth("v1/enterprise/refund/application.shtml", r -> {
            request(db, r, 1).state = 2;
            return "已拒绝";
        });

        // ------------------------------------------------------------ system messages
        s.auth("v1/message/message_center.shtml", r -> {
            User me = r.me();
            List<JsonObject> list = new ArrayList<>();
            // Only the caller's messages are kept. Inserting at index 0 reverses the map's order,
            // so the last message in it comes first.
            for (Message m : db.messages.values())
                if (m.uid.equals(me.uid))
                    list.add(0, o("id", num(m.id), "content", m.content, "createTime", m.created, "orderId", num(m.orderId),
                            "orderType", m.orderType, "pushType", m.pushType, "type", m.type, "enterpriseId", num(m.enterpriseId)));
            return r.page(list);
        });
        s.auth("v1/message/remove_user_message.shtml", r -> {
            Message m = db.messages.get(r.need("消息", "id"));
            // Another user's message id fails the same way as an unknown one.
            if (m == null || !m.uid.equals(r.me().uid)) throw new Fail("消息不存在");
            db.messages.remove(m.id);
            return "已删除";
        });
    }

    // ---------------------------------------------------------------- helpers

    static User user(Store db, String uid) throws Fail {
        // A null uid and an unknown uid fail with the same message.
        User u = uid == null ? null : db.users.get(uid);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    private static JsonObject session(Store db, User u) {
        // Used by log-in and both registrations; binding and reset call userInfo without logging
        // in.
        db.login(u);
        return userInfo(db, u);
    }

    /** UserInfoBo: the user plus token, rongCloudToken, isPhone and loginType. */
    static JsonObject userInfo(Store db, User u) {
        JsonObject j = db.userJson(u, u);
        StubServer.put(j, "token", u.token);
        j.addProperty("rongCloudToken", u.rongToken);
        // isPhone is 0 for a third-party account that has no phone bound yet. loginType is the
        // stored thirdType.
        j.addProperty("isPhone", u.phone == null ? 0 : 1);
        j.addProperty("loginType", u.thirdType);
        return j;
    }

    /** UserCardBo. */
    private static JsonObject card(Store db, User u) {
        JsonArray classify = new JsonArray();
        // Card labels carry the classify id and name, not the label's own id.
        for (Label l : u.labels) classify.add(o("id", num(l.classifyId), "classify", l.classify));
        // userCardUrlmosaic repeats cardImage unchanged, and status is the basic certification
        // state.
        return o("phone", u.cardPhone, "userCardId", u.idNumber, "userCardUrl", u.cardImage,
                "userCardUrlmosaic", u.cardImage, "classify", classify, "userHead", u.head, "userName", u.name,
                "userIndustry", u.industry, "userWorkAddress", u.workAddress, "userDetailAddress", u.detailAddress,
                "userEmail", u.email, "weChatId", u.weChatId, "status", u.basic);
    }

    private static User editCard(Store db, Req r) throws Fail {
        User u = r.me();
        if (r.file("userHead") != null) u.head = r.file("userHead");
        if (r.file("userCardUrl") != null) u.cardImage = r.file("userCardUrl");
        if (r.s("userName") != null) u.name = r.s("userName");
        if (r.s("userIndustry") != null) u.industry = r.s("userIndustry");
        if (r.s("userWorkAddress") != null) u.workAddress = r.s("userWorkAddress");
        if (r.s("userDetailAddress") != null) u.detailAddress = r.s("userDetailAddress");
        if (r.s("phone") != null) u.cardPhone = r.s("phone");
        if (r.s("userEmail") != null) u.email = r.s("userEmail");
        if (r.s("weChatId") != null) u.weChatId = r.s("weChatId");
        if (r.s("userCardId") != null) u.idNumber = r.s("userCardId");
        // An absent userLabelId keeps the labels as they are. A present one, even empty, rebuilds
        // the whole list.
        if (r.s("userLabelId") != null) {
            List<Label> keep = new ArrayList<>();
            for (String id : split(r.s("userLabelId"))) {
                // A token may be a classify id or a classify name that byName turns into an id.
                // Tokens that are neither are dropped.
                String cid = db.classifyName(id) != null ? id : byName(id);
                if (cid == null) continue;
                Label l = null;
                // An existing label with the same classify is reused, so its id and accepters
                // survive. For example, labels {A} with input "A,B" keep A's label and add a new
                // one for B.
                for (Label x : u.labels) if (x.classifyId.equals(cid)) l = x;
                if (l == null) {
                    l = new Label();
                    l.id = db.next();
                    l.classifyId = cid;
                    l.classify = db.classifyName(cid);
                }
                keep.add(l);
            }
            // Labels missing from the input are removed by replacing the list.
            u.labels.clear();
            u.labels.addAll(keep);
        }
        // The update time is stamped even when no field was sent.
        u.updated = System.currentTimeMillis();
        return u;
    }

    private static String byName(String name) {
        for (String[] top : Store.CLASSIFY)
            for (int i = 0; i < top.length; i += 2) if (top[i + 1].equals(name)) return top[i];
        return null;
    }

    static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        // Splits on runs of commas, semicolons, pipes or whitespace and drops empty parts; null
        // gives an empty list. For example, "1, 2||3" gives [1, 2, 3].
        if (list != null) for (String p : list.split("[,;|\\s]+")) if (!p.isEmpty()) out.add(p);
        return out;
    }

    private static boolean matches(Store db, User u, String key) {
        if (key == null) return true;
        Work w = db.latestWork(u);
        // Plain case-sensitive substring search over name, phone, industry, label names and the
        // latest work's company and position.
        for (String f : Arrays.asList(u.name, u.phone, u.industry, db.labelNames(u), w == null ? null : w.company,
                w == null ? null : w.position))
            if (f != null && f.contains(key)) return true;
        return false;
    }

    /** Whether viewer may find and add u, by u's "who can find me" setting (all selected conditions). */
    static boolean findable(Store db, User u, User viewer) {
        // The codes come from privacy "2". A missing or empty setting puts no condition on the
        // viewer.
        List<String> codes = split(u.privacy.get("2"));
        // "0" blocks everyone. "1" needs an effect above 10, "2" a basic state of 1, "3" a
        // certified work entry and "4" a certified education entry. For example, "1,3" with effect
        // 12 and no certified work gives false.
        if (codes.contains("0")) return false;
        if (codes.contains("1") && db.effect(viewer) <= 10) return false;
        if (codes.contains("2") && viewer.basic != 1) return false;
        if (codes.contains("3") && db.certified(db.works, viewer) == 0) return false;
        return !codes.contains("4") || db.certified(db.educations, viewer) > 0;
    }

    /** List<Friend> of the PeopleBo's user (or mine); hidden from non-friends if that user chose so. */
    private static JsonArray friendList(Store db, Req r) throws Fail {
        User me = r.me();
        User u = r.s("userUid") == null ? me : user(db, r.s("userUid"));
        List<User> list = new ArrayList<>();
        // The list is shown to u, to u's friends, or to anyone when u's privacy "0" is not "1".
        // Otherwise an empty array comes back.
        if (u == me || u.friends.contains(me.uid) || !"1".equals(u.privacy.get("0")))
            for (String uid : u.friends) list.add(db.users.get(uid));
        return db.users(list, me);
    }

    /** Pending requests addressed to me: friend requests (kind 0) or staff requests to my enterprises (kind 1). */
    private static List<JsonObject> requests(Store db, User me, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (Request q : db.requests.values()) {
            // Only pending requests of the asked kind addressed to me pass.
            if (q.kind != kind || q.state != 0 || !me.uid.equals(q.toUid)) continue;
            JsonObject j = db.userJson(db.users.get(q.fromUid), me);
            // The row's id is the request's id, parsed as a number, replacing the sender's own id.
            j.addProperty("id", Long.parseLong(q.id));
            j.addProperty("createTime", q.created);
            // IssuesBo rows: userStatus is the request's state (0 pending), not the account's.
            j.addProperty("userStatus", q.state);
            if (kind == 1) {
                Enterprise e = db.enterprises.get(q.enterpriseId);
                // Staff rows add the enterprise's logo, short name and full name.
                StubServer.put(j, "comLogo", EnterpriseRoutes.text(e, "companyLogo"));
                StubServer.put(j, "companyAbbreviation", EnterpriseRoutes.text(e, "companyAbbreviation"));
                StubServer.put(j, "company", EnterpriseRoutes.text(e, "fullName"));
            }
            // Inserting at index 0 puts the last request in map order first.
            out.add(0, j);
        }
        return out;
    }

    private static Request request(Store db, Req r, int kind) throws Fail {
        Request q = db.requests.get(r.need("申请", "id"));
        // A missing, wrong-kind or someone else's request gives one message. An already handled
        // one fails with another, so passing after a refusal is rejected.
        if (q == null || q.kind != kind || !r.me().uid.equals(q.toUid)) throw new Fail("申请不存在");
        if (q.state != 0) throw new Fail("申请已处理");
        return q;
    }

    static Work own(Map<String, Work> map, String id, User me) throws Fail {
        Work w = id == null ? null : map.get(id);
        if (w == null || !w.uid.equals(me.uid)) throw new Fail("记录不存在");
        return w;
    }

    private static Work entry(Store db, String id, User u) {
        // Work entries win over education entries that share an id. A miss or a foreign entry
        // gives null here, unlike own, which throws.
        Work w = id == null ? null : db.works.containsKey(id) ? db.works.get(id) : db.educations.get(id);
        return w != null && w.uid.equals(u.uid) ? w : null;
    }

    private static void certify(Work w) {
        // An approved entry (status 1) stays approved, and any other status goes back to pending
        // 0.
        if (w.status != 1) w.status = 0;
        w.updated = System.currentTimeMillis();
    }

    /**
     * Only fields the request carries change.
     */
    private static void editWork(Work w, Req r) {
        if (r.file("comLogo") != null) w.logo = r.file("comLogo");
        if (r.s("company") != null) w.company = r.s("company");
        if (r.s("position") != null) w.position = r.s("position");
        if (r.s("beginTime") != null) w.beginTime = r.s("beginTime");
        if (r.s("endTime") != null) w.endTime = r.s("endTime");
        if (r.s("describeInfo") != null) w.describe = r.s("describeInfo");
        w.updated = System.currentTimeMillis();
    }

    /**
     * Writes the same Work fields as editWork, with school as company and subject as position,
     * plus diploma.
     */
    private static void editEducation(Work w, Req r) {
        if (r.file("eduLogo") != null) w.logo = r.file("eduLogo");
        if (r.s("schoolName") != null) w.company = r.s("schoolName");
        if (r.s("subjectName") != null) w.position = r.s("subjectName");
        if (r.s("diploma") != null) w.diploma = r.s("diploma");
        if (r.s("beginTime") != null) w.beginTime = r.s("beginTime");
        if (r.s("endTime") != null) w.endTime = r.s("endTime");
        if (r.s("eduDescribe") != null) w.describe = r.s("eduDescribe");
        w.updated = System.currentTimeMillis();
    }

    private static JsonArray entries(Map<String, Work> map, User u) {
        JsonArray a = new JsonArray();
        // Entries come in the map's iteration order.
        for (Work w : map.values()) if (w.uid.equals(u.uid)) a.add(workJson(w));
        return a;
    }

    /** WorkBo / EducationBo and the profile's occupation / education beans. */
    static JsonObject workJson(Work w) {
        // Each value goes out under both the work and the education name, so one object fits
        // either bean. sign is always 0.
        JsonObject j = o("id", num(w.id), "userUid", w.uid, "company", w.company, "position", w.position,
                "schoolName", w.company, "subjectName", w.position, "diploma", w.diploma, "beginTime", w.beginTime,
                "endTime", w.endTime, "describeInfo", w.describe, "eduDescribe", w.describe, "comLogo", w.logo,
                "eduLogo", w.logo, "status", w.status, "createTime", w.created, "updateTime", w.updated, "sign", 0);
        JsonArray img = new JsonArray();
        for (Map.Entry<String, String> e : w.images.entrySet()) {
            // Each image goes out under its part name, under that name plus "mosaic" with the same
            // URL, and into the img array dated by the entry's update time.
            j.addProperty(e.getKey(), e.getValue());
            j.addProperty(e.getKey() + "mosaic", e.getValue());
            img.add(imgBean(e.getValue(), w.updated));
        }
        j.add("img", img);
        return j;
    }

    static JsonObject imgBean(String url, long time) {
        // updateTime is formatted in the device's default time zone. Locale.ROOT only fixes the
        // digits and symbols.
        return o("image", url, "youma", url, "createTime", time,
                "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(time)));
    }

    /** AuthImageBo: the entry's (or else the user's ID card) certification image. */
    private static JsonObject mosaic(Work w, User u) throws Fail {
        // The entry's first stored image is preferred, then the ID image, then the card image. The
        // time comes from the entry, or from authTime when there is none.
        String url = w != null && !w.images.isEmpty() ? w.images.values().iterator().next()
                : u.idImage != null ? u.idImage : u.cardImage;
        if (url == null) throw new Fail("没有认证图片");
        return o("img", imgBean(url, w != null ? w.updated : u.authTime));
    }

    /** UserCenterBo of t as seen by me. */
    static JsonObject userCenter(Store db, User t, User me) {
        JsonObject c = db.userJson(t, me);
        JsonArray labels = new JsonArray();
        for (Label l : t.labels) {
            String last = null;
            // Ends on the last accepter in iteration order, whose head is shown with the count.
            for (String uid : l.accepters) last = uid;
            labels.add(o("id", num(l.id), "classify", l.classify, "acceptNum", l.accepters.size(),
                    "classifyIsRecord", l.accepters.contains(me.uid) ? 1 : 0,
                    "userHead", last == null ? null : db.users.get(last).head));
        }
        c.add("userClassify", labels);
        JsonArray topics = new JsonArray();
        // Only topics by t that are not deleted are listed.
        for (Store.Topic tp : db.topics.values()) if (!tp.deleted && tp.uid.equals(t.uid)) topics.add(QaRoutes.topicJson(db, tp, me));
        c.add("topic", topics);
        JsonArray comments = new JsonArray();
        for (Comment k : db.comments.values())
            if (t.uid.equals(k.targetUid)) {
                JsonObject j = db.userJson(db.users.get(k.fromUid), me);
                j.addProperty("id", Long.parseLong(k.id));
                j.addProperty("comment", k.text);
                j.addProperty("num", k.likers.size());
                j.addProperty("commentIsRecord", k.likers.contains(me.uid) ? 1 : 0);
                j.addProperty("createTime", k.created);
                comments.add(j);
            }
        c.add("comment", comments);
        List<User> friends = new ArrayList<>();
        // Same visibility rule as friendList.
        if (t == me || t.friends.contains(me.uid) || !"1".equals(t.privacy.get("0")))
            for (String uid : t.friends) friends.add(db.users.get(uid));
        c.add("userFriend", db.users(friends, me));
        c.add("occupationAuthentication", entries(db.works, t));
        c.add("educationAuthentication", entries(db.educations, t));
        c.addProperty("isFriend", t.friends.contains(me.uid) ? 1 : 0);
        c.addProperty("isLike", t.likedBy.contains(me.uid) ? 1 : 0);
        // 1 only when the viewer may comment, the same rule add_user_comment enforces.
        c.addProperty("isComment", t != me && t.friends.contains(me.uid) ? 1 : 0);
        c.addProperty("userBasic", t.basic);
        // A user who never submitted certification has authTime 0, so the profile update time is
        // used.
        c.addProperty("updateTime", t.authTime == 0 ? t.updated : t.authTime);
        return c;
    }
}
