/*
 * Lists the numeric cart ids to delete, with Lombok-generated accessors.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ShoppingCartDeleteBean implements Serializable {

    /** 购物车id */
    private List<Long> shoppingCartIds;

}
