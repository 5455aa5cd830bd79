package com.brilalio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Qiniu cloud's upload host (the outside storage the app's Qiniu SDK uploads
 * photos to). The shop's server hands out upload tokens in the form the SDK reads,
 * "accessKey:encodedSign:encodedPutPolicy" (URL-safe Base64; the put policy holds the bucket as
 * "scope" and "deadline" in seconds), signed with HMAC-SHA1 and the stand-in's own key
 * (Store.uploadSecretKey). The upload host takes the SDK's form upload (multipart "token", "key",
 * "file", POST to "/"), checks the token's signature and deadline, keeps the bytes under the key
 * (served back as "pictures/{key}" by the shop's server) and answers {"key", "hash"}; a bad or late
 * token gets HTTP 401 with {"error": ...}. Every answer carries the "X-Reqid" header the SDK reads.
 * The app reaches it through the phone's proxy setting: requests for the zone's upload hosts come to
 * the stand-in's port as proxy requests, with the absolute URL.
 */
final class QiniuUploadHost implements HttpHandler {
    private static final long TOKEN_SECONDS = 3600;
    private static final int BLOCK = 4 * 1024 * 1024;

    private final Store store;
    private final Gson gson = new Gson();

    QiniuUploadHost(Store store) {
        this.store = store;
    }

    /** A request for the upload host: one the phone's proxy setting sent here, with the absolute URL. */
    static boolean isFor(HttpExchange exchange) {
        return exchange.getRequestURI().isAbsolute();
    }

    /** A token for uploads to this bucket, valid for an hour. */
    static String token(Store store, String bucket) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        String encodedPolicy = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return store.uploadAccessKey + ":" + sign(store, encodedPolicy) + ":" + encodedPolicy;
    }

    private static String sign(Store store, String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(store.uploadSecretKey, "HmacSHA1"));
            return base64(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Request req = new Request(store, null, Router.readBody(exchange),
                exchange.getRequestHeaders().getFirst("Content-Type"), null, null);
        int status = 200;
        Object answer;
        if (!"POST".equals(exchange.getRequestMethod()) || !"/".equals(exchange.getRequestURI().getPath())) {
            status = 404;
            answer = Reply.map("error", "not served: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        } else {
            String refusal = refusal(text(req.part("token")));
            byte[] file = req.part("file");
            if (refusal != null) {
                status = 401;
                answer = Reply.map("error", refusal);
            } else if (file == null || file.length == 0) {
                status = 400;
                answer = Reply.map("error", "file is empty");
            } else {
                String hash = hash(file);
                String key = req.part("key") == null ? hash : text(req.part("key"));
                // An existing key is always overwritten here, unlike Qiniu, which refuses a
                // different file under a key that is already taken when the token's scope names
                // only the bucket.
                store.uploads.put(key, file);
                answer = Reply.map("key", key, "hash", hash);
            }
        }
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        Router.send(exchange, status, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Why the token is refused, or null when it is one this stand-in signed and it is not late. */
    private String refusal(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        // Only the token's signature and, below, its deadline are checked; the put policy's scope
        // is never read, so an upload is kept whatever bucket or key the token names, unlike
        // Qiniu, which refuses a key outside a token's "bucket:key" scope.
        if (parts.length != 3 || !parts[0].equals(store.uploadAccessKey) || !parts[1].equals(sign(store, parts[2]))) {
            return "bad token";
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 ? "expired token" : null;
    }

    private static String text(byte[] part) {
        return part == null ? null : new String(part, StandardCharsets.UTF_8);
    }

    /** The cloud's hash of a file: SHA-1 of its one block (0x16 first), or of its blocks' SHA-1s (0x96 first). */
    private static String hash(byte[] file) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            if (file.length <= BLOCK) {
                return base64(prefixed(0x16, sha1.digest(file)));
            }
            ByteArrayOutputStream blocks = new ByteArrayOutputStream();
            for (int from = 0; from < file.length; from += BLOCK) {
                blocks.write(sha1.digest(Arrays.copyOfRange(file, from, Math.min(file.length, from + BLOCK))));
            }
            return base64(prefixed(0x96, sha1.digest(blocks.toByteArray())));
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] prefixed(int first, byte[] digest) {
        byte[] out = new byte[digest.length + 1];
        out[0] = (byte) first;
        System.arraycopy(digest, 0, out, 1, digest.length);
        return out;
    }
}
