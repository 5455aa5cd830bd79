/*
 * Describes one selectable return reason by ID, description, type number and an image flag, with
 * plain accessors and a toString for logging; unlike the refund order classes, it is not
 * Parcelable.
 */
package com.brilalio.merchant.bean.order;

/**
 * 最大业务理由：退货原因
 *
 **/
public class RefundReasonVO {

    private String id; //退货理由ID
    private String returnCauseDescription;//退货理由说明
    private String returnCauseNo; //退货类型编号
    /**
     * Kept as a string, so callers compare its text instead of testing a boolean.
     */
    private String isNeedImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReturnCauseDescription() {
        return returnCauseDescription;
    }

    public void setReturnCauseDescription(String returnCauseDescription) {
        this.returnCauseDescription = returnCauseDescription;
    }

    public String getReturnCauseNo() {
        return returnCauseNo;
    }

    public void setReturnCauseNo(String returnCauseNo) {
        this.returnCauseNo = returnCauseNo;
    }

    public String getIsNeedImage() {
        return isNeedImage;
    }

    public void setIsNeedImage(String isNeedImage) {
        this.isNeedImage = isNeedImage;
    }

    @Override
    public String toString() {
        // Prints all four fields inside quotes, so a null field shows as 'null'.
        return "RefundReasonVo{" +
                "id='" + id + '\'' +
                ", returnCauseDescription='" + returnCauseDescription + '\'' +
                ", returnCauseNo='" + returnCauseNo + '\'' +
                ", isNeedImage='" + isNeedImage + '\'' +
                '}';
    }
}
