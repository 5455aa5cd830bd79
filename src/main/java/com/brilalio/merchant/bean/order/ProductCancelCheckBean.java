/*
 * Serializable cancel-check result. Its Boolean fields may be null, so check them before unboxing.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductCancelCheckBean implements Serializable {
    private Boolean canCancel;
    private String cannotCancelReason;
    private Boolean canWholeCancel;
}
