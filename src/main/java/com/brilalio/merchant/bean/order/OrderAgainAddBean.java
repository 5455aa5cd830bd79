/*
 * Wraps a list of OrderAgainAddContent entries in records.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderAgainAddBean implements Serializable {
    private ArrayList<OrderAgainAddContent> records;
}
