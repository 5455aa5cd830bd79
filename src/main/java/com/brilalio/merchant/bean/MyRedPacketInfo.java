/*
 * Groups a MyRedPacketDict, a list of MyRedPacket records and an int total that defaults to 0.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class MyRedPacketInfo implements Serializable {
    private MyRedPacketDict dict;
    private ArrayList<MyRedPacket> records;
    private int total;
}
