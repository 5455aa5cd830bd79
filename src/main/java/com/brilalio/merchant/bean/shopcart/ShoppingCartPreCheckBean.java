/*
 * Holds a cart pre-check reply: the bundling sale cart ids and a list of SlaveInfoBean entries.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ShoppingCartPreCheckBean implements Serializable {
    private List<String> bundlingSaleShoppingCartIdList;
    private List<SlaveInfoBean> slaveInfo;
}
