// Stand-in for the app's backend server (not available): interaction endpoints of ServiceApi
// (comments, likes, treads, collects, "not interested", shares, history, follows, subscriptions,
// notifications, private messages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.NEWEST;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class SocialRoutes {
    /** Comment entity type → notifyEntityType the message lists open (1 article, 2 moment, 3 video, 4 program). */
    static final Map<Integer, Integer> NOTIFY_OF_COMMENT = Map.of(1, 1, 4, 2, 5, 3, 6, 4);
    /** Notification kinds (getNotifyPage type) and the NoticeSetting switch for each. */
    static final int SYSTEM = 1, REPLY = 2, LIKE = 3;

    private SocialRoutes() {
    }

    static void notify(Store st, long to, JsonObject actor, int type, JsonObject f) {
        if (to == 0 || to == l(actor, "id") || st.get("users", to) == null) return;
        JsonObject set = st.find("notices", x -> l(x, "userId") == to);
        String key = type == REPLY ? "commentNotice" : type == LIKE ? "likeNotice" : "followNotice";
        if (set != null && (i(set, "switchNotice") == 0 || i(set, key) == 0)) return;
        if (set != null && i(set, key) == 2 && st.rel("follows", to, 1, l(actor, "id")) == null) return;
        for (Map.Entry<String, JsonElement> e : obj("userId", to, "notifyType", type, "readStatus", 0, "beUserId", l(actor, "id"),
                "beUserNickName", s(actor, "nickname"), "beUserIcon", s(actor, "icon")).entrySet()) f.add(e.getKey(), e.getValue());
        st.add("notifies", f);
    }

    static JsonObject note(String title, String content, int entityType, long entityId, String entityName, int nType, long nId) {
        return obj("title", title, "content", content, "entityType", entityType, "entityId", entityId, "entityName", entityName,
                "notifyEntityType", nType, "notifyEntityId", nId);
    }

    /** Adds a (user, entityType, entityId) relation once; returns the record or null if it existed. */
    static JsonObject relate(Store st, String table, Req r, Map<Integer, String> types) {
        JsonObject me = r.me();
        int type = r.i("entityType", 0);
        long id = r.id("entityId");
        JsonObject target = st.entity(types, type, id);
        if (target == null) throw new Req.ApiError("内容不存在或已删除");
        if (st.rel(table, l(me, "id"), type, id) != null) return null;
        return st.add(table, obj("userId", l(me, "id"), "entityType", type, "entityId", id, "entityUserId", st.owner(types.get(type), target),
                "traceId", r.str("traceId")));
    }

    static boolean unrelate(Store st, String table, Req r) {
        long me = r.myId();
        int type = r.i("entityType", 0);
        long id = r.id("entityId");
        int before = st.t(table).size();
        st.remove(table, o -> l(o, "userId") == me && i(o, "entityType") == type && l(o, "entityId") == id);
        return st.t(table).size() < before;
    }

    /** A record of a relation table with the entity it points at, under article/program/moment/video. */
    static JsonObject withEntity(Store st, JsonObject rec, Map<Integer, String> types, JsonObject me) {
        JsonObject v = rec.deepCopy();
        String table = types.get(i(rec, "entityType"));
        JsonObject e = st.get(table == null ? "" : table, l(rec, "entityId"));
        if (table != null && e != null) v.add(table.substring(0, table.length() - 1), st.view(table, e, me));
        return v;
    }

    static JsonObject follow(Store st, JsonObject me, long uid, Req r) {
        if (uid == l(me, "id")) throw new Req.ApiError("不能关注自己");
        JsonObject u = st.need("users", uid, "用户不存在");
        if (st.rel("follows", l(me, "id"), 1, uid) != null) return null;
        st.add("follows", obj("userId", l(me, "id"), "entityType", 1, "entityId", uid, "source", r.str("source"), "sourceId", r.str("sourceId"),
                "readTime", System.currentTimeMillis()));
        notify(st, uid, me, SYSTEM, note("新增关注", s(me, "nickname") + " 关注了你", 2, l(me, "id"), s(me, "nickname"), 0, 0));
        return u;
    }

    /** ActionBean: one row of a following or fans list, for the user shown in it. */
    static JsonElement action(Store st, JsonObject f, long shown, JsonObject me) {
        JsonObject u = st.get("users", shown);
        return obj("id", l(f, "id"), "userId", l(f, "userId"), "entityId", l(f, "entityId"), "createTime", l(f, "createTime"),
                "nickname", s(u, "nickname"), "icon", s(u, "icon"), "bio", s(u, "bio"), "isFollow", st.has("follows", me, 1, shown) ? 1 : 0);
    }

    static JsonObject message(Store st, JsonObject msg) {
        JsonObject v = msg.deepCopy(), u = st.get("users", l(msg, "senderId"));
        v.addProperty("senderName", s(u, "nickname"));
        v.addProperty("senderIcon", s(u, "icon"));
        v.addProperty("senderType", i(u, "isService") == 1 ? 2 : 1);
        return v;
    }

    static void register(Map<String, Req.Handler> m, Store st) {
        // ---- comments ----
        m.put("app/comment/addUserComment", r -> {
            JsonObject me = r.me();
            String text = r.str("context").isEmpty() ? r.str("content") : r.str("context");
            if (text.isEmpty()) throw new Req.ApiError("请先输入你的评论");
            int type = r.i("entityType", 1);
            long eid = r.id("entityId");
            JsonObject target = st.entity(Store.COMMENT_T, type, eid);
            if (target == null) throw new Req.ApiError("内容不存在或已删除");
            long sup = r.l("supId"), answer = r.l("answerId", sup);
            JsonObject parent = st.get("comments", answer);
            if (sup != 0 && st.get("comments", sup) == null) throw new Req.ApiError("评论不存在或已删除");
            int nType = NOTIFY_OF_COMMENT.getOrDefault(type, type);
            JsonObject c = st.add("comments", obj("userId", l(me, "id"), "context", text, "entityType", type, "entityId", eid,
                    "entityName", r.str("entityName"), "entityUserId", l(target, "userId"), "supId", sup, "answerId", sup == 0 ? 0 : answer,
                    "traceId", r.str("traceId"), "notifyEntityType", nType, "notifyEntityId", eid));
            Store.bump(target, "comments", 1);
            long to = parent != null ? l(parent, "userId") : l(target, "userId");
            notify(st, to, me, REPLY, note(parent != null ? "回复了你的评论" : "评论了你", text, type, eid, r.str("entityName"), nType, eid));
            return st.comment(c, me, true);
        });
        m.put("app/comment/getNewComment", r -> {
            JsonObject me = r.meOpt();
            List<JsonObject> l = st.sorted("comments", c -> l(c, "supId") == 0 && i(c, "entityType") == r.i("entityType", 1) && l(c, "entityId") == r.l("entityId"));
            return r.page(l, c -> st.comment(c, me, true));
        });
        m.put("app/comment/getHotComment", r -> {
            JsonObject me = r.meOpt();
            List<JsonObject> l = st.where("comments", c -> l(c, "supId") == 0 && l(c, "likes") > 0
                    && i(c, "entityType") == r.i("entityType", 1) && l(c, "entityId") == r.l("entityId"));
            l.sort(java.util.Comparator.comparingLong((JsonObject c) -> -l(c, "likes")).thenComparing(NEWEST));
            return ContentRoutes.take(l, 0, r.pageSize(3), c -> st.comment(c, me, true));
        });
        m.put("app/comment/getSubComment", r -> {
            JsonObject me = r.meOpt();
            long root = r.id("supId", "commentPid"), after = Math.max(r.l("minId"), r.l("maxCommentId"));
            List<JsonObject> l = st.replies(root);
            l.removeIf(c -> l(c, "id") <= after);
            return ContentRoutes.take(l, 0, r.pageSize(20), c -> st.comment(c, me, false));
        });
        m.put("web/comment/cancelUserComment", r -> {
            JsonObject me = r.me(), c = st.need("comments", r.id("id"), "评论不存在或已删除");
            JsonObject target = st.entity(Store.COMMENT_T, i(c, "entityType"), l(c, "entityId"));
            if (l(c, "userId") != l(me, "id") && l(target, "userId") != l(me, "id")) throw new Req.ApiError("无权删除该评论");
            List<JsonObject> gone = new ArrayList<>(st.replies(l(c, "id")));
            gone.add(c);
            st.remove("comments", gone::contains);
            Store.bump(target, "comments", -gone.size());
            return "ok";
        });

        // ---- likes (1 article, 3 moment, 4 video, 5 program, 6 comment), treads, collects, disgust ----
        m.put("app/like/addUserLike", r -> {
            JsonObject rec = relate(st, "likes", r, Store.LIKE_T);
            if (rec != null) {
                JsonObject target = st.entity(Store.LIKE_T, i(rec, "entityType"), l(rec, "entityId"));
                Store.bump(target, "likes", 1);
                rec.addProperty("notifyEntityType", r.i("notifyEntityType", 0));
                rec.addProperty("notifyEntityId", r.l("notifyEntityId"));
                rec.addProperty("content", r.str("entityName"));
                notify(st, l(rec, "entityUserId"), r.me(), LIKE, note("赞了你", r.str("entityName"), i(rec, "entityType"), l(rec, "entityId"),
                        r.str("entityName"), r.i("notifyEntityType", 0), r.l("notifyEntityId")));
            }
            return "ok";
        });
        // add/cancel of treads and collects, cancel of likes: relation table = counter name
        for (String[] d : new String[][]{{"tread", "treads"}, {"collect", "collects"}, {"like", "likes"}}) {
            Map<Integer, String> types = d[0].equals("collect") ? Store.COLLECT_T : Store.LIKE_T;
            String cap = Character.toUpperCase(d[0].charAt(0)) + d[0].substring(1);
            m.putIfAbsent("app/" + d[0] + "/addUser" + cap, Req.ok(r -> {
                if (relate(st, d[1], r, types) != null) Store.bump(st.entity(types, r.i("entityType", 0), r.l("entityId")), d[1], 1);
            }));
            m.put("app/" + d[0] + "/cancelUser" + cap, Req.ok(r -> {
                if (unrelate(st, d[1], r)) Store.bump(st.entity(types, r.i("entityType", 0), r.l("entityId")), d[1], -1);
            }));
        }
        m.put("app/collect/getUserCollectPage", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = st.sorted("collects", c -> l(c, "userId") == l(me, "id") && (!r.has("entityType") || i(c, "entityType") == r.i("entityType", 1)));
            return r.page(l, c -> withEntity(st, c, Store.COLLECT_T, me));
        });
        m.put("app/disgust/addUserDisgust", r -> {
            relate(st, "disgusts", r, Store.DISGUST_T);
            return "将减少此类内容推荐";
        });

        // ---- share, history ----
        m.put("app/system/getShareUrl", r -> {
            int type = r.i("entityType", 1);
            long id = r.id("entityId");
            JsonObject e = st.entity(Store.SHARE_T, type, id);
            if (e == null) throw new Req.ApiError("内容不存在或已删除");
            Store.bump(e, "forwards", 1);
            return st.baseUrl + "share/" + type + "/" + id + (r.has("traceId") ? "?traceId=" + r.str("traceId") : "");
        });
        m.put("app/history/addUserHistory", r -> {
            JsonObject me = r.me();
            int type = r.i("entityType", 1);
            long id = r.id("entityId");
            if (st.entity(Store.HISTORY_T, type, id) == null) throw new Req.ApiError("内容不存在或已删除");
            JsonObject h = st.rel("histories", l(me, "id"), type, id);
            if (h == null) h = st.add("histories", obj("userId", l(me, "id"), "entityType", type, "entityId", id));
            h.addProperty("entityName", r.str("entityName"));
            h.addProperty("entityUserId", r.l("entityUserId"));
            h.addProperty("traceId", r.str("traceId"));
            h.addProperty("createTime", System.currentTimeMillis());
            h.addProperty("readTimes", l(h, "readTimes") + r.l("readTimes"));
            return "ok";
        });
        m.put("app/history/getUserHistoryPage", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = st.sorted("histories", h -> l(h, "userId") == l(me, "id") && (!r.has("entityType") || i(h, "entityType") == r.i("entityType", 1)));
            return r.page(l, h -> withEntity(st, h, Store.HISTORY_T, me));
        });

        // ---- follows ----
        m.put("app/follow/addUserFollow", Req.ok(r -> follow(st, r.me(), r.id("entityId", "userId"), r)));
        m.put("app/follow/batchFollowUsers", r -> {
            JsonObject me = r.me();
            for (long id : r.ids("userIds")) if (id != l(me, "id")) follow(st, me, id, r);
            return "ok";
        });
        m.put("app/follow/cancelUserFollow", r -> {
            long me = r.myId(), uid = r.id("entityId", "userId");
            st.remove("follows", f -> l(f, "userId") == me && l(f, "entityId") == uid);
            st.add("unfollows", obj("userId", me, "entityId", uid));
            return "ok";
        });
        m.put("app/follow/getFollowsPage", r -> {
            JsonObject me = r.meOpt();
            long uid = r.l("userId", l(me, "id"));
            List<JsonObject> l = st.sorted("follows", f -> l(f, "userId") == uid);
            return r.page(l, f -> action(st, f, l(f, "entityId"), me));
        });
        m.put("app/follow/getFansPage", r -> {
            JsonObject me = r.meOpt();
            long uid = r.l("userId", l(me, "id"));
            List<JsonObject> l = st.sorted("follows", f -> l(f, "entityId") == uid);
            return r.page(l, f -> action(st, f, l(f, "userId"), me));
        });
        m.put("app/follow/getRenewFollowsList", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = st.sorted("follows", f -> l(f, "userId") == l(me, "id"));
            JsonArray a = new JsonArray();
            for (JsonObject f : l) {
                JsonObject v = action(st, f, l(f, "entityId"), me).getAsJsonObject();
                v.addProperty("entityType", 1);
                v.addProperty("status", 1);
                boolean fresh = ContentRoutes.publishes(st, u -> u == l(f, "entityId"), 0, 0).stream().anyMatch(o -> l(o, "createTime") > l(f, "readTime"));
                v.addProperty("isRead", fresh ? 0 : 1);
                a.add(v);
            }
            return a;
        });

        // ---- subscriptions (1 subject, 2 topic) ----
        m.put("app/subscribe/addUserSubject", Req.ok(r -> relate(st, "subscribes", r, Store.SUB_T)));
        m.put("app/subscribe/cancelUserSubject", Req.ok(r -> unrelate(st, "subscribes", r)));
        m.put("app/subscribe/getUserSubscribePage", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = st.sorted("subscribes", x -> l(x, "userId") == l(me, "id") && (!r.has("entityType") || i(x, "entityType") == r.i("entityType", 1)));
            return r.page(l, x -> {
                JsonObject v = x.deepCopy(), e = st.entity(Store.SUB_T, i(x, "entityType"), l(x, "entityId"));
                if (e != null) v.add(i(x, "entityType") == 1 ? "articleSubject" : "momentSubject", st.view(Store.SUB_T.get(i(x, "entityType")), e, me));
                return v;
            });
        });

        // ---- my interactions ----
        m.put("app/interaction/getUserInteractLikePage", r -> {
            long me = r.myId();
            List<JsonObject> l = st.sorted("likes", x -> l(x, "userId") == me);
            return r.page(l, JsonObject::deepCopy);
        });
        m.put("app/interaction/getUserInteractCommentPage", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = st.sorted("comments", x -> l(x, "userId") == l(me, "id"));
            return r.page(l, c -> st.comment(c, me, false));
        });

        // ---- notifications (type 1 system, 2 replies, 3 likes) ----
        m.put("app/notify/getNotifyPage", r -> {
            long me = r.myId();
            List<JsonObject> l = st.sorted("notifies", n -> l(n, "userId") == me && i(n, "notifyType") == r.i("type", 1));
            JsonObject page = r.page(l, JsonObject::deepCopy);
            for (JsonElement e : page.getAsJsonArray(Envelope.LIST)) {
                JsonObject stored = st.get("notifies", l(e.getAsJsonObject(), "id"));
                if (stored != null) stored.addProperty("readStatus", 1);
            }
            return page;
        });
        m.put("app/notify/getUnreadNum", r -> {
            long me = r.myId();
            java.util.function.IntFunction<Integer> unread = t -> st.count("notifies", n -> l(n, "userId") == me && i(n, "notifyType") == t && i(n, "readStatus") == 0);
            return obj("system", unread.apply(SYSTEM), "comment", unread.apply(REPLY), "like", unread.apply(LIKE));
        });
        m.put("app/notify/getTotalUnreadNum", r -> {
            JsonObject me = r.meOpt();
            if (me == null) return 0;
            long id = l(me, "id");
            return st.count("notifies", n -> l(n, "userId") == id && i(n, "readStatus") == 0)
                    + st.count("messages", x -> l(x, "receiverId") == id && i(x, "readStatus") == 0);
        });

        // ---- private messages ----
        m.put("app/message/sendMessage", r -> {
            JsonObject me = r.me();
            long to = r.id("receiverId");
            st.need("users", to, "用户不存在");
            if (r.str("dataContent").isEmpty()) throw new Req.ApiError("消息内容不能为空");
            return message(st, st.add("messages", obj("senderId", l(me, "id"), "receiverId", to, "dataType", r.has("dataType") ? r.str("dataType") : "text",
                    "dataContent", r.str("dataContent"), "readStatus", 0)));
        });
        m.put("app/message/getUserMessageList", r -> {
            long me = r.myId(), peer = r.id("userId", "receiverId"), max = r.l("maxId");
            List<JsonObject> l = st.where("messages", x -> ((l(x, "senderId") == me && l(x, "receiverId") == peer)
                    || (l(x, "senderId") == peer && l(x, "receiverId") == me)) && (max <= 0 || l(x, "id") < max));
            l.sort(java.util.Comparator.comparingLong(x -> -l(x, "id")));
            JsonArray a = ContentRoutes.take(l, 0, r.pageSize(20), x -> message(st, x));
            l.forEach(x -> {
                if (l(x, "receiverId") == me) x.addProperty("readStatus", 1);
            });
            return a;
        });
        m.put("app/message/getUserMessageGroup", r -> {
            long me = r.myId();
            List<JsonObject> l = st.where("messages", x -> l(x, "senderId") == me || l(x, "receiverId") == me);
            l.sort(java.util.Comparator.comparingLong(x -> -l(x, "id")));
            Map<Long, JsonObject> groups = new LinkedHashMap<>();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (JsonObject x : l) {
                long peer = l(x, "senderId") == me ? l(x, "receiverId") : l(x, "senderId");
                JsonObject g = groups.get(peer);
                if (g == null) {
                    JsonObject u = st.get("users", peer);
                    groups.put(peer, g = obj("id", l(x, "id"), "userId", me, "beUserId", peer, "beUserNickname", s(u, "nickname"),
                            "beUserIcon", s(u, "icon"), "beUserType", i(u, "isService") == 1 ? 2 : 1, "date", fmt.format(new Date(l(x, "createTime"))),
                            "dataType", s(x, "dataType"), "dataContent", s(x, "dataContent"), "unreadNum", 0));
                }
                if (l(x, "receiverId") == me && i(x, "readStatus") == 0) Store.bump(g, "unreadNum", 1);
            }
            return StubServer.arr(groups.values());
        });
    }
}
