/*
 * Splits checked products into those that can't be self-picked and the cart IDs of those that can.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Both lists start empty, never null, so callers can add directly.
 */
@Data
public class CheckSelfPickProductsRespVO  implements Serializable {
    /**
     * 不可自提的商品
     */
    private List<NotSelfPickProductVO> notSelfPickList = new ArrayList<>();
    /**
     * 可自提的商品的购物车ID
     */
    private List<Long> canSelfPickShoppingCartProductIds = new ArrayList<>();

}
