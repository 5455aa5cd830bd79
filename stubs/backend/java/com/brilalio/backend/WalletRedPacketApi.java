package com.brilalio.backend;

/**
 * Stand-in for the shop's backend server, area "wallet and red packets". No job served so far calls its endpoints;
 * they are registered here as the screens that call them are done.
 */
final class WalletRedPacketApi {
    private WalletRedPacketApi() {
    }

    static void register(Router r) {
    }
}
