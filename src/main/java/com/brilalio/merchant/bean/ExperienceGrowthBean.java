/*
 * Holds one growth record for a merchant: the merchant it belongs to, a description, the growth
 * value, its coefficient and source, the creation time and a related order number. Every field has
 * a plain getter and setter with no checks, so any value, including null, is stored as given.
 */
package com.brilalio.merchant.bean;

public class ExperienceGrowthBean {

    /**
     * id and merchantId are boxed Long values, so they stay null until set and must be
     * null-checked before they are unboxed to long.
     */
    private Long id;
    private Long merchantId;
    private String recordDescription;
    /**
     * growthValue, createDateTime and experienceCoefficient are kept as text; nothing here parses
     * or validates them, so callers must convert them before doing arithmetic or date handling.
     */
    private String growthValue;
    private String createDateTime;
    private String orderNo;
    private String experienceCoefficient;

    private String experienceSource;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getRecordDescription() {
        return recordDescription;
    }

    public void setRecordDescription(String recordDescription) {
        this.recordDescription = recordDescription;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExperienceCoefficient() {
        return experienceCoefficient;
    }

    public void setExperienceCoefficient(String experienceCoefficient) {
        this.experienceCoefficient = experienceCoefficient;
    }

    public String getExperienceSource() {
        return experienceSource;
    }

    public void setExperienceSource(String experienceSource) {
        this.experienceSource = experienceSource;
    }

    /**
     * Lists all eight fields, quoting the string ones, and prints null for any field that was
     * never set.
     */
    @Override
    public String toString() {
        return "ExperienceGrowthBean{" +
                "id=" + id +
                ", merchantId=" + merchantId +
                ", recordDescription='" + recordDescription + '\'' +
                ", growthValue='" + growthValue + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", experienceCoefficient='" + experienceCoefficient + '\'' +
                ", experienceSource='" + experienceSource + '\'' +
                '}';
    }
}
