/*
 * Nests the records one level down, so readers go through content and then records. Neither level
 * is initialized here, so both stay null until set.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * Reply of the trading-record list: content is one page of records.
 */
@Data
public class TradingRecordModle implements Serializable {
    private Page content;

    @Data
    public static class Page implements Serializable {
        private ArrayList<TradingRecord> records;
    }
}
