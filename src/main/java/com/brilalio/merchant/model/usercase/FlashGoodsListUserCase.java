/*
 * Computes the new cart quantity of a flash-sale item when the user taps plus or minus, and logs
 * the change to SensorsData. Both methods read the current count for the related SKU from the
 * ShopCarDataUtils singleton and treat an empty count as 0. They clamp against maxQuantityNum and
 * return the new count as a string. They do not write the count back, so the caller must store it.
 */
package com.brilalio.merchant.model.usercase;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;

/**
 * 秒杀列表购物车数量处理
 */
public class FlashGoodsListUserCase {
    /**
     * 秒杀购物车添加
     * @param item
     * @param ralationskuid
     * @param maxQuantityNum
     */
    public String flashproductBuyItemClick(FlashProductInfo item, String ralationskuid,
                                    int maxQuantityNum) {
        String fromActivityShopCarToNum = ShopCarDataUtils.getInstance().getFromActivityShopCarToNum(ralationskuid);
        // A non-numeric stored count makes Integer.parseInt throw NumberFormatException.
        String totalnum = BaseUtil.isEmpty(fromActivityShopCarToNum) ? "0" : fromActivityShopCarToNum;
        // Traced examples with max 5. A stored "3" gives 4, and 4 + 1 = 5 is not above 5, so "4"
        // is returned. A stored "4" gives 5, and 6 > 5, so the toast shows and "5" is returned.
        int pgroductnum = Integer.parseInt(totalnum) + 1;
        if (pgroductnum + 1 > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            totalnum = "" + maxQuantityNum;
        } else {
            totalnum = "" + pgroductnum;
        }
        //神策数据采集
        if (totalnum.equals("1")) {
            SensorsData.addCart(item.getProductId(), item.getProductName(),
                    item.getActivityPrice(), item.getSpecificationId(), item.getSpecificationName(), "秒杀列表");
        } else {
            SensorsData.increaseCartNum(item.getProductId(), item.getProductName(),
                    item.getSpecificationId(), item.getSpecificationName(), "秒杀列表");
        }
        return totalnum;
    }

    /**
     * 秒杀购物车删减
     * @param item
     * @param ralationskuid
     * @param maxQuantityNum
     */
    public String flashproductSubNumItemClick(FlashProductInfo item, String ralationskuid,
                                        int maxQuantityNum) {
        String fromActivityShopCarToNum = ShopCarDataUtils.getInstance().getFromActivityShopCarToNum(ralationskuid);
        String totalnum = BaseUtil.isEmpty(fromActivityShopCarToNum) ? "0" : fromActivityShopCarToNum;
        // A stored count more than one above max is first clamped to max. For example, a stored
        // "9" with max 5 becomes 5, and then 4 is returned.
        if (Integer.parseInt(totalnum) - 1 > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            totalnum = "" + maxQuantityNum;
        }
        //神策数据采集
        int i = Integer.parseInt(totalnum) - 1;
        totalnum = "" + i;
        // A count at or below 0 is logged as a decrease. Otherwise updateCartNum receives totalnum
        // - 1 and totalnum; for example, a result of "2" passes 1 and 2.
        if (i <= 0) {
            SensorsData.decreaseCartNum(item.getProductId(), item.getProductName(),
                    item.getSpecificationId(), item.getSpecificationName(), "秒杀列表");
        } else {
            SensorsData.updateCartNum(item.getProductId(), item.getProductName(), item.getSpecificationId(),
                    item.getSpecificationName(), Integer.parseInt(totalnum) - 1,
                    Integer.parseInt(totalnum), "秒杀列表");
        }
        return totalnum;
    }

}
