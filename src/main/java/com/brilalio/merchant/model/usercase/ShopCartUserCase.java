/*
 * Handles cart quantity arithmetic and checked-item helpers. Quantities travel as decimal strings,
 * and an empty value counts as "0". addShopCartNum and subShopCartNum compute the next quantity,
 * honouring the minimum order quantity and capping at the maximum with a toast. addRecommendNum
 * and subRecommendNum wrap them for recommended items and also record the change through
 * SensorsData.
 */
package com.brilalio.merchant.model.usercase;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;

import java.util.ArrayList;

/**
 * 购物车用例
 */
public class ShopCartUserCase {

    /**
     * @param shopCartInfos 所在页面的所有的数据
     * @return 选中数量
     */
    public int getShopcartSelectNum(ArrayList<ShopCartRes.ShopCartInfo> shopCartInfos) {
        // A null or empty list counts as zero selected items.
        int finishNum = 0;

        if (shopCartInfos != null && !shopCartInfos.isEmpty()) {

            for (int i = 0; i < shopCartInfos.size(); i++) {
                if (shopCartInfos.get(i).isCheckStatus()) {
                    finishNum = finishNum + 1;
                }
            }
        }
        return finishNum;

    }

    /**
     * @param shopCartInfos 所在页面的所有数据
     * @return 得到所有选中的数据id
     */
    public String getShopcartSelect(ArrayList<ShopCartRes.ShopCartInfo> shopCartInfos) {
        // Checked ids are joined by commas in list order and the trailing comma is dropped, so
        // checked ids 5 and 8 give "5,8". With nothing checked or a null list the result is null,
        // not an empty string.
        StringBuffer finishNum = new StringBuffer();

        if (shopCartInfos != null && !shopCartInfos.isEmpty()) {
            for (int i = 0; i < shopCartInfos.size(); i++) {
                if (shopCartInfos.get(i).isCheckStatus()) {
                    finishNum.append(shopCartInfos.get(i).getId()).append(",");
                }
            }
        }
        if (finishNum.toString().endsWith(",")) {
            return finishNum.toString().substring(0, finishNum.toString().length() - 1);
        } else {
            return null;
        }

    }


    /**
     * 加加BtnView click事件
     *
     * @param specificationInfo            商品基本信息类
     * @param maxQuantityNum               最大数量
     * @param isWholesalePriceMinimumPurchase 三元运算 是否设置起批数量 设置的话起批数量数据Tag
     * @return Str
     */
    public String addRecommendNum(ProductInfo specificationInfo, int maxQuantityNum, boolean isWholesalePriceMinimumPurchase) {
        // The step is the wholesale minimum purchase when the flag is set, otherwise 1.
        String num = addShopCartNum(specificationInfo.getShoppingCartQuantity(),
                specificationInfo.getMinPurchasingQuantity(), maxQuantityNum,
                isWholesalePriceMinimumPurchase ? specificationInfo.getWholesalePriceMinimumPurchase() : 1);

        // A result of exactly "1" is logged as a first add to cart, anything else as an increase.
        // For example, an empty quantity with minimum 1 gives "1" and an addCart event.
        if (!num.equals("1")) {
            SensorsData.increaseCartNum(specificationInfo.getProductId(),
                    specificationInfo.getProductName(),
                    specificationInfo.getId(),
                    specificationInfo.getSpecificationName(),"购物车推荐");
        } else {
            SensorsData.addCart(specificationInfo.getProductId(),
                    specificationInfo.getProductName(),
                    specificationInfo.getPrice(),
                    specificationInfo.getId(),
                    specificationInfo.getSpecificationName(), "购物车推荐");
        }

        return num;
    }

    /**
     * 减减BtnView click事件
     *
     * @param specificationInfo 商品基本信息类
     * @param maxQuantityNum    最大数量
     * @return Str
     */
    public String subRecommendNum(ProductInfo specificationInfo, int maxQuantityNum) {
        String num = subShopCartNum(specificationInfo.getShoppingCartQuantity(),
                specificationInfo.getMinPurchasingQuantity(), maxQuantityNum);

        // A decrease event is recorded on every call, even when the result is 0 or the quantity
        // was already at the cap.
        SensorsData.decreaseCartNum(specificationInfo.getProductId(),
                specificationInfo.getProductName(),
                specificationInfo.getId(),
                specificationInfo.getSpecificationName(), null);

        return num;
    }

    /** 购物车Item的btn的加加逻辑
     *
     * @param shopCarToNum
     * @param minPurchasingQuantity 起订数量
     * @param maxQuantityNum 最大数量
     * @param addParameterNum 起批数量Or当前数量 +1/+起批
     * 加加
     * @return int最新的 shopCarToNum
     */
    public String addShopCartNum(String shopCarToNum, int minPurchasingQuantity, int maxQuantityNum, int addParameterNum) {
        // Any non-empty value must parse as an int, or parseInt throws NumberFormatException.
        if (BaseUtil.isEmpty(shopCarToNum)) {
            shopCarToNum = "0";
        }

        String updateData = "";
        // A quantity below the minimum jumps straight to the minimum; otherwise the step is added.
        // With minimum 5 and step 2: 0 becomes 5, then 5 becomes 7, and with a maximum of 6 it is
        // capped at 6 and a toast is shown.
        int diff = minPurchasingQuantity - Integer.parseInt(shopCarToNum);
        if (diff > 0) {
            updateData = "" + (Integer.parseInt(shopCarToNum) + diff);
        } else {
            updateData = "" + (Integer.parseInt(shopCarToNum) + addParameterNum);
        }

        if (Integer.parseInt(updateData) > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 1);
            updateData = "" + maxQuantityNum;
        }
        return updateData;
    }

    /** 购物车Item的btn的减减逻辑
     *
     * 数量超过起订量时减1，否则为0
     *
     * @param shopCarToNum
     * @param minPurchasingQuantity 起订数量
     * @param maxQuantityNum 最大数量
     * 减减
     * @return int最新的 shopCarToNum
     */
    public String subShopCartNum(String shopCarToNum, int minPurchasingQuantity, int maxQuantityNum) {

        if (BaseUtil.isEmpty(shopCarToNum)) {
            shopCarToNum = "0";
        }
        // Above the minimum the quantity drops by 1; at or below the minimum it drops to 0. With
        // minimum 5: 6 becomes 5, then 5 becomes 0.
        String updateData ="0";
        if (Integer.parseInt(shopCarToNum) - minPurchasingQuantity > 0) {
            updateData ="" + (Integer.parseInt(shopCarToNum) - 1);
        }

        // The cap is applied after decrementing, so a quantity still above the maximum is pulled
        // down to it with a toast.
        if (Integer.parseInt(updateData) > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 1);
            updateData = "" + maxQuantityNum;
        }
        return updateData;

    }

}
