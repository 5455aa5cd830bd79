/*
 * Serializable cancel preview. Its wrapper fields may be null, so check them before unboxing.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductCancelPreviewBean implements Serializable {
    private Boolean needConfirm;
    private String confirmMessage;
    private Double shippingPrice;
}
