// Stand-in for the app's backend server (not available): its data, kept in memory as JSON
// records per table (seeded from stubs/server/seed.json), and the views the app's beans read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class Store {
    /** entityType → table, per kind of action (the app numbers entity types per endpoint). */
    static final Map<Integer, String> LIKE_T = Map.of(1, "articles", 3, "moments", 4, "videos", 5, "programs", 6, "comments");
    static final Map<Integer, String> COLLECT_T = Map.of(1, "articles", 2, "programs", 3, "moments", 4, "videos");
    static final Map<Integer, String> COMMENT_T = Map.of(1, "articles", 4, "moments", 5, "videos", 6, "programs");
    static final Map<Integer, String> HISTORY_T = Map.of(1, "articles", 2, "moments", 3, "programs", 4, "videos");
    static final Map<Integer, String> SHARE_T = Map.of(1, "articles", 2, "users", 3, "users", 5, "programs", 6, "moments", 7, "topics", 8, "videos");
    static final Map<Integer, String> REPORT_T = Map.of(1, "users", 2, "articles", 3, "moments", 5, "comments", 6, "programs");
    static final Map<Integer, String> SUB_T = Map.of(1, "subjects", 2, "topics");
    /** "Not interested": the app sends 1 for an article and 2 for a moment. */
    static final Map<Integer, String> DISGUST_T = Map.of(1, "articles", 2, "moments", 4, "videos");
    /** Status at which content is public; other tables have no review. */
    static final Map<String, Integer> LIVE = Map.of("articles", 2, "moments", 1, "videos", 1);
    static final Set<String> PRIVATE = Set.of("password", "token", "tokens", "openId", "openName", "equipment", "preferSubIds",
            "channelIds", "realName", "idCard", "lastLoginTime", "inviterId", "readTime");
    static final String CASE_CHANNEL = "案例";

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject conf = new JsonObject();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Req.Upload> files = new HashMap<>();
    final Map<String, String> wxCodes = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final Set<String> usedWxCodes = new HashSet<>();
    final Random rnd = new Random();
    long seq = 1000;
    String baseUrl = "http://127.0.0.1/";

    Store(JsonObject seed) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                conf.add(e.getKey(), e.getValue());
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                if (o.has("ageHours")) o.addProperty("createTime", now - (long) (o.remove("ageHours").getAsDouble() * 3600_000L));
                if (!o.has("createTime")) o.addProperty("createTime", now - 86_400_000L * 30);
                seq = Math.max(seq, l(o, "id"));
                rows.add(o);
            }
            tables.put(e.getKey(), rows);
        }
    }

    /** Seeded "files/..." values (video, audio) become URLs of this server, which serves generated sample media there. */
    void linkFiles() {
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject o : rows) {
                for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
                    String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                    if (!v.startsWith("files/")) continue;
                    String key = v.substring("files/".length());
                    boolean wav = key.endsWith(".wav");
                    files.putIfAbsent(key, new Req.Upload("file", key, wav ? "audio/wav" : "video/mp4", wav ? silentWav(2) : mp4Header()));
                    o.addProperty(e.getKey(), baseUrl + v);
                }
            }
        }
    }

    /** A PCM WAV file of the given seconds of silence (8 kHz, 8 bit, mono). */
    static byte[] silentWav(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    /** The opening "ftyp" box of an MP4 file: enough for a download, nothing here decodes video. */
    static byte[] mp4Header() {
        return java.nio.ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isomiso2".getBytes()).array();
    }

    // ---- plain helpers ----

    static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<Long> idList(String s) {
        List<Long> out = new ArrayList<>();
        for (String p : s == null ? new String[0] : s.split("[,，\\s]+")) {
            if (p.matches("-?\\d{1,18}")) out.add(Long.parseLong(p));
        }
        return out;
    }

    /** Stores a request value, as a number when it looks like one. */
    static void set(JsonObject o, String k, String v) {
        if (v.matches("-?\\d{1,15}") && !v.matches("0\\d+")) o.addProperty(k, Long.parseLong(v));
        else o.addProperty(k, v);
    }

    static void bump(JsonObject o, String k, int d) {
        if (o != null) o.addProperty(k, Math.max(0, l(o, k) + d));
    }

    static long todayStart() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> -l(o, "createTime")).thenComparingLong(o -> -l(o, "id"));
    static final Comparator<JsonObject> HOTTEST = Comparator.comparingLong((JsonObject o) -> -hot(o)).thenComparing(NEWEST);

    static long hot(JsonObject o) {
        return l(o, "hots") + l(o, "views") + 5 * (l(o, "likes") + l(o, "collects")) + 10 * l(o, "comments");
    }

    static boolean matches(JsonObject o, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) return true;
        String k = keyword.toLowerCase();
        for (String f : fields) if (s(o, f).toLowerCase().contains(k)) return true;
        return false;
    }

    // ---- tables ----

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject get(String table, long id) {
        return id == 0 ? null : find(table, o -> l(o, "id") == id);
    }

    JsonObject need(String table, long id, String missing) {
        JsonObject o = get(table, id);
        if (o == null) throw new Req.ApiError(missing);
        return o;
    }

    JsonObject find(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (p.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> sorted(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = where(table, p);
        l.sort(NEWEST);
        return l;
    }

    int count(String table, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject o : t(table)) if (p.test(o)) n++;
        return n;
    }

    JsonObject add(String table, JsonObject o) {
        o.addProperty("id", ++seq);
        if (!o.has("createTime")) o.addProperty("createTime", System.currentTimeMillis());
        t(table).add(o);
        return o;
    }

    void remove(String table, Predicate<JsonObject> p) {
        t(table).removeIf(p);
    }

    boolean live(String table, JsonObject o) {
        Integer st = LIVE.get(table);
        return i(o, "deleteFlag") == 0 && (st == null || i(o, "status") == st);
    }

    /** Public items of a table, newest first. */
    List<JsonObject> live(String table) {
        return sorted(table, o -> live(table, o));
    }

    JsonObject rel(String table, long uid, int type, long id) {
        return uid == 0 ? null : find(table, o -> l(o, "userId") == uid && i(o, "entityType") == type && l(o, "entityId") == id);
    }

    boolean has(String table, JsonObject me, int type, long id) {
        return me != null && rel(table, l(me, "id"), type, id) != null;
    }

    /** Owner of a record: a user is its own owner. */
    long owner(String table, JsonObject o) {
        return o == null ? 0 : "users".equals(table) ? l(o, "id") : l(o, "userId");
    }

    // ---- users ----

    JsonObject userByToken(String token) {
        if (token == null || token.isBlank()) return null;
        return find("users", u -> u.has("tokens") && u.getAsJsonArray("tokens").contains(new JsonPrimitive(token)));
    }

    JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : find("users", u -> phone.equals(s(u, "phone")));
    }

    JsonObject newUser(String phone, String password) {
        JsonObject u = obj("phone", phone, "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "icon", "", "bio", "",
                "userUid", "U" + (seq + 1), "isPush", 1);
        if (password != null) u.addProperty("password", password);
        return add("users", u);
    }

    void deleteUser(JsonObject u) {
        long id = l(u, "id");
        remove("users", o -> o == u);
        for (String t : List.of("articles", "moments", "videos", "comments", "likes", "collects", "treads", "disgusts",
                "histories", "subscribes", "notifies", "occupations", "institutions", "enterprises", "creations", "labels")) {
            remove(t, o -> l(o, "userId") == id);
        }
        remove("follows", o -> l(o, "userId") == id || l(o, "entityId") == id);
        remove("messages", o -> l(o, "senderId") == id || l(o, "receiverId") == id);
    }

    // ---- views (what the app's beans read) ----

    JsonElement user(long id, JsonObject me) {
        JsonObject u = get("users", id);
        return u == null ? JsonNull.INSTANCE : user(u, me);
    }

    JsonObject user(JsonObject u, JsonObject me) {
        JsonObject v = u.deepCopy();
        PRIVATE.forEach(v::remove);
        long id = l(u, "id");
        if (me == null || l(me, "id") != id) v.remove("phone");
        v.addProperty("userId", id);
        v.addProperty("fans", count("follows", f -> l(f, "entityId") == id));
        v.addProperty("follows", count("follows", f -> l(f, "userId") == id));
        for (String t : List.of("articles", "moments", "videos")) v.addProperty(t, count(t, o -> l(o, "userId") == id && live(t, o)));
        v.addProperty("subs", count("users", o -> l(o, "inviterId") == id));   // the app shows it as "已邀请%s人"
        long likes = 0;
        for (String t : List.of("articles", "moments", "videos")) for (JsonObject o : t(t)) if (l(o, "userId") == id) likes += l(o, "likes");
        v.addProperty("likes", likes);
        v.addProperty("isFollow", has("follows", me, 1, id) ? 1 : 0);
        for (String kind : List.of("occupation", "institution", "enterprise")) {
            JsonObject rec = find(kind + "s", o -> l(o, "userId") == id && i(o, "status") != 2);
            if (rec == null) continue;
            String cap = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            v.addProperty(kind + "ApplyStatus", i(rec, "auditStatus"));
            v.addProperty("is" + cap + "Auth", i(rec, "auditStatus") == 0 ? 1 : 0);
            if (i(rec, "auditStatus") == 0) v.add(kind, rec.deepCopy());
        }
        return v;
    }

    private JsonElement author(JsonObject o, JsonObject me) {
        return i(o, "isAnonymous") != 1 ? user(l(o, "userId"), me) : obj("nickname", "匿名用户", "icon", "");
    }

    private void flags(JsonObject v, JsonObject me, int likeType, int collectType) {
        long id = l(v, "id");
        v.addProperty("isLike", has("likes", me, likeType, id) ? 1 : 0);
        if (collectType > 0) v.addProperty("isCollect", has("collects", me, collectType, id) ? 1 : 0);
    }

    JsonArray channels(String ids) {
        JsonArray a = new JsonArray();
        for (long cid : idList(ids)) {
            JsonObject c = get("channels", cid);
            if (c != null) a.add(channel(c));
        }
        return a;
    }

    static JsonObject channel(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("channelId", l(c, "id"));
        return v;
    }

    /** HTML without its tags. */
    static String plain(String html) {
        return html.replaceAll("<[^>]*>", "");
    }

    /** An article as lists and pages send it: its content as plain text (the detail answer puts the HTML back). */
    JsonObject article(JsonObject a, JsonObject me) {
        JsonObject v = a.deepCopy();
        v.addProperty("content", plain(s(a, "content")));
        v.add("user", author(a, me));
        flags(v, me, 1, 1);
        JsonArray labels = new JsonArray();
        List<Long> lids = idList(s(a, "labelId"));
        String[] names = s(a, "labelName").split(",");
        for (int k = 0; k < lids.size(); k++) {
            JsonObject lab = get("labels", lids.get(k));
            labels.add(obj("id", lids.get(k), "labelName", lab != null ? s(lab, "labelName") : k < names.length ? names[k] : ""));
        }
        v.add("labels", labels);
        JsonArray subs = new JsonArray();
        for (long sid : idList(s(a, "subIds"))) {
            JsonObject sub = get("subjects", sid);
            if (sub != null) subs.add(subject(sub, me));
        }
        v.add("subs", subs);
        v.add("channels", channels(s(a, "channelId")));
        return v;
    }

    JsonObject moment(JsonObject m, JsonObject me) {
        JsonObject v = m.deepCopy();
        v.add("user", author(m, me));
        flags(v, me, 3, 3);
        JsonArray topics = new JsonArray();
        for (long tid : idList(s(m, "subjectId"))) {
            JsonObject t = get("topics", tid);
            if (t != null) topics.add(topic(t, me));
        }
        v.add("subjects", topics);
        JsonArray cl = new JsonArray();
        List<JsonObject> cs = where("comments", c -> i(c, "entityType") == 4 && l(c, "entityId") == l(m, "id") && l(c, "supId") == 0);
        cs.sort(NEWEST);
        for (JsonObject c : cs.subList(0, Math.min(2, cs.size()))) cl.add(comment(c, me, false));
        v.add("commentList", cl);
        return v;
    }

    JsonObject video(JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        v.add("user", user(l(o, "userId"), me));
        flags(v, me, 4, 4);
        v.add("channels", channels(s(o, "channelId")));
        return v;
    }

    JsonObject program(JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        flags(v, me, 5, 2);
        JsonObject radio = get("radios", l(o, "radioId"));
        if (radio != null) v.add("radio", radio.deepCopy());
        return v;
    }

    JsonObject comment(JsonObject c, JsonObject me, boolean withSubs) {
        JsonObject v = c.deepCopy();
        JsonObject u = get("users", l(c, "userId"));
        v.addProperty("nickname", s(u, "nickname"));
        v.addProperty("icon", s(u, "icon"));
        v.addProperty("content", s(c, "context"));
        JsonObject answered = get("comments", l(c, "answerId"));
        if (answered != null && l(c, "answerId") != l(c, "supId")) v.addProperty("answerUserNickname", s(get("users", l(answered, "userId")), "nickname"));
        flags(v, me, 6, 0);
        v.addProperty("isTread", has("treads", me, 6, l(c, "id")) ? 1 : 0);
        if (withSubs && l(c, "supId") == 0) {
            List<JsonObject> subs = replies(l(c, "id"));
            JsonArray a = new JsonArray();
            for (JsonObject x : subs.subList(0, Math.min(3, subs.size()))) a.add(comment(x, me, false));
            v.add("subComment", a);
            v.addProperty("subs", subs.size());
        }
        return v;
    }

    List<JsonObject> replies(long rootId) {
        List<JsonObject> l = where("comments", x -> l(x, "supId") == rootId);
        l.sort(Comparator.comparingLong(x -> l(x, "id")));
        return l;
    }

    JsonObject subject(JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        long id = l(o, "id");
        v.addProperty("isSubscribe", has("subscribes", me, 1, id) ? 1 : 0);
        v.addProperty("subscribe", count("subscribes", x -> i(x, "entityType") == 1 && l(x, "entityId") == id));
        v.addProperty("articles", count("articles", a -> live("articles", a) && idList(s(a, "subIds")).contains(id)));
        return v;
    }

    JsonObject topic(JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        long id = l(o, "id");
        v.addProperty("isSubscribe", has("subscribes", me, 2, id) ? 1 : 0);
        v.addProperty("subscribe", count("subscribes", x -> i(x, "entityType") == 2 && l(x, "entityId") == id));
        return v;
    }

    JsonElement view(String table, JsonObject o, JsonObject me) {
        if (o == null) return JsonNull.INSTANCE;
        switch (table) {
            case "articles": return article(o, me);
            case "moments": return moment(o, me);
            case "videos": return video(o, me);
            case "programs": return program(o, me);
            case "users": return user(o, me);
            case "comments": return comment(o, me, true);
            case "subjects": return subject(o, me);
            case "topics": return topic(o, me);
            default: return o.deepCopy();
        }
    }

    /** A PublishBean: 1 article, 2 moment, 3 case (article in the 案例 channel), 4 video. */
    JsonObject publish(String table, JsonObject o, JsonObject me) {
        JsonObject v = new JsonObject();
        int type = "moments".equals(table) ? 2 : "videos".equals(table) ? 4 : CASE_CHANNEL.equals(s(o, "channelName")) ? 3 : 1;
        for (String k : List.of("title", "content", "coverUrl", "images", "videoUrl", "hots", "showType", "createTime", "status", "subjectName")) {
            if (o.has(k)) v.add(k, o.get(k));
        }
        if ("articles".equals(table)) v.addProperty("content", plain(s(o, "content")));
        v.addProperty("id", l(o, "id"));
        v.addProperty("entityId", l(o, "id"));
        v.addProperty("entityType", type);
        v.addProperty("userId", l(o, "userId"));
        v.addProperty("entityUserId", l(o, "userId"));
        if (type == 2) {
            v.add("subjects", moment(o, me).get("subjects"));
            idList(s(o, "subjectId")).stream().findFirst().ifPresent(t -> v.addProperty("momentSubjectId", t));
        } else if (type != 4) {
            idList(s(o, "subIds")).stream().findFirst().ifPresent(t -> v.addProperty("articleSubjectId", t));
        }
        v.add("publishUser", author(o, me));
        return v;
    }

    JsonObject entity(Map<Integer, String> types, int type, long id) {
        String table = types.get(type);
        return table == null ? null : get(table, id);
    }

    /** A JSON object from key, value pairs (values: JsonElement, Number, Boolean or text). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            String key = (String) kv[k];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else o.addProperty(key, v == null ? null : v.toString());
        }
        return o;
    }
}
