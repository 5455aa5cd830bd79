package com.brilalio.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shop's backend server: the JSON envelope of every answer, in the shape of the
 * app's com.brilalio.merchant.base.ResponseEntity ({"code":100,"message":"...","content":...}).
 * Code 100 is success; the other codes are those of the app's ResponseCodeConstant (99 error,
 * 98 business error, 403 blocked, ...). A missing or unknown login token is not a code but
 * HTTP 401, which the app's BaseObserver turns into a fresh login.
 */
final class Reply {
    static final int OK = 100;
    static final int ERROR = 99;
    static final int BUSINESS_ERROR = 98;
    static final int FORBIDDEN = 403;

    final int code;
    final String message;
    final Object content;

    private Reply(int code, String message, Object content) {
        this.code = code;
        this.message = message;
        this.content = content;
    }

    static Reply ok(Object content) {
        return new Reply(OK, "操作成功", content);
    }

    static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    static Reply fail(int code, String message, Object content) {
        return new Reply(code, message, content);
    }

    /** A JSON object from key/value pairs, in order; null values are left out of the answer. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
