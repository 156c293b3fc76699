// Stands in for the app's backend: ports 10030 (/service, /pages/webpage/...), 10020 (/app/..., ...), 8081
// (/mobile/pages/webpage/...) and 80 (/resource/img/...).
// State lives in memory, seeded from backend/seed.json; each func is one Handler in funcs (or paths).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {

    /** Computes the whole reply from the params and the request. */
    public interface Handler {
        JsonObject handle(JsonObject params, Req req);
    }

    /** One request: path, Host header, form/query fields, raw body and multipart files. */
    public static class Req {
        public String path, host, body;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
    }

    /** The loopback address to listen on: the app's own setting, so both meet. */
    static final String HOST = System.getProperty("ydqd.host", "127.0.0.1");
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend instance;

    public final Map<String, Handler> funcs = new HashMap<>();
    public final Map<String, Handler> paths = new HashMap<>();
    public final JsonObject db = loadSeed();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    // Shared through the system properties so that a copy loaded by another class loader sees the codes.
    @SuppressWarnings("unchecked")
    final Map<String, String> codes = (Map<String, String>) System.getProperties()
            .computeIfAbsent("backend.smsCodes", k -> new ConcurrentHashMap<String, String>());
    private final List<HttpServer> servers = new ArrayList<>();
    private final Random random = new Random();

    Backend() {
        Account.register(this);
        Pay.register(this);
        Home.register(this);
        Orders.register(this);
        Customers.register(this);
    }

    /** Starts the servers once; every call hands back the seeded state afresh, so each test starts alike. */
    public static synchronized Backend start() {
        if (instance == null) {
            instance = new Backend();
            instance.listen(10030);
            instance.listen(10020);
            instance.listen(8081);
            instance.listen(80);
        } else {
            JsonObject fresh = new Backend().db;
            synchronized (instance) {
                for (String k : new ArrayList<>(instance.db.keySet())) instance.db.remove(k);
                fresh.entrySet().forEach(e -> instance.db.add(e.getKey(), e.getValue()));
            }
        }
        return instance;
    }

    public synchronized void stop() {
        servers.forEach(s -> s.stop(0));
        servers.clear();
        synchronized (Backend.class) {
            if (instance == this) instance = null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend listening on " + HOST + " ports 10030, 10020, 8081 and 80");
    }

    private void listen(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(HOST, port), 0);
            s.createContext("/", this::serve);
            s.start();
            servers.add(s);
        } catch (BindException e) {
            System.err.println("backend: port " + port + " is already served (" + e.getMessage() + ")");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static JsonObject loadSeed() {
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            byte[] b = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/backend/seed.json"));
            return JsonParser.parseString(new String(b, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            Req r = read(ex);
            if (r.path.matches("(/mobile)?/pages/.*")) {
                out = page(r).getBytes(UTF_8);
                type = "text/html;charset=utf-8";
            } else if (files.containsKey(r.path)) {
                out = files.get(r.path);
                type = String.valueOf(URLConnection.guessContentTypeFromName(r.path));
            } else {
                JsonObject reply = dispatch(r);
                if (reply == null) {
                    status = 404;
                    reply = fail(404, "接口不存在: " + r.path);
                }
                out = GSON.toJson(reply).getBytes(UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(fail(500, "服务器错误: " + e)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        fields(ex.getRequestURI().getRawQuery(), r.form);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.contains("multipart/form-data")) {
            multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (ct.contains("json")) {
            r.body = new String(body, UTF_8);
        } else {
            fields(new String(body, UTF_8), r.form);
        }
        return r;
    }

    private static void fields(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(byte[] body, String boundary, Req r) {
        for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            if (!n.find()) continue;
            byte[] bytes = data.getBytes(ISO_8859_1);
            if (f.find()) {
                r.files.put(n.group(1), bytes);
                r.fileNames.put(n.group(1), f.group(1));
            } else {
                r.form.put(n.group(1), new String(bytes, UTF_8));
            }
        }
    }

    /** The json field (or a JSON body) names the func; a path handler takes precedence. */
    synchronized JsonObject dispatch(Req r) {
        String json = r.form.containsKey("json") ? r.form.get("json") : r.body;
        JsonObject req = json == null || json.isBlank() ? GSON.toJsonTree(r.form).getAsJsonObject()
                : JsonParser.parseString(json).getAsJsonObject();
        Handler h = paths.get(r.path);
        if (h == null && req.has("func")) h = funcs.get(req.get("func").getAsString());
        if (h == null) return null;
        JsonElement p = req.has("params") || req.has("func") ? req.get("params") : req;
        return h.handle(p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject(), r);
    }

    private String page(Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject pg = db.getAsJsonObject("pages").getAsJsonObject(name);
        String title = pg != null ? s(pg, "title") : name, text = pg != null ? s(pg, "text") : "";
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p>" + (r.form.isEmpty() ? "" : "<p>" + String.join(", ", r.form.values()) + "</p>")
                + "</body></html>";
    }

    // ---- replies ----

    public static JsonObject reply(int code, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return o;
    }

    public static JsonObject ok(Object result) {
        return reply(0, "成功", result);
    }

    public static JsonObject fail(int code, String message) {
        return reply(code, message, null);
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---- state ----

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user named by params.userId. */
    public JsonObject user(JsonObject params) {
        return find("users", "userId", s(params, "userId"));
    }

    public int nextId(String list, String key) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, i(e.getAsJsonObject(), key));
        return max + 1;
    }

    /** Issues a code for the phone; printing it is the SMS gateway's part. */
    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return code;
    }

    /** The code last issued to the phone and not yet used, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** True if the code matches; a matching code is used up. */
    public boolean checkCode(String phone, String code) {
        return !code.isEmpty() && codes.remove(phone, code);
    }

    /** Keeps the file and returns the URL this server serves it at. */
    public String store(Req r, String fileName, byte[] data) {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String path = "/upload/" + (files.size() + 1) + ext;
        files.put(path, data);
        return "http://" + r.host + path;
    }
}
