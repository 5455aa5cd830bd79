/*
 * Serializable input for inserting a distribution agreement: image URL, address id, camera flag
 * and buyer remark.
 */
package com.brilalio.merchant.bean.requestparam;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString.
 */
@Data
public class KeyBoxContractInsertRequestVO implements Serializable {

    /**
     * 铺货协议图片url
     */
    private String imgUrl;

    /**
     * 铺货地址id
     */
    private String addressId;

    /**
     * 是否安装监控
     */
    private int setupCamera;

    /**
     * 买家留言
     */
    private String remark;
}
