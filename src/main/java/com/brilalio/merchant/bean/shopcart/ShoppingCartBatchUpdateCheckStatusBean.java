/*
 * Carries cart ids as one string plus the check status to apply to them.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;

import lombok.Data;

/**
 * 批量更新勾选状态
 */
@Data
public class ShoppingCartBatchUpdateCheckStatusBean implements Serializable {
    private String ids;

    private Integer checkStatus;

}
