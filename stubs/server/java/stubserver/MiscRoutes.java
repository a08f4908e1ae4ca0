// Stand-in for the app's backend server (not available): system endpoints (launch page, block
// settings, update check, texts, reports, feedback, QR login), uploads and file serving, share
// pages, certifications, wallet, creator tasks and statistics.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.NEWEST;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class MiscRoutes {
    static final long DAY = 86_400_000L;

    private MiscRoutes() {
    }

    static JsonElement conf(Store st, String key) {
        JsonElement e = st.conf.get(key);
        return e == null ? new JsonObject() : e.deepCopy();
    }

    /** A copy of a wallet record whose amounts (kept in fen) are sent with two decimals, as the app reads them: 1234 as 1234.00. */
    static JsonObject fen(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : new String[]{"money", "totalMoney", "handingMoney", "handingFee"})
            if (c.has(k)) c.addProperty(k, BigDecimal.valueOf(l(c, k), 0).setScale(2));
        return c;
    }

    static String keep(Store st, Req.Upload f, long uid) {
        String key = (++st.seq) + "/" + f.name.replaceAll("[^\\w.\\-]", "_");
        st.files.put(key, f);
        st.add("uploads", obj("userId", uid, "path", key, "size", f.data.length));
        return st.baseUrl + "files/" + key;
    }

    static JsonObject cert(Store st, String table, Req r, String... required) {
        JsonObject me = r.me();
        if (!table.equals("enterprises") && i(me, "isRealAuth") != 1) throw new Req.ApiError("请先进行实名认证后，再进行其他认证");
        for (String k : required) if (r.str(k).isEmpty()) throw new Req.ApiError("请完善认证信息: " + k);
        JsonObject rec = r.has("id") ? st.find(table, x -> l(x, "id") == r.l("id") && l(x, "userId") == l(me, "id"))
                : st.find(table, x -> l(x, "userId") == l(me, "id"));
        if (rec == null) rec = st.add(table, new JsonObject());
        ContentRoutes.fill(rec, r);
        rec.addProperty("userId", l(me, "id"));
        rec.addProperty("status", 0);
        rec.addProperty("auditStatus", 1);
        return rec;
    }

    static JsonObject operate(Store st, String table, Req r, String idKey) {
        long me = r.myId(), id = r.id(idKey, "id");
        JsonObject rec = st.find(table, x -> l(x, "id") == id && l(x, "userId") == me);
        if (rec == null) throw new Req.ApiError("认证信息不存在");
        int op = r.i("operateType", 0);
        if (op == 2) st.remove(table, x -> x == rec);
        else rec.addProperty("status", op);
        return rec;
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---- statistics over timestamped records ----

    static int between(Store st, String table, Predicate<JsonObject> p, long from, long to) {
        return st.count(table, o -> p.test(o) && l(o, "createTime") >= from && l(o, "createTime") < to);
    }

    static Predicate<JsonObject> on(Map<Integer, String> types, String table, Set<Long> ids) {
        return o -> table.equals(types.get(i(o, "entityType"))) && ids.contains(l(o, "entityId"));
    }

    /** ArticlesNumCompareBean: totals, and yester* = what happened yesterday. */
    static JsonObject compare(Store st, long uid, String table) {
        List<JsonObject> mine = st.where(table, o -> l(o, "userId") == uid && st.live(table, o));
        Set<Long> ids = mine.stream().map(o -> l(o, "id")).collect(Collectors.toSet());
        long t0 = Store.todayStart(), y0 = t0 - DAY;
        int reads = between(st, "histories", on(Store.HISTORY_T, table, ids), y0, t0);
        JsonObject v = obj("total", mine.size(), "shows", mine.stream().mapToLong(o -> Math.max(l(o, "views"), l(o, "shows"))).sum(),
                "yesterTotal", mine.stream().filter(o -> l(o, "createTime") >= y0 && l(o, "createTime") < t0).count(),
                "yesterReads", reads, "yesterShows", reads, "yesterLikes", between(st, "likes", on(Store.LIKE_T, table, ids), y0, t0),
                "yesterComments", between(st, "comments", on(Store.COMMENT_T, table, ids), y0, t0),
                "yesterCollects", between(st, "collects", on(Store.COLLECT_T, table, ids), y0, t0));
        for (String k : List.of("views", "likes", "comments", "collects")) v.addProperty(k, mine.stream().mapToLong(o -> l(o, k)).sum());
        return v;
    }

    static JsonArray perDay(Store st, long uid, String table, int days) {
        Set<Long> ids = st.where(table, o -> l(o, "userId") == uid).stream().map(o -> l(o, "id")).collect(Collectors.toSet());
        JsonArray a = new JsonArray();
        for (int d = Math.max(1, days) - 1; d >= 0; d--) {
            long from = Store.todayStart() - d * DAY, to = from + DAY;
            if (table.equals("users")) {
                int news = between(st, "follows", f -> l(f, "entityId") == uid, from, to);
                int cancels = between(st, "unfollows", f -> l(f, "entityId") == uid, from, to);
                a.add(obj("dateTimes", from, "news", news, "cancels", cancels, "growths", news - cancels,
                        "total", st.count("follows", f -> l(f, "entityId") == uid && l(f, "createTime") < to)));
            } else {
                int reads = between(st, "histories", on(Store.HISTORY_T, table, ids), from, to);
                a.add(obj("dateTimes", from, "views", reads, "shows", reads, "likes", between(st, "likes", on(Store.LIKE_T, table, ids), from, to),
                        "comments", between(st, "comments", on(Store.COMMENT_T, table, ids), from, to),
                        "collects", between(st, "collects", on(Store.COLLECT_T, table, ids), from, to)));
            }
        }
        return a;
    }

    /** ArticleDataBean of one article or video of the caller. */
    static JsonObject details(Store st, Req r, String table, String idKey) {
        long me = r.myId();
        JsonObject o = st.need(table, r.id(idKey, "id"), "内容不存在");
        if (l(o, "userId") != me) throw new Req.ApiError("无权查看");
        Predicate<JsonObject> mineHist = on(Store.HISTORY_T, table, Set.of(l(o, "id")));
        List<JsonObject> reads = st.where("histories", mineHist);
        long readTimes = reads.stream().mapToLong(h -> l(h, "readTimes")).sum(), views = l(o, "views"), shows = Math.max(views, l(o, "shows"));
        long fanReads = reads.stream().filter(h -> st.rel("follows", l(h, "userId"), 1, me) != null).count();
        JsonObject v = obj("id", l(o, "id"), idKey, l(o, "id"), "userId", me, "shares", l(o, "forwards"), "views", views, "shows", shows,
                "fanReads", fanReads, "fanShows", fanReads, "readTimes", readTimes, "aveReadTimes", reads.isEmpty() ? 0 : readTimes / reads.size(),
                "clickRate", shows == 0 ? "0" : String.valueOf(views * 100 / shows), "createTime", l(o, "createTime"),
                "growFans", st.count("follows", f -> s(f, "sourceId").equals(String.valueOf(l(o, "id")))));
        for (String k : List.of("likes", "collects", "comments", "forwards")) v.addProperty(k, l(o, k));
        return v;
    }

    static void register(Map<String, Req.Handler> m, Store st) {
        // ---- system ----
        m.put("app/system/getLaunchPage", r -> conf(st, "launchPage"));
        m.put("app/system/getBlockSettings", r -> conf(st, "blockSettings"));
        m.put("app/system/getSystemParams", r -> conf(st, "systemParams"));
        m.put("version/newVersion.php", r -> Req.Raw.json(Envelope.dresponse(conf(st, "version"))));
        m.put("app/system/queryText", r -> {
            JsonObject texts = st.conf.has("texts") ? st.conf.getAsJsonObject("texts") : new JsonObject();
            String type = r.need("type");
            if (!texts.has(type)) throw new Req.ApiError("内容不存在");
            return texts.get(type).getAsString();
        });
        m.put("app/system/addAndroidLog", r -> {
            st.add("androidLogs", obj("userId", l(r.meOpt(), "id"), "logs", r.need("logs")));
            return st.t("androidLogs").size();
        });
        m.put("app/system/vivoUserActive", r -> {
            String imei = r.need("imei");
            if (st.find("activations", a -> imei.equals(s(a, "imei"))) == null) st.add("activations", obj("imei", imei));
            return "ok";
        });
        m.put("app/system/getReportTypeList", r -> StubServer.arr(st.where("reportTypes", x -> !r.has("type") || i(x, "type") == r.i("type", 0))));
        m.put("app/system/addReport", r -> {
            JsonObject me = r.me();
            if (r.l("reportId") == 0) throw new Req.ApiError("请选择举报原因");
            if (r.str("content").isEmpty()) throw new Req.ApiError("请输入举报理由");
            if (st.entity(Store.REPORT_T, r.i("entityType", 0), r.id("entityId")) == null) throw new Req.ApiError("举报内容不存在");
            JsonObject rep = ContentRoutes.fill(new JsonObject(), r);
            rep.addProperty("userId", l(me, "id"));
            return l(st.add("reports", rep), "id");
        });
        m.put("app/system/getFeedTypeList", r -> StubServer.arr(st.t("feedTypes")));
        m.put("app/system/addFeedback", r -> {
            if (r.l("typeId") == 0) throw new Req.ApiError("请选择一个反馈类型");
            if (r.str("content").length() < 10) throw new Req.ApiError("请至少填写10字反馈意见");
            if (r.str("phone").isEmpty()) throw new Req.ApiError("请填写联系方式");
            JsonObject fb = ContentRoutes.fill(new JsonObject(), r);
            fb.addProperty("userId", l(r.meOpt(), "id"));
            return l(st.add("feedbacks", fb), "id");
        });
        m.put("app/common/scanCode", r -> {
            st.remove("qrLogins", x -> s(x, "uuid").equals(r.str("uuid")));
            st.add("qrLogins", obj("uuid", r.need("uuid"), "userId", r.myId()));
            return "ok";
        });

        // ---- uploads, stored files, share pages ----
        m.put("pc/system/upload/uploadFile", r -> {
            if (r.files.isEmpty()) throw new Req.ApiError("请选择文件");
            return keep(st, r.files.get(0), l(r.meOpt(), "id"));
        });
        m.put("file/uploadMultiFiles", r -> {
            if (r.files.isEmpty()) throw new Req.ApiError("请选择文件");
            JsonArray a = new JsonArray();
            for (Req.Upload f : r.files) a.add(obj("url", keep(st, f, l(r.meOpt(), "id")), "fileName", f.name, "fileSize", f.data.length, "contentType", f.type));
            return a;
        });
        m.put("files/", r -> {
            Req.Upload f = st.files.get(r.path.substring("files/".length()));
            return f == null ? new Req.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)) : new Req.Raw(200, f.type, f.data);
        });
        m.put("share/", r -> sharePage(st, r.path));

        // ---- certifications (auditStatus 1 in review, 2 rejected, 0 approved; status 0 shown, 1 hidden) ----
        m.put("app/user/isAuthRealName", r -> i(r.me(), "isRealAuth"));
        m.put("app/auth/userAuth", r -> {
            JsonObject me = r.me();
            String name = r.need("realName"), id = r.need("idCard");
            if (!validIdCard(id)) throw new Req.ApiError("身份证号码有误");
            me.addProperty("realName", name);
            me.addProperty("idCard", id);
            me.addProperty("isRealAuth", 1);
            return "ok";
        });
        m.put("app/auth/getUserOccupation", r -> {
            JsonObject rec = st.find("occupations", x -> l(x, "userId") == r.myId());
            return rec == null ? JsonNull.INSTANCE : rec;
        });
        m.put("app/auth/userAddOccupation", r -> l(cert(st, "occupations", r, "industry", "organization", "occupation", "images"), "id"));
        m.put("app/auth/userUpdateOccupation", r -> l(cert(st, "occupations", r, "industry", "organization", "occupation", "images"), "id"));
        m.put("app/auth/userOperateOccupation", r -> i(operate(st, "occupations", r, "occupationId"), "status"));
        m.put("app/auth/getUserInstitution", r -> {
            JsonObject rec = st.find("institutions", x -> l(x, "userId") == r.myId());
            return rec == null ? JsonNull.INSTANCE : rec;
        });
        Req.Handler inst = r -> {
                        JsonObject rec = cert(st, "institutions", r, "institutionId", "province", "city", "unitName", "contactName", "contactPhone", "images");
            JsonObject type = st.get("institutionTypes", l(rec, "institutionId"));
            if (type != null) rec.addProperty("institutionName", s(type, "institutionName"));
            return l(rec, "id");
        };
        m.put("app/auth/userAddInstitution", inst);
        m.put("app/auth/userUpdateInstitution", inst);
        m.put("app/auth/userOperateInstitution", r -> i(operate(st, "institutions", r, "institutionId"), "status"));
        m.put("app/auth/userAddEnterprise", r -> {
            JsonObject rec = cert(st, "enterprises", r, "industryId", "province", "city", "enterpriseName", "licenseNumber", "legalName", "legalPhone", "images");
            rec.addProperty("industryName", s(st.get("industries", l(rec, "industryId")), "industryName"));
            return l(rec, "id");
        });
        m.put("app/auth/getAllIndustry", r -> StubServer.arr(st.t("industries")));
        m.put("app/auth/getAllInstitution", r -> StubServer.arr(st.t("institutionTypes")));
        m.put("app/auth/getInstitutionAndIndustry", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : st.t("industries")) a.add(type(l(x, "id"), s(x, "industryName"), 1));
            for (JsonObject x : st.t("institutionTypes")) a.add(type(l(x, "id"), s(x, "institutionName"), 2));
            return a;
        });
        m.put("app/auth/getCreationPlatform", r -> {
            long me = l(r.meOpt(), "id");
            JsonArray a = new JsonArray();
            for (JsonObject p : st.t("creationPlatforms")) {
                JsonObject v = p.deepCopy(), rec = st.find("creations", c -> l(c, "userId") == me && l(c, "platformId") == l(p, "id"));
                v.addProperty("status", rec == null ? -1 : i(rec, "status"));
                a.add(v);
            }
            return a;
        });
        m.put("app/auth/userAddCreation", r -> {
            JsonObject me = r.me();
            if (st.get("creationPlatforms", r.id("platformId")) == null) throw new Req.ApiError("平台不存在");
            if (r.str("images").isEmpty()) throw new Req.ApiError("请上传主页截图");
            st.remove("creations", c -> l(c, "userId") == l(me, "id") && l(c, "platformId") == r.l("platformId"));
            JsonObject rec = ContentRoutes.fill(new JsonObject(), r);
            rec.addProperty("userId", l(me, "id"));
            rec.addProperty("status", 0);
            return l(st.add("creations", rec), "id");
        });

        // ---- wallet (amounts in fen; money flows optType 1 income, 0 expense, none asked = all) ----
        m.put("app/money/getUserMoney", r -> {
            JsonObject me = r.me();
            return fen(obj("money", l(me, "money"), "totalMoney", l(me, "totalMoney"), "score", l(me, "score")));
        });
        m.put("app/money/getWithdrawMoney", r -> StubServer.arr(st.t("withdrawOptions").stream().map(MiscRoutes::fen).collect(Collectors.toList())));
        m.put("app/money/applyWithdraw", r -> {
            JsonObject me = r.me();
            long money = r.l("money");
            int type = r.i("type", 1);
            if (money <= 0) throw new Req.ApiError("请选择提现金额");
            if (money > l(me, "money")) throw new Req.ApiError("余额不足");
            if (type == 1 && s(me, "openId").isEmpty()) throw new Req.ApiError("请先绑定微信");
            String account = type == 1 ? (s(me, "openName").isEmpty() ? s(me, "openId") : s(me, "openName")) : s(me, "phone");
            me.addProperty("money", l(me, "money") - money);
            JsonObject w = st.add("withdraws", obj("userId", l(me, "id"), "money", money, "type", type, "account", account, "status", 0,
                    "handingFee", 0, "memo", type == 1 ? "提现到微信" : "提现到支付宝"));
            st.add("moneyflows", obj("userId", l(me, "id"), "optType", 0, "money", money, "handingMoney", 0, "memo", "提现", "transactionId", "W" + l(w, "id")));
            return fen(w);
        });
        m.put("app/money/getMoneyflowPage", r -> {
            long me = r.myId();
            List<JsonObject> l = st.sorted("moneyflows", x -> l(x, "userId") == me && (!r.has("optType") || i(x, "optType") == r.i("optType", 0)));
            return r.page(l, MiscRoutes::fen);
        });
        m.put("app/money/getMoneyWithdrawPage", r -> {
            long me = r.myId();
            List<JsonObject> l = st.sorted("withdraws", x -> l(x, "userId") == me);
            return r.page(l, MiscRoutes::fen);
        });

        // ---- creator tasks and statistics ----
        m.put("app/task/getTasksPage", r -> {
            JsonObject me = st.user(r.me(), r.me());
            long uid = l(me, "id");
            int[] done = {0, i(me, "articles"), i(me, "moments"), i(me, "videos"), i(me, "follows"), st.count("users", u -> l(u, "inviterId") == uid)};
            return r.page(st.t("tasks"), t -> {
                JsonObject v = t.deepCopy();
                int type = i(t, "type");
                v.addProperty("isComplete", type > 0 && type < done.length && done[type] > 0 ? 1 : 0);
                return v;
            });
        });
        m.put("app/article/getArticlesNumCompare", r -> compare(st, r.myId(), "articles"));
        m.put("app/moment/getMomentsNumCompare", r -> compare(st, r.myId(), "moments"));
        m.put("app/video/getVideosNumCompare", r -> compare(st, r.myId(), "videos"));
        m.put("app/article/getDateArticlesNum", r -> perDay(st, r.myId(), "articles", r.i("days", 7)));
        m.put("app/moment/getDateMomentsNum", r -> perDay(st, r.myId(), "moments", r.i("days", 7)));
        m.put("app/video/getDateVideosNum", r -> perDay(st, r.myId(), "videos", r.i("days", 7)));
        m.put("app/follow/getDateFansNum", r -> perDay(st, r.myId(), "users", r.i("days", 7)));
        m.put("app/article/getArticlesDetailsData", r -> details(st, r, "articles", "articleId"));
        m.put("app/video/getVideosDetailsData", r -> details(st, r, "videos", "videoId"));
        m.put("app/follow/getFansNumCompare", r -> {
            long uid = r.myId(), t0 = Store.todayStart();
            Predicate<JsonObject> mine = f -> l(f, "entityId") == uid;
            JsonObject v = obj("userId", uid, "total", st.count("follows", mine), "yesterTotal", st.count("follows", f -> mine.test(f) && l(f, "createTime") < t0));
            for (int d = 0; d < 2; d++) {
                long from = t0 - d * DAY, to = from + DAY;
                int news = between(st, "follows", mine, from, to), cancels = between(st, "unfollows", mine, from, to);
                int inter = between(st, "likes", x -> l(x, "entityUserId") == uid, from, to) + between(st, "comments", x -> l(x, "entityUserId") == uid, from, to);
                String[] k = d == 0 ? new String[]{"news", "cancels", "growths", "interactions"}
                        : new String[]{"yesterNews", "yesterCancels", "yesterGrowths", "yesterInteractions"};
                v.addProperty(k[0], news);
                v.addProperty(k[1], cancels);
                v.addProperty(k[2], news - cancels);
                v.addProperty(k[3], inter);
            }
            return v;
        });
        m.put("app/user/getUserDataNumCompare", r -> {
            long uid = r.myId(), t0 = Store.todayStart(), y0 = t0 - DAY;
            long views = 0, reads = 0;
            for (String t : List.of("articles", "videos")) {
                Set<Long> ids = st.where(t, o -> l(o, "userId") == uid).stream().map(o -> l(o, "id")).collect(Collectors.toSet());
                views += st.where(t, o -> ids.contains(l(o, "id"))).stream().mapToLong(o -> l(o, "views")).sum();
                reads += between(st, "histories", on(Store.HISTORY_T, t, ids), y0, t0);
            }
            return obj("fans", st.count("follows", f -> l(f, "entityId") == uid), "likes", st.count("likes", x -> l(x, "entityUserId") == uid),
                    "views", views, "yesterFans", between(st, "follows", f -> l(f, "entityId") == uid, y0, t0),
                    "yesterLikes", between(st, "likes", x -> l(x, "entityUserId") == uid, y0, t0), "yesterReads", reads);
        });
    }

    static JsonObject type(long id, String name, int type) {
        return obj("id", id, "name", name, "type", type);
    }

    /** The public web page of a shared item (share/TYPE/ID), as getShareUrl answers it. */
    static Req.Raw sharePage(Store st, String path) {
        String[] p = path.split("[/?]");
        JsonObject e = p.length < 3 || !p[1].matches("\\d+") || !p[2].matches("\\d+") ? null
                : st.entity(Store.SHARE_T, Integer.parseInt(p[1]), Long.parseLong(p[2]));
        if (e == null) return new Req.Raw(404, "text/html; charset=utf-8", "<html><body>内容不存在</body></html>".getBytes(StandardCharsets.UTF_8));
        String title = s(e, "title").isEmpty() ? s(e, "nickname") : s(e, "title");
        String html = "<html><head><title>" + title + "</title></head><body>" + (s(e, "content").isEmpty() ? s(e, "bio") : s(e, "content")) + "</body></html>";
        return new Req.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
