// Stands in for the app's server: a small HTTP server on loopback serving the app's Retrofit API.
package com.talvirio.liebang.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-memory replacement for the app's server.
 *
 * Every reply is HTTP 200 with a JSON Result: {"code": int, "msg": String, "data": T}.
 * Success is code {@link #OK} (200); a request that needs a session but carries no valid token gets
 * {@link #NOT_AUTHORIZED} (401); every other refusal (wrong code, wrong password, bad state...) gets
 * {@link #FAILED} (500) with a message. The session token issued by log-in / register (UserInfoBo
 * field "token") travels in the request header {@link #TOKEN_HEADER} ("token").
 * Ids are numbers; times are epoch milliseconds. Uploaded images are served back under
 * baseUrl()+"img/{id}".
 */
public final class StubServer {
    public static final int OK = 200;
    public static final int NOT_AUTHORIZED = 401;
    public static final int FAILED = 500;
    public static final String TOKEN_HEADER = "token";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store db = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        QaRoutes.register(this);
        EnterpriseRoutes.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        s.db.baseUrl = s.baseUrl();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last verification code made for this phone (what the SMS would carry), or null. */
    public String lastCode(String phone) {
        synchronized (db) {
            return db.codes.get(phone);
        }
    }

    /** Marks an Alipay / WeChat order (question, topic, recharge or enterprise) as paid. */
    public boolean markPaid(String orderId) {
        synchronized (db) {
            Store.Order o = db.orders.get(orderId);
            if (o == null || o.paid) return false;
            db.settle(o);
            return true;
        }
    }

    /**
     * Passes the user's certification under review, as the server's reviewers would: the basic
     * information and the work and education entries submitted with personal_authentication.
     */
    public boolean certify(String uid) {
        synchronized (db) {
            Store.User u = db.users.get(uid);
            if (u == null || u.authState != 0) return false;
            u.authState = 1;
            u.basic = 1;
            for (Store.Work w : db.works.values()) if (w.uid.equals(uid) && w.status == 0) w.status = 1;
            for (Store.Work w : db.educations.values()) if (w.uid.equals(uid) && w.status == 0) w.status = 1;
            return true;
        }
    }

    /** Gives the user more coupons of this type (as the welcome coupon of that type), as the operators' campaigns would. */
    public void grantCoupons(String uid, int couponType, int count) {
        synchronized (db) {
            for (Object[] c : Store.WELCOME_COUPONS)
                for (int i = 0; c[0].equals(couponType) && i < count; i++) db.giveCoupon(uid, c, System.currentTimeMillis());
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Usage: StubServer [port] (default 8080); prints the base URL. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A route anyone may call; Req.user is set when a valid token comes along. */
    void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** A route that refuses requests without a valid session token. */
    void auth(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    /** A refusal: becomes a Result with this code and message. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(FAILED, msg);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
            while (path.startsWith("/")) path = path.substring(1);
            path = path.trim();
            if (path.startsWith("img/")) {
                serveImage(ex, path.substring(4));
                return;
            }
            Route route = routes.get(path);
            JsonObject result;
            if (route == null) {
                result = result(404, "no such endpoint: " + path, null);
            } else {
                Req req = new Req(path);
                req.readQuery(ex.getRequestURI().getRawQuery());
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                synchronized (db) {
                    req.readBody(body, type, db);
                    req.user = db.tokens.get(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
                    try {
                        if (route.auth) req.me();
                        Object data = route.handler.handle(req);
                        result = result(OK, "success", data);
                    } catch (Fail f) {
                        result = result(f.code, f.getMessage(), null);
                    }
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8",
                    GSON.toJson(result(FAILED, "server error: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject result(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private void serveImage(HttpExchange ex, String id) throws IOException {
        Store.Image img;
        synchronized (db) {
            img = db.images.get(id);
        }
        if (img == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, img.type, img.bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- requests

    /** One request: query, multipart text fields and JSON body merged into one object, files apart. */
    static final class Req {
        final String path;
        final JsonObject in = new JsonObject();
        final Map<String, List<String>> files = new HashMap<>();
        Store.User user;

        Req(String path) {
            this.path = path;
        }

        Store.User me() throws Fail {
            if (user == null) throw new Fail(NOT_AUTHORIZED, "请先登录");
            return user;
        }

        /** The first non-empty value among the keys, or null. */
        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = in.get(k);
                if (e == null || e.isJsonNull()) continue;
                String v = e.isJsonPrimitive() ? plain(e.getAsJsonPrimitive()) : e.toString();
                if (!v.isEmpty()) return v;
            }
            return null;
        }

        String need(String what, String... keys) throws Fail {
            String v = s(keys);
            if (v == null) throw new Fail("缺少" + what);
            return v;
        }

        int i(int def, String... keys) {
            String v = s(keys);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(double def, String... keys) {
            String v = s(keys);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** URL of the first uploaded file of this part name, or null. */
        String file(String name) {
            List<String> l = files.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        List<String> fileList(String name) {
            List<String> l = files.get(name);
            return l == null ? new ArrayList<>() : l;
        }

        int pageNow() {
            return Math.max(1, i(1, "pageNow", "page", "pageNum", "pageIndex", "currentPage"));
        }

        int pageSize() {
            int n = i(10, "pageSize", "size", "rows");
            return n <= 0 ? 10 : n;
        }

        /** The requested page (PageBo pageNow from 1, pageSize) of a list. */
        <T> List<T> page(List<T> all) {
            int from = (pageNow() - 1) * pageSize();
            if (from >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize())));
        }

        void readQuery(String raw) throws IOException {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                in.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        void readBody(byte[] body, String type, Store db) {
            if (body.length == 0) return;
            if (type != null && type.startsWith("multipart/")) {
                int b = type.indexOf("boundary=");
                if (b > 0) readMultipart(body, type.substring(b + 9).replace("\"", "").trim(), db);
                return;
            }
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                    in.add(m.getKey(), m.getValue());
            } catch (RuntimeException ignored) {
                // not JSON: nothing to read
            }
        }

        private void readMultipart(byte[] body, String boundary, Store db) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // the CRLF before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                String name = attr(head, "name");
                if (name != null) {
                    if (attr(head, "filename") != null) {
                        String ct = "application/octet-stream";
                        for (String line : head.split("\r\n"))
                            if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                        files.computeIfAbsent(name, k -> new ArrayList<>()).add(db.saveImage(data, ct));
                    } else {
                        in.addProperty(name, new String(data, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) i = head.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 3;
            int e = head.indexOf('"', s);
            return e < 0 ? null : head.substring(s, e);
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static String plain(JsonPrimitive p) {
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
            }
            return p.getAsString().trim();
        }
    }

    // ---------------------------------------------------------------- JSON building

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else if (v instanceof String) o.addProperty(key, (String) v);
        else o.add(key, GSON.toJsonTree(v));
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** An id as a JSON number (ids are numeric strings); other text stays a string. */
    static Object num(String id) {
        if (id == null) return null;
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return id;
        }
    }
}
