/** Stand-in for the app's API server (https://api.chatroom.example/api/): an HTTP server on 127.0.0.1 with in-memory state. */
package com.jm.fyy.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers each request from its state and the request's fields, as {code, desc, data}; code 0 is success.
 * start() runs it once per JVM and points BaseCloudApi at it through the system property "fyy.api".
 */
public final class ApiServer {
    public static final String PROPERTY = "fyy.api";
    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static String url;

    public interface Route {
        Object handle(Req req) throws Exception;
    }

    public static final class Req {
        public final String path, method, token;
        private final Map<String, String> params;

        Req(String path, String method, String token, Map<String, String> params) {
            this.path = path;
            this.method = method;
            this.token = token;
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int def) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        }
    }

    private ApiServer() {
    }

    public static synchronized String start() throws IOException {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/api/", ApiServer::serve);
            server.start();
            UserRoutes.install();
            RoomRoutes.install();
            AccountRoutes.install();
            ContentRoutes.install();
            FansRoutes.install();
            HomeRoutes.install();
            GiftRoutes.install();
            MsgRoutes.install();
            MineRoutes.install();
            ShopRoutes.install();
            WalletRoutes.install();
            UnionRoutes.install();
            EggRoutes.install();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
            System.setProperty(PROPERTY, url);
        }
        return url;
    }

    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    public static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("code", 0).put("desc", "成功").put("data", data == null ? JSONObject.NULL : data);
    }

    public static JSONObject fail(int code, String desc) throws Exception {
        return new JSONObject().put("code", code).put("desc", desc);
    }

    private static Route find(String path) {
        Route route = ROUTES.get(path);
        for (int i = path.lastIndexOf('/'); route == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            route = ROUTES.get(path.substring(0, i + 1) + "*");
        }
        return route;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Object answer;
        try {
            Map<String, String> params = new HashMap<>();
            query(ex.getRequestURI().getRawQuery(), params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (type.startsWith("application/json")) {
                JSONObject json = new JSONObject(body);
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (!json.isNull(key)) {//null 即没有这个值
                        params.put(key, json.optString(key));
                    }
                }
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                query(body, params);
            }
            String token = ex.getRequestHeaders().getFirst("token");
            Req req = new Req(path, ex.getRequestMethod(), token != null ? token : params.get("sessionId"), params);
            Route route = find(path);
            answer = route == null ? fail(404, "接口不存在: " + path) : route.handle(req);
        } catch (Exception e) {
            answer = "{\"code\":500,\"desc\":\"" + e + "\"}";
        }
        byte[] out = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void query(String raw, Map<String, String> params) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become params; a file part becomes its file name. */
    private static void multipart(String body, String boundary, Map<String, String> params) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            int file = part.indexOf("filename=\"");
            params.put(key, file >= 0 && file < head ? part.substring(file + 10, part.indexOf('"', file + 10))
                    : part.substring(head + 4, part.length() - 2));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
