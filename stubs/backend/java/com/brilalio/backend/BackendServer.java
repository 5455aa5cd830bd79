package com.brilalio.backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

/**
 * Stand-in for the shop's backend server (the host the app reaches through
 * GlobalConfig.BASE_WEB / getBaseWeb()): a small HTTP server on 127.0.0.1 at a free port, with an
 * in-memory store seeded from backend-seed.json, answering the endpoints the app's jobs call in the
 * shape the app parses. Each area registers its endpoints in its own file (AccountApi,
 * AddressShopApi, ProductApi, CartApi, OrderApi, PaymentApi, WalletRedPacketApi, MessageApi,
 * MiscApi). The same port also stands in for the Qiniu cloud's upload host (QiniuUploadHost), which
 * the app reaches through the phone's proxy setting.
 *
 * <pre>
 * BackendServer server = BackendServer.start();
 * server.baseUrl();   // "http://127.0.0.1:PORT/"
 * server.stop();
 * server.restart();   // back on the same port, with the same store
 * </pre>
 */
public final class BackendServer {
    private HttpServer http;
    private final HttpHandler handler;

    private BackendServer(HttpServer http, HttpHandler handler) {
        this.http = http;
        this.handler = handler;
    }

    /** Starts a server with a fresh store from the seed file. */
    public static BackendServer start() {
        Store store = Store.fromSeed();
        Router router = new Router(store);
        AccountApi.register(router);
        AddressShopApi.register(router);
        ProductApi.register(router);
        CategorySearchApi.register(router);
        CartApi.register(router);
        OrderApi.register(router);
        PaymentApi.register(router);
        WalletRedPacketApi.register(router);
        MessageApi.register(router);
        MiscApi.register(router);
        HomePromotionApi.register(router);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            QiniuUploadHost uploadHost = new QiniuUploadHost(store);
            HttpHandler handler = exchange -> (QiniuUploadHost.isFor(exchange) ? uploadHost : router).handle(exchange);
            http.createContext("/", handler);
            http.start();
            BackendServer server = new BackendServer(http, handler);
            store.baseUrl = server.baseUrl();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL the app joins its paths to, with the trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts the stopped server again on its port, with its store as it was (the server back after an outage). */
    public void restart() {
        try {
            HttpServer again = HttpServer.create(http.getAddress(), 0);
            again.createContext("/", handler);
            again.start();
            http = again;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
