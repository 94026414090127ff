// Stand-in replacement of the app's backend https://api.chatservice.example, which can't be had here:
// a JDK HttpServer on 127.0.0.1. It checks the headers and the sign that the app's SignatureInterceptor
// adds, answers in the app's {code, msg, data} envelope (code 200 on success), and serves the media,
// the uploaded files and the small web pages. The endpoints and the state live in Api.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** The key SignatureInterceptor appends as "key=YOUR_SIGN_KEY". */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** The headers SignatureInterceptor adds and signs (the API interfaces set none of their own). */
    static final String[] SIGNED_HEADERS = {"timestamp", "token", "userid", "channel", "version", "os", "appid", "language"};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Api api;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.api = new Api(baseUrl);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/": the app's paths ("/api/v1/...") go under it. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // For tests, which play the far side.

    /** Makes a Google Play purchase token paid; /api/v1/pay_google/purchase_token_verify refuses any other. */
    public void markPaid(String purchaseToken) {
        synchronized (api) {
            api.paidTokens.add(purchaseToken);
        }
    }

    public List<String> anchorIds() {
        synchronized (api) {
            List<String> ids = new ArrayList<>();
            api.users.values().stream().filter(u -> u.gender == 2).forEach(u -> ids.add(String.valueOf(u.id)));
            return ids;
        }
    }

    /** The user's session token, or null when logged out. */
    public String token(String userId) {
        synchronized (api) {
            return account(userId).token;
        }
    }

    public String userSig(String userId) {
        return UserSig.of(userId);
    }

    public String password(String userId) {
        synchronized (api) {
            return account(userId).password;
        }
    }

    public int gold(String userId) {
        synchronized (api) {
            return account(userId).gold;
        }
    }

    public void addGold(String userId, int amount) {
        synchronized (api) {
            account(userId).changeGold(amount, "Reward");
        }
    }

    /** The FCM token the app last sent with /api/v1/user/device_info ("" before). */
    public String pushToken(String userId) {
        synchronized (api) {
            return account(userId).pushToken;
        }
    }

    /** 0 offline, 1 live, 2 looping video. */
    public void setOnlineStatus(String userId, int status) {
        synchronized (api) {
            account(userId).onlineStatus = status;
        }
    }

    /** Ends a call as the far side hanging up does: keep_alive and the room callback then say so. */
    public void endCall(int callId) {
        synchronized (api) {
            Api.Call c = api.calls.get(callId);
            if (c != null) {
                c.ended = true;
                c.end = System.currentTimeMillis();
            }
        }
    }

    /** What was stored: "report", "feedback", "video_play", "call_after", "match", "match_action", "comment", "order". */
    public List<Map<String, Object>> records(String kind) {
        synchronized (api) {
            return new ArrayList<>(api.records.getOrDefault(kind, Collections.emptyList()));
        }
    }

    private User account(String userId) {
        User u = api.users.get(Integer.valueOf(userId));
        if (u == null) {
            throw new IllegalArgumentException("No user " + userId);
        }
        return u;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/") || path.startsWith("/files/") || path.startsWith("/page/")) {
                serveFile(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            Map<String, String> form = type.startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                if (!ex.getRequestMethod().equals("POST")) {
                    throw new Api.Fail(405, "Only POST is served");
                }
                checkSign(ex.getRequestHeaders(), form);
                Api.Request request = new Api.Request(path, ex.getRequestHeaders().getFirst("token"), form);
                if (type.startsWith("application/json")) {
                    request.json = new String(body, StandardCharsets.UTF_8);
                } else if (type.startsWith("multipart/form-data")) {
                    request.parts = parseMultipart(body, type);
                }
                Object data = api.handle(request);
                envelope.put("code", 200);
                envelope.put("msg", "ok");
                envelope.put("data", data);
            } catch (Api.Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope.put("code", 500);
                envelope.put("msg", "Server error: " + e);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        if (path.startsWith("/page/")) {
            String query = ex.getRequestURI().getRawQuery();
            String html = api.page(name, parseForm(query == null ? "" : query));
            if (html != null) {
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.startsWith("/media/") && Media.get(name) != null) {
            send(ex, 200, Media.type(name), Media.get(name));
            return;
        } else if (api.file(name) != null) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, api.file(name));
            return;
        }
        send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /**
     * Recomputes the sign as SignatureInterceptor does: its headers and, for a form body, every field
     * (name as sent, value decoded); the keys sorted by String order; empty values left out; each as
     * "k=v&"; then "key=YOUR_SIGN_KEY"; MD5 as upper-case hex.
     */
    private static void checkSign(Headers headers, Map<String, String> form) {
        Map<String, String> fields = new HashMap<>();
        for (String name : SIGNED_HEADERS) {
            String value = headers.getFirst(name);
            if (value != null) {
                fields.put(name, value);
            }
        }
        fields.putAll(form);
        List<String> keys = new ArrayList<>(fields.keySet());
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            if (!fields.get(key).isEmpty()) {
                text.append(key).append('=').append(fields.get(key)).append('&');
            }
        }
        text.append("key=").append(SIGN_KEY);
        if (!md5(text.toString()).toUpperCase().equals(headers.getFirst("sign"))) {
            throw new Api.Fail(403, "Bad signature");
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** name=value&...; names are kept as sent (the interceptor signs the encoded name), values decoded. */
    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(eq < 0 ? pair : pair.substring(0, eq), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static Map<String, Api.Part> parseMultipart(byte[] body, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, Api.Part> parts = new HashMap<>();
        // ISO-8859-1 maps every byte to one char, so file bytes come back unchanged.
        for (String chunk : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0 || !chunk.endsWith("\r\n")) {
                continue;
            }
            String head = chunk.substring(0, split);
            Api.Part part = new Api.Part();
            part.fileName = attribute(head, "filename");
            part.data = chunk.substring(split + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            parts.put(attribute(head, "name"), part);
        }
        return parts;
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
