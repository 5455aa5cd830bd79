/*
 * Groups cart entries of type ShopCartRes.ShopCartInfo under one group id and name, with a
 * group-level selected flag.
 */
package com.brilalio.merchant.bean.shopcart;

import com.brilalio.merchant.bean.ShopCartRes;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * Lombok names the boolean getter isSelect, and data stays null until set.
 */
@Data
public class ShopCartParentGroupBean implements Serializable {

    /** 组是否选中 */
    private boolean select;

    /** 组id */
    private String groupId;

    /** 组名称 */
    private String groupName;

    /** 数据列表 */
    private ArrayList<ShopCartRes.ShopCartInfo> data;

}
