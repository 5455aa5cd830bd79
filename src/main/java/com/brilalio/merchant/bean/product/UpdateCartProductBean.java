/*
 * Lombok data holder carrying an id, a total specification count and a warning message.
 */
package com.brilalio.merchant.bean.product;

import lombok.Data;

/**
 * @Description: 更新购物车返回参数
 */
@Data
public class UpdateCartProductBean {

    private String id;
    private int specificationTotalNumber;
    private String warningMsg;
}
