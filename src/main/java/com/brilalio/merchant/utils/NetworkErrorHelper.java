/*
 * Classifies failures as network problems and maps them to one of two fixed user-facing messages.
 * isNetworkError checks known exception types, then IOException messages, then walks the cause
 * chain, and matches the last throwable's message as a final fallback. getFriendlyMessage and
 * toUserMessage build on it, and any message that is not network text passes through unchanged.
 */
package com.brilalio.merchant.utils;

import android.accounts.NetworkErrorException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public final class NetworkErrorHelper {

    public static final String MSG_NETWORK_UNAVAILABLE = "网络连接失败，请检查网络后重试";
    public static final String MSG_CONNECT_TIMEOUT = "连接超时，请稍后重试";

    private NetworkErrorHelper() {
    }

    public static boolean isNetworkError(Throwable throwable) {
        if (throwable == null) return false;
        // instanceof also accepts subclasses, so any subtype of these five exceptions counts
        // directly.
        if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof TimeoutException
                || throwable instanceof NetworkErrorException) {
            return true;
        }
        // FileNotFoundException is skipped here, but if it has no cause its message can still
        // match in the fallback on the return line below.
        if (throwable instanceof IOException
                && !(throwable instanceof FileNotFoundException)
                && isTechnicalNetworkMessage(throwable.getMessage())) {
            return true;
        }
        Throwable cause = throwable.getCause();
        // Recursion follows getCause until it is null or points back to itself, so only the
        // innermost message is tested by the fallback; e.g. a RuntimeException wrapping
        // IOException("Connection refused") returns true from the nested call.
        return cause != null && cause != throwable ? isNetworkError(cause) : isTechnicalNetworkMessage(throwable.getMessage());
    }

    public static boolean isTechnicalNetworkMessage(String message) {
        if (BaseUtil.isEmpty(message)) return false;
        // English markers are matched case-insensitively, while the Chinese markers on the next
        // return are tested against the original string.
        String lowerCase = message.toLowerCase();
        if (lowerCase.contains("unable to resolve host")
                || lowerCase.contains("no address associated with hostname")
                || lowerCase.contains("failed to connect to")
                || lowerCase.contains("connection refused")
                || lowerCase.contains("connection reset")
                || lowerCase.contains("connection timed out")
                || lowerCase.contains("network is unreachable")
                || lowerCase.contains("software caused connection abort")
                || lowerCase.contains("enetunreach")
                || lowerCase.contains("econnrefused")
                || lowerCase.contains("etimedout")) return true;
        return message.contains("网络不可用") || message.contains("无法连接到");
    }

    public static String getFriendlyMessage(Throwable throwable) {
        if (throwable == null) return MSG_NETWORK_UNAVAILABLE;
        // Timeout types are tested first because isNetworkError would also accept them and yield
        // the generic message; this check only sees the top-level throwable, so a wrapped
        // SocketTimeoutException gets the network-unavailable text.
        return throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException ?
                MSG_CONNECT_TIMEOUT : isNetworkError(throwable) ? MSG_NETWORK_UNAVAILABLE : toUserMessage(throwable.getMessage());
    }

    public static String toUserMessage(String message) {
        // Null or empty text becomes the network-unavailable message; e.g. "Connection timed out"
        // maps to the timeout message and "connection refused" to the unavailable one.
        if (BaseUtil.isEmpty(message)) return MSG_NETWORK_UNAVAILABLE;
        if (!isTechnicalNetworkMessage(message)) return message;
        String lowerCase = message.toLowerCase();
        return lowerCase.contains("timed out") || message.contains("超时") ?
                MSG_CONNECT_TIMEOUT : MSG_NETWORK_UNAVAILABLE;
    }
}
