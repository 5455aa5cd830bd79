/*
 * Groups ShopAdBean entries under content together with one name.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ShopAdList implements Serializable {
    private ArrayList<ShopAdBean> content;
    private String name;
}
