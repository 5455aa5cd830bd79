/*
 * Serializable record of an order's product-detail and receipt image URLs, plus before and after
 * temperatures.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeliverInfoImgBean implements Serializable {

    private String orderNo;
    private String  relationNo;
    private String  productDetailImagerURL;
    private String  receiptImageURL;
    /**
     * Kept as free text, so no unit or numeric range is enforced.
     */
    private String          preTemperature ;
    private String          afterTemperature ;
}
