/* Stand-in backend of the app: a small HTTP server on this machine doing the work in memory. */
package com.gartedor.polo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * The stand-in backend: routes every path the app calls to a handler working on the {@link Store}.
 */
public class PoloServer {

    static final Logger LOG = Logger.getLogger("PoloServer");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static PoloServer instance;

    /** One answer for a call, computed from the store. */
    interface Handler {
        JsonObject handle(Req r);
    }

    /** A call the server turns down: answered with a non-zero status and the reason. */
    static class Refusal extends RuntimeException {
        final int status;
        /** The HTTP status of the answer: 200, or an error status where the caller reads a refusal only from that. */
        int http = 200;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    private PoloServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "polo-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        new AccountApi(store).register(this);
        new DiningApi(store).register(this);
        new WalletApi(store).register(this);
        new WeChatApi(store).register(this);
    }

    /** Starts the server once per class loader, on port "polo.port" (default 18089), and returns it. */
    public static synchronized PoloServer start() {
        if (instance == null) {
            try {
                instance = new PoloServer(Integer.getInteger("polo.port", 18089));
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the stand-in server on port "
                        + Integer.getInteger("polo.port", 18089) + " (already taken, maybe by a server of another class loader)", e);
            }
            Thread starter = new Thread(instance.http::start, "polo-server-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            LOG.info("stand-in server on http://127.0.0.1:" + instance.port() + "/");
        }
        return instance;
    }

    public static synchronized PoloServer get() {
        return instance;
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = path(ex.getRequestURI().toString());
            if (path.startsWith("files/")) {
                sendFile(ex, path.substring("files/".length()));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                if (path.startsWith("vue/") || path.startsWith("web/") || path.isEmpty()) {
                    sendPage(ex, path);
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Req req = new Req(ex, store);
            JsonObject answer;
            int code = 200;
            try {
                synchronized (store) {
                    answer = handler.handle(req);
                }
            } catch (Refusal refusal) {
                answer = new JsonObject();
                answer.addProperty("status", refusal.status);
                answer.addProperty("msg", refusal.getMessage());
                code = refusal.http;
            }
            send(ex, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("call failed: " + ex.getRequestURI() + " " + e);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The path of the request line without its leading slashes, also when it begins with "//". */
    private static String path(String target) {
        int q = target.indexOf('?');
        String p = q < 0 ? target : target.substring(0, q);
        if (p.startsWith("http://")) {
            int slash = p.indexOf('/', "http://".length());
            p = slash < 0 ? "/" : p.substring(slash);
        }
        try {
            p = URLDecoder.decode(p.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return p.replaceAll("/+", "/").replaceFirst("^/", "");
    }

    private void sendPage(HttpExchange ex, String path) throws IOException {
        String name = "/" + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(name) + "</title></head>"
                + "<body><h1>" + escape(name) + "</h1></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        Store.Upload upload;
        synchronized (store) {
            upload = store.uploads.get(name);
        }
        if (upload == null) {
            send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, upload.contentType, upload.bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- answers ----

    static JsonObject ok(String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    static JsonObject ok(Object data) {
        return ok("成功", data);
    }

    /** A refusal with status 1, which the app's observers hand to their error callback. */
    static Refusal refuse(String msg) {
        return new Refusal(1, msg);
    }

    /** A refusal with status -1, for the calls whose callers read it in their success callback. */
    static Refusal decline(String msg) {
        return new Refusal(-1, msg);
    }

    /** The handler with its status-1 refusals answered as declines (status -1). */
    static Handler declining(Handler handler) {
        return r -> {
            try {
                return handler.handle(r);
            } catch (Refusal refusal) {
                throw refusal.status == 1 ? decline(refusal.getMessage()) : refusal;
            }
        };
    }

    /** A JSON object from alternating names and values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** One request: its parameters from the JSON body, the form, the multipart parts and the query, and its caller. */
    static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Store.Upload> files = new ArrayList<>();
        final String root;
        final String token;
        private final Store store;

        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            String host = ex.getRequestHeaders().getFirst("Host");
            root = "http://" + (host == null ? "127.0.0.1" : host) + "/";
            String t = ex.getRequestHeaders().getFirst("Authentication");
            if (t == null || t.isEmpty()) {
                t = ex.getRequestHeaders().getFirst("Authorization");
            }
            token = t;
            readForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"), params, files);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    JsonObject json = new JsonParser().parse(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        if (!e.getValue().isJsonNull()) {
                            params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                        }
                    }
                } else if (text.contains("=")) {
                    readForm(text);
                }
            }
        }

        private void readForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(k, v);
            }
        }

        /** The parameter, or "" when absent. */
        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** The parameter, refused with the given message when empty. */
        String need(String name, String msg) {
            String v = str(name);
            if (v.isEmpty()) {
                throw refuse(msg);
            }
            return v;
        }

        int integer(String name, int def) {
            try {
                return (int) Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double number(String name, double def) {
            try {
                return Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A positive amount, refused with the message when missing or not positive. */
        double amount(String name, String msg) {
            double v = number(name, 0);
            if (!(v > 0)) {
                throw refuse(msg);
            }
            return v;
        }

        /** The signed-in caller, found by the token in the Authentication or Authorization header, or null. */
        Store.User user() {
            return store.userByToken(token);
        }

        /** The signed-in caller; refused when the token is missing or no longer valid. */
        Store.User caller() {
            Store.User u = user();
            if (u == null) {
                throw new Refusal(-1, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads the parts of a multipart/form-data body: text fields into params, files into files. */
    static class Multipart {
        static void parse(byte[] body, String contentType, Map<String, String> params, List<Store.Upload> files) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2;
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name != null) {
                    if (fileName == null) {
                        params.put(name, new String(data, StandardCharsets.UTF_8));
                    } else {
                        String type = "application/octet-stream";
                        for (String line : headers.split("\r\n")) {
                            if (line.toLowerCase().startsWith("content-type:")) {
                                type = line.substring("content-type:".length()).trim();
                            }
                        }
                        files.add(new Store.Upload(fileName, type, data));
                    }
                }
                pos = next;
            }
        }

        private static String attribute(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
