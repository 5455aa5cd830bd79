/*
 * Plain holder of public fields for one sale entry: an int and three strings.
 */
package com.brilalio.merchant.bean;

public class SaleEntity {
    public int saleImgRes;
    public String saleTitle;
    public String saleTag;
    public String salePrice;
}
