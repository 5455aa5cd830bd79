/*
 * Generic over T, so the records payload can be any list type; only a getter is provided.
 */
package com.brilalio.merchant.base;

/**
 * ERP 分页结果：content 中再包一层，列表在 records 中
 */
public class ErpResponseEntity<T> {
    private T records;

    public T getRecords() {
        return records;
    }
}
