/*
 * Computes the new cart quantity for a favorited product when the shopper taps plus or minus. It
 * reads the current count from the shared cart singleton by item id and returns the result as a
 * string for the caller to apply. Both methods clamp the result to the purchase limit and show a
 * toast when they do.
 */
package com.brilalio.merchant.model.usercase;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;

public class CollectionUserCase {


    /**
     * 向收藏添加数量
     */
    public String addCollectionToShopCar(ProductInfo item, int purchasingQuantity, String mSource) {

        String num = ShopCarDataUtils.getInstance().getFromShopCarToNum(item.getId());

        // An item not yet in the cart counts as zero.
        if (BaseUtil.isEmpty(num)) {
            num = "0";
        }


        // Example: with a minimum of 5 and a current count of 2, plusNum is 3, so the count jumps
        // to 5; at a count of 5 it is 0, so the count becomes 6.
        int plusNum = item.getMinPurchasingQuantity() - Integer.parseInt(num);

        if (plusNum > 0) {
            num = (Integer.parseInt(num) + plusNum) + "";
        } else {
            num = Integer.parseInt(num) + 1 + "";
        }


        if (Integer.parseInt(num) > purchasingQuantity) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + purchasingQuantity, 2000);
            num = purchasingQuantity + "";
        }

        // A result of "1" is reported as a new cart add; any other result, clamped ones included,
        // is reported as a quantity increase.
        if (num.equals("1")) {

            SensorsData.addCart(item.getProductId(), item.getProductName(),
                    item.getPrice(), item.getId(), item.getSpecificationName(), mSource);
        } else {
            SensorsData.increaseCartNum(item.getProductId(), item.getProductName(),
                    item.getId(), item.getSpecificationName(), mSource);
        }


        return num;
    }


    /**
     * 向收藏列表的数组item减去数量
     */
    public String subCollectionToShopCar(ProductInfo item, int purchasingQuantity) {
        String num = ShopCarDataUtils.getInstance().getFromShopCarToNum(item.getId());

        if (BaseUtil.isEmpty(num)) {
            num = "0";
        }

        // Example: with a minimum of 5, a count of 6 drops to 5, but a count of 5 drops straight
        // to 0 rather than below the minimum.
        int surplus = Integer.parseInt(num) - item.getMinPurchasingQuantity();

        if (surplus > 0) {
            num = (Integer.parseInt(num) - 1) + "";
        } else {
            num = "0";
        }

        if (Integer.parseInt(num) > purchasingQuantity) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + purchasingQuantity, 2000);
            num = purchasingQuantity + "";
        }


        return num;
    }
}
