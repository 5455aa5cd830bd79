/*
 * Serializable key box record with Lombok accessors, embedding a full Address object next to its
 * addressId and request and setup times.
 */
package com.brilalio.merchant.bean.person;

import com.brilalio.merchant.bean.address.Address;

import java.io.Serializable;

import lombok.Data;

/**
 * des: 密钥箱
 */
@Data
public class KeyBoxContractBean implements Serializable  {
    private int id ;
    private String merchantId ;
    private String merchantTelephone ;
    private String imgUrl ;
    private String password ;
    /**
     * Boxed Long, so unlike the primitive fields it can be null when no value was set.
     */
    private Long addressId ;
    private long requestTime ;
    private long setupTime ;
    private int status ;
    private int setupCamera ;
    private String remark ;
    private Address deliveryAddressVO ;
    private String lineNames ;
    private String setupUserName ;
}
