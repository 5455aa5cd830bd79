/*
 * Holds one refund or return application as a flat set of string fields plus a list of product
 * snapshots, and lets Android pass it between components as a Parcelable. Lombok's @Data supplies
 * the accessors, equals, hashCode and toString, while writeToParcel and the Parcel constructor
 * define the wire format by hand. CREATOR rebuilds an instance by calling that constructor. Both
 * methods must list the fields in exactly the same order, because a Parcel carries no field names.
 */
package com.brilalio.merchant.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Data;

/**
 * 最大业务理由：退货信息vo
 *
 **/
@Data
public class RefundOrderApplicationVO implements Parcelable {

    private String orderNo;
    private String deliveryNo;
    private String description;
    private String type;
    private String imageURLs;
    private String returnShippingPrice;
    private String poundageAmount;
    /**
     * Written with writeTypedList and read with createTypedArrayList using the snapshot CREATOR,
     * so each element goes through RefundOrderProductSnapshot's own parcel code; a null list reads
     * back as null, not as an empty list.
     */
    private ArrayList<RefundOrderProductSnapshot> refundOrderProductSnapshotList;
    private String status;
    private String timestamp;
    private String amount;
    private String payMethod;
    private String returnCause;
    private String auditDescription;
    private String refundRedPacketAmount;
    private String refundPointAmount;
    private String auditDateTime;
    private String refundPrice;
    private String orderType;
    private String refundOrderSubmiter;

    /**
     * Needed next to the Parcel constructor, because declaring that constructor removes Java's
     * implicit no-argument one.
     */
    public RefundOrderApplicationVO() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: adding, removing or moving a field needs the same change
        // at the matching read, or every later value lands in the wrong field.
        dest.writeString(this.orderNo);
        dest.writeString(this.deliveryNo);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeString(this.imageURLs);
        dest.writeString(this.returnShippingPrice);
        dest.writeString(this.poundageAmount);
        dest.writeTypedList(this.refundOrderProductSnapshotList);
        dest.writeString(this.status);
        dest.writeString(this.timestamp);
        dest.writeString(this.amount);
        dest.writeString(this.payMethod);
        dest.writeString(this.returnCause);
        dest.writeString(this.auditDescription);
        dest.writeString(this.refundRedPacketAmount);
        dest.writeString(this.refundPointAmount);
        dest.writeString(this.auditDateTime);
        dest.writeString(this.refundPrice);
        dest.writeString(this.orderType);
        dest.writeString(this.refundOrderSubmiter);
    }

    /**
     * Reads in the order writeToParcel wrote; for example, the eighth value read is the snapshot
     * list because it was the eighth written.
     */
    protected RefundOrderApplicationVO(Parcel in) {
        this.orderNo = in.readString();
        this.deliveryNo = in.readString();
        this.description = in.readString();
        this.type = in.readString();
        this.imageURLs = in.readString();
        this.returnShippingPrice = in.readString();
        this.poundageAmount = in.readString();
        this.refundOrderProductSnapshotList = in.createTypedArrayList(RefundOrderProductSnapshot.CREATOR);
        this.status = in.readString();
        this.timestamp = in.readString();
        this.amount = in.readString();
        this.payMethod = in.readString();
        this.returnCause = in.readString();
        this.auditDescription = in.readString();
        this.refundRedPacketAmount = in.readString();
        this.refundPointAmount = in.readString();
        this.auditDateTime = in.readString();
        this.refundPrice = in.readString();
        this.orderType = in.readString();
        this.refundOrderSubmiter = in.readString();
    }

    public static final Creator<RefundOrderApplicationVO> CREATOR = new Creator<RefundOrderApplicationVO>() {
        @Override
        public RefundOrderApplicationVO createFromParcel(Parcel source) {
            return new RefundOrderApplicationVO(source);
        }

        @Override
        public RefundOrderApplicationVO[] newArray(int size) {
            // Called by Parcel when it reads arrays of this type; it returns an array of nulls for
            // the caller to fill.
            return new RefundOrderApplicationVO[size];
        }
    };
}
