/*
 * Dispatches each HTTP exchange to the first registered route, in registration order, whose method
 * and segment count match and whose literal segments equal the path's; {name} segments are
 * captured into the Request. An unmatched path answers 404, Request.Unauthorized answers 401 and
 * any other exception answers 500, each as a Reply whose code equals the HTTP status. A byte[]
 * answer goes out as image/png, and anything else as Gson JSON.
 */
package com.brilalio.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server: sends each request to the handler registered for its
 * method and path (paths as in the app's Retrofit interfaces, e.g. "customer/common/config/list",
 * with {name} parts), and writes the handler's answer as JSON (a byte[] answer as a PNG picture).
 * Paths no handler has answer 404.
 */
final class Router implements HttpHandler {

    interface Handler {
        /** The answer, usually a Reply. */
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = trim(path).split("/");
            this.handler = handler;
        }

        /** The {name} parts when method and path match, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    Router(Store store) {
        this.store = store;
    }

    void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    void put(String path, Handler handler) {
        routes.add(new Route("PUT", path, handler));
    }

    void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path, handler));
    }

    private static String trim(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        String method = exchange.getRequestMethod();
        String path = trim(exchange.getRequestURI().getPath());
        try {
            Route route = null;
            Map<String, String> vars = null;
            String[] parts = path.split("/");
            for (Route r : routes) {
                vars = r.match(method, parts);
                if (vars != null) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                answer = Reply.fail(404, "not served: " + method + " " + path);
            } else {
                Request request = new Request(store, exchange.getRequestURI().getRawQuery(), readBody(exchange),
                        exchange.getRequestHeaders().getFirst("Content-Type"),
                        exchange.getRequestHeaders().getFirst(Request.TOKEN_HEADER), vars);
                answer = route.handler.handle(request);
            }
        } catch (Request.Unauthorized e) {
            status = 401;
            answer = Reply.fail(401, "登录已失效，请重新登录");
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Reply.fail(500, String.valueOf(e));
        }
        // a picture (MiscApi: a placeholder or an upload) goes out as it is
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        send(exchange, status, answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8", bytes);
    }

    /** Writes the answer: status, content type and body. */
    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }
}
