/*
 * Lombok @Data cancellation line holding item ID, specification ID and cancel count, all as
 * strings.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderCancelProductItemVO implements Serializable {
    private String id;
    private String specificationId;
    private String cancelNum;//取消数量
}
