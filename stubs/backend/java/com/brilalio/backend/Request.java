package com.brilalio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shop's backend server: one request as a handler sees it. Query and form
 * parameters, {name} parts of the path, the JSON body, the parts of a multipart body (a file
 * upload), and the caller: the app sends its login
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
    /** name -> bytes of each part of a multipart body */
    private final Map<String, byte[]> parts = new HashMap<>();

    Request(Store store, String rawQuery, byte[] body, String contentType, String token, Map<String, String> pathParams) {
        this.store = store;
        this.token = token;
        this.pathParams = pathParams;
        this.body = new String(body, StandardCharsets.UTF_8).trim();
        parseForm(rawQuery);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseParts(body, contentType.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
        } else if (!this.body.startsWith("{") && !this.body.startsWith("[")) {
            parseForm(this.body);
        }
    }

    /** Each part between the boundaries: its name (Content-Disposition) and the bytes after its headers. */
    private void parseParts(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char a byte, so indexes in the text are indexes in the bytes
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            int name = headers.indexOf(" name=\"");
            if (name >= 0) {
                parts.put(headers.substring(name + 7, headers.indexOf('"', name + 7)),
                        text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            start = next + 2;
        }
    }

    /** The bytes of a part of the multipart body, or null. */
    byte[] part(String name) {
        return parts.get(name);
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
