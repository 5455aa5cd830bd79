/*
 * Captures one product line of a refund order, with IDs, SKU, unit price, quantity, name, weight,
 * image, cost and supplier, so it can travel inside RefundOrderApplicationVO's parcel. The fields
 * are plain, with hand-written accessors. writeToParcel serializes twelve strings, then a double
 * and an int, and the Parcel constructor reads them back in the same sequence. CREATOR wraps that
 * constructor for direct Parcel reads and for typed-list reads.
 */
package com.brilalio.merchant.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundOrderProductSnapshot implements Parcelable {
    private String id; //售后订单商品快照子单ID
    private String refundOrderNo; //售后订单单号
    private String productId; //商品ID
    private String specificationId; //规格SKUID
    /**
     * Price and quantity are held as strings, so any arithmetic on them needs the caller to parse
     * them first.
     */
    private String specificationUnitPrice; //售后单价
    private String refundNum; //售后数量
    private String productName; //商品名称
    private String activityProductId; //活动商品ID（如果是活动商品，则必传）
    private String specificationName; //SKU名称
    private String weight;//商品重量
    private String unit;//商品单位
    private String productPreviewImageURL;
    /**
     * This field and providerId are primitives, so an unset cost is 0.0 and an unset supplier ID
     * is 0, never null, both in memory and after a parcel round trip.
     */
    private double cost;//商品成本
    private int providerId;//供货商ID

    public String getActivityProductId() {
        return activityProductId;
    }

    public void setActivityProductId(String activityProductId) {
        this.activityProductId = activityProductId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
    }

    public String getSpecificationUnitPrice() {
        return specificationUnitPrice;
    }

    public void setSpecificationUnitPrice(String specificationUnitPrice) {
        this.specificationUnitPrice = specificationUnitPrice;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductPreviewImageURL() {
        return productPreviewImageURL;
    }

    public void setProductPreviewImageURL(String productPreviewImageURL) {
        this.productPreviewImageURL = productPreviewImageURL;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public String toString() {
        // Lists only the string fields; cost and providerId do not appear, so log output will not
        // show them.
        return "RefundOrderProductSnapshot{" +
                "id='" + id + '\'' +
                ", refundOrderNo='" + refundOrderNo + '\'' +
                ", productId='" + productId + '\'' +
                ", specificationId='" + specificationId + '\'' +
                ", specificationUnitPrice='" + specificationUnitPrice + '\'' +
                ", refundNum='" + refundNum + '\'' +
                ", productName='" + productName + '\'' +
                ", activityProductId='" + activityProductId + '\'' +
                ", specificationName='" + specificationName + '\'' +
                ", weight=" + weight +
                ", unit=" + unit +
                ", productPreviewImageURL=" + productPreviewImageURL +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order, because activityProductId goes
        // fourth, right after productId. The constructor below mirrors this exact sequence, so any
        // new field must be written and read at the same position.
        dest.writeString(this.id);
        dest.writeString(this.refundOrderNo);
        dest.writeString(this.productId);
        dest.writeString(this.activityProductId);
        dest.writeString(this.specificationId);
        dest.writeString(this.specificationUnitPrice);
        dest.writeString(this.refundNum);
        dest.writeString(this.productName);
        dest.writeString(this.specificationName);
        dest.writeString(this.weight);
        dest.writeString(this.unit);
        dest.writeString(this.productPreviewImageURL);
        // The primitives come last and use typed writes, so readDouble and readInt must stay after
        // the twelve readString calls.
        dest.writeDouble(this.cost);
        dest.writeInt(this.providerId);
    }

    /**
     * Keeps a no-argument constructor available, since declaring the Parcel constructor removes
     * the implicit one.
     */
    public RefundOrderProductSnapshot() {
    }

    protected RefundOrderProductSnapshot(Parcel in) {
        this.id = in.readString();
        this.refundOrderNo = in.readString();
        this.productId = in.readString();
        // The fourth read matches the fourth write, which is activityProductId, not
        // specificationId as the declaration order would suggest.
        this.activityProductId = in.readString();
        this.specificationId = in.readString();
        this.specificationUnitPrice = in.readString();
        this.refundNum = in.readString();
        this.productName = in.readString();
        this.specificationName = in.readString();
        this.weight = in.readString();
        this.unit = in.readString();
        this.productPreviewImageURL = in.readString();
        this.cost = in.readDouble();
        this.providerId = in.readInt();
    }

    public static final Creator<RefundOrderProductSnapshot> CREATOR = new Creator<RefundOrderProductSnapshot>() {
        @Override
        public RefundOrderProductSnapshot createFromParcel(Parcel source) {
            // Used directly by Parcel, and by RefundOrderApplicationVO's createTypedArrayList, to
            // rebuild each list element.
            return new RefundOrderProductSnapshot(source);
        }

        @Override
        public RefundOrderProductSnapshot[] newArray(int size) {
            return new RefundOrderProductSnapshot[size];
        }
    };
}
