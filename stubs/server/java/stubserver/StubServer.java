// Stand-in for the app's backend server (not available), written from the app's API interfaces
// (com.jalnedor.api.ServiceApi / AccountApi / CommonApi), the version check and the WeChat OAuth
// paths. JDK HttpServer on 127.0.0.1, data in memory, seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start: {@code StubServer srv = new StubServer().start(0); String base = srv.baseUrl();}
 * Stop: {@code srv.stop();}. The seed comes from the system property {@code stubserver.seed},
 * else {@code stubs/server/seed.json} under the working directory, else the class-path resource
 * {@code /stubserver/seed.json} or {@code /seed.json}.
 */
public final class StubServer {
    private static final Gson GSON = new Gson();
    private final Store store;
    private final Map<String, Req.Handler> routes = new HashMap<>();
    private HttpServer server;

    public StubServer() {
        this(loadSeed(null));
    }

    public StubServer(Path seedFile) {
        this(loadSeed(seedFile));
    }

    private StubServer(JsonObject seed) {
        store = new Store(seed);
        AccountRoutes.register(routes, store);
        ContentRoutes.register(routes, store);
        SocialRoutes.register(routes, store);
        MiscRoutes.register(routes, store);
    }

    /** Listens on 127.0.0.1:port (0 = any free port). */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        store.baseUrl = baseUrl();
        store.linkFiles();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The SMS code last "sent" to this phone (any type), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** Issues a WeChat OAuth code for this WeChat account, as the WeChat app would after consent. */
    public String wxAuthCode(String openId, String nickname) {
        synchronized (store) {
            String code = "wx" + Long.toString(store.rnd.nextLong() & Long.MAX_VALUE, 36);
            store.wxCodes.put(code, openId);
            JsonObject acc = store.find("wxAccounts", a -> openId.equals(Store.s(a, "openid")));
            if (acc == null) {
                acc = new JsonObject();
                acc.addProperty("openid", openId);
                store.t("wxAccounts").add(acc);
            }
            if (nickname != null) acc.addProperty("nickname", nickname);
            return code;
        }
    }

    /** Back-office edit (e.g. review: articles status 2, certifications auditStatus 0). */
    public boolean setField(String table, long id, String field, String value) {
        synchronized (store) {
            JsonObject o = store.get(table, id);
            if (o != null) Store.set(o, field, value);
            return o != null;
        }
    }

    /** Back-office setting: replaces a settings record (version, launchPage, blockSettings ...) with JSON. */
    public void setConfig(String key, String json) {
        synchronized (store) {
            store.conf.add(key, JsonParser.parseString(json));
        }
    }

    /** The stored records of a table as JSON (for checks). */
    public String dump(String table) {
        synchronized (store) {
            return GSON.toJson(store.t(table));
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        JsonElement out;
        Req.Raw raw = null;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            List<Req.Upload> files = new ArrayList<>();
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) parseMultipart(body, ct, p, files);
            else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), p);
            Req.Handler h = routes.get(path);
            if (h == null && path.startsWith("files/")) h = routes.get("files/");
            if (h == null && path.startsWith("share/")) h = routes.get("share/");
            if (h == null) {
                send(ex, new Req.Raw(404, "application/json", Envelope.fail("404", "no such endpoint: " + path).toString().getBytes(StandardCharsets.UTF_8)));
                return;
            }
            Object result;
            synchronized (store) {
                result = h.handle(new Req(store, ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"), p, files));
            }
            if (result instanceof Req.Raw) raw = (Req.Raw) result;
            out = raw != null ? null : Envelope.ok(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (Req.ApiError e) {
            out = Envelope.fail(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = Envelope.fail(Envelope.CODE_FAIL, "服务器错误: " + e);
        }
        send(ex, raw != null ? raw : Req.Raw.json(out));
    }

    private static void send(HttpExchange ex, Req.Raw r) throws IOException {
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(r.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            if (!k.isEmpty()) p.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String ct, Map<String, String> p, List<Req.Upload> files) {
        String b = ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String type = head.matches("(?is).*content-type:.*") ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
            if (head.contains("filename=")) {
                String fn = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                files.add(new Req.Upload(name, fn.isEmpty() ? "file" : fn, type, data));
            } else {
                p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (a[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject loadSeed(Path file) {
        try {
            if (file == null && System.getProperty("stubserver.seed") != null) file = Paths.get(System.getProperty("stubserver.seed"));
            if (file == null && Files.exists(Paths.get("stubs/server/seed.json"))) file = Paths.get("stubs/server/seed.json");
            if (file != null) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
            if (in == null) in = StubServer.class.getResourceAsStream("/seed.json");
            if (in == null) return new JsonObject();
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed: " + e, e);
        }
    }

    static JsonArray arr(Iterable<? extends JsonElement> it) {
        JsonArray a = new JsonArray();
        it.forEach(a::add);
        return a;
    }
}
