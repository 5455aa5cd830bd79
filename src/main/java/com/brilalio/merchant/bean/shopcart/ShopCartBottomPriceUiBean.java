/*
 * Carries the display text for the cart's bottom price area: the total, the minimum order
 * comparison and the red packet deduction.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the three texts in field order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShopCartBottomPriceUiBean implements Serializable {

	/** 总价格描述文案 */
	private String totalDisplay;

	/** 起订量描述文案 */
	private String thresholdCompareAmount;

	/** 红包优惠描述文案 */
	private String redPacketDeductionDisplay;

}
