/*
 * Holds filter and sort parameters for a category product query: category and root category ids,
 * brand, merchant type, a product event, sort directions for price and sales, and a category name.
 * Each field is a string with a plain getter and setter, so parameters that are never set stay
 * null.
 */
package com.brilalio.merchant.bean;

public class GetCategoryProductParamsBean {
    /**
     * All ids are strings rather than numbers, so they pass through without parsing.
     */
    private String categoryId;
    private String brandId;


    /*
    * 用户的商家类型ID
    * */
    private String merchantTypeId;
    /**
     * The sort directions are free-form strings; this class does not check them against any set of
     * accepted values.
     */
    private String priceSortDirection;
    private String productEvent;
    private String saleSortDirection;
    private String rootCategoryId;
    /**
     * categoryName is the only field left out of toString, so printed copies of this object do not
     * show it.
     */
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public void setRootCategoryId(String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getMerchantTypeId() {
        return merchantTypeId;
    }

    public void setMerchantTypeId(String merchantTypeId) {
        this.merchantTypeId = merchantTypeId;
    }

    public String getPriceSortDirection() {
        return priceSortDirection;
    }

    public void setPriceSortDirection(String priceSortDirection) {
        this.priceSortDirection = priceSortDirection;
    }

    public String getProductEvent() {
        return productEvent;
    }

    public void setProductEvent(String productEvent) {
        this.productEvent = productEvent;
    }

    public String getSaleSortDirection() {
        return saleSortDirection;
    }

    public void setSaleSortDirection(String saleSortDirection) {
        this.saleSortDirection = saleSortDirection;
    }


    @Override
    public String toString() {
        // Prints the other seven fields in quotes, with null shown for any field that was never
        // set.
        return "getCategoryProductParamsBean{" +
                "categoryId='" + categoryId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", merchantTypeId='" + merchantTypeId + '\'' +
                ", priceSortDirection='" + priceSortDirection + '\'' +
                ", productEvent='" + productEvent + '\'' +
                ", saleSortDirection='" + saleSortDirection + '\'' +
                ", rootCategoryId='" + rootCategoryId + '\'' +
                '}';
    }
}
