/*
 * Holds one String-to-String HashMap, redPacketShopMap.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.HashMap;

import lombok.Data;

@Data
public class MyRedPacketDict implements Serializable {
    private HashMap<String,String> redPacketShopMap;
}
