/*
 * Wraps the StockSubscribeBean items in the list records.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class StockSubscribeRes implements Serializable {
    private ArrayList<StockSubscribeBean> records;
}
