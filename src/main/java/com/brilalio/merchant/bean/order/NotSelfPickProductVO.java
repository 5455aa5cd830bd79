/*
 * Serializable Lombok @Data holder naming a cart product by its cart ID and specification, plus
 * display name and preview image.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class NotSelfPickProductVO implements Serializable {
    private Long shoppingCartProductId;//购物车中的商品ID
    private Long specificationId;
    private String productName;
    private String specificationName;
    private String productPreviewImageURL;
}
