/*
 * Returns a fixed list of two phone-number strings used as internal test accounts. Each call
 * builds a new mutable list, so a caller's edits never reach later calls.
 */
package com.brilalio.merchant.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 内测账号
 */
public class LocalWhitelistTest {
    /**
     * 内测账号
     */
    public static final List<String> getLocalWhitelistTest(){
        List<String> localWhitelistTest=new ArrayList<>();
        localWhitelistTest.add("13800000001");
        localWhitelistTest.add("13800000002");
        return localWhitelistTest;
    }
}
