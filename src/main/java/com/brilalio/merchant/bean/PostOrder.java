/*
 * A serializable record whose values are mostly strings, plus a nested AvailableTime and a list of
 * AppointDayGroupVO.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.order.AppointDayGroupVO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PostOrder implements Serializable {
    private String addressId;
    private AvailableTime appointTime;
    private String attachedOrderNo;
    /**
     * This and the other two int flags default to 0 when unset, so an omitted flag can't be told
     * apart from an explicit 0.
     */
    private int displayProductUnitPriceFlag;
    private String groupBuyingDetailId;
    private String merchantRedPacketId;
    private String points;
    private String purchaseNum;
    private String putPlaceImageUrls;
    private String putPlaceVideoUrls;
    private String remark;
    private String selectedWarehouseId;
    private String shopId;
    private String shoppingCartProductIds;
    private int shoppingReceiptFlag;
    private List<AppointDayGroupVO> specificationAppointDeliveryTimeDTOList;
    private String telephone;
    private int trustReceiveFlag;
    private String type;
    private String warehouseId;
}
