package com.brilalio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shop's backend server: one request as a handler sees it. Query and form
 * parameters, {name} parts of the path, the JSON body, and the caller: the app sends its login
 * token as the header "Authorization: &lt;token&gt;" (AddHeader, MainViewPresenter and the Retrofit
 * client), and user() answers HTTP 401 when it is missing or unknown.
 */
final class Request {
    static final String TOKEN_HEADER = "Authorization";

    /** Thrown by user(): the router answers HTTP 401. */
    static final class Unauthorized extends RuntimeException {
    }

    final Store store;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> pathParams;
    private final String token;
    private final String body;

    Request(Store store, String rawQuery, String body, String token, Map<String, String> pathParams) {
        this.store = store;
        this.token = token;
        this.pathParams = pathParams;
        this.body = body == null ? "" : body.trim();
        parseForm(rawQuery);
        // a multipart body (a file upload) holds no form fields
        if (!this.body.startsWith("{") && !this.body.startsWith("[") && !this.body.startsWith("--")) {
            parseForm(this.body);
        }
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        try {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(name, value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A query or form parameter, or null. */
    String param(String name) {
        return params.get(name);
    }

    /** A {name} part of the route's path. */
    String pathParam(String name) {
        return pathParams.get(name);
    }

    /** The JSON body as an object (empty when there is none). */
    JsonObject body() {
        if (!body.startsWith("{")) {
            return new JsonObject();
        }
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** A text field of the JSON body, or null. */
    String bodyText(String name) {
        JsonElement e = body().get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The logged-in caller; HTTP 401 when the token is missing or unknown. */
    Store.User user() {
        Store.User user = store.userByToken(token);
        if (user == null) {
            throw new Unauthorized();
        }
        return user;
    }

    /** The logged-in caller, or null for a guest. */
    Store.User userOrNull() {
        return store.userByToken(token);
    }
}
