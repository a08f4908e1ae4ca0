// Stand-in for the app's backend server (not available): one parsed request (form/query fields,
// uploaded files, the Authorization token) with the helpers the route handlers share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Req {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A handler whose answer is just "ok". */
    static Handler ok(java.util.function.Consumer<Req> action) {
        return r -> {
            action.accept(r);
            return "ok";
        };
    }

    /** A failure answered as an envelope with the given code and message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String message) {
            this(Envelope.CODE_FAIL, message);
        }

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply sent as it is, outside the envelope (WeChat, version service, files). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(JsonElement e) {
            return new Raw(200, "application/json; charset=utf-8", e.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** One multipart file part. */
    static final class Upload {
        final String field, name, type;
        final byte[] data;

        Upload(String field, String name, String type, byte[] data) {
            this.field = field;
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    final Store s;
    final String method, path, token;
    final Map<String, String> p;
    final List<Upload> files;

    Req(Store s, String method, String path, String token, Map<String, String> p, List<Upload> files) {
        this.s = s;
        this.method = method;
        this.path = path;
        this.token = token;
        this.p = p;
        this.files = files;
    }

    String str(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    String need(String k) {
        String v = str(k);
        if (v.isEmpty()) throw new ApiError("缺少参数: " + k);
        return v;
    }

    boolean has(String k) {
        return !str(k).isEmpty();
    }

    long l(String k, long def) {
        try {
            return has(k) ? Long.parseLong(str(k)) : def;
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误: " + k);
        }
    }

    long l(String k) {
        return l(k, 0);
    }

    int i(String k, int def) {
        return (int) l(k, def);
    }

    /** First non-zero long among the keys (callers name the same id differently). */
    long id(String... keys) {
        for (String k : keys) if (l(k) != 0) return l(k);
        throw new ApiError("缺少参数: " + keys[0]);
    }

    List<Long> ids(String k) {
        return Store.idList(str(k));
    }

    /** The logged-in user, or null. */
    JsonObject meOpt() {
        return s.userByToken(token);
    }

    JsonObject me() {
        JsonObject u = meOpt();
        if (u == null) throw new ApiError(Envelope.CODE_NEED_LOGIN, "请先登录");
        return u;
    }

    long myId() {
        return Store.l(me(), "id");
    }

    int pageSize(int def) {
        return Math.max(1, i("pageSize", def));
    }

    /** A PageBean of the given items (1-based currentPage, pageSize), each shown through view. */
    JsonObject page(List<JsonObject> all, Function<JsonObject, JsonElement> view) {
        int size = pageSize(20), cur = Math.max(1, i("currentPage", 1));
        int total = all.size(), pages = (total + size - 1) / size;
        if (has("forbiddenIds")) {
            JsonArray list = slice(all, view, size);
            int left = all.size() - ids("forbiddenIds").size() - list.size();
            return Envelope.page(list, cur, left > 0 ? cur + 1 : cur, total);
        }
        JsonArray list = new JsonArray();
        for (int k = (cur - 1) * size; k < Math.min(total, cur * size); k++) list.add(view.apply(all.get(k)));
        return Envelope.page(list, cur, pages, total);
    }

    /** A plain list page: with forbiddenIds the first pageSize not yet shown, else by currentPage. */
    JsonArray slice(List<JsonObject> all, Function<JsonObject, JsonElement> view, int defSize) {
        int size = pageSize(defSize), cur = Math.max(1, i("currentPage", 1));
        List<Long> shown = ids("forbiddenIds");
        JsonArray out = new JsonArray();
        int from = shown.isEmpty() ? (cur - 1) * size : 0;
        for (int k = from; k < all.size() && out.size() < size; k++) {
            if (!shown.contains(Store.l(all.get(k), "id"))) out.add(view.apply(all.get(k)));
        }
        return out;
    }

}
