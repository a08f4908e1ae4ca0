// Stand-in for the app's backend server (not available): content endpoints of ServiceApi
// (channels, articles, moments, topics, subjects, videos, radio, home, banners, search, labels).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.NEWEST;
import static stubserver.Store.HOTTEST;
import static stubserver.Store.i;
import static stubserver.Store.idList;
import static stubserver.Store.l;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class ContentRoutes {
    /** Request fields a client may not set on stored content. */
    static final Set<String> PROTECTED = Set.of("id", "userId", "status", "createTime", "views", "likes", "comments",
            "collects", "hots", "forwards", "deleteFlag", "token", "isRecommend", "shows");
    static final Comparator<JsonObject> RECOMMENDED = Comparator.comparingInt((JsonObject o) -> -i(o, "isRecommend")).thenComparing(NEWEST);
    static final Map<Integer, String> SEARCH_T = Map.of(1, "articles", 2, "articles", 3, "moments", 4, "courses", 5, "subjects", 6, "users");

    private ContentRoutes() {
    }

    static JsonObject fill(JsonObject o, Req r) {
        r.p.forEach((k, v) -> {
            if (!PROTECTED.contains(k)) Store.set(o, k, v);
        });
        o.addProperty("updateTime", System.currentTimeMillis());
        return o;
    }

    static JsonObject own(Store st, String table, Req r) {
        long me = r.myId(), id = r.id("id", "articleId", "momentId", "videoId", "entityId");
        JsonObject o = st.need(table, id, "内容不存在或已删除");
        if (l(o, "userId") != me) throw new Req.ApiError("无权操作");
        return o;
    }

    static void drop(Store st, String table, JsonObject o) {
        st.remove(table, x -> x == o);
        long id = l(o, "id");
        for (Map.Entry<Integer, String> e : Store.COMMENT_T.entrySet()) {
            if (e.getValue().equals(table)) st.remove("comments", c -> i(c, "entityType") == e.getKey() && l(c, "entityId") == id);
        }
        for (String rel : List.of("likes", "collects", "histories")) {
            Map<Integer, String> types = rel.equals("likes") ? Store.LIKE_T : rel.equals("collects") ? Store.COLLECT_T : Store.HISTORY_T;
            st.remove(rel, x -> l(x, "entityId") == id && table.equals(types.get(i(x, "entityType"))));
        }
    }

    /** Public articles the user has not marked "not interested". */
    static List<JsonObject> feed(Store st, JsonObject me) {
        List<JsonObject> l = st.live("articles");
        if (me != null) l.removeIf(a -> st.has("disgusts", me, 1, l(a, "id")));
        return l;
    }

    static JsonObject tag(JsonObject o, String table) {
        JsonObject c = o.deepCopy();
        c.addProperty("_t", table);
        return c;
    }

    /** HomeRecBean: type 1 article, 3 video. */
    static JsonElement rec(Store st, JsonObject o, JsonObject me) {
        boolean video = "videos".equals(s(o, "_t"));
        o.remove("_t");
        return obj("type", video ? 3 : 1, video ? "video" : "article", video ? st.video(o, me) : st.article(o, me));
    }

    static JsonArray take(List<JsonObject> l, int from, int n, java.util.function.Function<JsonObject, JsonElement> view) {
        JsonArray a = new JsonArray();
        for (int k = from; k < Math.min(l.size(), from + n); k++) a.add(view.apply(l.get(k)));
        return a;
    }

    static boolean blue(Store st, JsonObject u) {
        JsonObject v = st.user(u, null);
        return i(v, "isEnterpriseAuth") == 1 || i(v, "isInstitutionAuth") == 1;
    }

    static JsonObject newestRadio(Store st, JsonObject me) {
        List<JsonObject> radios = st.where("radios", x -> true);
        if (radios.isEmpty()) return null;
        radios.sort(NEWEST);
        JsonObject v = radios.get(0).deepCopy();
        List<JsonObject> ps = st.sorted("programs", p -> l(p, "radioId") == l(v, "id"));
        if (!ps.isEmpty()) v.add("program", st.program(ps.get(0), me));
        return v;
    }

    /** Published items of one user (or everyone followed) as PublishBean rows; entity type 0 = all. */
    static List<JsonObject> publishes(Store st, Predicate<Long> author, int type, long me) {
        List<JsonObject> out = new ArrayList<>();
        for (String t : List.of("articles", "moments", "videos")) {
            for (JsonObject o : st.t(t)) {
                if (!author.test(l(o, "userId"))) continue;
                boolean mine = l(o, "userId") == me && !(t.equals("articles") && i(o, "status") == 1);
                if (!st.live(t, o) && !mine) continue;
                if (t.equals("moments") && i(o, "isAnonymous") == 1 && !mine) continue;
                int et = t.equals("moments") ? 2 : t.equals("videos") ? 4 : Store.CASE_CHANNEL.equals(s(o, "channelName")) ? 3 : 1;
                if (type == 0 || type == et) out.add(tag(o, t));
            }
        }
        out.sort(NEWEST);
        return out;
    }

    static List<JsonObject> search(Store st, Req r, int type) {
        String kw = r.str("keyword");
        long since = r.i("days", 0) > 0 ? System.currentTimeMillis() - r.i("days", 0) * 86_400_000L : 0;
        List<JsonObject> l;
        switch (type) {
            case 1: case 2:
                l = feed(st, r.meOpt());
                l.removeIf(a -> (type == 2) != Store.CASE_CHANNEL.equals(s(a, "channelName")) || !Store.matches(a, kw, "title", "content", "descr"));
                break;
            case 3: l = st.live("moments"); l.removeIf(o -> !Store.matches(o, kw, "content", "subjectName")); break;
            case 5: l = st.where("subjects", o -> Store.matches(o, kw, "title", "descr")); break;
            case 6: l = st.where("users", o -> Store.matches(o, kw, "nickname", "bio")); since = 0; break;
            default: l = st.where(SEARCH_T.getOrDefault(type, "courses"), o -> Store.matches(o, kw, "title", "content"));
        }
        long from = since;
        l.removeIf(o -> l(o, "createTime") < from);
        int sort = r.i("sortType", 0); // SearchActivity's sort list: 0 综合, 1 最新, 2 最热
        l.sort(sort == 2 ? HOTTEST : sort == 1 ? NEWEST
                : Comparator.comparingInt((JsonObject o) -> Store.matches(o, kw, "title", "nickname") ? 0 : 1).thenComparing(NEWEST));
        if (!kw.isEmpty() && r.i("currentPage", 1) <= 1) {
            JsonObject q = st.find("searches", x -> kw.equals(s(x, "searchContent")));
            if (q == null) q = st.add("searches", obj("searchContent", kw));
            Store.bump(q, "times", 1);
        }
        return l;
    }

    static void register(Map<String, Req.Handler> m, Store st) {
        // ---- channels ----
        m.put("app/channel/getChannelList", r -> {
            List<JsonObject> l = st.where("channels", c -> !c.has("type") || i(c, "type") == r.i("type", 1));
            l.sort(Comparator.comparingLong(c -> l(c, "sort")));
            return StubServer.arr(l.stream().map(Store::channel).collect(Collectors.toList()));
        });
        m.put("app/channel/getUserChannel", r -> {
            JsonObject me = r.meOpt();
            String ids = s(me, "channelIds");
            if (me == null || !me.has("channelIds")) {
                List<JsonObject> l = st.where("channels", c -> i(c, "isDefault") == 1);
                l.sort(Comparator.comparingLong(c -> l(c, "sort")));
                ids = l.stream().map(c -> String.valueOf(l(c, "id"))).collect(Collectors.joining(","));
            }
            return st.channels(ids);
        });
        m.put("app/channel/updateUserChannel", r -> {
            JsonObject me = r.me();
            me.addProperty("channelIds", r.ids("channelIds").stream().filter(id -> id > 0 && st.get("channels", id) != null)
                    .map(String::valueOf).collect(Collectors.joining(",")));
            return "ok";
        });

        // ---- article feeds ----
        m.put("app/article/getRecommendArticlesPage", r -> {
            JsonObject me = r.meOpt();
            List<JsonObject> l = feed(st, me);
            l.sort(RECOMMENDED);
            return r.slice(l, a -> rec(st, a, me), 12);
        });
        m.put("app/article/getArticleByChannel", r -> {
            JsonObject me = r.meOpt();
            long cid = r.l("channelId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : feed(st, me)) if (idList(s(a, "channelId")).contains(cid)) l.add(tag(a, "articles"));
            for (JsonObject v : st.live("videos")) if (idList(s(v, "channelId")).contains(cid)) l.add(tag(v, "videos"));
            l.sort(NEWEST);
            return r.slice(l, o -> rec(st, o, me), 20);
        });
        m.put("app/article/getHotArticlesPage", r -> {
            JsonObject me = r.meOpt();
            int days = Map.of(1, 1, 2, 7, 3, 30).getOrDefault(r.i("daysType", 0), 0);
            List<JsonObject> l = feed(st, me);
            if (days > 0) l.removeIf(a -> l(a, "createTime") < System.currentTimeMillis() - days * 86_400_000L);
            l.sort(HOTTEST);
            return r.page(l, a -> st.article(a, me));
        });
        m.put("app/article/getEnterpriseArticlesPage", r -> {
            JsonObject me = r.meOpt();
            List<JsonObject> l = feed(st, me);
            l.removeIf(a -> i(a, "isAnonymous") == 1 || st.get("users", l(a, "userId")) == null || !blue(st, st.get("users", l(a, "userId"))));
            return r.page(l, a -> st.article(a, me));
        });
        m.put("app/article/getArticleDetails", r -> {
            JsonObject me = r.meOpt(), a = st.need("articles", r.id("articleId", "id"), "文章不存在,可能已被作者下架");
            if (!st.live("articles", a) && l(a, "userId") != l(me, "id")) throw new Req.ApiError("文章不存在,可能已被作者下架");
            if (st.live("articles", a)) Store.bump(a, "views", 1);
            JsonObject v = st.article(a, me);
            v.addProperty("content", s(a, "content"));
            return v;
        });
        m.put("app/article/getRelatedArticles", r -> {
            JsonObject me = r.meOpt(), a = st.need("articles", r.id("articleId", "id"), "文章不存在");
            List<Long> ch = idList(s(a, "channelId")), lab = idList(s(a, "labelId"));
            List<JsonObject> l = feed(st, me);
            l.removeIf(x -> l(x, "id") == l(a, "id")
                    || (idList(s(x, "channelId")).stream().noneMatch(ch::contains) && idList(s(x, "labelId")).stream().noneMatch(lab::contains)));
            l.sort(HOTTEST);
            return take(l, 0, r.pageSize(5), x -> st.article(x, me));
        });
        m.put("app/article/getArticleByLabelId", r -> {
            JsonObject me = r.meOpt();
            long lid = r.l("labelId");
            List<JsonObject> l = feed(st, me);
            l.removeIf(a -> !idList(s(a, "labelId")).contains(lid));
            return r.page(l, a -> st.article(a, me));
        });
        m.put("app/article/getArticleBySub", r -> {
            JsonObject me = r.meOpt();
            long sid = r.id("subId", "id");
            List<JsonObject> l = feed(st, me);
            l.removeIf(a -> !idList(s(a, "subIds")).contains(sid));
            if (r.i("sortType", 1) == 2) l.sort(HOTTEST);
            return r.page(l, a -> st.article(a, me));
        });
        m.put("app/article/getArticleSubjectDetails", r -> {
            JsonObject sub = st.need("subjects", r.id("id", "entityId", "subId"), "专题不存在");
            Store.bump(sub, "views", 1);
            return st.subject(sub, r.meOpt());
        });
        m.put("app/article/getAllArticleSubjects", r -> {
            List<JsonObject> l = st.sorted("subjects", x -> true);
            return StubServer.arr(l.stream().map(x -> st.subject(x, r.meOpt())).collect(Collectors.toList()));
        });
        m.put("app/article/getDefaultLabel", r -> StubServer.arr(st.where("labels", x -> l(x, "userId") == 0)));
        m.put("app/user/getUserArticlesExcludeDraft", r -> {
            long me = r.myId();
            return st.count("articles", a -> l(a, "userId") == me && i(a, "status") != 1);
        });

        // ---- writing articles (status: 0 in review, 1 draft, 2 published, 3 rejected, 4 locked) ----
        m.put("app/article/addArticle", r -> {
            JsonObject a = fill(new JsonObject(), r);
            a.addProperty("userId", r.myId());
            int status = r.i("status", 0) == 1 ? 1 : 0;
            if (status == 0 && (r.str("title").isEmpty() || r.str("content").isEmpty())) throw new Req.ApiError("请输入文章标题和内容");
            a.addProperty("status", status);
            a.addProperty("releaseType", 1); // written in the app (PC and reprinted articles have other types)
            if (s(a, "coverUrl").isEmpty() && !s(a, "images").isEmpty()) a.addProperty("coverUrl", s(a, "images").split(",")[0]);
            return l(st.add("articles", a), "id");
        });
        m.put("app/article/updateArticle", r -> {
            JsonObject a = fill(own(st, "articles", r), r);
            a.addProperty("status", r.i("status", 0) == 1 ? 1 : 0);
            return l(a, "id");
        });
        m.put("app/article/deleteArticle", Req.ok(r -> drop(st, "articles", own(st, "articles", r))));
        m.put("app/article/getMyArticlesPage", r -> {
            long me = r.myId();
            int status = r.i("status", -1);
            List<JsonObject> l = st.sorted("articles", a -> l(a, "userId") == me && (status < 0 ? i(a, "status") != 1 : i(a, "status") == status));
            return r.page(l, a -> st.article(a, r.meOpt()));
        });
        m.put("app/article/gatherArticleContent", r -> {
            String url = r.need("url"), html;
            if (url.startsWith(st.baseUrl)) {
                html = new String(MiscRoutes.sharePage(st, url.substring(st.baseUrl.length())).body, java.nio.charset.StandardCharsets.UTF_8);
            }
            else try {
                HttpClient c = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).followRedirects(HttpClient.Redirect.NORMAL).build();
                html = c.send(HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofString()).body();
            } catch (Exception e) {
                throw new Req.ApiError("转采链接解析无效");
            }
            String title = html.matches("(?is).*<title[^>]*>(.*?)</title>.*") ? html.replaceFirst("(?is).*<title[^>]*>(.*?)</title>.*", "$1").trim() : "";
            String body = html.matches("(?is).*<body[^>]*>(.*)</body>.*") ? html.replaceFirst("(?is).*<body[^>]*>(.*)</body>.*", "$1").trim() : "";
            if (title.isEmpty() || body.isEmpty()) throw new Req.ApiError("转采链接解析无效");
            return obj("title", title, "content", body, "isGather", 1, "memo", url);
        });
        m.put("app/article/getUserPublishsPage", r -> {
            JsonObject me = r.meOpt();
            long uid = r.id("userId");
            JsonObject f = me == null ? null : st.rel("follows", l(me, "id"), 1, uid);
            if (f != null) f.addProperty("readTime", System.currentTimeMillis());
            List<JsonObject> l = publishes(st, u -> u == uid, r.i("entitType", r.i("entityType", 0)), l(me, "id"));
            l.removeIf(o -> !Store.matches(o, r.str("keyword"), "title", "content"));
            if (r.i("sortType", 1) == 2) l.sort(HOTTEST);
            return r.page(l, o -> st.publish(s(o, "_t"), o, me));
        });
        m.put("app/common/getUserFollowPublishsPage", r -> {
            JsonObject me = r.me();
            Set<Long> ids = st.where("follows", f -> l(f, "userId") == l(me, "id")).stream().map(f -> l(f, "entityId")).collect(Collectors.toSet());
            List<JsonObject> l = publishes(st, ids::contains, 0, 0);
            return r.page(l, o -> {
                JsonObject v = st.publish(s(o, "_t"), o, me);
                v.addProperty("followType", 1);
                return v;
            });
        });

        // ---- moments (status 1 public, 2 taken down) and topics ----
        m.put("app/moment/getRecommendMoments", r -> {
            JsonObject me = r.meOpt();
            List<JsonObject> l = st.live("moments");
            if (me != null) l.removeIf(o -> st.has("disgusts", me, 2, l(o, "id")));
            l.sort(RECOMMENDED);
            return r.page(l, o -> st.moment(o, me));
        });
        m.put("app/moment/getMomentDetails", r -> {
            JsonObject me = r.meOpt(), o = st.need("moments", r.id("id", "momentId"), "动态不存在或已删除");
            if (!st.live("moments", o) && l(o, "userId") != l(me, "id")) throw new Req.ApiError("动态不存在或已删除");
            return st.moment(o, me);
        });
        m.put("app/moment/addUserMoment", r -> {
            JsonObject o = fill(new JsonObject(), r);
            if (r.str("content").isEmpty() && r.str("images").isEmpty() && r.str("videoUrl").isEmpty()) throw new Req.ApiError("请发表文字或者图片");
            o.addProperty("userId", r.myId());
            o.addProperty("status", 1);
            o.addProperty("fileType", r.has("videoUrl") ? 2 : r.has("images") ? 1 : 0);
            return st.moment(st.add("moments", o), r.meOpt());
        });
        m.put("app/moment/updateUserMoment", r -> {
            JsonObject o = fill(own(st, "moments", r), r);
            o.addProperty("fileType", s(o, "videoUrl").isEmpty() ? s(o, "images").isEmpty() ? 0 : 1 : 2);
            return st.moment(o, r.meOpt());
        });
        m.put("app/moment/deleteUserMoment", Req.ok(r -> drop(st, "moments", own(st, "moments", r))));
        m.put("app/moment/getMyMomentsPage", r -> {
            long me = r.myId();
            int status = r.i("status", -1);
            List<JsonObject> l = st.sorted("moments", o -> l(o, "userId") == me && (status < 0 || i(o, "status") == status));
            return r.page(l, o -> st.moment(o, r.meOpt()));
        });
        m.put("app/moment/getAllMomentSubject", r -> {
            JsonObject me = r.meOpt();
            List<Long> prefer = idList(s(me, "preferSubIds"));
            JsonArray p = new JsonArray(), rec = new JsonArray(), other = new JsonArray();
            for (long id : prefer) if (st.get("topics", id) != null) p.add(st.topic(st.get("topics", id), me));
            for (JsonObject t : st.t("topics")) {
                if (!prefer.contains(l(t, "id"))) (i(t, "isRecommend") == 1 ? rec : other).add(st.topic(t, me));
            }
            return obj("prefer", p, "recommend", rec, "other", other);
        });
        m.put("app/moment/getSubjectDetails", r -> st.topic(st.need("topics", r.id("id"), "话题不存在"), r.meOpt()));
        m.put("app/moment/getSubjectMoments", r -> {
            JsonObject me = r.meOpt();
            long tid = r.id("id"), hours = r.l("hours", 0);
            List<JsonObject> l = st.live("moments");
            l.removeIf(o -> !idList(s(o, "subjectId")).contains(tid) || !Store.matches(o, r.str("keyword"), "content")
                    || (hours > 0 && l(o, "createTime") < System.currentTimeMillis() - hours * 3600_000L));
            if (r.i("sortType", 1) == 2) l.sort(HOTTEST);
            return r.page(l, o -> st.moment(o, me));
        });
        m.put("app/moment/setUserPreferenceSub", Req.ok(r -> r.me().addProperty("preferSubIds",
                r.ids("subIds").stream().map(String::valueOf).collect(Collectors.joining(",")))));

        // ---- short videos (status 0 in review, 1 public, 2 taken down) ----
        m.put("app/video/getVideoList", r -> {
            JsonObject me = r.meOpt();
            List<JsonObject> l = st.live("videos");
            if (me != null) l.removeIf(o -> st.has("disgusts", me, 4, l(o, "id")));
            return r.slice(l, o -> st.video(o, me), 10);
        });
        m.put("app/video/getVideoDetails", r -> {
            JsonObject me = r.meOpt(), o = st.need("videos", r.id("id", "videoId"), "视频不存在或已下架");
            if (!st.live("videos", o) && l(o, "userId") != l(me, "id")) throw new Req.ApiError("视频不存在或已下架");
            if (st.live("videos", o)) Store.bump(o, "views", 1);
            return st.video(o, me);
        });
        m.put("app/video/addVideo", r -> {
            JsonObject o = fill(new JsonObject(), r);
            r.need("videoUrl");
            o.addProperty("userId", r.myId());
            o.addProperty("status", 0);
            o.addProperty("pubTime", System.currentTimeMillis());
            return l(st.add("videos", o), "id");
        });
        m.put("app/video/updateVideo", r -> {
            JsonObject o = fill(own(st, "videos", r), r);
            o.addProperty("status", 0);
            return l(o, "id");
        });
        m.put("app/video/deleteVideo", Req.ok(r -> drop(st, "videos", own(st, "videos", r))));
        m.put("app/video/getMyVideosPage", r -> {
            long me = r.myId();
            int status = r.i("status", -1);
            List<JsonObject> l = st.sorted("videos", o -> l(o, "userId") == me && (status < 0 || i(o, "status") == status));
            return r.page(l, o -> st.video(o, r.meOpt()));
        });

        // ---- radio ----
        m.put("app/radio/getNewRadio", r -> newestRadio(st, r.meOpt()));
        m.put("app/radio/getProgramList", r -> {
            long rid = r.l("radioId");
            List<JsonObject> l = st.where("programs", p -> rid == 0 || l(p, "radioId") == rid);
            l.sort(r.i("sortType", 1) == 2 ? HOTTEST : NEWEST);
            return r.page(l, p -> st.program(p, r.meOpt()));
        });
        m.put("app/radio/getProgramDetails", r -> {
            JsonObject p = st.need("programs", r.id("id", "programId"), "节目不存在或已下架");
            Store.bump(p, "views", 1);
            return st.program(p, r.meOpt());
        });

        // ---- home page, banners, activities ----
        m.put("app/common/getRecommendHome", r -> {
            JsonObject me = r.meOpt(), v = new JsonObject();
            List<JsonObject> hot = feed(st, me);
            hot.sort(HOTTEST);
            v.add("hotArticles", take(hot, 0, 3, a -> st.article(a, me)));
            List<JsonObject> rec = feed(st, me);
            rec.removeIf(a -> hot.indexOf(a) >= 0 && hot.indexOf(a) < 3);
            rec.sort(RECOMMENDED);
            for (int k = 0; k < 3; k++) v.add("recommendArticles" + (k + 1), take(rec, 3 * k, 3, a -> st.article(a, me)));
            List<JsonObject> subs = st.sorted("subjects", x -> true);
            v.add("subjects", take(subs, 0, 4, x -> st.subject(x, me)));
            v.add("enterprises", take(st.where("users", u -> blue(st, u)), 0, 6, u -> st.user(u, me)));
            List<JsonObject> videos = st.live("videos");
            if (!videos.isEmpty()) v.add("video", st.video(videos.get(0), me));
            JsonObject radio = newestRadio(st, me);
            if (radio != null) v.add("radio", radio);
            List<Long> shown = r.ids("advertIds");
            List<JsonObject> ads = st.where("adverts", a -> i(a, "status") != 2);
            ads.stream().filter(a -> !shown.contains(l(a, "id"))).findFirst().or(() -> ads.stream().findFirst()).ifPresent(a -> v.add("advert", a.deepCopy()));
            st.where("activities", a -> i(a, "status") == 1).stream().findFirst().ifPresent(a -> v.add("activity", a.deepCopy()));
            return v;
        });
        m.put("app/banner/getBanner", r -> {
            long cid = r.l("channelId");
            List<JsonObject> l = st.where("banners", b -> i(b, "position") == r.i("position", 1) && (l(b, "channelId") == 0 || l(b, "channelId") == cid));
            l.sort(Comparator.comparingLong(b -> l(b, "sort")));
            return StubServer.arr(l);
        });
        m.put("app/activit/getActivitsPage", r -> {
            int status = r.i("status", 0);
            List<JsonObject> l = st.sorted("activities", a -> status == 0 || i(a, "status") == status);
            return r.page(l, JsonObject::deepCopy);
        });
        m.put("app/activit/getUserCenterActivitList", r -> StubServer.arr(st.where("homeActivities", a -> i(a, "status") == 1)));

        // ---- search ----
        m.put("app/common/getAllByTypeKeyword", r -> {
            int type = r.i("type", 1);
            String table = SEARCH_T.getOrDefault(type, "courses");
            return r.page(search(st, r, type), o -> st.view(table, o, r.meOpt()));
        });
        m.put("app/common/getAllPublishByKeyword", r -> {
            JsonObject me = r.meOpt();
            return obj("users", take(search(st, r, 6), 0, 3, o -> st.user(o, me)), "articleSubs", take(search(st, r, 5), 0, 3, o -> st.subject(o, me)),
                    "momentSubs", take(st.where("topics", o -> Store.matches(o, r.str("keyword"), "title", "descr")), 0, 3, o -> st.topic(o, me)),
                    "articles", take(search(st, r, 1), 0, 5, o -> st.article(o, me)), "courses", new JsonArray(),
                    "examples", take(search(st, r, 2), 0, 3, o -> st.article(o, me)));
        });
        m.put("app/system/getHotSearchList", r -> {
            List<JsonObject> l = st.where("hotSearches", x -> true);
            l.sort(Comparator.comparingLong(x -> l(x, "sort")));
            List<JsonObject> searched = st.where("searches", x -> l.stream().noneMatch(h -> s(h, "searchContent").equals(s(x, "searchContent"))));
            searched.sort(Comparator.comparingLong(x -> -l(x, "times")));
            l.addAll(searched);
            return take(l, 0, 10, JsonObject::deepCopy);
        });

        // ---- users ----
        m.put("app/user/getRecommendUserPage", r -> {
            JsonObject me = r.meOpt();
            List<JsonObject> l = st.where("users", u -> u != me && i(u, "status") != 2 && !st.has("follows", me, 1, l(u, "id")) && i(u, "isService") == 0);
            l.sort(Comparator.comparingInt(u -> -st.count("follows", f -> l(f, "entityId") == l(u, "id"))));
            return r.page(l, u -> st.user(u, me));
        });
        m.put("app/user/getEnterpriseUserPage", r -> {
            JsonObject me = r.meOpt();
            long id = r.l("id");
            int type = r.i("type", 0);
            String city = r.str("city");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : st.t("users")) {
                JsonObject v = st.user(u, me);
                if (i(v, "isEnterpriseAuth") != 1 && i(v, "isInstitutionAuth") != 1) continue;
                JsonObject ent = v.has("enterprise") ? v.getAsJsonObject("enterprise") : null, ins = v.has("institution") ? v.getAsJsonObject("institution") : null;
                if (type == 1 && id != 0 && l(ent, "industryId") != id) continue;
                if (type == 2 && id != 0 && l(ins, "institutionId") != id) continue;
                if (!city.isEmpty() && !city.equals(s(ent, "city")) && !city.equals(s(ins, "city")) && !city.equals(s(u, "city"))) continue;
                l.add(v);
            }
            return r.page(l, u -> u);
        });

        // ---- labels (userId 0 = system label) and stock images ----
        m.put("app/label/getSystemLabelList", r -> StubServer.arr(st.where("labels",
                x -> l(x, "userId") == 0 && (!r.has("labelType") || i(x, "labelType") == r.i("labelType", 1)))));
        m.put("app/label/getUserLabelList", r -> {
            long me = r.myId();
            return StubServer.arr(st.where("labels", x -> l(x, "userId") == me && (!r.has("labelType") || i(x, "labelType") == r.i("labelType", 1))));
        });
        m.put("app/label/getMatchedUserLabel", r -> {
            long me = l(r.meOpt(), "id");
            String kw = r.has("labelName") ? r.str("labelName") : r.str("keyword");
            return StubServer.arr(st.where("labels", x -> (l(x, "userId") == 0 || l(x, "userId") == me) && Store.matches(x, kw, "labelName")));
        });
        m.put("app/label/addUserLabel", r -> {
            long me = r.myId();
            String name = r.need("labelName");
            JsonObject lab = st.find("labels", x -> (l(x, "userId") == me || l(x, "userId") == 0) && name.equals(s(x, "labelName")));
            if (lab != null) return lab;
            return st.add("labels", obj("labelName", name, "labelType", r.i("labelType", 1), "userId", me));
        });
        m.put("app/label/clearUserLabel", r -> {
            long me = r.myId();
            st.remove("labels", x -> l(x, "userId") == me);
            return "ok";
        });
        m.put("app/common/getSourcePage", r -> {
            List<JsonObject> l = st.where("images", x -> !r.has("type") || i(x, "type") == r.i("type", 0));
            return r.page(l, JsonObject::deepCopy);
        });
    }
}
