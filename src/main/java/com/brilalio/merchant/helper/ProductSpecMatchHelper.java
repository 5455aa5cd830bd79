package com.brilalio.merchant.helper;

import android.text.TextUtils;

import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;

/**
 * 商品规格匹配工具。
 * 用于判断商品规格本身或其推荐规格是否指向指定的规格 ID。
 */
public final class ProductSpecMatchHelper {

    private ProductSpecMatchHelper() {
    }

    /**
     * 判断规格本身是否等于给定 skuId，或其任一推荐规格的规格 ID 等于给定 skuId。
     *
     * @param spec  商品规格对象
     * @param skuId 期望匹配的规格 ID
     * @return true 表示该规格指向 skuId
     */
    public static boolean matchesSpec(ProductInfo spec, String skuId) {
        if (spec == null || TextUtils.isEmpty(skuId)) {
            return false;
        }
        // The spec's own id is checked first; recommend specs are compared only when it differs.
        if (skuId.equals(spec.getId())) {
            return true;
        }
        // Two recommend relations are checked, and a match in either one counts.
        return matchesRecommendBean(spec.getProductRecommendSpecificationRelationInfo(), skuId)
                || matchesRecommendBean(spec.getRecommendSpecificationInfo(), skuId);
    }

    /**
     * 判断推荐规格 Bean 的规格 ID 是否与期望 SKU ID 相同。
     */
    public static boolean matchesRecommendBean(RecommendSpecificationInfoBean bean, String skuId) {
        // An empty skuId never matches, even when the bean's specification id is also empty.
        return bean != null && !TextUtils.isEmpty(skuId) && skuId.equals(bean.getSpecificationId());
    }
}
