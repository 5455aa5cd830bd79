/*
 * Holds one warehouse: a long id, a name, an address and a selected flag.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WerahousePO implements Serializable {
    private String warehouseAddress;
    private String warehouseName;
    private boolean selected;
    private long warehouseId;
}
