/*
 * Helpers for the product detail popup. They decide whether prices may be shown from a config flag
 * and the login state, total the cart, and compute the new cart quantity after a plus or minus
 * tap. Quantities are read from the ShopCarDataUtils singleton by the product's id and returned as
 * strings without being stored back, so the caller must save them. Only the add path logs to
 * SensorsData.
 */
package com.brilalio.merchant.model.usercase;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailUserCase {
    /**
     * 根据是否是登录状态和  是否不显示价格
     * true 显示
     * false 不显示
     */
    public boolean getIsShowPriceAfterLogin(ConfigBeanRes configBeanRes,final boolean iLoginIn){
        // Prices are hidden when the config or its content is missing, and also when no entry has
        // the key SHOW_PRICE_AFTER_LOGIN. The first entry with that key decides the result.
        if(configBeanRes == null || configBeanRes.getContent() == null){
            return false;
        }
        for(ConfigBean config : configBeanRes.getContent()){
            if("SHOW_PRICE_AFTER_LOGIN".equals(config.getKey()) ){
                // A value of "1" means login is required, so prices are hidden for a guest and
                // shown once logged in. Any other value shows prices to everyone.
                boolean isNotShowPrice="1".equals(config.getValue());
                if(isNotShowPrice && !iLoginIn){//需要登录才显示
                    return  false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 计算购物车总金额
     * @param mShopCart
     */
    public String sumShoppingCardAmount(List<Serializable> mShopCart) {
        BigDecimal totalAmount = new BigDecimal(0);
        if(mShopCart != null){
            // The elements are cast without a check, so each must be a ShopCartInfo or the loop
            // throws ClassCastException.
            for(ShopCartRes.ShopCartInfo shopCartInfo : (List<ShopCartRes.ShopCartInfo>)(List<?>)mShopCart){
                // The total is rounded to 2 places, half-up, after each addition. For example, a
                // price of 2.345 times a quantity of 2 is 4.690, which becomes 4.69. A null or
                // empty list returns "0" with no decimals.
                totalAmount =
                        totalAmount.add(new BigDecimal(shopCartInfo.getSpecificationPrice()).multiply(new BigDecimal(shopCartInfo.getQuantity()))).setScale(2, BigDecimal.ROUND_HALF_UP) ;
            }
        }
        return totalAmount+"";
    }


    /**
     * 商品详情弹窗购物车添加
     */
    public String addShopCarNum(ProductInfo productInfo, int maxQuantityNum){
        //添加购物车
        String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getId());
        String totalnum = BaseUtil.isEmpty(fromShopCarToNum)?"0":fromShopCarToNum;
        int pgroductnum = Integer.parseInt(totalnum) + 1;
        // Uses the same rule as the flash-sale add, but the count is keyed by productInfo.getId()
        // and the toast duration argument is 1.
        if (pgroductnum + 1 > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 1);
            totalnum = "" + maxQuantityNum;
        } else {
            totalnum = "" + pgroductnum;
        }
        //神策数据采集
        if (totalnum.equals("1")) {
            SensorsData.addCart(productInfo.getProductId(), productInfo.getProductName(),
                    productInfo.getPrice(), productInfo.getId(), productInfo.getSpecificationName(), "商品详情页");
        } else {
            SensorsData.increaseCartNum(productInfo.getProductId(), productInfo.getProductName(),
                    productInfo.getId(), productInfo.getSpecificationName(), "商品详情页");
        }
        return totalnum;
    }


    /**
     * 商品详情弹窗购物车删减
     */
    public String subProductInfoShopCarNum(ProductInfo productInfo,int maxQuantityNum){

        String fromActivityShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getId());
        String totalnum = BaseUtil.isEmpty(fromActivityShopCarToNum) ? "0" : fromActivityShopCarToNum;
        // Uses the same clamp as the flash-sale subtraction. The result is returned without any
        // analytics call.
        if (Integer.parseInt(totalnum) - 1 > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 1);
            totalnum = "" + maxQuantityNum;
        }
        int i = Integer.parseInt(totalnum) - 1;

        return i+"";
    }

}
